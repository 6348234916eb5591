/*
 * Base binding for the speed item layout that exposes a CircleRelativeLayout and the speed name
 * text as public final fields, so callers reach both views directly without view lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CircleRelativeLayout;

public abstract class ItemVideoSpeedBinding extends ViewDataBinding {

    @NonNull
    public final CircleRelativeLayout circleLayout;
    @NonNull
    public final TextView tvVideoSpeedName;

    public ItemVideoSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleRelativeLayout circleLayout, TextView tvVideoSpeedName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleLayout = circleLayout;
        this.tvVideoSpeedName = tvVideoSpeedName;
    }
}
