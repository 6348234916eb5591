// Replacement for the bottom track view library's ScrollClipVideoTrackView, which no registry serves: a track bar with two handles that choose a range of the video.
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.banshengyanyu.bottomtrackviewlib.interfaces.ClipVideoListener;

public class ScrollClipVideoTrackView extends View {
    private final Paint mBarPaint = new Paint();
    private final Paint mHandlePaint = new Paint();
    private final float mHandleWidth;
    private ClipVideoListener mListener;
    private long mDuration;
    /** The handles' places as parts of the width, 0 to 1. */
    private float mLeft = 0;
    private float mRight = 1;
    private boolean mDraggingLeft;

    public ScrollClipVideoTrackView(Context context) {
        this(context, null);
    }

    public ScrollClipVideoTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBarPaint.setColor(Color.parseColor("#555555"));
        mHandlePaint.setColor(Color.parseColor("#FFC107"));
        mHandleWidth = 12 * getResources().getDisplayMetrics().density;
    }

    /** Clipping with movable handles is the only mode here, so there is nothing to switch. */
    public void setClipVideoMode(TrackModel.ClipVideoMode mode) {
    }

    public void setMode(TrackModel.ClipMode mode) {
    }

    /**
     * Puts the handles at start and end (ms). The track draws no frames, so the path and the
     * flag are not needed; the times are played speed times as fast.
     */
    public void initVideo(String path, long duration, boolean flag, long start, long end, float speed) {
        mDuration = (long) (duration / speed);
        mLeft = (float) start / Math.max(duration, 1);
        mRight = (float) end / Math.max(duration, 1);
        invalidate();
    }

    public void setClipVideoListener(ClipVideoListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        float left = mLeft * width;
        float right = mRight * width;
        canvas.drawRect(0, height / 4, width, height * 3 / 4, mBarPaint);
        canvas.drawRect(left, 0, left + mHandleWidth, height, mHandlePaint);
        canvas.drawRect(right - mHandleWidth, 0, right, height, mHandlePaint);
    }

    /**
     * Down takes the nearer handle, move drags it (the left one stays left of the right one) and
     * reports the range.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = Math.max(0, Math.min(event.getX() / getWidth(), 1));
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDraggingLeft = Math.abs(x - mLeft) < Math.abs(x - mRight) || (mLeft == mRight && x < mLeft);
            return true;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_MOVE) return super.onTouchEvent(event);
        if (mDraggingLeft) {
            mLeft = Math.min(x, mRight);
        } else {
            mRight = Math.max(x, mLeft);
        }
        invalidate();
        if (mListener == null) return true;
        long start = (long) (mDuration * (double) mLeft);
        long end = (long) (mDuration * (double) mRight);
        if (mDraggingLeft) {
            mListener.clipLeftSliderChange((long) (mLeft * getWidth()), start, end, end - start, start);
        } else {
            mListener.clipRightSliderChange((long) (mRight * getWidth()), start, end, end - start, end);
        }
        return true;
    }
}
