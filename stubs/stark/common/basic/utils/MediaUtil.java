// Replacement for the stark.common library's media helper, which no registry serves: reads an MP4's duration with mp4parser.
package stark.common.basic.utils;

import org.mp4parser.IsoFile;
import org.mp4parser.boxes.iso14496.part12.MovieHeaderBox;

public class MediaUtil {

    /** Returns the duration in ms, or 0 when the file can't be read as MP4. */
    public static long getDuration(String path) {
        try (IsoFile isoFile = new IsoFile(path)) {
            MovieHeaderBox header = isoFile.getMovieBox().getMovieHeaderBox();
            return header.getDuration() * 1000 / header.getTimescale();
        } catch (Exception e) {
            return 0;
        }
    }
}
