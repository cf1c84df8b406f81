// Stand-in for GSYVideoPlayer: a player view that takes its URL and walks the player states, reporting them to the callbacks; it decodes no video.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

import java.io.File;

public class StandardGSYVideoPlayer extends FrameLayout {
    private static final int NORMAL = 0, PREPARING = 1, PLAYING = 2, PAUSE = 3, AUTO_COMPLETE = 4, ERROR = 5;

    private int state = NORMAL;
    private String url;
    private String title;
    private boolean autoFullWithSize;
    private boolean releaseWhenLossAudio = true;
    private GSYSampleCallBack callBack = new GSYSampleCallBack();
    private GSYVideoProgressListener progressListener;
    private final View startButton;
    private final ImageView backButton;
    private final GestureDetector gestures;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        int layoutId = getLayoutId();
        if (layoutId != 0) inflate(context, layoutId, this);
        backButton = findViewById(idNamed("back"));
        startButton = findViewById(idNamed("start"));
        if (startButton != null) startButton.setOnClickListener(v -> clickStartIcon());
        SeekBar seekBar = findViewById(idNamed("progress"));
        if (seekBar != null) seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                StandardGSYVideoPlayer.this.onProgressChanged(bar, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                StandardGSYVideoPlayer.this.onStopTrackingTouch(bar);
            }
        });
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onClickUiToggle(e);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return true;
            }
        });
    }

    /** The app's own player layout (its views are found by their names: back, start, progress). */
    public int getLayoutId() {
        return getResources().getIdentifier("video_layout_cover", "layout", getContext().getPackageName());
    }

    private int idNamed(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUp(url, cacheWithPlay, null, title);
    }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        this.url = url;
        this.title = title;
        state = NORMAL;
        return true;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        this.autoFullWithSize = autoFullWithSize;
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        this.releaseWhenLossAudio = releaseWhenLossAudio;
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        this.callBack = callBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /** Prepares the URL: a missing local file or no URL is an error, anything else is ready to play. */
    public void startPlayLogic() {
        GSYVideoManager.setCurrent(this);
        state = PREPARING;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (state != PREPARING) return;
            Uri uri = Uri.parse(url == null ? "" : url);
            boolean local = uri.getScheme() == null || "file".equals(uri.getScheme());
            if (url == null || url.isEmpty() || local && !new File(uri.getPath()).exists()) {
                onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
            } else {
                onPrepared();
            }
        });
    }

    public void onPrepared() {
        state = PLAYING;
        callBack.onPrepared(url, title, this);
        if (progressListener != null) progressListener.onProgress(0, 0, 0, getDuration());
    }

    public void onAutoCompletion() {
        state = AUTO_COMPLETE;
        callBack.onAutoComplete(url, title, this);
    }

    public void onError(int what, int extra) {
        state = ERROR;
        callBack.onPlayError(url, title, this);
    }

    /** Start, pause or resume, as the start button does. */
    protected void clickStartIcon() {
        if (state == PLAYING) {
            state = PAUSE;
            callBack.onClickStop(url, title, this);
        } else if (state == PAUSE) {
            state = PLAYING;
            callBack.onClickResume(url, title, this);
        } else if (state != PREPARING) {
            callBack.onClickStartIcon(url, title, this);
            startPlayLogic();
        }
    }

    public void onVideoPause() {
        if (state == PLAYING) state = PAUSE;
    }

    public void onVideoResume() {
        if (state == PAUSE) state = PLAYING;
    }

    public void release() {
        state = NORMAL;
    }

    /** Nothing is decoded, so the length is unknown. */
    public long getDuration() {
        return 0;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    /** With no known length there is no position to seek to. */
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    protected void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String totalTime, long totalTimeDuration) {
    }

    protected void touchDoubleUp(MotionEvent e) {
        clickStartIcon();
    }

    protected void onClickUiToggle(MotionEvent e) {
        if (startButton != null) startButton.setVisibility(startButton.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestures.onTouchEvent(event);
        return true;
    }
}
