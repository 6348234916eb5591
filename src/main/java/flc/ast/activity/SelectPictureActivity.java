/*
 * Lets the user pick images from device storage and pass the chosen set to MusicAlbumActivity.
 * initData loads the media list off the main thread, drops entries whose files are gone, and fills
 * the three-column grid. Each grid tap toggles an item and mirrors it into mShowVideoBeans, which
 * backs the horizontal strip of chosen items. Both adapters share their backing lists with this
 * class, so the lists are edited in place and the adapters are only told to redraw. Confirm hands
 * the chosen list on through a static field once at least two items are picked.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import bdance.dg.xiangce.R;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.utils.MediaLoader;

import flc.ast.BaseAc;
import flc.ast.adapter.AddVideoAdapter;
import flc.ast.adapter.ShowVideoAdapter;
import flc.ast.bean.PictureBean;
import flc.ast.databinding.ActivitySelectPictureBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class SelectPictureActivity extends BaseAc<ActivitySelectPictureBinding> implements View.OnClickListener {

    /**
     * Static, so it must be set before this screen starts; initView reads it once to choose
     * whether the media grid or the no-permission view is shown.
     */
    public static boolean hasPermission;
    /**
     * Every media item found on the device; it becomes the grid adapter's data, so the isChecked
     * flag on its entries is the grid's selection state.
     */
    private List<SelectMediaEntity> mSelectMediaEntityList;
    private ShowVideoAdapter mShowVideoAdapter;
    private AddVideoAdapter mAddVideoAdapter;
    /**
     * Chosen items in pick order; the same list object is the strip's data and is handed to
     * MusicAlbumActivity on confirm.
     */
    private List<PictureBean> mShowVideoBeans;

    @Override
    public int onCreate() {
        return R.layout.activity_select_picture;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);

        if (hasPermission) {
            mDataBinding.tvSelectPictureNoPermission.setVisibility(View.GONE);
            mDataBinding.rvSelectPictureList.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.tvSelectPictureNoPermission.setVisibility(View.VISIBLE);
            mDataBinding.rvSelectPictureList.setVisibility(View.GONE);
        }
        mDataBinding.ivSelectPictureBack.setOnClickListener(this);
        mDataBinding.ivSelectPictureConfirm.setOnClickListener(this);
        mSelectMediaEntityList = new ArrayList<>();
        mShowVideoBeans = new ArrayList<>();
        mDataBinding.tvSelectPictureTips.setText(getString(R.string.select_picture_tips1));
        mDataBinding.rvSelectPictureList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAddVideoAdapter = new AddVideoAdapter();
        mDataBinding.rvSelectPictureList.setAdapter(mAddVideoAdapter);
        mAddVideoAdapter.setOnItemClickListener(this);
        mDataBinding.rvSelectPictureShow.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mShowVideoAdapter = new ShowVideoAdapter();
        mDataBinding.rvSelectPictureShow.setAdapter(mShowVideoAdapter);
        // The strip adapter gets this list object itself, so later add and remove calls on
        // mShowVideoBeans appear after notifyDataSetChanged without resetting the data.
        mShowVideoAdapter.setNewInstance(mShowVideoBeans);
    }

    @Override
    public void initData() {
        // accept writes into mSelectMediaEntityList and mAddVideoAdapter, so it relies on initView
        // having created both first.
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> mSelectMediaEntity = MediaLoader.loadMedia(mContext, 1);
                // drop entries whose file no longer exists
                for (int i = 0; i < mSelectMediaEntity.size(); i++) {
                    File f = FileUtils.getFileByPath(mSelectMediaEntity.get(i).getPath());
                    if (!FileUtils.isFileExists(f)) {
                        mSelectMediaEntity.remove(i);
                        // Stepping the index back re-checks the slot the removal shifted the next
                        // entry into; with A and B missing and C present, i stays at 0 while A,
                        // then B, is removed, and C is kept.
                        i--;
                    }
                }
                emitter.onNext(mSelectMediaEntity);
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                mSelectMediaEntityList.addAll(list);
                mAddVideoAdapter.setNewInstance(mSelectMediaEntityList);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The back icon closes the screen at once; confirm and other clicks go to the base class,
        // and the confirm action itself is in onClickCallback.
        if (v.getId() == R.id.ivSelectPictureBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSelectPictureConfirm) {
            // With zero or one picture chosen only a short toast is shown and the screen stays
            // open.
            if (mShowVideoBeans.size() < 2) {
                ToastUtils.showShort("\u6700\u5c11\u9009\u62e9\u4e24\u5f20\u56fe\u7247");
            } else {
                // The list is passed by reference, and this screen then finishes, so going back
                // from the album screen does not return here.
                MusicAlbumActivity.selectPictureLists = mShowVideoBeans;
                startActivity(new Intent(mContext, MusicAlbumActivity.class));
                finish();
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A checked item is unchecked and removed from the strip by matching path; an unchecked
        // one is checked and appended.
        if (mAddVideoAdapter.getItem(position).isChecked()) {
            mAddVideoAdapter.getItem(position).setChecked(false);
            for (int i = 0; i < mShowVideoBeans.size(); i++) {
                if (mAddVideoAdapter.getItem(position).getPath().equals(mShowVideoBeans.get(i).path)) {
                    mShowVideoBeans.remove(i);
                }
            }
            // The tip shows the start prompt when nothing is chosen, otherwise the count between
            // two text pieces, e.g. three chosen gives tips2 + "3" + tips3.
            if (mShowVideoBeans.size() == 0) {
                mDataBinding.tvSelectPictureTips.setText(getString(R.string.select_picture_tips1));
            } else {
                mDataBinding.tvSelectPictureTips.setText(getString(R.string.select_picture_tips2) + mShowVideoBeans.size() + getString(R.string.select_picture_tips3));
            }
            mAddVideoAdapter.notifyDataSetChanged();
            mShowVideoAdapter.notifyDataSetChanged();
        } else {
            // The check runs before adding, so sizes 0 to 11 accept one more pick and 12 shows the
            // centred toast, capping the selection at twelve.
            if (mShowVideoBeans.size() > 11) {
                ToastUtils toastUtils = ToastUtils.getDefaultMaker();
                toastUtils.setGravity(Gravity.CENTER, 0, 0);
                toastUtils.show(getString(R.string.select_picture_tips5));
            } else {
                mAddVideoAdapter.getItem(position).setChecked(true);
                mShowVideoBeans.add(new PictureBean(mAddVideoAdapter.getItem(position).getPath(), mAddVideoAdapter.getItem(position).getDuration(), false));
                mDataBinding.tvSelectPictureTips.setText(getString(R.string.select_picture_tips2) + mShowVideoBeans.size() + getString(R.string.select_picture_tips3));
                mAddVideoAdapter.notifyDataSetChanged();
                mShowVideoAdapter.notifyDataSetChanged();
            }
        }
        // Scrolls the strip to its last entry after every tap, so the newest pick is in view.
        mDataBinding.rvSelectPictureShow.scrollToPosition(mShowVideoAdapter.getItemCount() - 1);
    }
}
