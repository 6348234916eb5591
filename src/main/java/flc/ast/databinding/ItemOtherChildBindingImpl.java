/*
 * Concrete binding for the child resource row: mapBindings uses sViewsWithIds to find a
 * RoundImageView, a name text and a description text under a root StkLinearLayout, and these go to
 * ItemOtherChildBinding's constructor. invalidateAll then schedules a rebind, and because the
 * layout binds no variables, executeBindings only clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bdance.dg.xiangce.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;

public class ItemOtherChildBindingImpl extends ItemOtherChildBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivOtherChildImage, 1);
        sViewsWithIds.put(R.id.tvOtherChildName, 2);
        sViewsWithIds.put(R.id.tvOtherChildDesc, 3);
    }

    public long mDirtyFlags = -1L;

    public ItemOtherChildBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // Four slots: the root at 0, the image at 1, the name at 2 and the description at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemOtherChildBindingImpl(DataBindingComponent bindingComponent,
                                      View root, Object[] bindings) {
        // bindings[3] goes to the description parameter and bindings[2] to the name parameter,
        // following the parent's argument order rather than slot order.
        super(bindingComponent, root, 0
                , (RoundImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]);
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Takes no variables; every id returns true and the value is ignored.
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
