/*
 * Base binding type for the music item layout that keeps its image and name views as public final
 * fields so callers can fill them directly; subclasses supply the views found in the inflated
 * layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMusicBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivMusicImage;
    @NonNull
    public final TextView tvMusicName;

    public ItemMusicBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivMusicImage, TextView tvMusicName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMusicImage = ivMusicImage;
        this.tvMusicName = tvMusicName;
    }
}
