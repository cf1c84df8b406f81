// Stand-in for ENViews: the player's play button, drawn as a plain white triangle.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path triangle = new Path();

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        triangle.reset();
        triangle.moveTo(w * 0.3f, h * 0.2f);
        triangle.lineTo(w * 0.8f, h * 0.5f);
        triangle.lineTo(w * 0.3f, h * 0.8f);
        triangle.close();
        canvas.drawPath(triangle, paint);
    }
}
