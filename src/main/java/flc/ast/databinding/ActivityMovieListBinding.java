/*
 * Abstract binding type for activity_movie_list. It exposes the back button, title, no-network
 * text, refresh layout, list and container, found by ActivityMovieListBindingImpl. The fields are
 * final and set only in the constructor.
 */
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
 * Views of the paged resource list, named after their ids in activity_movie_list.
 */
public abstract class ActivityMovieListBinding extends ViewDataBinding {

    @NonNull
    public final StkRelativeLayout container;
    /**
     * Pull-to-refresh and load-more wrapper around rvMovieList.
     */
    @NonNull
    public final SmartRefreshLayout srlMovieList;
    @NonNull
    public final ImageView ivMovieListBack;
    /**
     * Text meant for when the list cannot load.
     */
    @NonNull
    public final TextView tvMovieListNoNetwork;
    /**
     * The list of resource items.
     */
    @NonNull
    public final StkRecycleView rvMovieList;
    @NonNull
    public final TextView tvMovieListTitle;

    /**
     * The argument order differs from the slot order in the Impl table, so each argument has to be
     * paired with its slot by view id.
     */
    public ActivityMovieListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , StkRelativeLayout container, SmartRefreshLayout srlMovieList
            , ImageView ivMovieListBack, TextView tvMovieListNoNetwork, StkRecycleView rvMovieList
            , TextView tvMovieListTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.srlMovieList = srlMovieList;
        this.ivMovieListBack = ivMovieListBack;
        this.tvMovieListNoNetwork = tvMovieListNoNetwork;
        this.rvMovieList = rvMovieList;
        this.tvMovieListTitle = tvMovieListTitle;
    }
}
