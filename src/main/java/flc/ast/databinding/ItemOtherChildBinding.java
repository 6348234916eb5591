/*
 * Base binding type for a child resource row; its constructor takes the image, description and
 * name views but passes only the component, root and field count on to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemOtherChildBinding extends ViewDataBinding {

    public ItemOtherChildBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundImageView ivOtherChildImage, TextView tvOtherChildDesc
            , TextView tvOtherChildName) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
