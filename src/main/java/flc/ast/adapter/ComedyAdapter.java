/*
 * Item adapter for StkChildResourceBean rows inflated from item_comedy, with binding done entirely
 * by the base class.
 */
package flc.ast.adapter;

import bdance.dg.xiangce.R;

import flc.ast.databinding.ItemComedyBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkChildResourceBean;

public class ComedyAdapter extends BaseDBRVAdapter<StkChildResourceBean, ItemComedyBinding> {
    public ComedyAdapter() {
        super(R.layout.item_comedy, 2);
    }
}
