/*
 * Abstract binding type for activity_main. It exposes the views that the generated subclass finds
 * and hands over once in the constructor, and it has no binding variables.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the views of the start screen: the home with its four entries, the fragment container
 * and the three tabs.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * MainActivity passes this view to getStartEvent1.
     */
    @NonNull
    public final StkRelativeLayout container;
    /**
     * Host of the HistoryFragment and MovieFragment pages that MainActivity adds by tag.
     */
    @NonNull
    public final FrameLayout flMainFragment;
    /**
     * Home section with the editor entries. MainActivity shows it only on page 1 and sets it to
     * GONE on the other pages.
     */
    @NonNull
    public final LinearLayout llMainHome;
    @NonNull
    public final TextView tvMainAlbum;
    @NonNull
    public final TextView tvMainSpeed;
    @NonNull
    public final TextView tvMainSplit;
    @NonNull
    public final TextView tvMainTailor;
    @NonNull
    public final TextView tvMainHome;
    @NonNull
    public final TextView tvMainMovie;
    @NonNull
    public final TextView tvMainHistory;

    /**
     * _localFieldCount is the number of observed fields, and the subclass passes 0. The view
     * arguments come in a fixed order that ActivityMainBindingImpl must match.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout container, FrameLayout flMainFragment, LinearLayout llMainHome, TextView tvMainAlbum, TextView tvMainSpeed, TextView tvMainSplit, TextView tvMainTailor, TextView tvMainHome, TextView tvMainMovie, TextView tvMainHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.flMainFragment = flMainFragment;
        this.llMainHome = llMainHome;
        this.tvMainAlbum = tvMainAlbum;
        this.tvMainSpeed = tvMainSpeed;
        this.tvMainSplit = tvMainSplit;
        this.tvMainTailor = tvMainTailor;
        this.tvMainHome = tvMainHome;
        this.tvMainMovie = tvMainMovie;
        this.tvMainHistory = tvMainHistory;
    }
}
