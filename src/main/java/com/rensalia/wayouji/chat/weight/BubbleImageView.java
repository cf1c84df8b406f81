package com.rensalia.wayouji.chat.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image shown in a chat bubble: drawn inside a rectangle with rounded corners.
 */
public class BubbleImageView extends AppCompatImageView {
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public BubbleImageView(Context context) {
        this(context, null);
    }

    public BubbleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = 8 * getResources().getDisplayMetrics().density;
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
