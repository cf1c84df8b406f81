// Stand-in for ENViews' ENDownloadView: a loading spinner, an arc that turns while the view is shown.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ENDownloadView(Context context) {
        this(context, null);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFFFFFFFF);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        float sweepStart = (System.currentTimeMillis() % 1000) * 0.36f;
        canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, sweepStart, 270, false, paint);
        if (isShown()) postInvalidateOnAnimation();
    }
}
