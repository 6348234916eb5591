/*
 * Drives the photo-album flow end to end under Robolectric: pictures are put into the media store,
 * the main screen's album entry opens the picture picker, and the chosen pictures go on to the
 * album screen, which hands a finished file to the result screen. openPicker prepares the picker
 * that two tests share. The third test fills MusicAlbumActivity.selectPictureLists directly and
 * opens the album screen without the picker. The album test reads the result type and path from
 * VideoResultActivity's static fields after the album screen has started the result screen.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileIOUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.pmu.bean.FilterItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import flc.ast.activity.MainActivity;
import flc.ast.activity.MusicAlbumActivity;
import flc.ast.activity.SelectPictureActivity;
import flc.ast.activity.VideoResultActivity;
import flc.ast.bean.MusicBean;
import flc.ast.bean.PictureBean;
import flc.ast.bean.TransitionBean;

import bdance.dg.xiangce.R;

/** Pictures picked for the music album become a saved movie. */
public class MusicAlbumTest extends AppTestBase {

    /**
     * Adds the given number of pictures as p0.png, p1.png and so on, grants image permission,
     * opens the picker from the main screen, and returns it once its grid shows every picture.
     */
    private SelectPictureActivity openPicker(int photos) throws Exception {
        for (int i = 0; i < photos; i++) {
            // The last argument counts down from photos to 1, so for 13 photos p0 gets 13 and p12
            // gets 1; pickerTakesTwoToTwelvePictures relies on grid position 3 being p3.
            addToStore(false, media("photo.png", "p" + i + ".png"), 0, photos - i);
        }
        // Permission is granted before MainActivity is built, so the album entry goes straight to
        // the picker with media; StartTest covers the refused case.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tvMainAlbum).performClick();
        SelectPictureActivity picker = next(main, SelectPictureActivity.class);
        RecyclerView grid = picker.findViewById(R.id.rvSelectPictureList);
        // The grid may fill after the activity starts, so the wait is on the exact count; later
        // clicks by position then land on loaded items.
        waitFor(() -> grid.getAdapter().getItemCount() == photos);
        return picker;
    }

    @Test
    public void twoPicturesMakeAMovieWithTheChosenTransition() throws Exception {
        SelectPictureActivity picker = openPicker(2);
        RecyclerView grid = picker.findViewById(R.id.rvSelectPictureList);
        // Positions 0 and 1 pick p0 and p1, the names checked in the saved file below.
        clickItem(grid, 0);
        clickItem(grid, 1);
        picker.findViewById(R.id.ivSelectPictureConfirm).performClick();

        MusicAlbumActivity album = next(picker, MusicAlbumActivity.class);
        // Position 2 of the transition row is the transition whose name, GRADIENT, must appear in
        // the output.
        clickItem(album.findViewById(R.id.rvMusicAlbumTransition), 2);
        album.findViewById(R.id.ivMusicAlbumConfirm).performClick();
        // Making the movie finishes later, so the test waits until an activity start is queued
        // before next takes it.
        waitFor(() -> shadowOf(album).peekNextStartedActivity() != null);

        next(album, VideoResultActivity.class);
        // Type 4 is the music-album type, which VideoResultTest maps to the /appMusicAlbum folder.
        assertEquals(4, VideoResultActivity.videoResultType);
        File movie = new File(VideoResultActivity.videoResultUrl);
        assertTrue(movie.isFile());
        String text = FileIOUtils.readFile2String(movie);
        // The movie is read as text and must name the transition and both pictures; the text is
        // also the failure message, so a miss shows what was written.
        assertTrue(text, text.contains("GRADIENT") && text.contains("p0.png") && text.contains("p1.png"));
    }

    @Test
    public void pickerTakesTwoToTwelvePictures() throws Exception {
        // Thirteen pictures are one more than the twelve the picker accepts.
        SelectPictureActivity picker = openPicker(13);
        RecyclerView grid = picker.findViewById(R.id.rvSelectPictureList);
        RecyclerView strip = picker.findViewById(R.id.rvSelectPictureShow);
        clickItem(grid, 0);
        picker.findViewById(R.id.ivSelectPictureConfirm).performClick();
        // One picture is below the minimum of two, so confirm only shows a toast and starts
        // nothing.
        assertEquals("最少选择两张图片", latestToast());
        assertNull(shadowOf(picker).getNextStartedActivity());

        // Positions 1 to 12 follow position 0, thirteen selections in all; the thirteenth is
        // refused with a toast and the strip keeps twelve.
        for (int i = 1; i < 13; i++) {
            clickItem(grid, i);
        }
        assertEquals("最多只能选择12张图片", latestToast());
        assertEquals(12, strip.getAdapter().getItemCount());

        // Clicking a selected picture again deselects it, so p3 leaves the strip and 11 remain.
        clickItem(grid, 3);
        List<PictureBean> picked = ((BaseQuickAdapter<PictureBean, ?>) strip.getAdapter()).getData();
        assertEquals(11, picked.size());
        for (PictureBean bean : picked) {
            assertFalse(bean.path.endsWith("/p3.png"));
        }
    }

    @Test
    public void eachRowKeepsOneSelection() throws Exception {
        // The album screen takes its pictures from this static list, so it is filled before the
        // activity is built, and a new list is set so no earlier test's pictures remain.
        MusicAlbumActivity.selectPictureLists = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            MusicAlbumActivity.selectPictureLists.add(new PictureBean(media("photo.png", "p" + i + ".png"), 0, false));
        }
        MusicAlbumActivity album = Robolectric.buildActivity(MusicAlbumActivity.class).setup().get();
        idle();
        RecyclerView transitions = album.findViewById(R.id.rvMusicAlbumTransition);
        // Two clicks on one row must leave only the later one selected: position 3 here, 5 for
        // filters and 1 for music.
        clickItem(transitions, 1);
        clickItem(transitions, 3);
        assertEquals(List.of(3), selected(transitions, item -> ((TransitionBean) item).selected));

        // The filter and music rows are opened through their own buttons before their items are
        // clicked.
        album.findViewById(R.id.ivMusicAlbumFilter).performClick();
        RecyclerView filters = album.findViewById(R.id.rvMusicAlbumFilter);
        clickItem(filters, 2);
        clickItem(filters, 5);
        assertEquals(List.of(5), selected(filters, item -> ((FilterItem) item).isSelected()));

        album.findViewById(R.id.ivMusicAlbumMusic).performClick();
        RecyclerView music = album.findViewById(R.id.rvMusicAlbumMusic);
        clickItem(music, 4);
        // Music is clicked from a higher to a lower position, so the single-selection rule is
        // checked in that direction too.
        clickItem(music, 1);
        assertEquals(List.of(1), selected(music, item -> ((MusicBean) item).selected));
    }

    /**
     * Returns the positions, in ascending order, whose item the predicate calls selected; an empty
     * list means nothing is selected, and the row's adapter must be a BaseQuickAdapter or the cast
     * fails.
     */
    private static List<Integer> selected(RecyclerView row, Predicate<Object> isSelected) {
        List<Integer> found = new ArrayList<>();
        List<?> data = ((BaseQuickAdapter<?, ?>) row.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (isSelected.test(data.get(i))) found.add(i);
        }
        return found;
    }
}
