/*
 * Covers the join flow. Its picker needs exactly two videos, and the join screen shows them in
 * pick order. The screen can swap the two clips or replace the first with another pick, then joins
 * them into one result. The join screen reads its clips from a static list, so one test fills that
 * list directly and skips the picker. Which clip part of the output came from is told by comparing
 * the sizes of single video frames.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.container.mp4.MovieCreator;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import flc.ast.activity.MainActivity;
import flc.ast.activity.SelectVideoActivity;
import flc.ast.activity.VideoResultActivity;
import flc.ast.activity.VideoSplitActivity;
import flc.ast.bean.PictureBean;

import stark.common.basic.utils.MediaUtil;

import bdance.dg.xiangce.R;

/** Two picked videos are joined in the order the join screen shows. */
public class JoinVideosTest extends AppTestBase {

    private SelectVideoActivity openPicker(String... clips) {
        for (int i = 0; i < clips.length; i++) {
            // dateAdded runs from clips.length down to 1, so the first argument is the newest and,
            // with the provider's newest-first order, grid order matches argument order.
            addToStore(true, clips[i], MediaUtil.getDuration(clips[i]), clips.length - i);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tvMainSplit).performClick();
        return next(main, SelectVideoActivity.class);
    }

    private static RecyclerView grid(Activity picker, int count) throws InterruptedException {
        RecyclerView grid = picker.findViewById(R.id.rvSelectVideoList);
        waitFor(() -> grid.getAdapter().getItemCount() == count);
        return grid;
    }

    private static List<String> paths() {
        List<String> paths = new ArrayList<>();
        for (PictureBean bean : VideoSplitActivity.videoSplitLists) paths.add(bean.path);
        return paths;
    }

    /** Size of the video frame at the index, which tells which clip a frame comes from. */
    private static long frameSize(String path, int index) throws Exception {
        for (Track track : MovieCreator.build(path).getTracks()) {
            if (track.getHandler().equals("vide")) return track.getSamples().get(index).getSize();
        }
        throw new AssertionError("no video in " + path);
    }

    @Test
    public void twoClipsJoinIntoOneOfTheirSummedLength() throws Exception {
        String one = media("clip1.mp4", "clip1.mp4");
        String two = media("clip2.mp4", "clip2.mp4");
        SelectVideoActivity picker = openPicker(one, two);
        RecyclerView grid = grid(picker, 2);
        clickItem(grid, 0);
        clickItem(grid, 1);
        picker.findViewById(R.id.ivSelectVideoConfirm).performClick();

        VideoSplitActivity split = next(picker, VideoSplitActivity.class);
        assertEquals(List.of(one, two), paths());
        split.findViewById(R.id.ivVideoSplitConfirm).performClick();
        waitFor(() -> shadowOf(split).peekNextStartedActivity() != null);

        next(split, VideoResultActivity.class);
        assertEquals(2, VideoResultActivity.videoResultType);
        String out = VideoResultActivity.videoResultUrl;
        long duration = MediaUtil.getDuration(out);
        // The clips last about 1000 ms and 2000 ms, so the joined file should be near 3000 ms.
        assertTrue("duration " + duration, Math.abs(duration - 3000) < 300);
        assertEquals(frameSize(one, 0), frameSize(out, 0));
        // Output frame 0 matches clip one's first frame and frame 10 matches clip two's first
        // frame, so clip one's frames come first, as frames 0 to 9.
        assertEquals(frameSize(two, 0), frameSize(out, 10));
    }

    @Test
    public void pickerTakesExactlyTwo() throws Exception {
        SelectVideoActivity picker = openPicker(media("clip1.mp4", "a.mp4"), media("clip1.mp4", "b.mp4"), media("clip2.mp4", "c.mp4"));
        RecyclerView grid = grid(picker, 3);
        clickItem(grid, 0);
        // A single pick is refused with a prompt and starts nothing.
        picker.findViewById(R.id.ivSelectVideoConfirm).performClick();
        assertEquals("请选择两个视频", latestToast());
        assertNull(shadowOf(picker).getNextStartedActivity());

        clickItem(grid, 1);
        // A third tap is refused with a prompt, and the picked list stays at two.
        clickItem(grid, 2);
        assertEquals("最多只能选择两个视频", latestToast());
        assertEquals(2, ((RecyclerView) picker.findViewById(R.id.rvSelectVideoShow)).getAdapter().getItemCount());
    }

    @Test
    public void swapAndReplaceChangeTheClipsJoined() throws Exception {
        String one = media("clip1.mp4", "clip1.mp4");
        String two = media("clip2.mp4", "clip2.mp4");
        // A PNG copied under an .mp4 name is listed as a video, so the join later fails on it.
        String bad = media("photo.png", "bad.mp4");
        addToStore(true, one, 1000, 3);
        addToStore(true, bad, 1000, 2);
        addToStore(true, two, 2000, 1);
        // The static list is filled before the screen is built, which skips the picker.
        VideoSplitActivity.videoSplitLists = new ArrayList<>(List.of(new PictureBean(one, 1000, false), new PictureBean(two, 2000, false)));
        VideoSplitActivity split = Robolectric.buildActivity(VideoSplitActivity.class).setup().get();
        split.findViewById(R.id.ivVideoSplitExchange).performClick();
        assertEquals(List.of(two, one), paths());

        // Replacing the first slot starts the picker for a result with request code 100 and passes
        // the current first path, clip two, in a static field.
        split.findViewById(R.id.ivVideoSplitOne).performClick();
        ShadowActivity.IntentForResult request = shadowOf(split).getNextStartedActivityForResult();
        assertEquals(100, request.requestCode);
        assertEquals(two, SelectVideoActivity.selectVideoUrl);
        SelectVideoActivity picker = Robolectric.buildActivity(SelectVideoActivity.class, request.intent).setup().get();
        // Grid order by dateAdded is one, bad, two; tapping 0 then 1 keeps only bad, which comes
        // back as exchangeUrl with its 1000 ms.
        RecyclerView grid = grid(picker, 3);
        clickItem(grid, 0);
        clickItem(grid, 1);
        assertEquals(1, ((RecyclerView) picker.findViewById(R.id.rvSelectVideoShow)).getAdapter().getItemCount());
        picker.findViewById(R.id.ivSelectVideoConfirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(bad, result.getStringExtra("exchangeUrl"));
        assertEquals(1000, result.getLongExtra("exchangeDuration", 0));

        // Delivering the result replaces only the first clip: two becomes bad, and one stays
        // second.
        shadowOf(split).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals(List.of(bad, one), paths());
        split.findViewById(R.id.ivVideoSplitConfirm).performClick();
        // Joining the PNG fails, and the screen reports this as a toast.
        waitFor(() -> "视频拼接失败，请换个视频尝试".equals(latestToast()));
    }
}
