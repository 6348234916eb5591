/*
 * Holds final references to the ten views of the music album layout, so screen code can use typed
 * fields instead of searching the view tree by id. The concrete subclass resolves the views and
 * passes them in through the constructor, and the fields never change after that. The three
 * leading constructor arguments go straight to ViewDataBinding, which owns the root view and the
 * binding bookkeeping.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.photomovie.render.GLTextureView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the music album screen, named after their ids in activity_music_album: the ad
 * container, the movie view, back, confirm, the filter, music and transition tabs and their lists.
 */
public abstract class ActivityMusicAlbumBinding extends ViewDataBinding {

    @NonNull
    public final StkRelativeLayout container;
    @NonNull
    public final GLTextureView glMusicAlbum;
    @NonNull
    public final ImageView ivMusicAlbumBack;
    @NonNull
    public final ImageView ivMusicAlbumConfirm;
    @NonNull
    public final ImageView ivMusicAlbumFilter;
    @NonNull
    public final ImageView ivMusicAlbumMusic;
    @NonNull
    public final ImageView ivMusicAlbumTransition;
    @NonNull
    public final StkRecycleView rvMusicAlbumFilter;
    @NonNull
    public final StkRecycleView rvMusicAlbumMusic;
    @NonNull
    public final StkRecycleView rvMusicAlbumTransition;

    /**
     * Parameters are matched by position, and several share a type (five ImageViews, three
     * StkRecycleViews). A caller that swaps two of them still compiles but leaves a field pointing
     * at the wrong view, so the subclass call must list the views in exactly this order.
     */
    public ActivityMusicAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
            , StkRelativeLayout container, GLTextureView glMusicAlbum, ImageView ivMusicAlbumBack
            , ImageView ivMusicAlbumConfirm, ImageView ivMusicAlbumFilter
            , ImageView ivMusicAlbumMusic, ImageView ivMusicAlbumTransition
            , StkRecycleView rvMusicAlbumFilter, StkRecycleView rvMusicAlbumMusic
            , StkRecycleView rvMusicAlbumTransition) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.glMusicAlbum = glMusicAlbum;
        this.ivMusicAlbumBack = ivMusicAlbumBack;
        this.ivMusicAlbumConfirm = ivMusicAlbumConfirm;
        this.ivMusicAlbumFilter = ivMusicAlbumFilter;
        this.ivMusicAlbumMusic = ivMusicAlbumMusic;
        this.ivMusicAlbumTransition = ivMusicAlbumTransition;
        this.rvMusicAlbumFilter = rvMusicAlbumFilter;
        this.rvMusicAlbumMusic = rvMusicAlbumMusic;
        this.rvMusicAlbumTransition = rvMusicAlbumTransition;
    }
}
