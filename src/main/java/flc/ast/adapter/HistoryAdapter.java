/*
 * Lists HistoryBean entries through a provider-based multi-type adapter. Two providers are
 * registered, a single-span provider and HistoryItemProvider, and items of view type 1 are drawn
 * by HistoryItemProvider. It loads the item's path into a rounded image and copies name,
 * updateTime, size and videoTime into four text views.
 */
package flc.ast.adapter;

import bdance.dg.xiangce.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.HistoryBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.view.RoundImageView;

public class HistoryAdapter extends StkProviderMultiAdapter<HistoryBean> {
    public HistoryAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new HistoryItemProvider());
    }

    public class HistoryItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_history;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object o) {
            HistoryBean item = (HistoryBean) o;
            // A new RequestOptions is made on each bind, so the no-cache settings below apply to
            // this one Glide request only.
            RequestOptions options = new RequestOptions();
            // Memory and disk caching are both off, so each bind reads path afresh, even if
            // the file there has changed.
            options.skipMemoryCache(true);
            options.diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(getContext()).load(item.path).apply(options)
                    .into((RoundImageView) baseViewHolder.getView(R.id.ivHistoryImage));
            baseViewHolder.setText(R.id.tvHistoryName, item.name);
            baseViewHolder.setText(R.id.tvHistoryCreateTime, item.updateTime);
            baseViewHolder.setText(R.id.tvHistorySize, item.size);
            baseViewHolder.setText(R.id.tvHistoryVideoTime, item.videoTime);
        }
    }
}
