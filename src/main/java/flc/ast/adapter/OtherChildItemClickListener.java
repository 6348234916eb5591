/*
 * Item click listener for nested resource lists. It opens the tapped item's read link in
 * BaseWebviewActivity, titled with the item's name.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResourceBean;

/**
 * Opens a tapped resource's page in a web view titled with its name.
 */
public class OtherChildItemClickListener implements OnItemClickListener {
    /**
     * Used only for its Context, which is needed to start the web view activity.
     */
    private final View view;
    /**
     * Must hold the same items in the same order as the adapter's rows, because the click position
     * indexes this list directly.
     */
    private final List<StkResourceBean> resources;

    public OtherChildItemClickListener(View view, List<StkResourceBean> resources) {
        this.view = view;
        this.resources = resources;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        // A position outside the list throws IndexOutOfBoundsException.
        StkResourceBean item = resources.get(position);
        BaseWebviewActivity.open(view.getContext(), item.getRead_url(), item.getName());
    }
}
