/*
 * Multi-type adapter for the vertical sections built by MovieAdapter. Alongside a single-span
 * provider, OtherChildItemProvider draws items of view type 1. It loads the thumbnail URL into a
 * rounded image with Glide and sets the name and description text.
 */
package flc.ast.adapter;

import bdance.dg.xiangce.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResourceBean;

public class OtherChildAdapter extends StkProviderMultiAdapter<StkResourceBean> {
    public OtherChildAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new OtherChildItemProvider());
    }

    public class OtherChildItemProvider extends BaseItemProvider {

        @Override
        public int getLayoutId() {
            return R.layout.item_other_child;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object o) {
            StkResourceBean item = (StkResourceBean) o;
            // The view is cast to RoundImageView, so item_other_child must declare
            // ivOtherChildImage as that type or the cast throws.
            Glide.with(getContext()).load(item.getThumbnail_url())
                    .into((RoundImageView) baseViewHolder.getView(R.id.ivOtherChildImage));
            baseViewHolder.setText(R.id.tvOtherChildName, item.getName());
            baseViewHolder.setText(R.id.tvOtherChildDesc, item.getDesc());
        }
    }
}
