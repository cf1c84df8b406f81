// Stand-in for GSYVideoPlayer: its debug log switch.
package com.shuyu.gsyvideoplayer.utils;

public final class Debuger {
    private static boolean enabled = true;

    private Debuger() {
    }

    public static void disable() {
        enabled = false;
    }
}
