/*
 * Binds the video item layout, which consists of a root StkLinearLayout and one RoundImageView.
 * mapBindings fills two slots from sViewsWithIds, the image view goes to ItemShowVideoBinding's
 * constructor, and invalidateAll schedules a rebind whose executeBindings only clears the dirty
 * flag, since the layout has no variables.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bdance.dg.xiangce.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;

public class ItemShowVideoBindingImpl extends ItemShowVideoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivShowVideoImage, 1);
    }

    public long mDirtyFlags = -1L;

    public ItemShowVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        // Two slots: the root at 0 and ivShowVideoImage at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemShowVideoBindingImpl(DataBindingComponent bindingComponent,
                                     View root, Object[] bindings) {
        // The view registered as ivShowVideoImage must be a RoundImageView, otherwise this cast
        // throws ClassCastException during construction.
        super(bindingComponent, root, 0
                , (RoundImageView) bindings[1]);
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
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
