/*
 * Base binding for a grouped resource item; it holds the StkChildResourceBean that the subclass
 * reads when it rebinds, and it declares no view fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import stark.common.bean.StkChildResourceBean;

public abstract class ItemOtherBinding extends ViewDataBinding {

    /**
     * Set through setVariable with id 5; null leaves the bound views with null text and a null
     * list.
     */
    @Bindable
    public StkChildResourceBean mChildResource;

    public ItemOtherBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
