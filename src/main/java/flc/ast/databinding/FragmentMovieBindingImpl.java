/*
 * Binds a layout whose root is a nested scroll view holding two relative-layout containers and a
 * recycler list. Views are collected through a three-entry id table into four slots and handed,
 * cast, to the base class. Bit 0x1 of the dirty flag marks a pending invalidation, and
 * executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sigmob.sdk.R;

import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentMovieBindingImpl extends FragmentMovieBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // rvMovie takes slot 2 and container5 takes slot 3. The base constructor wants container5
        // before rvMovie, so the casts below read slot 3 and then slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(bdance.dg.xiangce.R.id.rvMovie, 2);
        sViewsWithIds.put(bdance.dg.xiangce.R.id.container5, 3);
    }

    public FragmentMovieBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentMovieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes containerLayout, slot 3 becomes container5Layout and slot 2 becomes
        // rvMovie. Swapping the two container casts compiles and runs, but gives each field the
        // other's view.
        super(bindingComponent, root, 0
            , (StkRelativeLayout) bindings[1]
            , (StkRelativeLayout) bindings[3]
            , (StkRecycleView) bindings[2]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        // Registers this binding on the root view for later lookup.
        setRootTag(root);
        // Runs after the field initializer, so the starting all-ones flags become 0x1 and a rebind
        // is queued.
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
        // There are no expressions to apply, so a pass only clears the pending bit.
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
