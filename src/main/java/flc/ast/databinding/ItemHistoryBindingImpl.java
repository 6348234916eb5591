/*
 * Binds the history item layout: the constructor finds six tagged child views and the root through
 * a static id-to-slot table, hands them to ItemHistoryBinding, then marks itself dirty. The layout
 * has no variables, so executeBindings only clears the dirty flag and the views' contents are set
 * by whoever holds the binding.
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

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;

public class ItemHistoryBindingImpl extends ItemHistoryBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so slots run from 0
     * to 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHistoryImage, 1);
        sViewsWithIds.put(R.id.tvHistoryName, 2);
        sViewsWithIds.put(R.id.tvHistoryCreateTime, 3);
        sViewsWithIds.put(R.id.tvHistorySize, 4);
        sViewsWithIds.put(R.id.tvHistoryVideoTime, 5);
        sViewsWithIds.put(R.id.ivHistoryMore, 6);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public ItemHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // Seven slots: index 0 for the root plus indexes 1 to 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemHistoryBindingImpl(DataBindingComponent bindingComponent,
                                   View root, Object[] bindings) {
        // Slot indexes must match sViewsWithIds, e.g. bindings[6] is the view registered under
        // ivHistoryMore; a view of another type in that slot makes these casts throw
        // ClassCastException.
        super(bindingComponent, root, 0, (RoundImageView) bindings[1], (ImageView) bindings[6]
                , (StkLinearLayout) bindings[0], (TextView) bindings[3]
                , (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
