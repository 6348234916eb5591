// Replacement for the com.stark.photomovie library's PhotoMoviePlayer, which no registry serves (plain stand-in, no OpenGL): plays the movie's music on the platform's MediaPlayer.
package com.stark.photomovie;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

public class PhotoMoviePlayer {
    private MediaPlayer mMusicPlayer;

    /**
     * Plays the music from its start, looping. Music that can't be played (the "none" entry)
     * leaves the movie silent.
     */
    public synchronized void setMusic(Context context, Uri uri) {
        release();
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(context, uri);
            player.setLooping(true);
            player.prepare();
            player.start();
            mMusicPlayer = player;
        } catch (Exception e) {
            player.release();
        }
    }

    /** Plays again from the start. */
    public synchronized void restart() {
        if (mMusicPlayer == null) return;
        mMusicPlayer.seekTo(0);
        mMusicPlayer.start();
    }

    public synchronized void start() {
        if (mMusicPlayer != null) mMusicPlayer.start();
    }

    public synchronized void pause() {
        if (mMusicPlayer != null && mMusicPlayer.isPlaying()) mMusicPlayer.pause();
    }

    public synchronized void release() {
        if (mMusicPlayer == null) return;
        mMusicPlayer.release();
        mMusicPlayer = null;
    }
}
