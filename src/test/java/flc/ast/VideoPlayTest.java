/*
 * Opens VideoPlayActivity on a copied clip with an accelerometer present and checks playback, the
 * full-screen toggle, the back button, the error path and the removal of the sensor listener on
 * destroy. The url and title statics are set before the activity is built, because the screen
 * reads them while starting. open keeps the controller so a test can drive the later lifecycle
 * steps itself.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowVideoView;

import flc.ast.activity.VideoPlayActivity;

import bdance.dg.xiangce.R;

/** The player screen plays the file, turns for full screen, goes back, and closes on an error. */
public class VideoPlayTest extends AppTestBase {

    /**
     * Kept so a test can run pause, stop and destroy after setup.
     */
    private ActivityController<VideoPlayActivity> controller;
    private VideoPlayActivity play;
    private ShadowSensorManager sensors;
    private StandardGSYVideoPlayer player;
    private ShadowVideoView video;

    @Before
    public void open() throws Exception {
        VideoPlayActivity.videoPlayUrl = media("clip1.mp4", "play.mp4");
        VideoPlayActivity.videoPlayTitle = "play.mp4";
        sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
        // The accelerometer is added before setup so the screen can register a listener on it,
        // which the first test counts.
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        controller = Robolectric.buildActivity(VideoPlayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class)).setup();
        play = controller.get();
        idle();
        player = play.findViewById(R.id.videoPlayer);
        // The player's first child is taken as its VideoView; its shadow gives the path that was
        // set and the error listener.
        video = shadowOf((VideoView) player.getChildAt(0));
    }

    @Test
    public void playsWithFullScreenAndBackButtons() {
        assertEquals(VideoPlayActivity.videoPlayUrl, video.getVideoPath());
        assertTrue(((VideoView) player.getChildAt(0)).isPlaying());
        assertEquals("play.mp4", player.getTitleTextView().getText().toString());

        // Each click of the full-screen button flips the requested orientation, first to landscape
        // and then back to portrait.
        player.getFullscreenButton().performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, play.getRequestedOrientation());
        player.getFullscreenButton().performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, play.getRequestedOrientation());

        // Exactly one sensor listener is registered while the screen is open.
        assertEquals(1, sensors.getListeners().size());
        player.getBackButton().performClick();
        assertTrue(play.isFinishing());
        // An error after back has already finished the screen shows no toast.
        video.getOnErrorListener().onError(null, 1, 0);
        assertNull(latestToast());
        // Destroying the activity must remove the listener counted above.
        controller.pause().stop().destroy();
        assertTrue(sensors.getListeners().isEmpty());
    }

    @Test
    public void playErrorToastsAndCloses() {
        assertFalse(play.isFinishing());
        // An error while the screen is open shows the failure string and finishes the screen.
        video.getOnErrorListener().onError(null, 1, 0);
        assertEquals(play.getString(R.string.video_play_fail_tips), latestToast());
        assertTrue(play.isFinishing());
    }
}
