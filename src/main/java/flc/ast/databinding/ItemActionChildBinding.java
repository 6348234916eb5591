/*
 * Holds the image and name views of an item. Both are assigned once, after the base binding is
 * built, from views the subclass passes in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemActionChildBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ivActionChildImage;
    @NonNull
    public final TextView tvActionChildName;

    /**
     * The subclass passes 0 for the local field count and supplies the two views, cast from its
     * slots 1 and 2.
     */
    public ItemActionChildBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView ivActionChildImage, TextView tvActionChildName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivActionChildImage = ivActionChildImage;
        this.tvActionChildName = tvActionChildName;
    }
}
