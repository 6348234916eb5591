/*
 * Previews the chosen video with a play and pause button and a playback clock, and offers five
 * speeds in a horizontal list. The caller sets the static path and duration first, because
 * initView reads them once. Taps on back and play are handled in onClick. Taps on confirm go
 * through BaseAc to onClickCallback, which sends the path and the selected speed to the editor and
 * then passes the output path to VideoResultActivity. The clock is a self-reposting Runnable that
 * is started on play and stopped on pause, completion, onPause and onDestroy.
 */
package flc.ast.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import bdance.dg.xiangce.R;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.ve.EditorManager;
import com.stark.ve.core.IEditListener;

import flc.ast.BaseAc;
import flc.ast.adapter.VideoSpeedAdapter;
import flc.ast.bean.VideoSpeedBean;
import flc.ast.databinding.ActivityVideoSpeedBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Speed change of one video: previews it, lets the user pick a speed and makes the new video.
 */
public class VideoSpeedActivity extends BaseAc<ActivityVideoSpeedBinding> {

    /**
     * Both statics must be set before this activity starts, because initView reads them once.
     */
    public static String videoSpeedUrl;
    /**
     * Length of the video in milliseconds, shown once in the total-time label with the "mm:ss"
     * pattern.
     */
    public static long videoSpeedTotalDuration;
    /**
     * Built in initView on the UI thread, so the clock Runnable runs there and can touch views.
     */
    private Handler mHandler;
    /**
     * Holds the five VideoSpeedBean rows, and its item at mSpeedPosition supplies the rate sent to
     * the editor.
     */
    private VideoSpeedAdapter mVideoSpeedAdapter;
    /**
     * Index of the selected speed; 1 is the 1.0x entry, created as selected.
     */
    private int mSpeedPosition = 1;

    // Refreshes the shown playback position every 500 ms while playing
    private final Runnable mTaskUpdateTime = new Runnable() {
        // Each run shows the current position and schedules the next run, so the clock keeps
        // ticking until stopTime removes it.
        @Override
        public void run() {
            // getCurrentPosition is in milliseconds. For example, 65000 is shown as "01:05".
            mDataBinding.tvVideoSpeedTime.setText(TimeUtils.millis2String(mDataBinding.vvVideoSpeed.getCurrentPosition(), "mm:ss"));
            // The repost makes the Runnable a loop. Without a matching stopTime it runs for as
            // long as the activity lives.
            mHandler.postDelayed(this, 500);
        }
    };

