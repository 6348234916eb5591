/*
 * Tests the works tab, which lists the files in the four save folders under the app's files path,
 * one tab per folder, newest first, and offers play, save to gallery, share, rename and delete on
 * each item. work makes files with set modification times, and works builds the main screen and
 * opens the tab. click and clickChild press a view and then run queued work, so each assertion
 * sees the result of its click. The tab first shows the music-album folder, as the first listing
 * checks.
 */
package flc.ast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import flc.ast.activity.MainActivity;
import flc.ast.activity.VideoPlayActivity;
import flc.ast.adapter.HistoryAdapter;
import flc.ast.bean.HistoryBean;
import flc.ast.fragment.HistoryFragment;

import bdance.dg.xiangce.R;

/** The works tab lists the saved videos and plays, saves, shares, renames and deletes them. */
public class WorksTest extends AppTestBase {

    /** An hour mark, from which the works' modification minutes count. */
    private static final long HOUR = 1_700_000_000_000L / 3_600_000 * 3_600_000;

    /**
     * Set by works(); tests use it afterwards to reach the tabs, the empty view and started
     * activities.
     */
    private MainActivity main;

    /** Puts a copy of clip1 into the folder, modified the given minutes after an hour mark. */
    private static File work(String folder, String name, int minute) throws Exception {
        // folder starts with a slash and is appended to the files path.
        File file = new File(PathUtils.getInternalAppFilesPath() + folder, name);
        file.getParentFile().mkdirs();
        // Files.copy without REPLACE_EXISTING fails if the target already exists, so each name can
        // be used once per test.
        Files.copy(new File(media("clip1.mp4", "clip.mp4")).toPath(), file.toPath());
        // HOUR is a whole hour: 1_700_000_000_000 / 3_600_000 is 472222 in integer division, times
        // 3_600_000 gives 1_699_999_200_000, and minute 30 then lands 1_800_000 ms later.
        file.setLastModified(HOUR + minute * 60_000L);
        return file;
    }

