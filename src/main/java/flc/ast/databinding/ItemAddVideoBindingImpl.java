/*
 * Binds an item whose root is a frame layout holding a rounded image and a second image. The views
 * are collected by id into slots 1 and 2 and passed, cast, to the base class. No variables are
 * bound, so bit 0x1 of the dirty flag only records a pending invalidation, and executeBindings
 * resets it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bdance.dg.xiangce.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkFrameLayout;

public class ItemAddVideoBindingImpl extends ItemAddVideoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two ids fill slots 1 and 2 after the root in slot 0, which is why mapBindings is given
        // 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAddVideoImage, 1);
        sViewsWithIds.put(R.id.ivAddVideoSelector, 2);
    }

    public ItemAddVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemAddVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed as the rounded image and slot 2 as the plain image. The order must
        // match the base constructor's parameters.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        ((StkFrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer, replacing the all-ones value with 0x1 and requesting a
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No bound expressions exist, so a pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
