/*
 * Runs the speed change from the main screen's entry through the video picker and the speed screen
 * to the result screen, then measures the output file's length. A 2000 ms clip is put in the store
 * with video permission granted, so the picker lists exactly that one item.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import flc.ast.activity.MainActivity;
import flc.ast.activity.SelectVideoActivity;
import flc.ast.activity.VideoResultActivity;
import flc.ast.activity.VideoSpeedActivity;

import stark.common.basic.utils.MediaUtil;

import bdance.dg.xiangce.R;

/** A video picked for the speed change comes out at the chosen speed. */
public class VideoSpeedTest extends AppTestBase {

    @Test
    public void doubleSpeedHalvesTheVideo() throws Exception {
        String clip = media("clip2.mp4", "clip2.mp4");
        // 2000 is the duration given to the store entry, and the expected output of about 1000 ms
        // is derived from it at double speed.
        addToStore(true, clip, 2000, 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tvMainSpeed).performClick();
        SelectVideoActivity picker = next(main, SelectVideoActivity.class);
        RecyclerView grid = picker.findViewById(R.id.rvSelectVideoList);
        waitFor(() -> grid.getAdapter().getItemCount() == 1);
        clickItem(grid, 0);
        picker.findViewById(R.id.ivSelectVideoConfirm).performClick();

        VideoSpeedActivity speed = next(picker, VideoSpeedActivity.class);
        // Position 3 of the speed row is the one expected to double the speed.
        clickItem(speed.findViewById(R.id.rvVideoSpeed), 3);
        speed.findViewById(R.id.tvVideoSpeedConfirm).performClick();
        // Encoding finishes later, so the wait ends only when the speed screen has queued its next
        // activity.
        waitFor(() -> shadowOf(speed).peekNextStartedActivity() != null);

        next(speed, VideoResultActivity.class);
        assertEquals(1, VideoResultActivity.videoResultType);
        long duration = MediaUtil.getDuration(VideoResultActivity.videoResultUrl);
        // 2000 ms at double speed gives 1000 ms; the check accepts anything less than 150 ms off
        // in either direction.
        assertTrue("duration " + duration, Math.abs(duration - 1000) < 150);
    }
}
