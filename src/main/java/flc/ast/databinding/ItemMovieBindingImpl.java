/*
 * Concrete binding for the movie item layout, made of a root StkLinearLayout, a name text, a more
 * icon and a child StkRecycleView. The constructor resolves these through mapBindings and
 * sViewsWithIds, passes them to ItemMovieBinding and schedules a first rebind. With no variables,
 * executeBindings only clears the dirty flag.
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

public class ItemMovieBindingImpl extends ItemMovieBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMovieName, 1);
        sViewsWithIds.put(R.id.ivMovieMore, 2);
        sViewsWithIds.put(R.id.rvMovieChild, 3);
    }

    public long mDirtyFlags = -1L;

    public ItemMovieBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // Four slots: 0 for the root and 1 to 3 as listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemMovieBindingImpl(DataBindingComponent bindingComponent,
                                 View root, Object[] bindings) {
        // Argument order differs from slot order: bindings[2] is the more icon, bindings[3] the
        // list and bindings[1] the name, matching the parent constructor's parameter list.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (StkRecycleView) bindings[3]
                , (TextView) bindings[1]);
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
        // Takes no variables; any id is answered with true and the value is discarded.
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
