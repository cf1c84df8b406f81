// Stand-in for ColorPicker's BrightnessGradientView: a bar from black to the given colour; a touch picks that colour at the brightness under the finger.
package com.github.gzuliyujiang.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

public class BrightnessGradientView extends ColorGradientView {
    private int color = Color.WHITE;

    public BrightnessGradientView(Context context) {
        super(context);
    }

    public BrightnessGradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The full-brightness colour at the bar's end; a picked point is reported again in the new colour. */
    public void setColor(int color) {
        this.color = color;
        invalidate();
        notifyColor();
    }

    @Override
    protected int colorAt(float x, float y) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= Math.max(0f, Math.min(1f, x / getWidth()));
        return Color.HSVToColor(hsv);
    }

    @Override
    protected void drawGradient(Canvas canvas) {
        fillPaint.setShader(new LinearGradient(0, 0, getWidth(), 0, Color.BLACK, color, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), fillPaint);
    }
}
