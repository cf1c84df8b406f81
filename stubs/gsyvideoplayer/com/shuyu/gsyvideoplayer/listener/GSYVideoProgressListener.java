// Stand-in for GSYVideoPlayer: the playing position, reported by the player.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
