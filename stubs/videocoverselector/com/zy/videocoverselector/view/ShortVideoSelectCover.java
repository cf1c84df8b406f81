// Stand-in for VideoCoverSelector's ShortVideoSelectCover: samples frames of a video into a strip, shows the tapped one large as the cover, and offers an album pick instead.
package com.zy.videocoverselector.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;

public class ShortVideoSelectCover extends LinearLayout {
    private static final int FRAMES = 8;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ImageView cover;
    private final LinearLayout strip;
    private Bitmap selected;
    private OnGetSampleImageListener onGetSampleImageListener;
    private SelectCoverImgListener coverImgListener;

    public ShortVideoSelectCover(Context context) {
        this(context, null);
    }

    public ShortVideoSelectCover(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(cover, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (64 * density)));
        TextView album = new TextView(context);
        album.setText("从相册选择");
        album.setGravity(Gravity.CENTER);
        album.setPadding(0, (int) (12 * density), 0, (int) (12 * density));
        album.setOnClickListener(v -> {
            if (coverImgListener != null) coverImgListener.selectCover();
        });
        addView(album, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setOnGetSampleImageListener(OnGetSampleImageListener listener) {
        this.onGetSampleImageListener = listener;
    }

    public void setCoverImgListener(SelectCoverImgListener listener) {
        this.coverImgListener = listener;
    }

    /** Samples FRAMES frames evenly over the video off the main thread; the first becomes the cover. */
    public void setVideoPath(String path) {
        strip.removeAllViews();
        selected = null;
        cover.setImageDrawable(null);
        new Thread(() -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                if (path.startsWith("http")) retriever.setDataSource(path, new HashMap<>());
                else retriever.setDataSource(path);
                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                long durationUs = duration == null ? 0 : Long.parseLong(duration) * 1000;
                for (int i = 0; i < FRAMES; i++) {
                    Bitmap frame = retriever.getFrameAtTime(durationUs * i / FRAMES, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    boolean last = i == FRAMES - 1;
                    main.post(() -> addFrame(frame, last));
                }
            } catch (RuntimeException e) {
                main.post(() -> addFrame(null, true));
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }).start();
    }

    private void addFrame(Bitmap frame, boolean last) {
        if (frame != null) {
            ImageView thumb = new ImageView(getContext());
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            thumb.setImageBitmap(frame);
            thumb.setTag(frame);
            thumb.setOnClickListener(v -> select(frame));
            strip.addView(thumb, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            if (selected == null) select(frame);
        }
        if (onGetSampleImageListener != null) onGetSampleImageListener.loadComplete(last);
    }

    private void select(Bitmap frame) {
        selected = frame;
        cover.setImageBitmap(frame);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View thumb = strip.getChildAt(i);
            thumb.setAlpha(thumb.getTag() == frame ? 1f : 0.5f);
        }
    }

    /** Hands the chosen cover, or null when no frame could be read, to complete(). */
    public void getCover() {
        if (coverImgListener != null) coverImgListener.complete(selected);
    }

    public interface OnGetSampleImageListener {
        /** complete is true once the last frame is in. */
        void loadComplete(boolean complete);
    }

    public interface SelectCoverImgListener {
        void complete(Bitmap img);

        /** The user asks to pick the cover from the album instead. */
        void selectCover();
    }
}