    /**
     * Posts at once instead of after a delay, so the label updates as soon as play starts.
     */
    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    /**
     * Removes the pending repost, which ends the loop. Calling it while the clock is not running
     * does nothing harmful.
     */
    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_speed;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        // Must exist before any call to startTime or stopTime, and the completion listener set
        // below calls stopTime.
        mHandler = new Handler();
        // Set once here, because the duration comes from the caller rather than from the player.
        mDataBinding.tvVideoSpeedTotalTime.setText(TimeUtils.millis2String(videoSpeedTotalDuration, "mm:ss"));
        mDataBinding.vvVideoSpeed.setVideoPath(videoSpeedUrl);
        // Places the player 1 ms into the video before any playback. onResume and the completion
        // listener seek to the same point.
        mDataBinding.vvVideoSpeed.seekTo(1);
        // At the end of the video the screen goes back to its stopped state. The clock reads
        // 00:00, the icon shows play and the position returns to the start, so the next tap
        // replays from the beginning.
        mDataBinding.vvVideoSpeed.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mDataBinding.tvVideoSpeedTime.setText("00:00");
                mDataBinding.ivVideoSpeedPlay.setImageResource(R.drawable.aabf);
                mediaPlayer.seekTo(1);
                // Without this, the Runnable would keep reposting after playback ended.
                stopTime();
            }
        });
        // All three views share this activity as listener, so onClick below tells them apart by
        // id.
        mDataBinding.tvVideoSpeedBack.setOnClickListener(this);
        mDataBinding.tvVideoSpeedConfirm.setOnClickListener(this);
        mDataBinding.ivVideoSpeedPlay.setOnClickListener(this);

        // Horizontal, non-reversed list, so the speeds read from slowest to fastest.
        mDataBinding.rvVideoSpeed.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mVideoSpeedAdapter = new VideoSpeedAdapter();
        mDataBinding.rvVideoSpeed.setAdapter(mVideoSpeedAdapter);
        // BaseAc passes the item click on to onItemClickCallback, which moves the selection.
        mVideoSpeedAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The order matters: index 1 must be the one created as selected (1.0x), because
        // mSpeedPosition starts at 1. Reordering these rows needs the same change there.
        List<VideoSpeedBean> speeds = new ArrayList<>();
        speeds.add(new VideoSpeedBean("0.5x", 0.5f, false));
        speeds.add(new VideoSpeedBean("1.0x", 1.0f, true));
        speeds.add(new VideoSpeedBean("1.5x", 1.5f, false));
        speeds.add(new VideoSpeedBean("2.0x", 2.0f, false));
        speeds.add(new VideoSpeedBean("3.0x", 3.0f, false));
        // Hands the new list to the adapter.
        mVideoSpeedAdapter.setNewInstance(speeds);
    }

    /**
     * Overrides BaseAc's onClick so that back and play are handled here, and only other ids reach
     * onClickCallback.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back closes the screen without making a new video.
        if (id == R.id.tvVideoSpeedBack) {
            finish();
        } else if (id == R.id.ivVideoSpeedPlay) {
            // aabf is the icon for stopped playback, aazt the one for playing.
            if (mDataBinding.vvVideoSpeed.isPlaying()) {
                // Pausing keeps the position, so the next tap resumes where playback stopped.
                mDataBinding.ivVideoSpeedPlay.setImageResource(R.drawable.aabf);
                mDataBinding.vvVideoSpeed.pause();
                stopTime();
            } else {
                mDataBinding.ivVideoSpeedPlay.setImageResource(R.drawable.aazt);
                mDataBinding.vvVideoSpeed.start();
                startTime();
            }
        } else {
            // BaseAc then calls onClickCallback, where the confirm button is handled.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Only the confirm button acts here, and other ids are ignored.
        if (v.getId() == R.id.tvVideoSpeedConfirm) {
            // The progress dialog opens at 0% before the editor starts, so the user sees it right
            // away.
            showDialog("视频变速中0%");
            // The rate comes from the row at mSpeedPosition. For example, after a tap on index 3
            // the editor gets 2.0f, and with no tap it gets 1.0f.
            EditorManager.editor.changeSpeed(videoSpeedUrl, mVideoSpeedAdapter.getItem(mSpeedPosition).speed,
                    new IEditListener() {
                        @Override
                        public void onProgress(int percent) {
                            // Each report rewrites the same dialog's text with the new percent.
                            showDialog("视频变速中" + percent + "%");
                        }

                        @Override
                        public void onSuccess(String outputPath) {
                            // The dialog is closed before leaving, so it does not stay over this
                            // screen.
                            hideDialog();
                            // Type 1 makes the result screen save under "/appVideoSpeed".
                            VideoResultActivity.videoResultType = 1;
                            // Both statics are set before startActivity, so the result screen
                            // finds them when it starts.
                            VideoResultActivity.videoResultUrl = outputPath;
                            startActivity(new Intent(mContext, VideoResultActivity.class));
                        }

                        // On failure the dialog closes and a centred toast asks for another video.
                        // This screen stays open with its state unchanged.
                        @Override
                        public void onFailed(String errorMsg) {
                            hideDialog();
                            ToastUtils toastUtils = new ToastUtils();
                            toastUtils.setGravity(Gravity.CENTER, 0, 0);
                            toastUtils.show("视频变速失败，请换个视频尝试");
                        }
                    }
            );
        }
    }

    /**
     * Moves the single selection. If 1 is selected and the user taps 3, item 1 is cleared, item 3
     * is set and mSpeedPosition becomes 3. Tapping the row that is already selected clears and
     * then sets the same item, so it stays selected.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old selection is cleared before the new one is set, so one speed is selected.
        mVideoSpeedAdapter.getItem(mSpeedPosition).selected = false;
        // Setting the flag alone does not redraw anything. The rows change only after the notify
        // call below.
        mVideoSpeedAdapter.getItem(position).selected = true;
        // Recording the index here is what makes confirm use this row's rate.
        mSpeedPosition = position;
        // Rebinds every row, so both the old and the new selection redraw.
        mVideoSpeedAdapter.notifyDataSetChanged();
    }

    /**
     * Ends the clock loop, so no update runs against the views after the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTime();
    }

    /**
     * Also covers leaving for the result screen after confirm.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops the player, so the icon and the tick stop with it.
        mDataBinding.vvVideoSpeed.pause();
        // The icon and the clock are reset together with the pause, so on return the screen does
        // not show playing while the player is stopped.
        mDataBinding.ivVideoSpeedPlay.setImageResource(R.drawable.aabf);
        stopTime();
    }

    /**
     * On every return the preview moves back to its start.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Resuming from the start matches the reset clock, which onPause stopped.
        mDataBinding.vvVideoSpeed.seekTo(1);
    }
}
