// Stand-in for GSYVideoPlayer: the render and show settings the app picks.
package com.shuyu.gsyvideoplayer.utils;

public final class GSYVideoType {
    public static final int SUFRACE = 1;
    private static int renderType;
    private static int showType;

    private GSYVideoType() {
    }

    public static void setRenderType(int type) {
        renderType = type;
    }

    public static void setShowType(int type) {
        showType = type;
    }
}
