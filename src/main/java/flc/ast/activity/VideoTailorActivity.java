/*
 * Screen for trimming one video. It plays the clip named by the static fields videoTailorUrl and
 * videoTailorTotalDuration, which must be set before the activity starts because initView reads
 * them. The user picks a range on a bottom track view, whose clip slider callbacks store the start
 * and end in tailorStartTime and tailorEndTime. The confirm button passes that range to
 * EditorManager.editor.cutVideo and, on success, opens VideoResultActivity with the output path.
 * The play button toggles playback, and a Handler-driven task keeps the time label and seek bar in
 * step with the player while it plays.
 */
package flc.ast.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;

import bdance.dg.xiangce.R;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.banshengyanyu.bottomtrackviewlib.interfaces.ClipVideoListener;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.stark.ve.EditorManager;
import com.stark.ve.core.IEditListener;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoTailorBinding;

public class VideoTailorActivity extends BaseAc<ActivityVideoTailorBinding> implements View.OnClickListener, ClipVideoListener {

    public static String videoTailorUrl;
    public static long videoTailorTotalDuration;
    private Handler mHandler;
    /**
     * Both ends stay 0 until a clip slider callback fires; the confirm check reads 0 and 0 as no
     * range chosen.
     */
    private long tailorStartTime;
    private long tailorEndTime;

    // Refreshes the shown playback position and the seek bar every 500 ms while playing
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
            // Progress uses the same millisecond scale as the max set in initView, so a 90 000 ms
            // video at 45 000 ms fills the bar halfway.
            mDataBinding.seekBar.setProgress(mDataBinding.videoView.getCurrentPosition());
            // The task reposts itself, so the loop keeps running until stopTime removes it.
            mHandler.postDelayed(this, 500);
        }
    };

    private void startTime() {
        // post runs the first refresh at once rather than after 500 ms.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Removes any pending tick, and does nothing when none is queued.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * The split and crop callbacks do nothing here; only the two clip callbacks record a range.
     */
    @Override
    public void splitFirstSliderChange(long left, long right, long totalWidth, long period, long time) {
    }

    @Override
    public void splitSecondSliderChange(long left, long right, long totalWidth, long period, long time) {
    }

    @Override
    public void cropFirstLeftSliderChange(long left, long right, long totalWidth, long period, long time) {
    }

    @Override
    public void cropSecondLeftSliderChange(long left, long right, long totalWidth, long period, long time) {
    }

    @Override
    public void cropFirstRightSliderChange(long left, long right, long totalWidth, long period, long time) {
    }

    @Override
    public void cropSecondRightSliderChange(long left, long right, long totalWidth, long period, long time) {
    }

    @Override
    public void clipLeftSliderChange(long position, long startTime, long endTime, long period, long time) {
        // Either handle stores both ends, so the pair always matches the track view's latest
        // range.
        tailorStartTime = startTime;
        tailorEndTime = endTime;
    }

    @Override
    public void clipRightSliderChange(long position, long startTime, long endTime, long period, long time) {
        tailorStartTime = startTime;
        tailorEndTime = endTime;
    }


    @Override
    public int onCreate() {
        return R.layout.activity_video_tailor;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.titleBar);
        // The Handler binds to the looper of the thread that calls initView, and the update task
        // runs there.
        mHandler = new Handler();
        mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(videoTailorTotalDuration, "mm:ss"));
        // The max is the duration in milliseconds narrowed to int, so the seek bar's progress and
        // the player positions share one scale.
        mDataBinding.seekBar.setMax((int) (videoTailorTotalDuration));

        mDataBinding.trackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.trackView.setMode(TrackModel.ClipMode.CLIP);
        // The track starts out spanning the whole video, from 0 to the full duration.
        mDataBinding.trackView.initVideo(videoTailorUrl, videoTailorTotalDuration, true, 0, videoTailorTotalDuration, 1.0f);
        mDataBinding.trackView.setClipVideoListener(this);

        mDataBinding.videoView.setVideoPath(videoTailorUrl);
        // The player is parked 1 ms in rather than at 0; the completion listener and onResume do
        // the same.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // At playback end the label resets to zero over the total and the play icon
                // returns. The player then rewinds to 1 ms, and the refresh loop stops so it can't
                // overwrite the label.
                mDataBinding.tvTime.setText("00:00/" + TimeUtils.millis2String(videoTailorTotalDuration, "mm:ss"));
                mDataBinding.ivVideoTailorPlay.setImageResource(R.drawable.aabf);
                mediaPlayer.seekTo(1);
                stopTime();
            }
        });

        mDataBinding.ivVideoTailorBack.setOnClickListener(this);
        mDataBinding.ivVideoTailorConfirm.setOnClickListener(this);
        mDataBinding.ivVideoTailorPlay.setOnClickListener(this);
        mDataBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking happens only when the finger lifts, not on each progress change.
                mDataBinding.videoView.seekTo(seekBar.getProgress());
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivVideoTailorBack) {
            finish();
        } else if (id == R.id.ivVideoTailorPlay) {
            // The icon and the refresh loop follow the player's state: pausing stops both, and
            // starting runs both.
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivVideoTailorPlay.setImageResource(R.drawable.aabf);
                mDataBinding.videoView.pause();
                stopTime();
            } else {
                mDataBinding.ivVideoTailorPlay.setImageResource(R.drawable.aazt);
                mDataBinding.videoView.start();
                startTime();
            }
        } else {
            // Other ids, the confirm button among them, are passed to the base class.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivVideoTailorConfirm) {
            // Both ends at 0 mean no clip slider has moved, so no cut starts and a short toast
            // asks the user to drag the bottom crop bar first.
            if (tailorEndTime == 0 && tailorStartTime == 0) {
                ToastUtils.showShort("请先拖动底部裁剪条，对视频先进行裁剪");
                return;
            }

            // The same dialog is shown again with each progress percent.
            showDialog("视频裁剪中0%");
            EditorManager.editor.cutVideo(videoTailorUrl, tailorStartTime, tailorEndTime,
                    new IEditListener() {
                        @Override
                        public void onProgress(int percent) {
                            showDialog("视频裁剪中" + percent + "%");
                        }

                        @Override
                        public void onSuccess(String outputPath) {
                            hideDialog();
                            // The result screen reads these static fields, so they are set before
                            // it is started.
                            VideoResultActivity.videoResultType = 3;
                            VideoResultActivity.videoResultUrl = outputPath;
                            startActivity(new Intent(mContext, VideoResultActivity.class));
                        }

                        @Override
                        public void onFailed(String errorMsg) {
                            // On failure the progress dialog closes and a centered toast appears;
                            // the screen stays open for another try.
                            hideDialog();
                            ToastUtils toastUtils = new ToastUtils();
                            toastUtils.setGravity(Gravity.CENTER, 0, 0);
                            toastUtils.show("视频裁剪失败，请换个视频尝试");
                        }
                    }
            );
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending tick so the handler holds no task after the screen is gone.
        stopTime();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops the player, so the icon and the tick stop with it.
        mDataBinding.videoView.pause();
        mDataBinding.ivVideoTailorPlay.setImageResource(R.drawable.aabf);
        stopTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen rewinds to 1 ms, so playback that onPause stopped starts again
        // from the beginning.
        mDataBinding.videoView.seekTo(1);
    }
}
