/*
 * Keeps final, non-null references to one item's two image views, each set once in the constructor
 * after the first three arguments go to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Holds the media image and its selector.
 */
public abstract class ItemAddVideoBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView ivAddVideoImage;
    @NonNull
    public final ImageView ivAddVideoSelector;

    /**
     * The image argument comes before the selector argument; only the first is a RoundImageView.
     */
    public ItemAddVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundImageView ivAddVideoImage, ImageView ivAddVideoSelector) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddVideoImage = ivAddVideoImage;
        this.ivAddVideoSelector = ivAddVideoSelector;
    }
}
