/*
 * Holds final references to the seven views of the picture picker layout; the subclass constructor
 * fills them once and they are never reassigned, so screen code reads them as typed fields.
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
 * Views of the picture picker, named after their ids in activity_select_picture.
 */
public abstract class ActivitySelectPictureBinding extends ViewDataBinding {

    @NonNull
    public final StkRelativeLayout container;
    @NonNull
    public final TextView tvSelectPictureNoPermission;
    @NonNull
    public final ImageView ivSelectPictureBack;
    @NonNull
    public final ImageView ivSelectPictureConfirm;
    @NonNull
    public final StkRecycleView rvSelectPictureList;
    @NonNull
    public final StkRecycleView rvSelectPictureShow;
    @NonNull
    public final TextView tvSelectPictureTips;

    /**
     * Order is positional and the views come in same-typed pairs (two TextViews, two ImageViews,
     * two StkRecycleViews). Swapping, for example, the list and show recycler views still compiles
     * but binds each field to the other's view. The three leading arguments go unchanged to
     * ViewDataBinding.
     */
    public ActivitySelectPictureBinding(Object _bindingComponent, View _root, int _localFieldCount
            , StkRelativeLayout container, TextView tvSelectPictureNoPermission
            , ImageView ivSelectPictureBack, ImageView ivSelectPictureConfirm
            , StkRecycleView rvSelectPictureList, StkRecycleView rvSelectPictureShow
            , TextView tvSelectPictureTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tvSelectPictureNoPermission = tvSelectPictureNoPermission;
        this.ivSelectPictureBack = ivSelectPictureBack;
        this.ivSelectPictureConfirm = ivSelectPictureConfirm;
        this.rvSelectPictureList = rvSelectPictureList;
        this.rvSelectPictureShow = rvSelectPictureShow;
        this.tvSelectPictureTips = tvSelectPictureTips;
    }
}
