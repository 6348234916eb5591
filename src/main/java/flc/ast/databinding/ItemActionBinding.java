/*
 * Base for an item binding that exposes one bindable child resource bean. The subclass stores the
 * bean through setVariable and reads it when rebinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import stark.common.bean.StkChildResourceBean;

public abstract class ItemActionBinding extends ViewDataBinding {
    @Bindable
    public StkChildResourceBean mChildResource;

    public ItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
