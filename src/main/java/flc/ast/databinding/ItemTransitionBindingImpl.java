/*
 * Binds the transition item layout: mapBindings uses sViewsWithIds to locate an image and a name
 * text under a root StkLinearLayout, ItemTransitionBinding receives both, and invalidateAll marks
 * the binding dirty and requests a rebind. executeBindings sets no view values and only resets the
 * flag, so the image and the name are filled by callers.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bdance.dg.xiangce.R;

import stark.common.basic.view.container.StkLinearLayout;

public class ItemTransitionBindingImpl extends ItemTransitionBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTransitionImage, 1);
        sViewsWithIds.put(R.id.tvTransitionName, 2);
    }

    public long mDirtyFlags = -1L;

    public ItemTransitionBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // Three slots: the root at 0, ivTransitionImage at 1 and tvTransitionName at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemTransitionBindingImpl(DataBindingComponent bindingComponent,
                                      View root, Object[] bindings) {
        // bindings[1] must be an ImageView and bindings[2] a TextView, or these casts throw
        // ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the same lock used by invalidateAll keeps hasPendingBindings
        // consistent across threads.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
