/*
 * Grid adapter for picked media entries. Each SelectMediaEntity is drawn by AddVideoItemProvider,
 * which loads the entry's path into a rounded image with Glide. It also copies isChecked onto the
 * selector view's selected state, so the tick follows the entity on each rebind. An empty-state
 * provider is registered alongside it.
 */
package flc.ast.adapter;

import bdance.dg.xiangce.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

public class AddVideoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public AddVideoAdapter() {
        super(3);
        int parentWidth = ScreenUtils.getScreenWidth() / 3;
        // The empty provider gets one third of the screen width converted from pixels to dp; a
        // 1080 px screen gives 360 px, or 120 dp at a density of 3.
        addItemProvider(new StkEmptyProvider<>(SizeUtils.px2dp(parentWidth), 136));
        addItemProvider(new AddVideoItemProvider());
    }

    public class AddVideoItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_add_video;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object o) {
            SelectMediaEntity item = (SelectMediaEntity) o;
            Glide.with(getContext())
                    .load(item.getPath())
                    .into((RoundImageView) baseViewHolder.getView(R.id.ivAddVideoImage));
            baseViewHolder.getView(R.id.ivAddVideoSelector).setSelected(item.isChecked());
        }
    }
}
