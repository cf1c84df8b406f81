// Stand-in for AppUpdate: a horizontal progress bar (0-100) that writes its percentage beside the bar.
package com.azhon.appupdate.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class NumberProgressBar extends ProgressBar {
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
        text.setColor(Color.DKGRAY);
        text.setTextAlign(Paint.Align.RIGHT);
        text.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawText(getProgress() + "%", getWidth() - getPaddingRight(), getHeight() / 2f - (text.ascent() + text.descent()) / 2, text);
    }
}
