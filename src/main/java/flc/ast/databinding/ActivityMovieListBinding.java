package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the paged resource list: a the ad container, b the refresh layout, c back, d the
 * no-network view, e the list and f the title.
 */
public abstract class ActivityMovieListBinding extends ViewDataBinding {

    @NonNull
    public final StkRelativeLayout a;
    @NonNull
    public final SmartRefreshLayout b;
    @NonNull
    public final ImageView c;
    @NonNull
    public final TextView d;
    @NonNull
    public final StkRecycleView e;
    @NonNull
    public final TextView f;

    public ActivityMovieListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , StkRelativeLayout a, SmartRefreshLayout b, ImageView c, TextView d, StkRecycleView e
            , TextView f) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
