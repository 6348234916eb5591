/*
 * Checks the cut flow end to end. The tailor picker keeps a single video, and confirming before
 * any drag shows a prompt and starts nothing. Two drags on the bottom track then cut the result
 * file. With the track 1000 px wide over the 2000 ms clip, the drags keep roughly x 250 to 750,
 * about half, so the result should last near 1000 ms.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import flc.ast.activity.MainActivity;
import flc.ast.activity.SelectVideoActivity;
import flc.ast.activity.VideoResultActivity;
import flc.ast.activity.VideoTailorActivity;

import stark.common.basic.utils.MediaUtil;

import bdance.dg.xiangce.R;

/** A range chosen on the bottom track is cut out of the picked video. */
public class CutVideoTest extends AppTestBase {

    /**
     * Builds a one-pointer event at x, with y fixed at 50 so it falls inside the 100 px track; the
     * event is recycled once it has been dispatched.
     */
    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, 50, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void drag(View track, float from, float to) {
        touch(track, MotionEvent.ACTION_DOWN, from);
        touch(track, MotionEvent.ACTION_MOVE, to);
        touch(track, MotionEvent.ACTION_UP, to);
    }

    @Test
    public void draggedRangeIsCutOut() throws Exception {
        String one = media("clip1.mp4", "clip1.mp4");
        String two = media("clip2.mp4", "clip2.mp4");
        // When the loader asks for descending order, the provider sorts by dateAdded, newest
        // first, so clip one (2) lands at position 0 and clip two (1) at position 1.
        addToStore(true, one, 1000, 2);
        addToStore(true, two, 2000, 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tvMainTailor).performClick();
        SelectVideoActivity picker = next(main, SelectVideoActivity.class);
        assertEquals(3, SelectVideoActivity.selectVideoType);
        RecyclerView grid = picker.findViewById(R.id.rvSelectVideoList);
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        clickItem(grid, 0);
        clickItem(grid, 1);
        assertEquals(1, ((RecyclerView) picker.findViewById(R.id.rvSelectVideoShow)).getAdapter().getItemCount());
        picker.findViewById(R.id.ivSelectVideoConfirm).performClick();

        VideoTailorActivity tailor = next(picker, VideoTailorActivity.class);
        // Both items were tapped but only one is kept, and it is the second, clip two, so a later
        // tap replaces the earlier pick.
        assertEquals(two, VideoTailorActivity.videoTailorUrl);
        tailor.findViewById(R.id.ivVideoTailorConfirm).performClick();
        assertEquals("请先拖动底部裁剪条，对视频先进行裁剪", latestToast());
        assertNull(shadowOf(tailor).getNextStartedActivity());

        View track = tailor.findViewById(R.id.bottomTrackView);
        // Measuring and laying out by hand gives the track a 1000 px width, so the drag x values
        // map onto it.
        track.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        track.layout(0, 0, 1000, 100);
        drag(track, 10, 250);
        drag(track, 990, 750);
        tailor.findViewById(R.id.ivVideoTailorConfirm).performClick();
        // peek leaves the intent queued so that next can still take it.
        waitFor(() -> shadowOf(tailor).peekNextStartedActivity() != null);

        next(tailor, VideoResultActivity.class);
        assertEquals(3, VideoResultActivity.videoResultType);
        long duration = MediaUtil.getDuration(VideoResultActivity.videoResultUrl);
        assertTrue("duration " + duration, Math.abs(duration - 1000) < 200);
    }
}
