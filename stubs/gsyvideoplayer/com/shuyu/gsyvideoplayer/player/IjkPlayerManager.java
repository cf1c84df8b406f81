// Stand-in for GSYVideoPlayer: the ijk player's log level setting.
package com.shuyu.gsyvideoplayer.player;

public final class IjkPlayerManager {
    private static int logLevel;

    private IjkPlayerManager() {
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
