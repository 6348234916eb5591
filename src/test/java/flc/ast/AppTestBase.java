package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;

import resourceserver.ResourceServer;

/**
 * What the app's tests share: the resource server on a loopback port, a media store that the tests
 * fill, the test clips and photo, toasts, and following the app from one screen to the next.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @BeforeClass
    public static void startServer() throws Exception {
        if (System.getProperty("stk.api.host") == null) {
            int port = ResourceServer.start(0).getAddress().getPort();
            System.setProperty("stk.api.host", "http://127.0.0.1:" + port);
        }
    }

    @Before
    public void setUpDevice() {
        // utilcodex then shows a platform Toast whose view holds android.R.id.message
        ShadowSettings.setCanDrawOverlays(false);
        // utilcodex would keep the first test's app, and so its files folder
        Utils.init(RuntimeEnvironment.getApplication());
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        MediaStoreProvider.rows.clear();
        MediaStoreProvider.inserted.clear();
    }

    /** Copies a file of src/test/resources/media into the app's cache under the given name. */
    protected static String media(String resource, String name) throws Exception {
        File file = new File(PathUtils.getInternalAppCachePath(), name);
        file.getParentFile().mkdirs();
        try (InputStream in = AppTestBase.class.getResourceAsStream("/media/" + resource)) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file.getPath();
    }

    /** Adds a file to the device's media store; a later dateAdded is newer. */
    protected static void addToStore(boolean video, String path, long durationMs, long dateAdded) {
        MediaStoreProvider.rows.add(new Object[]{video, path, durationMs, dateAdded});
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper, with its clock, until the condition holds, for work that ends on other
     * threads or after a delay.
     */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    protected static String latestToast() {
        idle();
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The view of the item at the position, laid out as on the screen. */
    protected static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no item at " + position, holder);
        return holder.itemView;
    }

    /** Clicks the item at the position as the user taps it. */
    protected static void clickItem(RecyclerView list, int position) {
        item(list, position).performClick();
        idle();
    }

    /** The screen that the activity started last, created as the system would create it. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The media store: answers the loader's queries and takes the gallery copies. */
    public static class MediaStoreProvider extends ContentProvider {
        static final List<Object[]> rows = new ArrayList<>();
        static final List<File> inserted = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            boolean video = uri.toString().contains("/video/");
            List<Object[]> found = new ArrayList<>();
            for (Object[] row : rows) {
                if ((boolean) row[0] == video) {
                    found.add(row);
                }
            }
            if (sortOrder != null && sortOrder.endsWith("DESC")) {
                found.sort(Comparator.comparingLong((Object[] row) -> (long) row[3]).reversed());
            }
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : found) {
                MatrixCursor.RowBuilder builder = cursor.newRow();
                for (String column : projection) {
                    builder.add(column.equals(MediaStore.MediaColumns.DATA) ? row[1] : column.equals(MediaStore.Video.Media.DURATION) ? row[2] : row[3]);
                }
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            inserted.add(new File(PathUtils.getInternalAppCachePath(), "public-" + inserted.size() + "-" + values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)));
            return Uri.withAppendedPath(uri, String.valueOf(inserted.size() - 1));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(inserted.get(Integer.parseInt(uri.getLastPathSegment())), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
