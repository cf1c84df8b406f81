// Stand-in for ENViews' ENPlayView: a round play button, a white triangle on a dark disc.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path triangle = new Path();

    public ENPlayView(Context context) {
        super(context);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setColor(0x99000000);
        canvas.drawCircle(cx, cy, r, paint);
        triangle.reset();
        triangle.moveTo(cx - r * 0.3f, cy - r * 0.45f);
        triangle.lineTo(cx + r * 0.5f, cy);
        triangle.lineTo(cx - r * 0.3f, cy + r * 0.45f);
        triangle.close();
        paint.setColor(0xFFFFFFFF);
        canvas.drawPath(triangle, paint);
    }
}
