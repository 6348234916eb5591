/*
 * Binds the speed item layout, whose root is a StkFrameLayout holding a CircleRelativeLayout and a
 * name text. mapBindings resolves both children through sViewsWithIds, ItemVideoSpeedBinding
 * stores them, and invalidateAll schedules a rebind. executeBindings binds nothing and only resets
 * the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bdance.dg.xiangce.R;

import stark.common.basic.view.CircleRelativeLayout;
import stark.common.basic.view.container.StkFrameLayout;

public class ItemVideoSpeedBindingImpl extends ItemVideoSpeedBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The circle layout is registered under the id crl, and its slot 1 feeds the circleLayout
        // field.
        sViewsWithIds.put(R.id.crl, 1);
        sViewsWithIds.put(R.id.tvVideoSpeedName, 2);
    }

    public long mDirtyFlags = -1L;

    public ItemVideoSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // Three slots: the root at 0, crl at 1 and tvVideoSpeedName at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemVideoSpeedBindingImpl(DataBindingComponent bindingComponent,
                                      View root, Object[] bindings) {
        // The root in slot 0 is cast to StkFrameLayout below, unlike the other item layouts, whose
        // roots are StkLinearLayout.
        super(bindingComponent, root, 0
                , (CircleRelativeLayout) bindings[1]
                , (TextView) bindings[2]);
        ((StkFrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set and requests a rebind; executeBindings later resets the flags to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
