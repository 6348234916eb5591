// Replacement for androidx.databinding's DataBinderMapper (databinding-runtime), which no registry serves: the app's layout-to-binding lookup.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** Returns the layout id for a root tag "layout/<name>_0", or 0 for any other tag. */
    public abstract int getLayoutId(String tag);
}
