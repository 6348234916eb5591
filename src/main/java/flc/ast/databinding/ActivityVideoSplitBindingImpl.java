/*
 * Resolves the join screen views and passes them to the base binding. mapBindings walks the root
 * into a 12-slot array using the id table. The private constructor casts each slot to the type of
 * the matching base parameter, in an order unrelated to slot order. The dirty flag is the only
 * state and is read and written under the instance lock: invalidateAll sets bit 0 and requests a
 * rebind, and executeBindings clears it without binding anything.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bdance.dg.xiangce.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Binding for the join screen. It declares no variables.
 */
public class ActivityVideoSplitBindingImpl extends ActivityVideoSplitBinding {

    /**
     * These numbers are the indexes cast in the private constructor; the table's order, not the
     * field order, decides them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the ids take slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivVideoSplitBack, 1);
        sViewsWithIds.put(R.id.ivVideoSplitConfirm, 2);
        sViewsWithIds.put(R.id.vvVideoSplit, 3);
        sViewsWithIds.put(R.id.ivVideoSplitPlay, 4);
        sViewsWithIds.put(R.id.tvVideoSplitCurrentTime, 5);
        sViewsWithIds.put(R.id.sbVideoSplit, 6);
        sViewsWithIds.put(R.id.tvVideoSplitTotalTime, 7);
        sViewsWithIds.put(R.id.ivVideoSplitOne, 8);
        sViewsWithIds.put(R.id.ivVideoSplitExchange, 9);
        sViewsWithIds.put(R.id.ivVideoSplitTwo, 10);
        sViewsWithIds.put(R.id.container, 11);
    }

    public long mDirtyFlags = -1L;

    public ActivityVideoSplitBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        // The size 12 must exceed the highest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityVideoSplitBindingImpl(DataBindingComponent bindingComponent,
                                          View root, Object[] bindings) {
        // Tracing the list, container is slot 11 and comes first. Exchange (9), one (8), play (4)
        // and two (10) fill the fourth to seventh view arguments, so any edit to the table means
        // re-checking this list.
        super(bindingComponent, root, 0
                , (StkRelativeLayout) bindings[11]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[9]
                , (ImageView) bindings[8]
                , (ImageView) bindings[4]
                , (ImageView) bindings[10]
                , (SeekBar) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (VideoView) bindings[3]);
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
            // Resetting to 0 makes hasPendingBindings return false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
