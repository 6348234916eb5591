/*
 * Base binding type for the movie item layout; its constructor accepts the more icon, the child
 * list and the name view but passes only the component, root and field count on to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ItemMovieBinding extends ViewDataBinding {

    public ItemMovieBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivMovieMore, StkRecycleView rvMovieChild
            , TextView tvMovieName) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
