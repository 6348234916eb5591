/*
 * Holds final references to the eleven views of its layout. The subclass resolves them from the
 * inflated root and passes them in once, after the three arguments that go to ViewDataBinding. The
 * fields are final, so screen code cannot swap in another view after construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the join screen: the player and its controls, the two clip thumbnails, the swap
 * button and the ad container.
 */
public abstract class ActivityVideoSplitBinding extends ViewDataBinding {

    @NonNull
    public final StkRelativeLayout container;
    @NonNull
    public final ImageView ivVideoSplitBack;
    @NonNull
    public final ImageView ivVideoSplitConfirm;
    @NonNull
    public final ImageView ivVideoSplitExchange;
    @NonNull
    public final ImageView ivVideoSplitOne;
    @NonNull
    public final ImageView ivVideoSplitPlay;
    @NonNull
    public final ImageView ivVideoSplitTwo;
    @NonNull
    public final SeekBar sbVideoSplit;
    @NonNull
    public final TextView tvVideoSplitCurrentTime;
    @NonNull
    public final TextView tvVideoSplitTotalTime;
    @NonNull
    public final VideoView vvVideoSplit;

    /**
     * Six parameters are ImageViews and two are TextViews, so position is the only thing tying
     * each to its view. Swapping ivVideoSplitOne and ivVideoSplitTwo would compile and make each
     * field point at the other view.
     */
    public ActivityVideoSplitBinding(Object _bindingComponent, View _root, int _localFieldCount
            , StkRelativeLayout container, ImageView ivVideoSplitBack, ImageView ivVideoSplitConfirm
            , ImageView ivVideoSplitExchange, ImageView ivVideoSplitOne, ImageView ivVideoSplitPlay
            , ImageView ivVideoSplitTwo, SeekBar sbVideoSplit, TextView tvVideoSplitCurrentTime
            , TextView tvVideoSplitTotalTime, VideoView vvVideoSplit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivVideoSplitBack = ivVideoSplitBack;
        this.ivVideoSplitConfirm = ivVideoSplitConfirm;
        this.ivVideoSplitExchange = ivVideoSplitExchange;
        this.ivVideoSplitOne = ivVideoSplitOne;
        this.ivVideoSplitPlay = ivVideoSplitPlay;
        this.ivVideoSplitTwo = ivVideoSplitTwo;
        this.sbVideoSplit = sbVideoSplit;
        this.tvVideoSplitCurrentTime = tvVideoSplitCurrentTime;
        this.tvVideoSplitTotalTime = tvVideoSplitTotalTime;
        this.vvVideoSplit = vvVideoSplit;
    }
}
