// Replacement for the stark.common library's public copy helper, which no registry serves: copies a video into the public video collection.
package stark.common.basic.utils;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public class FileP2pUtil {

    /** Returns the Uri of the public copy, or null when it can't be written. */
    public static Uri copyPrivateVideoToPublic(Context context, String path) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, new File(path).getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        Uri uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            out.write(FileIOUtils.readFile2BytesByStream(path));
            return uri;
        } catch (IOException e) {
            return null;
        }
    }
}
