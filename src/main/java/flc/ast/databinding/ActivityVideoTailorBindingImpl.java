/*
 * Binds a layout holding a video view, a play button, a seek bar, two time labels, a clip track
 * view and a container. A static table maps nine view ids to array slots. The constructor has the
 * data binding library collect the views into that array, casts each one and passes it to the base
 * binding. No variables are bound, so the dirty flag only records whether a full invalidation is
 * pending, and executeBindings just clears it.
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

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityVideoTailorBindingImpl extends ActivityVideoTailorBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the array slot its view lands in. Slot 0 is the layout root, so the ids
        // take slots 1 to 9 and mapBindings is asked for 10 slots. The container id is read from a
        // different R class than the other ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivVideoTailorBack, 1);
        sViewsWithIds.put(R.id.ivVideoTailorConfirm, 2);
        sViewsWithIds.put(com.sigmob.sdk.R.id.container, 3);
        sViewsWithIds.put(R.id.videoViewTailor, 4);
        sViewsWithIds.put(R.id.ivVideoTailorPlay, 5);
        sViewsWithIds.put(R.id.tvVideoTailorTime, 6);
        sViewsWithIds.put(R.id.sbVideoTailor, 7);
        sViewsWithIds.put(R.id.tvVideoTailorTotalTime, 8);
        sViewsWithIds.put(R.id.bottomTrackView, 9);
    }

    public ActivityVideoTailorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityVideoTailorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: the first view
        // passed is slot 9 and the second is slot 3. A reordering on either side assigns the wrong
        // view, or throws ClassCastException when the types differ.
        super(bindingComponent, root, 0
            , (ScrollClipVideoTrackView) bindings[9]
            , (StkRelativeLayout) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (SeekBar) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (VideoView) bindings[4]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can later find it from that view.
        setRootTag(root);
        // Field initializers run before this statement, so the all-ones starting value of
        // mDirtyFlags is replaced here by 0x1 and a rebind is scheduled.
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
        // No expressions are bound, so nothing is written to the views. Clearing the flag makes
        // hasPendingBindings report false until the next invalidateAll.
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
