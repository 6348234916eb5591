/*
 * Binds a VideoSpeedBean into item_video_speed. The name is set on every bind, and the selected
 * flag decides whether the circle behind it shows and whether the text is white or grey.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import bdance.dg.xiangce.R;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.VideoSpeedBean;
import flc.ast.databinding.ItemVideoSpeedBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class VideoSpeedAdapter extends BaseDBRVAdapter<VideoSpeedBean, ItemVideoSpeedBinding> {
    public VideoSpeedAdapter() {
        super(R.layout.item_video_speed, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemVideoSpeedBinding> holder, VideoSpeedBean item) {
        super.convert(holder, item);
        ItemVideoSpeedBinding dataBinding = holder.getDataBinding();
        dataBinding.tvVideoSpeedName.setText(item.name);

        if (item.selected) {
            dataBinding.circleLayout.setVisibility(View.VISIBLE);
            dataBinding.tvVideoSpeedName.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            // INVISIBLE, unlike GONE, keeps the circle's space in the layout.
            dataBinding.circleLayout.setVisibility(View.INVISIBLE);
            dataBinding.tvVideoSpeedName.setTextColor(Color.parseColor("#999999"));
        }
    }
}
