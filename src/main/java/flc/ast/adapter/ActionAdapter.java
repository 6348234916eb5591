/*
 * Item adapter for StkChildResourceBean rows inflated from item_action, with all binding left to
 * the data-binding base class.
 */
package flc.ast.adapter;

import bdance.dg.xiangce.R;

import flc.ast.databinding.ItemActionBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkChildResourceBean;

public class ActionAdapter extends BaseDBRVAdapter<StkChildResourceBean, ItemActionBinding> {
    public ActionAdapter() {
        super(R.layout.item_action, 1);
    }
}
