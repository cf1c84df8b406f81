// Stand-in for MagicIndicator's WrapPagerIndicator: a filled pill around the current title's text that slides with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

public class WrapPagerIndicator extends SlidingPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float horizontalPadding;
    private final float verticalPadding;
    private int fillColor = 0xFFDDDDDD;

    public WrapPagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        horizontalPadding = 10 * density;
        verticalPadding = 4 * density;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titles.isEmpty()) return;
        int from = Math.min(position, titles.size() - 1);
        int to = Math.min(from + 1, titles.size() - 1);
        RectF a = wrap(titles.get(from));
        RectF b = wrap(titles.get(to));
        rect.set(a.left + (b.left - a.left) * offset, a.top + (b.top - a.top) * offset,
                a.right + (b.right - a.right) * offset, a.bottom + (b.bottom - a.bottom) * offset);
        paint.setColor(fillColor);
        float radius = rect.height() / 2f;
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    /** The title's text area with some padding, or the whole title when it shows no text. */
    private RectF wrap(View title) {
        float centerX = (title.getLeft() + title.getRight()) / 2f;
        float centerY = (title.getTop() + title.getBottom()) / 2f;
        float halfWidth = (title.getRight() - title.getLeft()) / 2f;
        float halfHeight = (title.getBottom() - title.getTop()) / 2f;
        if (title instanceof TextView) {
            TextView text = (TextView) title;
            Paint.FontMetrics metrics = text.getPaint().getFontMetrics();
            halfWidth = Math.min(halfWidth, text.getPaint().measureText(text.getText().toString()) / 2f + horizontalPadding);
            halfHeight = Math.min(halfHeight, (metrics.descent - metrics.ascent) / 2f + verticalPadding);
        }
        return new RectF(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
    }
}
