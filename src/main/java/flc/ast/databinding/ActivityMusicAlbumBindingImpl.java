/*
 * Finds the music album views and exposes them through the base class fields. The public
 * constructor has mapBindings walk the root and fill an 11-slot array from the id table, then the
 * private constructor casts each slot to its field type. mDirtyFlags is the only state and is
 * guarded by the instance lock. invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it without touching any view, since no expressions are bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bdance.dg.xiangce.R;

import com.stark.photomovie.render.GLTextureView;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Binding for the music album screen. It declares no variables.
 */
public class ActivityMusicAlbumBindingImpl extends ActivityMusicAlbumBinding {

    /**
     * Maps each view id to its index in the mapBindings array. The private constructor reads the
     * same numbers, so a slot changed here must also change in its cast.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the ids take slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMusicAlbumBack, 1);
        sViewsWithIds.put(R.id.ivMusicAlbumConfirm, 2);
        sViewsWithIds.put(R.id.glMusicAlbum, 3);
        sViewsWithIds.put(R.id.rvMusicAlbumTransition, 4);
        sViewsWithIds.put(R.id.rvMusicAlbumFilter, 5);
        sViewsWithIds.put(R.id.rvMusicAlbumMusic, 6);
        sViewsWithIds.put(R.id.ivMusicAlbumTransition, 7);
        sViewsWithIds.put(R.id.ivMusicAlbumFilter, 8);
        sViewsWithIds.put(R.id.ivMusicAlbumMusic, 9);
        sViewsWithIds.put(R.id.container, 10);
    }

    /**
     * Starts with every bit set, so a pending rebind is reported even before the constructor's
     * invalidateAll narrows it to bit 0.
     */
    public long mDirtyFlags = -1L;

    public ActivityMusicAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        // The size 11 is the root's slot 0 plus the ten ids; null means no included layouts are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityMusicAlbumBindingImpl(DataBindingComponent bindingComponent,
                                          View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (StkRelativeLayout) bindings[10]
                , (GLTextureView) bindings[3]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (ImageView) bindings[7]
                , (StkRecycleView) bindings[5]
                , (StkRecycleView) bindings[6]
                , (StkRecycleView) bindings[4]);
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
        // Clearing the flags is the whole job, so hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
