/*
 * Binds a StkResourceBean into the item_action_child layout. After the base class binding, Glide
 * loads the thumbnail URL into the image view and the name fills the text view. MovieAdapter shows
 * these items as a horizontal row.
 */
package flc.ast.adapter;

import bdance.dg.xiangce.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemActionChildBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

public class ActionChildAdapter extends BaseDBRVAdapter<StkResourceBean, ItemActionChildBinding> {
    public ActionChildAdapter() {
        super(R.layout.item_action_child, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemActionChildBinding> holder, StkResourceBean item) {
        super.convert(holder, item);
        ItemActionChildBinding dataBinding = holder.getDataBinding();

        Glide.with(getContext()).load(item.getThumbnail_url()).into(dataBinding.ivActionChildImage);
        dataBinding.tvActionChildName.setText(item.getName());
    }
}
