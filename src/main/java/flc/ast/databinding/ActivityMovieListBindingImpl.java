/*
 * Generated binding for activity_movie_list. mapBindings fills a 7-slot array from the root view,
 * and the private constructor casts each slot to the field with the same id. With no variables,
 * the dirty flags only track whether the one pending rebind has run.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Binding for the paged resource list. It declares no variables.
 */
public class ActivityMovieListBindingImpl extends ActivityMovieListBinding {

    /**
     * The slot numbers here are the indexes that the private constructor reads. For example,
     * container is slot 6, so it is read from bindings[6].
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the ids take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMovieListBack, 1);
        sViewsWithIds.put(R.id.tvMovieListTitle, 2);
        sViewsWithIds.put(R.id.tvMovieListNoNetwork, 3);
        sViewsWithIds.put(R.id.srlMovieList, 4);
        sViewsWithIds.put(R.id.rvMovieList, 5);
        sViewsWithIds.put(R.id.container, 6);
    }

    /**
     * Starts with every bit set, and invalidateAll in the constructor then narrows it to bit 0.
     */
    public long mDirtyFlags = -1L;

    public ActivityMovieListBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        // Asks for 7 slots: the root in slot 0 plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityMovieListBindingImpl(DataBindingComponent bindingComponent,
                                         View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot order. For example, the
        // refresh layout is read from slot 4 and the list from slot 5.
        super(bindingComponent, root, 0
                , (StkRelativeLayout) bindings[6]
                , (SmartRefreshLayout) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (StkRecycleView) bindings[5]
                , (TextView) bindings[2]);
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Links the root view to this binding so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, because no variables exist.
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
        // Every variable id is reported as set, although nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a rebind does, and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
