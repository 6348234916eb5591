/*
 * Binds a TransitionBean into item_transition: the image resource and name go into their views,
 * and the bean's selected flag is copied to the image view's selected state. Marking an entry
 * selected therefore needs both a change to the bean and a rebind.
 */
package flc.ast.adapter;

import bdance.dg.xiangce.R;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.TransitionBean;
import flc.ast.databinding.ItemTransitionBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class TransitionAdapter extends BaseDBRVAdapter<TransitionBean, ItemTransitionBinding> {
    public TransitionAdapter() {
        super(R.layout.item_transition, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemTransitionBinding> holder, TransitionBean item) {
        super.convert(holder, item);
        ItemTransitionBinding dataBinding = holder.getDataBinding();
        dataBinding.imageView.setImageResource(item.imageRes);
        dataBinding.imageView.setSelected(item.selected);
        dataBinding.nameView.setText(item.name);
    }
}
