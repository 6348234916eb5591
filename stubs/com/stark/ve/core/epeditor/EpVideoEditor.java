// Replacement for the com.stark.ve library's EpVideoEditor, which no registry serves: joins, cuts and re-times MP4 clips with mp4parser.
package com.stark.ve.core.epeditor;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.PathUtils;
import com.stark.ve.core.EditorListener;
import com.stark.ve.core.IEditListener;

import org.mp4parser.boxes.iso14496.part12.CompositionTimeToSample;
import org.mp4parser.muxer.Edit;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.WrappingTrack;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.container.mp4.MovieCreator;
import org.mp4parser.muxer.tracks.AppendTrack;
import org.mp4parser.muxer.tracks.ClippedTrack;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each edit runs on its own thread and writes a new MP4 under the app's cache; progress and the
 * result come on the main thread.
 */
public class EpVideoEditor {

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private interface Job {
        Movie make() throws Exception;
    }

    /**
     * Joins the clips in list order, each kind of track (video, sound) appended across the clips.
     */
    public void merge(List<String> paths, EditorListener listener) {
        run(listener, () -> merge(paths));
    }

    /**
     * Keeps startMs..endMs; the start moves back to the key frame before it.
     */
    public void cutVideo(String path, long startMs, long endMs, IEditListener listener) {
        run(listener, () -> cut(path, startMs, endMs));
    }

    /**
     * The new clip plays speed times as fast (2.0 halves its duration), sound and picture alike.
     */
    public void changeSpeed(String path, float speed, IEditListener listener) {
        run(listener, () -> speed(path, speed));
    }

    private void run(EditorListener listener, Job job) {
        new Thread(() -> {
            try {
                mMainHandler.post(() -> listener.onProgress(10));
                Movie movie = job.make();
                mMainHandler.post(() -> listener.onProgress(50));
                String out = PathUtils.getInternalAppCachePath() + "/video_" + System.currentTimeMillis() + ".mp4";
                write(movie, out);
                mMainHandler.post(() -> {
                    listener.onProgress(100);
                    listener.onSuccess(out);
                });
            } catch (Exception e) {
                mMainHandler.post(() -> listener.onFailed(e.toString()));
            }
        }).start();
    }

    static Movie read(String path) throws IOException {
        Movie movie = MovieCreator.build(path);
        if (movie.getTracks().isEmpty()) throw new IOException("No media track in " + path);
        return movie;
    }

    static void write(Movie movie, String path) throws IOException {
        try (FileOutputStream out = new FileOutputStream(path)) {
            new DefaultMp4Builder().build(movie).writeContainer(out.getChannel());
        } finally {
            for (Track track : movie.getTracks()) track.close();
        }
    }

    static Movie merge(List<String> paths) throws IOException {
        Map<String, List<Track>> kinds = new LinkedHashMap<>();
        for (String path : paths) {
            for (Track track : read(path).getTracks()) {
                kinds.computeIfAbsent(track.getHandler(), k -> new ArrayList<>()).add(track);
            }
        }
        Movie movie = new Movie();
        for (List<Track> tracks : kinds.values()) movie.addTrack(new AppendTrack(tracks.toArray(new Track[0])));
        return movie;
    }

    static Movie cut(String path, long startMs, long endMs) throws IOException {
        Movie in = read(path);
        double start = startMs / 1000.0;
        double end = endMs / 1000.0;
        for (Track track : in.getTracks()) {
            long[] sync = track.getSyncSamples();
            if (sync != null && sync.length > 0) start = syncTimeBefore(track, sync, start);
        }
        Movie out = new Movie();
        for (Track track : in.getTracks()) {
            out.addTrack(new ClippedTrack(track, sampleAt(track, start), sampleAt(track, end)));
        }
        return out;
    }

    /** Index of the first sample that starts at or after the time in seconds. */
    private static long sampleAt(Track track, double seconds) {
        long[] durations = track.getSampleDurations();
        double scale = track.getTrackMetaData().getTimescale();
        long time = 0;
        int i = 0;
        while (i < durations.length && time / scale < seconds) time += durations[i++];
        return i;
    }

    /** Start in seconds of the last sync sample (numbered from 1) at or before the time. */
    private static double syncTimeBefore(Track track, long[] sync, double seconds) {
        long[] durations = track.getSampleDurations();
        double scale = track.getTrackMetaData().getTimescale();
        double found = 0;
        long time = 0;
        for (int i = 0, s = 0; i < durations.length && time / scale <= seconds; time += durations[i++]) {
            if (s < sync.length && sync[s] == i + 1) {
                found = time / scale;
                s++;
            }
        }
        return found;
    }

    static Movie speed(String path, float speed) throws IOException {
        Movie movie = new Movie();
        for (Track track : read(path).getTracks()) movie.addTrack(new SpeedTrack(track, speed));
        return movie;
    }

    /** A track whose times are divided by the speed. */
    private static class SpeedTrack extends WrappingTrack {
        private final float speed;
        private final long[] durations;
        private long duration;

        SpeedTrack(Track track, float speed) {
            super(track);
            this.speed = speed;
            long[] old = track.getSampleDurations();
            durations = new long[old.length];
            long time = 0;
            for (int i = 0; i < old.length; i++) {
                long from = Math.round(time / speed);
                time += old[i];
                durations[i] = Math.round(time / speed) - from;
                duration += durations[i];
            }
        }

        @Override
        public long[] getSampleDurations() {
            return durations;
        }

        @Override
        public long getDuration() {
            return duration;
        }

        @Override
        public List<CompositionTimeToSample.Entry> getCompositionTimeEntries() {
            List<CompositionTimeToSample.Entry> entries = super.getCompositionTimeEntries();
            if (entries == null) return null;
            List<CompositionTimeToSample.Entry> result = new ArrayList<>();
            for (CompositionTimeToSample.Entry e : entries) {
                result.add(new CompositionTimeToSample.Entry(e.getCount(), Math.round(e.getOffset() / speed)));
            }
            return result;
        }

        /** The source's edit list is left out, as the other edits do (mp4parser writes it wrong). */
        @Override
        public List<Edit> getEdits() {
            return new ArrayList<>();
        }
    }
}
