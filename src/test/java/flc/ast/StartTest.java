/*
 * Checks the main screen under Robolectric: its tabs swap the home layout for the catalogue and
 * works fragments, and its entries open the picture or video picker whether the media permission
 * is granted or refused. start builds MainActivity and runs work queued during setup before each
 * test looks at it.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import flc.ast.activity.MainActivity;
import flc.ast.activity.SelectPictureActivity;
import flc.ast.activity.SelectVideoActivity;
import flc.ast.fragment.HistoryFragment;
import flc.ast.fragment.MovieFragment;

import bdance.dg.xiangce.R;

/** The start screen, its tabs and its four entries. */
public class StartTest extends AppTestBase {

    private MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /**
     * A fragment counts as shown only when it exists, is attached and is not hidden, so a tab
     * switch that hides a fragment without removing it makes this false.
     */
    private static boolean shown(Fragment fragment) {
        return fragment != null && fragment.isAdded() && !fragment.isHidden();
    }

    @Test
    public void tabsSwitchBetweenHomeCatalogueAndWorks() {
        MainActivity main = start();
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvMainAlbum).getVisibility());

        main.findViewById(R.id.tvMainMovie).performClick();
        idle();
        Fragment movie = main.getSupportFragmentManager().findFragmentById(R.id.flMainFragment);
        assertTrue(movie instanceof MovieFragment && shown(movie));
        // Opening the catalogue tab hides the home layout.
        assertEquals(View.GONE, main.findViewById(R.id.llMainHome).getVisibility());

        main.findViewById(R.id.tvMainHistory).performClick();
        idle();
        // Once works is chosen, the movie fragment may stay attached but must be hidden.
        assertFalse(shown(movie));
        boolean works = false;
        // The works fragment is searched for by type among all fragments, since findFragmentById
        // returns only one fragment for the container.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            works |= f instanceof HistoryFragment && shown(f);
        }
        assertTrue(works);

        main.findViewById(R.id.tvMainHome).performClick();
        idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.llMainHome).getVisibility());
    }

    @Test
    public void entryWithPermissionOpensItsPicker() {
        // With video permission granted first, the split entry goes straight to the video picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        MainActivity main = start();
        main.findViewById(R.id.tvMainSplit).performClick();
        next(main, SelectVideoActivity.class);
        assertTrue(SelectVideoActivity.hasPermission);
        // Type 2 is the split type, matching /appVideoSplit in VideoResultTest.
        assertEquals(2, SelectVideoActivity.selectVideoType);
    }

    @Test
    public void refusedPermissionOpensPickerWithoutMedia() {
        MainActivity main = start();
        main.findViewById(R.id.tvMainAlbum).performClick();
        // Without a grant the album entry requests image permission; the test answers that
        // request, with its own request code, as denied.
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{PackageManager.PERMISSION_DENIED});
        SelectPictureActivity picker = next(main, SelectPictureActivity.class);
        // The picker still opens, with hasPermission false and its no-permission message visible.
        assertFalse(SelectPictureActivity.hasPermission);
        assertEquals(View.VISIBLE, picker.findViewById(R.id.tvSelectPictureNoPermission).getVisibility());
    }
}
