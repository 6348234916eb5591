/*
 * Holds an image view and a name view for an item. Both are set once, after the base binding is
 * built, from the views the subclass supplies.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemComedyChildBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView imageView;
    @NonNull
    public final TextView nameView;

    /**
     * The field names differ from the layout ids: the subclass passes the view found under
     * ivComedyChildImage as imageView.
     */
    public ItemComedyChildBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView imageView, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.nameView = nameView;
    }
}
