/*
 * Plays back one finished video whose path is set in a static field before launch. On confirm it
 * saves the video twice: first as a dated, numbered file in an app-private folder picked by the
 * static type, then into public media through a background task. A Runnable on a Handler reposts
 * itself every 500 ms while playing, refreshing the time label and seek bar. startTime queues it
 * and stopTime removes it, and the pause tap, completion, onPause and onDestroy all call stopTime.
 * Dragging the seek bar seeks the player in milliseconds, the same unit as the bar's maximum.
 */
package flc.ast.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import bdance.dg.xiangce.R;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoResultBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

public class VideoResultActivity extends BaseAc<ActivityVideoResultBinding> implements View.OnClickListener {

    /**
     * 需传入播放的视频绝对路径
     */
    public static String videoResultUrl;
    private Handler mHandler;
    /**
     * Reads the player position in milliseconds into both the mm:ss label and the seek bar, then
     * reposts itself after 500 ms, so it keeps running until stopTime removes it from mHandler.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvVideoResultCurrentTime.setText(TimeUtils.millis2String(mDataBinding.vvVideoResult.getCurrentPosition(), "mm:ss"));
            mDataBinding.sbVideoResult.setProgress(mDataBinding.vvVideoResult.getCurrentPosition());
            mHandler.postDelayed(this, 500);
        }
    };
    /**
     * Subfolder under the app's internal files path, chosen from videoResultType each time confirm
     * is pressed.
     */
    private String mFolderName;
    /**
     * Action of the broadcast sent after the private copy is written; the intent carries extras
     * preserveSuccess = "1" and preserveType = videoResultType.
     */
    public static final String preserveSuccess="sample.broadcast.preserveSuccess";
    /**
     * Set by the launching screen; in onClickCallback 1 maps to /appVideoSpeed, 2 to
     * /appVideoSplit, 3 to /appVideoTailor and 4 to /appMusicAlbum.
     */
    public static int videoResultType;

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void initView() {
        mHandler=new Handler();
        // The duration in milliseconds sets both the total label and the seek bar range, so bar
        // progress and player position share one unit.
        long totalDuration = MediaUtil.getDuration(videoResultUrl);
        mDataBinding.tvVideoResultTotalTime.setText(TimeUtils.millis2String(totalDuration, "mm:ss"));
        mDataBinding.sbVideoResult.setMax((int) totalDuration);
        mDataBinding.vvVideoResult.setVideoPath(videoResultUrl);
        // Moves to 1 ms so a frame is shown before play starts; onCompletion and onResume do the
        // same.
        mDataBinding.vvVideoResult.seekTo(1);
        // At the end it resets the label and icon, rewinds, and stops the tick so the reset label
        // is not overwritten by later position reads.
        mDataBinding.vvVideoResult.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mDataBinding.tvVideoResultCurrentTime.setText("00:00");
                mDataBinding.ivVideoResultPlay.setImageResource(R.drawable.icon_play);
                mediaPlayer.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.ivVideoResultBack.setOnClickListener(this);
        mDataBinding.ivVideoResultPlay.setOnClickListener(this);
        mDataBinding.ivVideoResultConfirm.setOnClickListener(this);
        mDataBinding.sbVideoResult.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Seeks only once the drag is released, not on each progress change.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mDataBinding.vvVideoResult.seekTo(seekBar.getProgress());
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivVideoResultBack:
                finish();
                break;
            case R.id.ivVideoResultPlay:
                // The player's own state, not the icon, decides whether this tap pauses or plays.
                if (mDataBinding.vvVideoResult.isPlaying()){
                    mDataBinding.ivVideoResultPlay.setImageResource(R.drawable.icon_play);
                    mDataBinding.vvVideoResult.pause();
                    stopTime();
                }else {
                    mDataBinding.ivVideoResultPlay.setImageResource(R.drawable.icon_pause);
                    mDataBinding.vvVideoResult.start();
                    startTime();
                }
                break;
            // The confirm button has no case here, so it reaches the base class handler; its save
            // logic lives in onClickCallback.
            default:
                super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.ivVideoResultConfirm:
                showDialog("保存中...");
                if (videoResultType==2){
                    mFolderName="/appVideoSplit";
                }else if (videoResultType==3){
                    mFolderName="/appVideoTailor";
                }else if (videoResultType==4){
                    mFolderName="/appMusicAlbum";
                }else if (videoResultType==1){
                    mFolderName="/appVideoSpeed";
                }
                Date date = new Date();
                String formatDate = TimeUtils.getSafeDateFormat("yyyyMMdd").format(date);
                // Naming, the private copy and the broadcast run only if the folder exists or
                // could be made; the public copy below runs either way.
                if (FileUtils.createOrExistsDir(PathUtils.getInternalAppFilesPath()+mFolderName)){
                    String targetFileName;
                    // Picks the next name for today's date: <date>.mp4 if no file name contains
                    // the date, otherwise one past the number on the last sorted match.
                    List<File> tempFilteredList= FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath()+mFolderName);
                    if (tempFilteredList.size()==0){
                        targetFileName = FileUtil.generateFilePathByName(mFolderName, formatDate + ".mp4");
                    }else {
                        ArrayList<String> tempFileNameList=new ArrayList<>();
                        for (File file : tempFilteredList) {
                            if (file.getName().contains(formatDate)){
                                tempFileNameList.add(file.getName());
                            }
                        }
                        if (tempFileNameList.size()==0){
                            targetFileName = FileUtil.generateFilePathByName(mFolderName, formatDate + ".mp4");
                        }else {
                            // Shorter names first, then by text, so the highest number comes last
                            // whatever the folder's listing order: "<date>-10.mp4" after "<date>-9.mp4".
                            Collections.sort(tempFileNameList, (a, b) -> a.length() != b.length() ? a.length() - b.length() : a.compareTo(b));
                            // Example: the matches <date>.mp4, <date>-1.mp4 and <date>-2.mp4 sort
                            // with <date>-2.mp4 last; the text between "-" and the first "." is 2,
                            // so the new file is <date>-3.mp4.
                            if (tempFileNameList.get(tempFileNameList.size()-1).contains("-")){
                               int fileNum= Integer.parseInt(tempFileNameList.get(tempFileNameList.size()-1)
                                       .substring(tempFileNameList.get(tempFileNameList.size()-1).indexOf("-")+1, tempFileNameList.get(tempFileNameList.size()-1).indexOf(".")))+1;
                                targetFileName = FileUtil.generateFilePathByName(mFolderName, formatDate +"-"+ fileNum + ".mp4");
                            }else {
                                // The last match has no "-", as when only <date>.mp4 exists: the
                                // count of matches plus one gives <date>-2.mp4.
                                targetFileName = FileUtil.generateFilePathByName(mFolderName, formatDate +"-"+ (tempFileNameList.size()+1) + ".mp4");
                            }
                        }
                    }
                    FileUtils.copy(videoResultUrl,targetFileName);
                    Intent broadcastIntent=new Intent(preserveSuccess);
                    broadcastIntent.putExtra("preserveSuccess","1");
                    broadcastIntent.putExtra("preserveType",videoResultType);
                    sendBroadcast(broadcastIntent);
                }
                // The Uri emitted in doBackground reaches accept, which closes the dialog opened
                // at the start of this case and shows the saved toast.
                RxUtil.create(new RxUtil.Callback<Uri>() {
                    @Override
                    public void doBackground(ObservableEmitter<Uri> e) {
                        e.onNext(FileP2pUtil.copyPrivateVideoToPublic(mContext, videoResultUrl));
                    }

                    @Override
                    public void accept(Uri uri) {
                        dismissDialog();
                        ToastUtils.showShort("已保存到相册");
                    }
                });
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_result;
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
        mDataBinding.vvVideoResult.pause();
        mDataBinding.ivVideoResultPlay.setImageResource(R.drawable.icon_play);
        stopTime();
    }

    /**
     * Returning to the screen rewinds to 1 ms; onPause has already paused the player and reset the
     * icon.
     */
    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.vvVideoResult.seekTo(1);
    }
}
