/*
 * Adapter that shows filter choices with the item_transition row layout, showing each item's icon,
 * name and selected state.
 */
package flc.ast.adapter;

import bdance.dg.xiangce.R;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.pmu.bean.FilterItem;

import flc.ast.databinding.ItemTransitionBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Uses ItemTransitionBinding, so the row views are imageView and nameView.
 */
public class FilterAdapter extends BaseDBRVAdapter<FilterItem, ItemTransitionBinding> {
    public FilterAdapter() {
        super(R.layout.item_transition, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemTransitionBinding> holder, FilterItem item) {
        // Runs the base binding first, then sets the row's views from the item.
        super.convert(holder, item);
        ItemTransitionBinding dataBinding = holder.getDataBinding();
        // Selected state is set on every bind, so recycled rows follow the item.
        dataBinding.imageView.setImageResource(item.icon);
        dataBinding.imageView.setSelected(item.isSelected());
        dataBinding.nameView.setText(item.name);
    }
}
