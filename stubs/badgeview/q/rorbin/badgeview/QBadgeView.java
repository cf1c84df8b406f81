// Stand-in for BadgeView's QBadgeView: a red circle with a number drawn over a corner of the target view while the number is above 0.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class QBadgeView extends View implements Badge {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int gravity = Gravity.END | Gravity.TOP;
    private int number;

    public QBadgeView(Context context) {
        super(context);
        circlePaint.setColor(0xFFE84E40);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setBadgeTextSize(11, true);
    }

    /** Puts the target in a frame at its place in the layout, with this badge laid over it. */
    public Badge bindTarget(View target) {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            FrameLayout frame = new FrameLayout(getContext());
            parent.addView(frame, index, params);
            frame.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            frame.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        if (showShadow) circlePaint.setShadowLayer(2 * getResources().getDisplayMetrics().density, 0, 1, 0x55000000);
        else circlePaint.clearShadowLayer();
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        textPaint.setTextSize(isSpValue ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()) : size);
        invalidate();
        return this;
    }

    /** Shows the number; 0 or less shows nothing. */
    public Badge setBadgeNumber(int number) {
        this.number = number;
        animate().cancel();
        setAlpha(1f);
        invalidate();
        return this;
    }

    public void hide(boolean animate) {
        if (animate) {
            animate().alpha(0f).withEndAction(() -> setBadgeNumber(0)).start();
        } else {
            setBadgeNumber(0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (number <= 0) return;
        String text = number > 99 ? "99+" : String.valueOf(number);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        float radius = textHeight * 0.65f;
        float halfWidth = Math.max(radius, textPaint.measureText(text) / 2f + radius / 2f);
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        float cx = horizontal == Gravity.LEFT ? halfWidth : horizontal == Gravity.CENTER_HORIZONTAL ? getWidth() / 2f : getWidth() - halfWidth;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        float cy = vertical == Gravity.BOTTOM ? getHeight() - radius : vertical == Gravity.CENTER_VERTICAL ? getHeight() / 2f : radius;
        canvas.drawRoundRect(cx - halfWidth, cy - radius, cx + halfWidth, cy + radius, radius, radius, circlePaint);
        canvas.drawText(text, cx, cy - (metrics.ascent + metrics.descent) / 2f, textPaint);
    }
}
