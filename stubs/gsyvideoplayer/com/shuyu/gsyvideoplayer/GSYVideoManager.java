// Stand-in for GSYVideoPlayer: keeps the player that plays last, and pauses, resumes or releases it.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private static StandardGSYVideoPlayer current;

    private GSYVideoManager() {
    }

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** The stand-in decodes no picture, so the video has no height. */
    public int getVideoHeight() {
        return 0;
    }

    public static void setCurrent(StandardGSYVideoPlayer player) {
        current = player;
    }

    public static void onPause() {
        if (current != null) current.onVideoPause();
    }

    public static void onResume() {
        if (current != null) current.onVideoResume();
    }

    public static void releaseAllVideos() {
        if (current != null) current.release();
        current = null;
    }
}
