package com.rensalia.wayouji.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.rensalia.wayouji.R;

/**
 * An image cut to a trapezoid: the right side leans in by trapezoidIncline at the bottom, and the
 * corners are rounded by trapezoidRadius. trapezoidShadeColors (an array of colours) is laid over
 * the image as a top-to-bottom shade.
 */
public class TrapezoidImageView extends AppCompatImageView {
    private final float incline;
    private final float radius;
    private final int[] shadeColors;
    private final Path path = new Path();
    private final Paint shadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TrapezoidImageView(Context context) {
        this(context, null);
    }

    public TrapezoidImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TrapezoidImageView);
        incline = a.getDimension(R.styleable.TrapezoidImageView_trapezoidIncline, 0f);
        radius = a.getDimension(R.styleable.TrapezoidImageView_trapezoidRadius, 0f);
        int colors = a.getResourceId(R.styleable.TrapezoidImageView_trapezoidShadeColors, 0);
        a.recycle();
        shadeColors = colors == 0 ? null : getResources().getIntArray(colors);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float[][] corners = {{0, 0}, {w, 0}, {w - incline, h}, {0, h}};
        path.reset();
        for (int i = 0; i < corners.length; i++) {
            float[] corner = corners[i];
            float[] previous = corners[(i + corners.length - 1) % corners.length];
            float[] next = corners[(i + 1) % corners.length];
            float[] from = towards(corner, previous);
            float[] to = towards(corner, next);
            if (i == 0) {
                path.moveTo(from[0], from[1]);
            } else {
                path.lineTo(from[0], from[1]);
            }
            path.quadTo(corner[0], corner[1], to[0], to[1]);
        }
        path.close();
        if (shadeColors != null && shadeColors.length > 1) {
            shadePaint.setShader(new LinearGradient(0, 0, 0, h, shadeColors, null, Shader.TileMode.CLAMP));
        } else if (shadeColors != null && shadeColors.length == 1) {
            shadePaint.setColor(shadeColors[0]);
        }
    }

    /** The point [radius] along the side from corner towards other (at most half the side). */
    private float[] towards(float[] corner, float[] other) {
        float dx = other[0] - corner[0];
        float dy = other[1] - corner[1];
        float length = (float) Math.hypot(dx, dy);
        float step = length == 0 ? 0 : Math.min(radius, length / 2) / length;
        return new float[]{corner[0] + dx * step, corner[1] + dy * step};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        if (shadeColors != null && shadeColors.length > 0) {
            canvas.drawPath(path, shadePaint);
        }
        canvas.restore();
    }
}
