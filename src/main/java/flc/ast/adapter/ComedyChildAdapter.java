/*
 * Binds a StkResourceBean into item_comedy_child after the base binding: Glide loads its thumbnail
 * URL into the image view, and its name fills the text view. MovieAdapter lays these items out as
 * a two-column grid.
 */
package flc.ast.adapter;

import bdance.dg.xiangce.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemComedyChildBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

public class ComedyChildAdapter extends BaseDBRVAdapter<StkResourceBean, ItemComedyChildBinding> {
    public ComedyChildAdapter() {
        super(R.layout.item_comedy_child, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemComedyChildBinding> holder, StkResourceBean item) {
        super.convert(holder, item);
        ItemComedyChildBinding dataBinding = holder.getDataBinding();

        Glide.with(getContext()).load(item.getThumbnail_url()).into(dataBinding.imageView);
        dataBinding.nameView.setText(item.getName());
    }
}
