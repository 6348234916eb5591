/*
 * Holds typed references to two relative-layout containers and a recycler list. The base binding
 * is built first and the three fields are then set once from the views the subclass passes in.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentMovieBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout containerLayout;
    @NonNull
    public final StkRelativeLayout container5Layout;
    @NonNull
    public final StkRecycleView rvMovie;

    /**
     * The local field count goes straight to the base class. The subclass shown passes 0 because
     * it observes no fields.
     */
    public FragmentMovieBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout containerLayout, StkRelativeLayout container5Layout, StkRecycleView rvMovie) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.container5Layout = container5Layout;
        this.rvMovie = rvMovie;
    }
}
