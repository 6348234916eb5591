package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.photomovie.render.GLTextureView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the music album screen: a the ad container, b the movie view, c back, d confirm, e to g
 * the filter, music and transition tabs, h to j the filter, music and transition lists.
 */
public abstract class ActivityMusicAlbumBinding extends ViewDataBinding {

    @NonNull
    public final StkRelativeLayout a;
    @NonNull
    public final GLTextureView b;
    @NonNull
    public final ImageView c;
    @NonNull
    public final ImageView d;
    @NonNull
    public final ImageView e;
    @NonNull
    public final ImageView f;
    @NonNull
    public final ImageView g;
    @NonNull
    public final StkRecycleView h;
    @NonNull
    public final StkRecycleView i;
    @NonNull
    public final StkRecycleView j;

    public ActivityMusicAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
            , StkRelativeLayout a, GLTextureView b, ImageView c, ImageView d, ImageView e
            , ImageView f, ImageView g, StkRecycleView h, StkRecycleView i, StkRecycleView j) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
