/*
 * Holds final, non-null references to the cut screen's views so code can reach them through fields
 * instead of lookups. The constructor passes its first three arguments unchanged to
 * ViewDataBinding and stores each remaining argument in one field, which then stays fixed for the
 * life of the binding; the class is abstract, so a subclass does the rest of the binding work.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the cut screen: the clip track, the ad container, the buttons, the seek bar, the two
 * time labels and the player.
 */
public abstract class ActivityVideoTailorBinding extends ViewDataBinding {

    @NonNull
    public final ScrollClipVideoTrackView trackView;
    @NonNull
    public final StkRelativeLayout titleBar;
    @NonNull
    public final ImageView ivVideoTailorBack;
    @NonNull
    public final ImageView ivVideoTailorConfirm;
    @NonNull
    public final ImageView ivVideoTailorPlay;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTotalTime;
    @NonNull
    public final VideoView videoView;

    /**
     * Arguments after _localFieldCount map to fields by position. The three ImageView arguments
     * share a type, as do the two TextView arguments, so passing them in another order still
     * compiles but wires the wrong views.
     */
    public ActivityVideoTailorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ScrollClipVideoTrackView trackView, StkRelativeLayout titleBar
            , ImageView ivVideoTailorBack, ImageView ivVideoTailorConfirm
            , ImageView ivVideoTailorPlay, SeekBar seekBar, TextView tvTime, TextView tvTotalTime
            , VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.trackView = trackView;
        this.titleBar = titleBar;
        this.ivVideoTailorBack = ivVideoTailorBack;
        this.ivVideoTailorConfirm = ivVideoTailorConfirm;
        this.ivVideoTailorPlay = ivVideoTailorPlay;
        this.seekBar = seekBar;
        this.tvTime = tvTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
