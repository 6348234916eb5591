// Replacement for the com.stark.pmu library's PhotoMoviePresenter, which no registry serves (plain stand-in, no OpenGL and no encoder): keeps the movie's choices and saves them as a text file with an .mp4 name.
package com.stark.pmu;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.PathUtils;
import com.stark.photomovie.PhotoMovieFactory;
import com.stark.photomovie.PhotoMoviePlayer;
import com.stark.photomovie.render.GLMovieRenderer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoMoviePresenter {

    public interface SaveCallback {
        void onStart();

        void onProgress(int progress);

        void onFinish(boolean result, String outputMoviePath);
    }

    public Context context;
    public PhotoMovieFactory.PhotoMovieType movieType = PhotoMovieFactory.PhotoMovieType.HORIZONTAL_TRANS;
    public Uri musicUri;
    public PhotoMoviePlayer moviePlayer = new PhotoMoviePlayer();
    public GLMovieRenderer movieRenderer = new GLMovieRenderer();
    private MovieView mMovieView;
    private List<String> mPhotoPaths = new ArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public PhotoMoviePresenter(Context context, MovieView movieView) {
        this.context = context;
        mMovieView = movieView;
    }

    /**
     * The music stops when the view's surface leaves its window.
     */
    public void attach(MovieView movieView) {
        mMovieView = movieView;
        movieView.getGLTextureView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                moviePlayer.release();
            }
        });
    }

    /**
     * Every photo must be a readable file, or the view gets onPreparedError.
     */
    public void setPhotoPaths(ArrayList<String> paths) {
        mMovieView.onPreparingPhoto(0);
        for (String path : paths) {
            if (!new File(path).canRead()) {
                mMovieView.onPreparedError();
                return;
            }
        }
        mPhotoPaths = paths;
        mMovieView.onPreparedPhoto(paths.size(), paths.size());
    }

    /** Sets the transition and plays the movie (its music) from the start. */
    public void setTransition(PhotoMovieFactory.PhotoMovieType type) {
        movieType = type;
        moviePlayer.restart();
    }

    public void resumePlay() {
        moviePlayer.start();
    }

    /**
     * Pauses the movie and writes, off the main thread, a file under the app's cache that records
     * the photos, transition, filter and music; the callback hears on the main thread.
     */
    public void saveVideo(SaveCallback callback) {
        moviePlayer.pause();
        callback.onStart();
        List<String> photos = new ArrayList<>(mPhotoPaths);
        String head = "transition: " + movieType + "\nfilter: " + movieRenderer.getMovieFilter() + "\nmusic: " + musicUri + "\n";
        new Thread(() -> {
            StringBuilder text = new StringBuilder("photo movie\n").append(head);
            for (int i = 0; i < photos.size(); i++) {
                text.append("photo: ").append(photos.get(i)).append('\n');
                int progress = (i + 1) * 90 / photos.size();
                mMainHandler.post(() -> callback.onProgress(progress));
            }
            String path = PathUtils.getInternalAppCachePath() + "/photo_movie_" + System.currentTimeMillis() + ".mp4";
            boolean saved = FileIOUtils.writeFileFromString(path, text.toString());
            mMainHandler.post(() -> {
                if (saved) callback.onProgress(100);
                callback.onFinish(saved, saved ? path : null);
            });
        }).start();
    }
}
