// Stand-in for ColorPicker's ColorGradientView: a hue (across) by saturation (down) panel; a touch picks the colour under the finger and reports it.
package com.github.gzuliyujiang.colorpicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorGradientView extends View {
    protected final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnColorChangedListener listener;
    /** The pointer's radius in dp. */
    private float radius = 8f;
    private float pointerX = -1;
    private float pointerY = -1;

    public ColorGradientView(Context context) {
        this(context, null);
    }

    public ColorGradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pointerPaint.setStyle(Paint.Style.STROKE);
        pointerPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        pointerPaint.setColor(Color.WHITE);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    /** The colour at a point of the view. */
    protected int colorAt(float x, float y) {
        float hue = 360f * clamp(x / getWidth());
        float saturation = 1f - clamp(y / getHeight());
        return Color.HSVToColor(new float[]{hue, saturation, 1f});
    }

    /** Paints the panel's colours. */
    protected void drawGradient(Canvas canvas) {
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) hues[i] = Color.HSVToColor(new float[]{i * 60f, 1f, 1f});
        fillPaint.setShader(new LinearGradient(0, 0, getWidth(), 0, hues, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), fillPaint);
        fillPaint.setShader(new LinearGradient(0, 0, 0, getHeight(), 0x00FFFFFF, 0xFFFFFFFF, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), fillPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawGradient(canvas);
        if (pointerX >= 0) {
            canvas.drawCircle(pointerX, pointerY, radius * getResources().getDisplayMetrics().density, pointerPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP);
            pointerX = clamp(event.getX() / getWidth()) * getWidth();
            pointerY = clamp(event.getY() / getHeight()) * getHeight();
            invalidate();
            notifyColor();
            return true;
        }
        return super.onTouchEvent(event);
    }

    protected void notifyColor() {
        if (listener != null && pointerX >= 0) listener.onColorChanged(this, colorAt(pointerX, pointerY));
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }
}
