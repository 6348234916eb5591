// Replacement for GSYVideoPlayer's GSYVideoManager, which no registry serves (stand-in on the platform's VideoView): stops the players that were started.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class GSYVideoManager {
    /** The players started and not yet released. */
    public static final List<StandardGSYVideoPlayer> PLAYERS = new ArrayList<>();

    public static void releaseAllVideos() {
        for (StandardGSYVideoPlayer player : PLAYERS) player.release();
        PLAYERS.clear();
    }
}
