// Stand-in for MagicIndicator's LinePagerIndicator: a rounded line under the titles that slides with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public class LinePagerIndicator extends SlidingPagerIndicator {
    /** The line spans the whole title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line is lineWidth wide, centred under the title. */
    public static final int MODE_EXACTLY = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final ArgbEvaluator evaluator = new ArgbEvaluator();
    private final float lineHeight;
    private int mode = MODE_MATCH_EDGE;
    private float lineWidth;
    private float roundRadius;
    private int[] colors = {0xFF000000};

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    /** One colour per title, taken in turn. */
    public void setColors(int... colors) {
        if (colors.length > 0) this.colors = colors;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titles.isEmpty()) return;
        int from = Math.min(position, titles.size() - 1);
        int to = Math.min(from + 1, titles.size() - 1);
        float left = left(titles.get(from)) + (left(titles.get(to)) - left(titles.get(from))) * offset;
        float right = right(titles.get(from)) + (right(titles.get(to)) - right(titles.get(from))) * offset;
        paint.setColor((Integer) evaluator.evaluate(offset, colors[from % colors.length], colors[to % colors.length]));
        rect.set(left, getHeight() - lineHeight, right, getHeight());
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
    }

    private float left(View title) {
        if (mode == MODE_EXACTLY) return (title.getLeft() + title.getRight() - lineWidth) / 2f;
        return title.getLeft();
    }

    private float right(View title) {
        if (mode == MODE_EXACTLY) return (title.getLeft() + title.getRight() + lineWidth) / 2f;
        return title.getRight();
    }
}
