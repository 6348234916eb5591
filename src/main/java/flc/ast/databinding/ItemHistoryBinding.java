/*
 * Holds a history item's root linear layout. The constructor receives seven views, of which only
 * the root layout is stored as a field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class ItemHistoryBinding extends ViewDataBinding {
    @NonNull
    public final StkLinearLayout rootLayout;

    /**
     * Only rootLayout is assigned. The image, status icon and four text views passed in are not
     * kept by this class.
     */
    public ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView ivHistoryImage, ImageView ivHistoryStatus, StkLinearLayout rootLayout, TextView tvHistoryDate, TextView tvHistoryName, TextView tvHistorySize, TextView tvHistoryType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
