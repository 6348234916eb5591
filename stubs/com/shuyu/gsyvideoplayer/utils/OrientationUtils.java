// Replacement for GSYVideoPlayer's OrientationUtils, which no registry serves (stand-in on the platform's VideoView): turns the screen for full screen play, and with the device while its sensor listener is on.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    private final Activity mActivity;
    private final OrientationEventListener mListener;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        mActivity = activity;
        mListener = new OrientationEventListener(activity) {
            /** Where the device was last seen, so that only its turns move the screen, not a click's. */
            private int mDeviceOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

            @Override
            public void onOrientationChanged(int degrees) {
                if (degrees == ORIENTATION_UNKNOWN) return;
                boolean sideways = degrees > 60 && degrees < 120 || degrees > 240 && degrees < 300;
                boolean upright = degrees < 30 || degrees > 330;
                int seen = sideways ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                if ((sideways || upright) && seen != mDeviceOrientation) {
                    mDeviceOrientation = seen;
                    mActivity.setRequestedOrientation(seen);
                }
            }
        };
        mListener.enable();
    }

    /** Switches between portrait and landscape. */
    public void resolveByClick() {
        boolean landscape = mActivity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        mActivity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /** Stops following the device. */
    public void releaseListener() {
        mListener.disable();
    }
}
