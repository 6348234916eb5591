/*
 * Locates the picture picker views and hands them to the base binding. mapBindings fills an 8-slot
 * array from the id table, with the root in slot 0, and the private constructor casts each slot to
 * the parameter type the base expects. The layout binds no expressions, so the dirty flag only
 * records that a rebind was requested: invalidateAll sets it and executeBindings clears it.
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
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Binding for the picture picker. It declares no variables.
 */
public class ActivitySelectPictureBindingImpl extends ActivitySelectPictureBinding {

    /**
     * Slots are not in parameter order. The container sits in slot 7 but is the first view passed
     * to the base, and the no-permission text is in slot 3 but is passed second.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the ids take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSelectPictureBack, 1);
        sViewsWithIds.put(R.id.ivSelectPictureConfirm, 2);
        sViewsWithIds.put(R.id.tvSelectPictureNoPermission, 3);
        sViewsWithIds.put(R.id.rvSelectPictureList, 4);
        sViewsWithIds.put(R.id.tvSelectPictureTips, 5);
        sViewsWithIds.put(R.id.rvSelectPictureShow, 6);
        sViewsWithIds.put(R.id.container, 7);
    }

    /**
     * All bits are set at construction; every later read and write happens under the instance
     * lock.
     */
    public long mDirtyFlags = -1L;

    public ActivitySelectPictureBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivitySelectPictureBindingImpl(DataBindingComponent bindingComponent,
                                             View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The root in slot 0 is cast to
        // StkLinearLayout and its tag cleared, so a layout whose root is another type fails here
        // with a ClassCastException.
        super(bindingComponent, root, 0
                , (StkRelativeLayout) bindings[7]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (StkRecycleView) bindings[4]
                , (StkRecycleView) bindings[6]
                , (TextView) bindings[5]);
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
