/*
 * Keeps final references to the eight views of the speed screen layout, filled once by the
 * subclass constructor. Screen code reads them as typed fields rather than searching the view tree
 * by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the views of the speed screen: title bar, preview with play button and times, speed row.
 */
public abstract class ActivityVideoSpeedBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout container;
    @NonNull
    public final TextView tvVideoSpeedBack;
    @NonNull
    public final TextView tvVideoSpeedConfirm;
    @NonNull
    public final VideoView vvVideoSpeed;
    @NonNull
    public final ImageView ivVideoSpeedPlay;
    @NonNull
    public final TextView tvVideoSpeedTime;
    @NonNull
    public final TextView tvVideoSpeedTotalTime;
    @NonNull
    public final RecyclerView rvVideoSpeed;

    /**
     * Back and confirm are TextViews here, and with the two time labels that gives four same-typed
     * TextView parameters whose order the compiler cannot check. rvVideoSpeed is an androidx
     * RecyclerView rather than the StkRecycleView used by the picker bindings.
     */
    public ActivityVideoSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout container, TextView tvVideoSpeedBack, TextView tvVideoSpeedConfirm, VideoView vvVideoSpeed, ImageView ivVideoSpeedPlay, TextView tvVideoSpeedTime, TextView tvVideoSpeedTotalTime, RecyclerView rvVideoSpeed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tvVideoSpeedBack = tvVideoSpeedBack;
        this.tvVideoSpeedConfirm = tvVideoSpeedConfirm;
        this.vvVideoSpeed = vvVideoSpeed;
        this.ivVideoSpeedPlay = ivVideoSpeedPlay;
        this.tvVideoSpeedTime = tvVideoSpeedTime;
        this.tvVideoSpeedTotalTime = tvVideoSpeedTotalTime;
        this.rvVideoSpeed = rvVideoSpeed;
    }
}
