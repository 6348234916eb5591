/*
 * Keeps a final reference to one item's rounded image view, stored in the constructor once the
 * first three arguments have gone unchanged to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Holds the image of one picked media file.
 */
public abstract class ItemShowVideoBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView imageView;

    public ItemShowVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
