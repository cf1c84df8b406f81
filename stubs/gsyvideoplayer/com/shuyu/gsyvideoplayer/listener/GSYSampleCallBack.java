// Stand-in for GSYVideoPlayer: the player's state callbacks, each given the URL, the title and the player.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {
    public void onPrepared(String url, Object... objects) {
    }

    public void onAutoComplete(String url, Object... objects) {
    }

    public void onClickStartIcon(String url, Object... objects) {
    }

    public void onClickResume(String url, Object... objects) {
    }

    public void onClickStop(String url, Object... objects) {
    }

    public void onPlayError(String url, Object... objects) {
    }
}
