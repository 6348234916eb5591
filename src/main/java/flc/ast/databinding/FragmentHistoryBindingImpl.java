/*
 * Binds a layout made of four groups (each a frame, a text and a plain view), an image, a recycler
 * list and a container, none of them tied to a variable. The constructor collects 16 slots through
 * the id table and passes 15 of them, cast, to the base binding. Slot 0 is the root. Bit 0x1 of
 * the dirty flag marks a pending full invalidation, and executeBindings only clears that bit.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sigmob.sdk.R;

import stark.common.basic.view.container.StkFrameLayout;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen ids fill slots 1 to 15 and slot 0 is the root, which gives the count of 16
        // below. The imported R class here is the one that supplies the container id, so the other
        // ids are written with their full package.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(bdance.dg.xiangce.R.id.flHistoryMusic, 2);
        sViewsWithIds.put(bdance.dg.xiangce.R.id.tvHistoryMusic, 3);
        sViewsWithIds.put(bdance.dg.xiangce.R.id.viewMusic, 4);
        sViewsWithIds.put(bdance.dg.xiangce.R.id.flHistorySplit, 5);
        sViewsWithIds.put(bdance.dg.xiangce.R.id.tvHistorySplit, 6);
        sViewsWithIds.put(bdance.dg.xiangce.R.id.viewSplit, 7);
        sViewsWithIds.put(bdance.dg.xiangce.R.id.flHistoryTailor, 8);
        sViewsWithIds.put(bdance.dg.xiangce.R.id.tvHistoryTailor, 9);
        sViewsWithIds.put(bdance.dg.xiangce.R.id.viewTailor, 10);
        sViewsWithIds.put(bdance.dg.xiangce.R.id.flHistorySpeed, 11);
        sViewsWithIds.put(bdance.dg.xiangce.R.id.tvHistorySpeed, 12);
        sViewsWithIds.put(bdance.dg.xiangce.R.id.viewSpeed, 13);
        sViewsWithIds.put(bdance.dg.xiangce.R.id.ivHistoryNoData, 14);
        sViewsWithIds.put(bdance.dg.xiangce.R.id.rvHistory, 15);
    }

    public FragmentHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is not the slot order. The second argument is slot 2 (flHistoryMusic)
        // and the third is slot 11 (flHistorySpeed). All four frames share one type, so mixing
        // them up would give no cast error and would just attach the wrong view.
        super(bindingComponent, root, 0
            , (StkRelativeLayout) bindings[1]
            , (StkFrameLayout) bindings[2]
            , (StkFrameLayout) bindings[11]
            , (StkFrameLayout) bindings[5]
            , (StkFrameLayout) bindings[8]
            , (ImageView) bindings[14]
            , (StkRecycleView) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (View) bindings[4]
            , (View) bindings[13]
            , (View) bindings[7]
            , (View) bindings[10]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root so the library can look it up from the view later.
        setRootTag(root);
        // Replaces the all-ones value that the field initializer left with 0x1 and requests the
        // first bind.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it, so a half-finished update is never seen.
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
        // There is nothing to bind, so a pass only marks the binding clean.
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
