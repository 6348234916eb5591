// Replacement for GSYVideoPlayer's StandardGSYVideoPlayer, which no registry serves (stand-in on the platform's VideoView): a video with a title, a back and a full-screen button.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * Plays through the platform's VideoView, and of the callbacks this stub fires only onPrepared,
 * onAutoComplete and onPlayError, each with the title and the player as the extra objects, whereas
 * the library player also reports starts, clicks and full-screen changes.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    private final VideoView mVideoView;
    private final TextView mTitleView;
    private final TextView mBackButton;
    private final TextView mFullscreenButton;
    private VideoAllCallBack mCallBack;
    private String mUrl;
    private boolean mPausedByLifecycle;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mBackButton = addLabel("返回", Gravity.TOP | Gravity.START);
        mTitleView = addLabel("", Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        mFullscreenButton = addLabel("全屏", Gravity.BOTTOM | Gravity.END);
        mVideoView.setOnPreparedListener(mp -> {
            if (mCallBack != null) mCallBack.onPrepared(mUrl, mTitleView.getText(), this);
        });
        mVideoView.setOnCompletionListener(mp -> {
            if (mCallBack != null) mCallBack.onAutoComplete(mUrl, mTitleView.getText(), this);
        });
        mVideoView.setOnErrorListener((mp, what, extra) -> {
            if (mCallBack != null) mCallBack.onPlayError(mUrl, mTitleView.getText(), this);
            return true;
        });
    }

    private TextView addLabel(String text, int gravity) {
        TextView label = new TextView(getContext());
        label.setText(text);
        label.setTextColor(Color.WHITE);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        label.setPadding(padding, padding, padding, padding);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return label;
    }

    /** cacheWithPlay has no meaning here: the platform player reads the file itself. */
    public void setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitleView.setText(title);
    }

    public TextView getTitleTextView() {
        return mTitleView;
    }

    public View getBackButton() {
        return mBackButton;
    }

    public View getFullscreenButton() {
        return mFullscreenButton;
    }

    /** With touch on, a tap on the video pauses or resumes it. */
    public void setIsTouchWiget(boolean touch) {
        mVideoView.setOnClickListener(touch ? v -> {
            if (mVideoView.isPlaying()) mVideoView.pause();
            else mVideoView.start();
        } : null);
    }

    public void startPlayLogic() {
        mVideoView.setVideoPath(mUrl);
        mVideoView.start();
        GSYVideoManager.PLAYERS.add(this);
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mCallBack = callBack;
    }

    public void onVideoPause() {
        if (!mVideoView.isPlaying()) return;
        mVideoView.pause();
        mPausedByLifecycle = true;
    }

    public void onVideoResume() {
        if (!mPausedByLifecycle) return;
        mPausedByLifecycle = false;
        mVideoView.start();
    }

    /** Stops the video and lets go of its player. */
    public void release() {
        mVideoView.stopPlayback();
    }
}
