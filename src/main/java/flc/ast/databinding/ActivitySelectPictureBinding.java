package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the picture picker: a the ad container, b the no-permission view, c back, d confirm, e the
 * media grid, f the strip of picks and g the tips.
 */
public abstract class ActivitySelectPictureBinding extends ViewDataBinding {

    @NonNull
    public final StkRelativeLayout a;
    @NonNull
    public final TextView b;
    @NonNull
    public final ImageView c;
    @NonNull
    public final ImageView d;
    @NonNull
    public final StkRecycleView e;
    @NonNull
    public final StkRecycleView f;
    @NonNull
    public final TextView g;

    public ActivitySelectPictureBinding(Object _bindingComponent, View _root, int _localFieldCount
            , StkRelativeLayout a, TextView b, ImageView c, ImageView d, StkRecycleView e
            , StkRecycleView f, TextView g) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
