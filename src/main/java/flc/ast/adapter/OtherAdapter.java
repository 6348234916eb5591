/*
 * Item adapter for StkChildResourceBean rows inflated from item_other, with binding left to the
 * base class; TYPE_DEFAULT is 0.
 */
package flc.ast.adapter;

import bdance.dg.xiangce.R;

import flc.ast.databinding.ItemOtherBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkChildResourceBean;

public class OtherAdapter extends BaseDBRVAdapter<StkChildResourceBean, ItemOtherBinding> {
    public static final int TYPE_DEFAULT = 0;

    public OtherAdapter() {
        super(R.layout.item_other, 5);
    }
}
