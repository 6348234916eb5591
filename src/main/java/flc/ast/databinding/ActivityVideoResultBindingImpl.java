/*
 * Resolves the result preview views and hands them to the base binding. mapBindings walks the root
 * into an 8-slot array by the id table, and the private constructor casts the slots in parameter
 * order, which differs from slot order. The instance-locked dirty flag is the only state and
 * carries no data; executeBindings clears it and binds nothing.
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

/**
 * Binding for the result preview. It declares no variables.
 */
public class ActivityVideoResultBindingImpl extends ActivityVideoResultBinding {

    /**
     * Slot numbers follow the id table order, not the field order. ivVideoResultPlay is slot 4 but
     * the third view argument, and vvVideoResult is slot 3 but the last.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the ids take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivVideoResultBack, 1);
        sViewsWithIds.put(R.id.ivVideoResultConfirm, 2);
        sViewsWithIds.put(R.id.vvVideoResult, 3);
        sViewsWithIds.put(R.id.ivVideoResultPlay, 4);
        sViewsWithIds.put(R.id.tvVideoResultCurrentTime, 5);
        sViewsWithIds.put(R.id.sbVideoResult, 6);
        sViewsWithIds.put(R.id.tvVideoResultTotalTime, 7);
    }

    public long mDirtyFlags = -1L;

    public ActivityVideoResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityVideoResultBindingImpl(DataBindingComponent bindingComponent,
                                           View root, Object[] bindings) {
        // Tracing the cast list, slots 1, 2, 4, 6, 5, 7, 3 give back, confirm, play, seek bar,
        // current time, total time and the VideoView, matching the base constructor's parameters
        // one for one.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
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
            // This stays true from construction until executeBindings next runs.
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
