/*
 * Keeps final references to the seven views of the video picker layout, set once by the subclass
 * constructor. Screen code reads these fields instead of searching the view tree by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the video picker, named after their ids in activity_select_video.
 */
public abstract class ActivitySelectVideoBinding extends ViewDataBinding {

    @NonNull
    public final StkRelativeLayout container;
    @NonNull
    public final TextView tvSelectVideoNoPermission;
    @NonNull
    public final ImageView ivSelectVideoBack;
    @NonNull
    public final ImageView ivSelectVideoConfirm;
    @NonNull
    public final StkRecycleView rvSelectVideoList;
    @NonNull
    public final StkRecycleView rvSelectVideoShow;
    @NonNull
    public final TextView tvSelectVideoTips;

    /**
     * Arguments are positional and come in same-typed pairs (TextView, ImageView and
     * StkRecycleView), so the compiler cannot catch two swapped views. The subclass must pass them
     * in this order, after the three ViewDataBinding arguments.
     */
    public ActivitySelectVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , StkRelativeLayout container, TextView tvSelectVideoNoPermission
            , ImageView ivSelectVideoBack, ImageView ivSelectVideoConfirm
            , StkRecycleView rvSelectVideoList, StkRecycleView rvSelectVideoShow
            , TextView tvSelectVideoTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tvSelectVideoNoPermission = tvSelectVideoNoPermission;
        this.ivSelectVideoBack = ivSelectVideoBack;
        this.ivSelectVideoConfirm = ivSelectVideoConfirm;
        this.rvSelectVideoList = rvSelectVideoList;
        this.rvSelectVideoShow = rvSelectVideoShow;
        this.tvSelectVideoTips = tvSelectVideoTips;
    }
}
