/*
 * Binds each PictureBean into item_show_video by loading its path into the image view with Glide
 * after the base binding. No other field is shown, so rows differ only by their image.
 */
package flc.ast.adapter;

import bdance.dg.xiangce.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.PictureBean;
import flc.ast.databinding.ItemShowVideoBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ShowVideoAdapter extends BaseDBRVAdapter<PictureBean, ItemShowVideoBinding> {
    public ShowVideoAdapter() {
        super(R.layout.item_show_video, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemShowVideoBinding> holder, PictureBean item) {
        super.convert(holder, item);
        ItemShowVideoBinding dataBinding = holder.getDataBinding();
        Glide.with(getContext()).load(item.path).into(dataBinding.imageView);
    }
}
