/*
 * Binds a MusicBean into item_music: its image resource and name fill the views, and its selected
 * flag becomes the image view's selected state, so the row's look follows the bean on each rebind.
 */
package flc.ast.adapter;

import bdance.dg.xiangce.R;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.MusicBean;
import flc.ast.databinding.ItemMusicBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class MusicAdapter extends BaseDBRVAdapter<MusicBean, ItemMusicBinding> {
    public MusicAdapter() {
        super(R.layout.item_music, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemMusicBinding> holder, MusicBean item) {
        super.convert(holder, item);
        ItemMusicBinding dataBinding = holder.getDataBinding();
        dataBinding.ivMusicImage.setImageResource(item.imageRes);
        dataBinding.ivMusicImage.setSelected(item.selected);
        dataBinding.tvMusicName.setText(item.name);
    }
}