    /**
     * A new MainActivity is built on each call, so the list reflects the folders as they are at
     * that moment.
     */
    private RecyclerView works() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tvMainHistory).performClick();
        idle();
        return main.findViewById(R.id.rvHistory);
    }

    /**
     * Returns the item names in the order the adapter holds them.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (HistoryBean bean : ((HistoryAdapter) list.getAdapter()).getData()) {
            names.add(bean.name);
        }
        return names;
    }

    private static void clickChild(RecyclerView list, int position, int id) {
        // The click goes to a child view of the row, such as its more button, not to the row
        // itself.
        item(list, position).findViewById(id).performClick();
        idle();
    }

    private static void click(int id) {
        // Presses a view in the most recently shown dialog, so it must follow the click that opens
        // that dialog.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    @Test
    public void savedVideoShowsInItsTabAndPlays() throws Exception {
        RecyclerView list = works();
        // The speed tab shows the empty image while its folder holds nothing.
        main.findViewById(R.id.flHistorySpeed).performClick();
        idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ivHistoryNoData).getVisibility());

        // Saving while the tab is open must update the list without the main screen being rebuilt.
        VideoResultTest.save(media("clip1.mp4", "result.mp4"), 1);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(List.of(VideoResultTest.DAY + ".mp4"), names(list));

        clickChild(list, 0, R.id.llHistory);
        next(main, VideoPlayActivity.class);
        // Clicking the row opens the player on the saved file's full path.
        assertEquals(PathUtils.getInternalAppFilesPath() + "/appVideoSpeed/" + VideoResultTest.DAY + ".mp4", VideoPlayActivity.videoPlayUrl);
    }

    @Test
    public void eachTabListsItsFolderNewestFirst() throws Exception {
        // Modified at minutes 1, 30 and 12, the album files must show as c, a, b, whatever order
        // they were made in.
        work("/appMusicAlbum", "b.mp4", 1);
        work("/appMusicAlbum", "c.mp4", 30);
        work("/appMusicAlbum", "a.mp4", 12);
        work("/appVideoSpeed", "speed.mp4", 0);
        work("/appVideoSplit", "split.mp4", 0);
        work("/appVideoTailor", "tailor.mp4", 0);
        RecyclerView list = works();
        assertEquals(List.of("c.mp4", "a.mp4", "b.mp4"), names(list));
        int[] tabs = {R.id.flHistorySpeed, R.id.flHistorySplit, R.id.flHistoryTailor};
        String[] shown = {"speed.mp4", "split.mp4", "tailor.mp4"};
        for (int i = 0; i < tabs.length; i++) {
            // Each other tab lists only the one file in its own folder.
            main.findViewById(tabs[i]).performClick();
            assertEquals(List.of(shown[i]), names(list));
        }
    }

    @Test
    public void manySavesWithinAMinuteStillSortNewestFirst() throws Exception {
        // An order of minutes in which a comparator that never answers "equal" breaks the sort
        int[] minutes = {1, 1, 0, 2, 1, 2, 1, 1, 1, 1, 1, 1, 0, 0, 1, 2, 0, 0, 2, 2, 2, 1, 2, 2, 2, 1, 2, 0, 2, 1, 1, 0};
        File folder = new File(PathUtils.getInternalAppFilesPath() + "/appMusicAlbum");
        folder.mkdirs();
        for (int i = 0; i < minutes.length; i++) {
            new File(folder, i + ".mp4").createNewFile();
        }
        // Minutes are given out in listFiles order, not by file name.
        File[] listed = folder.listFiles();
        for (int i = 0; i < listed.length; i++) {
            listed[i].setLastModified(HOUR + minutes[i] * 60_000L);
        }
        List<HistoryBean> shown = ((HistoryAdapter) works().getAdapter()).getData();
        // All 32 files must be listed, none dropped by the sort.
        assertEquals(minutes.length, shown.size());
        for (int i = 1; i < shown.size(); i++) {
            // Neighbours must be in non-increasing updateTime order, and equal times may sit in
            // either order.
            assertTrue(shown.get(i - 1).updateTime.compareTo(shown.get(i).updateTime) >= 0);
        }
    }

    @Test
    public void moreSavesToGalleryAndShares() throws Exception {
        File file = work("/appMusicAlbum", "a.mp4", 0);
        RecyclerView list = works();
        clickChild(list, 0, R.id.ivHistoryMore);
        // The gallery copy is awaited through its toast, then compared byte for byte with the
        // work.
        click(R.id.tvMoreDownload);
        waitFor(() -> "已保存到相册".equals(latestToast()));
        assertArrayEquals(Files.readAllBytes(file.toPath()), Files.readAllBytes(MediaStoreProvider.inserted.get(0).toPath()));

        clickChild(list, 0, R.id.ivHistoryMore);
        click(R.id.tvMoreShare);
        // Share starts a chooser that wraps a send intent whose stream is a content uri, not a
        // file path.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    @Test
    public void renameRefusesEmptyAndTakenNames() throws Exception {
        File a = work("/appMusicAlbum", "a.mp4", 1);
        work("/appMusicAlbum", "b.mp4", 0);
        RecyclerView list = works();
        clickChild(list, 0, R.id.ivHistoryMore);
        click(R.id.tvMoreRename);
        Dialog rename = ShadowDialog.getLatestDialog();
        EditText name = rename.findViewById(R.id.etRenameName);
        // Empty and blank names get the enter-a-name toast and an existing name gets the
        // name-taken toast; through all three the dialog stays open and a.mp4 keeps its name.
        name.setText("");
        click(R.id.ivRenameConfirm);
        assertEquals("请先输入名字", latestToast());
        name.setText("b");
        click(R.id.ivRenameConfirm);
        assertEquals("该名字已经存在，请重新换一个", latestToast());
        name.setText("   ");
        click(R.id.ivRenameConfirm);
        assertEquals("请先输入名字", latestToast());
        assertTrue(rename.isShowing());
        assertTrue(a.exists());

        // A valid name closes the dialog and renames a.mp4 to new.mp4, keeping the extension, and
        // the list shows it in a's place at the top.
        name.setText("new");
        click(R.id.ivRenameConfirm);
        assertFalse(rename.isShowing());
        assertFalse(a.exists());
        assertTrue(new File(a.getParent(), "new.mp4").exists());
        assertEquals(List.of("new.mp4", "b.mp4"), names(list));
    }

    @Test
    public void deleteAfterConfirmLeavesEmptyView() throws Exception {
        File a = work("/appMusicAlbum", "a.mp4", 1);
        File b = work("/appMusicAlbum", "b.mp4", 0);
        RecyclerView list = works();
        // Each round deletes the top row: a is newer, so it goes first, then b.
        for (File file : new File[]{a, b}) {
            clickChild(list, 0, R.id.ivHistoryMore);
            click(R.id.tvMoreDelete);
            // The file is gone only after the delete dialog's confirm button is pressed.
            click(R.id.ivDeleteConfirm);
            assertFalse(file.exists());
        }
        // With the folder empty, the list is hidden and the empty image shows.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ivHistoryNoData).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void fixFileNameKeepsExtensionOfFilesOnly() throws Exception {
        File file = work("/appMusicAlbum", "a.mp4", 0);
        String folder = file.getParent();
        // FixFileName trims the new name, keeps .mp4 for a file and returns the new path, so a.mp4
        // becomes b.mp4.
        assertEquals(folder + "/b.mp4", HistoryFragment.FixFileName(file.getPath(), " b "));
        assertTrue(new File(folder, "b.mp4").exists());
        // A folder has no extension to keep, so it is renamed to works and b.mp4 moves with it.
        assertEquals(PathUtils.getInternalAppFilesPath() + "/works", HistoryFragment.FixFileName(folder, "works"));
        assertTrue(new File(PathUtils.getInternalAppFilesPath(), "works/b.mp4").exists());
        // A missing source and a blank name both return null.
        assertNull(HistoryFragment.FixFileName(folder + "/gone.mp4", "c"));
        assertNull(HistoryFragment.FixFileName(PathUtils.getInternalAppFilesPath() + "/works", "  "));
    }
}
