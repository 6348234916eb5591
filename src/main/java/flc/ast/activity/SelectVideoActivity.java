/*
 * Lets the user pick videos and routes the choice either to an editing screen chosen by the static
 * selectVideoType or back to the caller as a result. initData loads media off the main thread,
 * drops missing files and fills the grid; grid taps are mirrored into mShowVideoBeans, which backs
 * the strip. With type 2 and an empty selectVideoUrl the grid allows two picks for
 * VideoSplitActivity. Every other case is single-choice: checkedPosition remembers the ticked grid
 * item and the strip holds one entry. Callers set the static fields before starting; onDestroy
 * clears selectVideoUrl.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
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
import flc.ast.databinding.ActivitySelectVideoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class SelectVideoActivity extends BaseAc<ActivitySelectVideoBinding> implements View.OnClickListener {

    /**
     * A non-empty value puts type 2 into replace mode, where confirm returns the pick to the
     * caller instead of opening the split screen.
     */
    public static String selectVideoUrl;
    /**
     * Chooses the confirm target: 1 opens VideoSpeedActivity, 2 the split screen or replace mode,
     * 3 VideoTailorActivity; any other value makes confirm do nothing.
     */
    public static int selectVideoType;
    /**
     * Read once in initView to show either the grid or the no-permission view.
     */
    public static boolean hasPermission;
    private ShowVideoAdapter mShowVideoAdapter;
    private AddVideoAdapter mAddVideoAdapter;
    private List<PictureBean> mShowVideoBeans;
    private List<SelectMediaEntity> mSelectMediaEntityList;
    /**
     * Grid index of the ticked item in single-choice mode; it starts at 0, so the first tap clears
     * item 0's tick before setting the new one.
     */
    private int checkedPosition;

    @Override
    public int onCreate() {
        return R.layout.activity_select_video;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);

        if (hasPermission) {
            mDataBinding.tvSelectVideoNoPermission.setVisibility(View.GONE);
            mDataBinding.rvSelectVideoList.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.tvSelectVideoNoPermission.setVisibility(View.VISIBLE);
            mDataBinding.rvSelectVideoList.setVisibility(View.GONE);
        }
        mDataBinding.ivSelectVideoBack.setOnClickListener(this);
        mDataBinding.ivSelectVideoConfirm.setOnClickListener(this);
        mSelectMediaEntityList = new ArrayList<>();
        mShowVideoBeans = new ArrayList<>();
        checkedPosition = 0;
        mDataBinding.tvSelectVideoTips.setText(getString(R.string.select_picture_tips1));
        mDataBinding.rvSelectVideoList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAddVideoAdapter = new AddVideoAdapter();
        mDataBinding.rvSelectVideoList.setAdapter(mAddVideoAdapter);
        mAddVideoAdapter.setOnItemClickListener(this);
        mDataBinding.rvSelectVideoShow.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mShowVideoAdapter = new ShowVideoAdapter();
        mDataBinding.rvSelectVideoShow.setAdapter(mShowVideoAdapter);
        mShowVideoAdapter.setNewInstance(mShowVideoBeans);
    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> mSelectMediaEntity = MediaLoader.loadMedia(mContext, 2);
                // drop entries whose file no longer exists
                for (int i = 0; i < mSelectMediaEntity.size(); i++) {
                    File f = FileUtils.getFileByPath(mSelectMediaEntity.get(i).getPath());
                    if (!FileUtils.isFileExists(f)) {
                        mSelectMediaEntity.remove(i);
                        // Stepping back re-checks the entry that slid into the removed slot, so
                        // consecutive missing files are all dropped.
                        i--;
                    }
                }
                emitter.onNext(mSelectMediaEntity);
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                // Relies on initView having created the list and grid adapter before this result
                // arrives.
                mSelectMediaEntityList.addAll(list);
                mAddVideoAdapter.setNewInstance(mSelectMediaEntityList);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Back closes at once; confirm reaches onClickCallback through the base class.
        if (v.getId() == R.id.ivSelectVideoBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSelectVideoConfirm) {
            switch (selectVideoType) {
                case 1://视频变速
                    if (mShowVideoBeans.size() == 0) {
                        ToastUtils.showShort("\u8bf7\u5148\u9009\u62e9\u4e00\u4e2a\u89c6\u9891");
                    } else {
                        // Only the first strip entry is used, and this screen is not finished,
                        // unlike the split and replace paths.
                        VideoSpeedActivity.videoSpeedUrl = mShowVideoBeans.get(0).path;
                        VideoSpeedActivity.videoSpeedTotalDuration = mShowVideoBeans.get(0).duration;
                        startActivity(new Intent(mContext, VideoSpeedActivity.class));
                    }
                    break;
                case 2:
                    if (TextUtils.isEmpty(selectVideoUrl)) {//视频剪辑
                        // Taps cap the list at two, so this check passes only with exactly two
                        // videos.
                        if (mShowVideoBeans.size() < 2) {
                            ToastUtils.showShort("\u8bf7\u9009\u62e9\u4e24\u4e2a\u89c6\u9891");
                        } else {
                            // The list is passed by reference through a static field before this
                            // screen finishes.
                            VideoSplitActivity.videoSplitLists = mShowVideoBeans;
                            startActivity(new Intent(mContext, VideoSplitActivity.class));
                            finish();
                        }
                    } else {//视频编辑模块更换视频
                        if (mShowVideoBeans.size() == 0) {
                            ToastUtils.showShort("\u8bf7\u5148\u9009\u62e9\u4e00\u4e2a\u89c6\u9891");
                        } else {
                            Intent intent = new Intent();
                            // The caller receives the path and duration under the extras
                            // "exchangeUrl" and "exchangeDuration" with RESULT_OK.
                            intent.putExtra("exchangeUrl", mShowVideoBeans.get(0).path);
                            intent.putExtra("exchangeDuration", mShowVideoBeans.get(0).duration);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    }
                    break;
                case 3://视频裁剪
                    if (mShowVideoBeans.size() == 0) {
                        ToastUtils.showShort("\u8bf7\u5148\u9009\u62e9\u4e00\u4e2a\u89c6\u9891");
                    } else {
                        // As with type 1, only the first entry is sent and this screen stays open.
                        VideoTailorActivity.videoTailorUrl = mShowVideoBeans.get(0).path;
                        VideoTailorActivity.videoTailorTotalDuration = mShowVideoBeans.get(0).duration;
                        startActivity(new Intent(mContext, VideoTailorActivity.class));
                    }
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so a later launch with type 2 takes the two-video path unless the caller sets a
        // URL again.
        selectVideoUrl = "";
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only type 2 without a replace URL is multi-select; all other cases use the single-choice
        // code.
        if (selectVideoType == 2) {//视频剪辑
            if (TextUtils.isEmpty(selectVideoUrl)) {
                if (mAddVideoAdapter.getItem(position).isChecked()) {
                    mAddVideoAdapter.getItem(position).setChecked(false);
                    for (int i = 0; i < mShowVideoBeans.size(); i++) {
                        if (mAddVideoAdapter.getItem(position).getPath().equals(mShowVideoBeans.get(i).path)) {
                            mShowVideoBeans.remove(i);
                        }
                    }
                    if (mShowVideoBeans.size() == 0) {
                        mDataBinding.tvSelectVideoTips.setText(getString(R.string.select_picture_tips1));
                    } else {
                        mDataBinding.tvSelectVideoTips.setText(getString(R.string.select_picture_tips2) + mShowVideoBeans.size() + getString(R.string.select_picture_tips3));
                    }
                    mAddVideoAdapter.notifyDataSetChanged();
                    mShowVideoAdapter.notifyDataSetChanged();
                } else {
                    // Sizes 0 and 1 accept one more pick; at 2 the centred toast refuses a third.
                    if (mShowVideoBeans.size() > 1) {
                        ToastUtils toastUtils = ToastUtils.getDefaultMaker();
                        toastUtils.setGravity(Gravity.CENTER, 0, 0);
                        toastUtils.show(getString(R.string.select_picture_tips4));
                    } else {
                        mAddVideoAdapter.getItem(position).setChecked(true);
                        mShowVideoBeans.add(new PictureBean(mAddVideoAdapter.getItem(position).getPath(), mAddVideoAdapter.getItem(position).getDuration(), false));
                        mDataBinding.tvSelectVideoTips.setText(getString(R.string.select_picture_tips2) + mShowVideoBeans.size() + getString(R.string.select_picture_tips3));
                        mAddVideoAdapter.notifyDataSetChanged();
                        mShowVideoAdapter.notifyDataSetChanged();
                    }
                }
            } else {//视频剪辑模块内更换视频
                // Single choice: the old tick is cleared by index and the new one set, and the
                // strip's one entry is replaced rather than appended; tapping the ticked item
                // again leaves it ticked.
                mAddVideoAdapter.getItem(checkedPosition).setChecked(false);
                mAddVideoAdapter.getItem(position).setChecked(true);
                checkedPosition = position;
                mAddVideoAdapter.notifyDataSetChanged();
                mDataBinding.tvSelectVideoTips.setText(getString(R.string.select_picture_tips));
                if (mShowVideoBeans.size() == 0) {
                    mShowVideoBeans.add(new PictureBean(mAddVideoAdapter.getItem(position).getPath(), mAddVideoAdapter.getItem(position).getDuration(), false));
                } else {
                    mShowVideoBeans.set(0, new PictureBean(mAddVideoAdapter.getItem(position).getPath(), mAddVideoAdapter.getItem(position).getDuration(), false));
                }
                mShowVideoAdapter.notifyDataSetChanged();
            }
        } else {
            // Same single-choice handling as the replace branch, used for types other than 2.
            mAddVideoAdapter.getItem(checkedPosition).setChecked(false);
            mAddVideoAdapter.getItem(position).setChecked(true);
            checkedPosition = position;
            mAddVideoAdapter.notifyDataSetChanged();
            mDataBinding.tvSelectVideoTips.setText(getString(R.string.select_picture_tips));
            if (mShowVideoBeans.size() == 0) {
                mShowVideoBeans.add(new PictureBean(mAddVideoAdapter.getItem(position).getPath(), mAddVideoAdapter.getItem(position).getDuration(), false));
            } else {
                mShowVideoBeans.set(0, new PictureBean(mAddVideoAdapter.getItem(position).getPath(), mAddVideoAdapter.getItem(position).getDuration(), false));
            }
            mShowVideoAdapter.notifyDataSetChanged();
        }
    }
}
