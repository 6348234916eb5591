/*
 * Previews two clips one after the other in a single player before merging them into one video.
 * The static videoSplitLists is read at indexes 0 and 1, and playFlag (1 or 2) tracks which of
 * those two clips is loaded. totalDuration, the seek bar range and the labels follow that clip.
 * Tapping a thumbnail opens SelectVideoActivity with request code 100 or 200, and onActivityResult
 * replaces that slot; the exchange button swaps the slots. Confirm merges the paths in list order
 * through VideoEditorHolder.editor and, on success, hands the output path and type 2 to
 * VideoResultActivity.
 */
package flc.ast.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import bdance.dg.xiangce.R;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.ve.VideoEditorHolder;
import com.stark.ve.core.EditorListener;

import flc.ast.BaseAc;
import flc.ast.bean.PictureBean;
import flc.ast.databinding.ActivityVideoSplitBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VideoSplitActivity extends BaseAc<ActivityVideoSplitBinding> implements View.OnClickListener {

    private Handler mHandler;
    /**
     * Same 500 ms self-reposting tick as the result screen: copies the player position into the
     * label and seek bar until stopTime removes it.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvVideoSplitCurrentTime.setText(TimeUtils.millis2String(mDataBinding.vvVideoSplit.getCurrentPosition(), "mm:ss"));
            mDataBinding.sbVideoSplit.setProgress(mDataBinding.vvVideoSplit.getCurrentPosition());
            mHandler.postDelayed(this, 500);
        }
    };
    /**
     * 需传入拼接的视频列表
     */
    public static List<PictureBean> videoSplitLists;
    /**
     * 1 when the first clip is loaded in the player, 2 when the second is; the completion listener
     * and onActivityResult branch on it.
     */
    private int playFlag;
    private String oneVideoUrl;
    /**
     * Length in milliseconds of a clip, used as the seek bar maximum and the total label.
     */
    private long totalDuration;
    private String twoVideoUrl;

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mHandler=new Handler();
        playFlag=1;
        // Indexes 0 and 1 are read without a size check, so the list must hold two clips before
        // launch.
        oneVideoUrl = videoSplitLists.get(0).path;
        totalDuration = videoSplitLists.get(0).duration;
        twoVideoUrl = videoSplitLists.get(1).path;
        Glide.with(mContext).load(oneVideoUrl).into(mDataBinding.ivVideoSplitOne);
        Glide.with(mContext).load(twoVideoUrl).into(mDataBinding.ivVideoSplitTwo);
        mDataBinding.tvVideoSplitTotalTime.setText(TimeUtils.millis2String(totalDuration, "mm:ss"));
        mDataBinding.vvVideoSplit.setVideoPath(oneVideoUrl);
        mDataBinding.vvVideoSplit.seekTo(1);
        mDataBinding.sbVideoSplit.setMax((int) totalDuration);
        // Loads the other clip and starts it, so playback loops 1, 2, 1, ... until paused. The
        // range, labels and icon are reset for the new clip first.
        mDataBinding.vvVideoSplit.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (playFlag==1){
                    playFlag=2;
                    totalDuration = videoSplitLists.get(1).duration;
                    mDataBinding.vvVideoSplit.setVideoPath(twoVideoUrl);
                }else {
                    playFlag=1;
                    totalDuration = videoSplitLists.get(0).duration;
                    mDataBinding.vvVideoSplit.setVideoPath(oneVideoUrl);
                }
                mDataBinding.sbVideoSplit.setMax((int) totalDuration);
                mDataBinding.tvVideoSplitCurrentTime.setText("00:00");
                mDataBinding.tvVideoSplitTotalTime.setText(TimeUtils.millis2String(totalDuration, "mm:ss"));
                mDataBinding.ivVideoSplitPlay.setImageResource(R.drawable.icon_pause);
                mDataBinding.vvVideoSplit.start();
            }
        });
        mDataBinding.ivVideoSplitBack.setOnClickListener(this);
        mDataBinding.ivVideoSplitConfirm.setOnClickListener(this);
        mDataBinding.ivVideoSplitPlay.setOnClickListener(this);
        mDataBinding.ivVideoSplitOne.setOnClickListener(this);
        mDataBinding.ivVideoSplitExchange.setOnClickListener(this);
        mDataBinding.ivVideoSplitTwo.setOnClickListener(this);
        mDataBinding.sbVideoSplit.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seek on release; progress is in milliseconds of whichever clip is loaded.
                mDataBinding.vvVideoSplit.seekTo(seekBar.getProgress());
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Handles results from the thumbnail pickers: code 100 replaces slot 0 and code 200 replaces
     * slot 1. Each becomes a new PictureBean built from the exchangeUrl and exchangeDuration
     * extras, with the duration defaulting to 0 when absent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK){
            if (requestCode==100){
                String exchangeUrl = data.getStringExtra("exchangeUrl");
                long exchangeDuration = data.getLongExtra("exchangeDuration", 0);
                videoSplitLists.set(0,new PictureBean(exchangeUrl,exchangeDuration,false));
                oneVideoUrl = videoSplitLists.get(0).path;
                totalDuration = videoSplitLists.get(0).duration;
                Glide.with(mContext).load(oneVideoUrl).into(mDataBinding.ivVideoSplitOne);
                // The player, bar and labels are reloaded only if the replaced slot is the clip
                // currently loaded; otherwise only the thumbnail changes.
                if (playFlag==1){
                    mDataBinding.sbVideoSplit.setMax((int) totalDuration);
                    mDataBinding.tvVideoSplitCurrentTime.setText("00:00");
                    mDataBinding.tvVideoSplitTotalTime.setText(TimeUtils.millis2String(totalDuration, "mm:ss"));
                    mDataBinding.vvVideoSplit.setVideoPath(oneVideoUrl);
                }
                // Rewinds whichever clip is loaded so a frame is shown after returning from the
                // picker.
                mDataBinding.vvVideoSplit.seekTo(1);
            }else if (requestCode==200){
                String exchangeUrl = data.getStringExtra("exchangeUrl");
                long exchangeDuration = data.getLongExtra("exchangeDuration", 0);
                videoSplitLists.set(1,new PictureBean(exchangeUrl,exchangeDuration,false));
                twoVideoUrl = videoSplitLists.get(1).path;
                totalDuration = videoSplitLists.get(1).duration;
                Glide.with(mContext).load(twoVideoUrl).into(mDataBinding.ivVideoSplitTwo);
                if (playFlag==2){
                    mDataBinding.tvVideoSplitCurrentTime.setText("00:00");
                    mDataBinding.tvVideoSplitTotalTime.setText(TimeUtils.millis2String(totalDuration, "mm:ss"));
                    mDataBinding.sbVideoSplit.setMax((int) totalDuration);
                    mDataBinding.vvVideoSplit.setVideoPath(twoVideoUrl);
                }
                mDataBinding.vvVideoSplit.seekTo(1);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivVideoSplitBack:
                finish();
                break;
            case R.id.ivVideoSplitExchange:
                // Swaps the two items in the shared list, so the merge order changes too, and
                // restarts the preview from the new first clip with playFlag 1.
                Collections.swap(videoSplitLists,0,1);
                oneVideoUrl = videoSplitLists.get(0).path;
                twoVideoUrl = videoSplitLists.get(1).path;
                Glide.with(mContext).load(oneVideoUrl).into(mDataBinding.ivVideoSplitOne);
                Glide.with(mContext).load(twoVideoUrl).into(mDataBinding.ivVideoSplitTwo);
                mDataBinding.vvVideoSplit.setVideoPath(oneVideoUrl);
                playFlag=1;
                totalDuration = videoSplitLists.get(0).duration;
                mDataBinding.sbVideoSplit.setMax((int) totalDuration);
                mDataBinding.tvVideoSplitCurrentTime.setText("00:00");
                mDataBinding.tvVideoSplitTotalTime.setText(TimeUtils.millis2String(totalDuration, "mm:ss"));
                mDataBinding.vvVideoSplit.seekTo(1);
                break;
            case R.id.ivVideoSplitOne:
                mDataBinding.ivVideoSplitPlay.setImageResource(R.drawable.icon_play);
                stopTime();
                // The picker gets type 2 and the current path through its statics; request code
                // 100 tells onActivityResult to fill slot 0. The player itself is paused by
                // onPause once the picker covers this screen.
                SelectVideoActivity.selectVideoType=2;
                SelectVideoActivity.selectVideoUrl=videoSplitLists.get(0).path;
                SelectVideoActivity.hasPermission=true;
                startActivityForResult(new Intent(mContext, SelectVideoActivity.class),100);
                break;
            case R.id.ivVideoSplitTwo:
                mDataBinding.ivVideoSplitPlay.setImageResource(R.drawable.icon_play);
                stopTime();
                // Same hand-off for the second slot, with request code 200 so the result fills
                // slot 1.
                SelectVideoActivity.selectVideoType=2;
                SelectVideoActivity.selectVideoUrl=videoSplitLists.get(1).path;
                SelectVideoActivity.hasPermission=true;
                startActivityForResult(new Intent(mContext, SelectVideoActivity.class),200);
                break;
            case R.id.ivVideoSplitPlay:
                // The player's own state, not the icon, decides whether this tap pauses or plays.
                if (mDataBinding.vvVideoSplit.isPlaying()){
                    mDataBinding.ivVideoSplitPlay.setImageResource(R.drawable.icon_play);
                    mDataBinding.vvVideoSplit.pause();
                    stopTime();
                }else {
                    mDataBinding.ivVideoSplitPlay.setImageResource(R.drawable.icon_pause);
                    mDataBinding.vvVideoSplit.start();
                    startTime();
                }
                break;
            default:
                // Confirm has no case here and falls to the base class handler; the merge itself
                // runs in onClickCallback.
                super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.ivVideoSplitConfirm:
                // Paths are collected in current list order, so an exchange beforehand reverses
                // the merged order.
                ArrayList<String> videoPaths=new ArrayList<>();
                for (PictureBean videoSplitList : videoSplitLists) {
                    videoPaths.add(videoSplitList.path);
                }
                showDialog("正在拼接视频0%");
                // The listener's onProgress rewrites the dialog text with the percent; failure
                // hides the dialog and shows a centered toast.
                VideoEditorHolder.editor.merge(videoPaths, new EditorListener() {
                    @Override
                    public void onFailed(String errorMessage) {
                        hideDialog();
                        ToastUtils toastUtils=new ToastUtils();
                        toastUtils.setGravity(Gravity.CENTER,0,0);
                        toastUtils.show("视频拼接失败，请换个视频尝试");
                    }

                    @Override
                    public void onProgress(int progress) {
                        showDialog("正在拼接视频"+progress+"%");
                    }

                    @Override
                    public void onSuccess(String videoResultUrl) {
                        hideDialog();
                        // The output path goes to VideoResultActivity through its statics; type 2
                        // makes that screen save into /appVideoSplit.
                        VideoResultActivity.videoResultUrl=videoResultUrl;
                        VideoResultActivity.videoResultType=2;
                        startActivity(new Intent(mContext,VideoResultActivity.class));
                    }
                });
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_split;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTime();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops the player, so the icon and the tick stop with it.
        mDataBinding.vvVideoSplit.pause();
        mDataBinding.ivVideoSplitPlay.setImageResource(R.drawable.icon_play);
        stopTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On return the loaded clip is rewound to 1 ms; the icon was already reset to play in
        // onPause.
        mDataBinding.vvVideoSplit.seekTo(1);
    }
}
