/*
 * Exercises the result screen that saves a finished clip. Each type from 1 to 4 has its own folder
 * under the app's files path, the saved name is the day in yyyyMMdd form with a -n suffix after
 * the highest one already saved that day, a copy also goes to the gallery, and a broadcast reports
 * the save. open sets the screen's static url and type before building it, and save presses
 * confirm and waits for a new toast as the sign that saving has finished. WorksTest reuses DAY and
 * save.
 */
package flc.ast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.VideoView;

import com.blankj.utilcode.util.PathUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import flc.ast.activity.VideoResultActivity;

import bdance.dg.xiangce.R;

/** The result screen saves the clip into its type's folder under the day's next name. */
public class VideoResultTest extends AppTestBase {

    /**
     * Today's date in the pattern the expected file names use, taken once when the class loads.
     */
    static final String DAY = new SimpleDateFormat("yyyyMMdd").format(new Date());

    /**
     * The statics must be set before the build, because the screen reads them while starting.
     */
    static VideoResultActivity open(String url, int type) {
        VideoResultActivity.videoResultUrl = url;
        VideoResultActivity.videoResultType = type;
        VideoResultActivity result = Robolectric.buildActivity(VideoResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoResultActivity.class)).setup().get();
        idle();
        return result;
    }

    static void save(String url, int type) throws Exception {
        // The toast count is taken before the click so that only a new toast ends the wait; an
        // older toast would otherwise end it at once.
        int toasts = ShadowToast.shownToastCount();
        open(url, type).findViewById(R.id.ivVideoResultConfirm).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
    }

    private static File folder(String name) {
        File folder = new File(PathUtils.getInternalAppFilesPath() + name);
        // mkdirs makes sure the folder exists, so list() in names returns an empty array instead
        // of null when nothing was saved.
        folder.mkdirs();
        return folder;
    }

    private static String[] names(String name) {
        return folder(name).list();
    }

    @Test
    public void saveCopiesIntoFolderAndGallery() throws Exception {
        String clip = media("clip1.mp4", "result.mp4");
        // Type 3 saves into /appVideoTailor, and with no earlier file the name is just DAY plus
        // .mp4.
        save(clip, 3);
        File saved = new File(folder("/appVideoTailor"), DAY + ".mp4");
        byte[] bytes = Files.readAllBytes(new File(clip).toPath());
        assertArrayEquals(bytes, Files.readAllBytes(saved.toPath()));
        // Exactly one gallery insert is expected, byte for byte the same as the source clip.
        assertEquals(1, MediaStoreProvider.inserted.size());
        assertArrayEquals(bytes, Files.readAllBytes(MediaStoreProvider.inserted.get(0).toPath()));
        assertEquals("已保存到相册", latestToast());
    }

    @Test
    public void nextNameFollowsTheDaysLastSave() throws Exception {
        String clip = media("clip1.mp4", "result.mp4");
        // With DAY-3 present, the next split save is DAY-4.
        new File(folder("/appVideoSplit"), DAY + "-3.mp4").createNewFile();
        save(clip, 2);
        assertTrue(new File(folder("/appVideoSplit"), DAY + "-4.mp4").exists());

        // A bare DAY.mp4 counts as the first save, so the next one is DAY-2.
        new File(folder("/appVideoSpeed"), DAY + ".mp4").createNewFile();
        save(clip, 1);
        assertTrue(new File(folder("/appVideoSpeed"), DAY + "-2.mp4").exists());

        // A file from another day does not count, so the album save still gets the bare DAY name.
        new File(folder("/appMusicAlbum"), "20000101.mp4").createNewFile();
        save(clip, 4);
        assertTrue(new File(folder("/appMusicAlbum"), DAY + ".mp4").exists());

        // the highest number is made in the middle, so no listing order puts it last by chance
        for (int n : new int[]{2, 3, 4, 5, 6, 12, 7, 8, 9, 10, 11}) {
            new File(folder("/appVideoTailor"), DAY + "-" + n + ".mp4").createNewFile();
        }
        // Eleven numbered files, 2 to 12, exist, so the file count plus one would give 12, but the
        // next name must be 13, one past the highest number.
        save(clip, 3);
        assertTrue(new File(folder("/appVideoTailor"), DAY + "-13.mp4").exists());
    }

    @Test
    public void eachTypeSavesToItsFolderAndBroadcastsIt() throws Exception {
        String clip = media("clip1.mp4", "result.mp4");
        String[] folders = {"/appVideoSpeed", "/appVideoSplit", "/appVideoTailor", "/appMusicAlbum"};
        // After type t is saved, folders 1 to t each hold one file and the rest none, so each type
        // writes only into its own folder.
        for (int type = 1; type <= 4; type++) {
            save(clip, type);
            for (int other = 1; other <= 4; other++) {
                assertEquals(other <= type ? 1 : 0, names(folders[other - 1]).length);
            }
            List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
            // Only the last broadcast is checked; it must carry the success action, "1" and the
            // type just saved.
            Intent last = sent.get(sent.size() - 1);
            assertEquals(VideoResultActivity.preserveSuccess, last.getAction());
            assertEquals("1", last.getStringExtra("preserveSuccess"));
            assertEquals(type, last.getIntExtra("preserveType", 0));
        }
    }

    @Test
    public void playButtonTogglesPlayback() throws Exception {
        VideoResultActivity result = open(media("clip1.mp4", "result.mp4"), 1);
        ImageView play = result.findViewById(R.id.ivVideoResultPlay);
        VideoView video = result.findViewById(R.id.vvVideoResult);
        // The first click starts playback and shows the pause icon; the second pauses and brings
        // back the play icon.
        play.performClick();
        assertTrue(video.isPlaying());
        assertEquals(R.drawable.icon_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
        play.performClick();
        assertFalse(video.isPlaying());
        assertEquals(R.drawable.icon_play, shadowOf(play.getDrawable()).getCreatedFromResId());
    }
}
