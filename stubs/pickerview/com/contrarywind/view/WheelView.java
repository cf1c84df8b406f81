// Stand-in for Android-PickerView's WheelView: a vertical wheel of the adapter's items that scrolls by touch and snaps, the centred item being currentItem.
package com.contrarywind.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.contrarywind.adapter.WheelAdapter;

public class WheelView extends View {
    public enum DividerType {FILL, WRAP}

    private static final int VISIBLE_ITEMS = 7;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private WheelAdapter adapter;
    private boolean cyclic = true;
    private DividerType dividerType = DividerType.FILL;
    private int currentItem;
    /** How far the wheel is turned, in pixels: item i is centred at i * itemHeight. */
    private float scrollY;
    private float lastTouchY;
    private VelocityTracker velocityTracker;
    private ValueAnimator settle;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics()));
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        itemHeight = textPaint.getTextSize() * 2.4f;
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    /** Keeps currentItem, brought within the new items. */
    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(currentItem);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        if (settle != null) settle.cancel();
        int count = count();
        currentItem = count > 0 ? Math.max(0, Math.min(item, count - 1)) : Math.max(0, item);
        scrollY = currentItem * itemHeight;
        invalidate();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public DividerType getDividerType() {
        return dividerType;
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** The item at wheel position i, wrapped round on a cyclic wheel; null past the ends. */
    private String label(int i) {
        int count = count();
        if (count == 0) return null;
        if (cyclic) i = ((i % count) + count) % count;
        else if (i < 0 || i >= count) return null;
        Object item = adapter.getItem(i);
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        int first = (int) Math.floor(scrollY / itemHeight);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = -(metrics.ascent + metrics.descent) / 2f;
        for (int i = first - VISIBLE_ITEMS / 2 - 1; i <= first + VISIBLE_ITEMS / 2 + 1; i++) {
            String text = label(i);
            if (text == null) continue;
            float y = centerY + i * itemHeight - scrollY;
            float distance = Math.abs(y - centerY) / (getHeight() / 2f);
            if (distance > 1f) continue;
            textPaint.setColor(Math.abs(y - centerY) < itemHeight / 2f ? 0xFF2A2A2A : 0xFFA8A8A8);
            textPaint.setAlpha((int) (255 * (1f - 0.7f * distance)));
            canvas.drawText(text, getWidth() / 2f, y + baseline, textPaint);
        }
        float left = 0, right = getWidth();
        if (dividerType == DividerType.WRAP) {
            String centre = label(Math.round(scrollY / itemHeight));
            float half = (centre == null ? 0 : textPaint.measureText(centre)) / 2f + textPaint.getTextSize();
            left = Math.max(0, getWidth() / 2f - half);
            right = Math.min(getWidth(), getWidth() / 2f + half);
        }
        canvas.drawLine(left, centerY - itemHeight / 2f, right, centerY - itemHeight / 2f, dividerPaint);
        canvas.drawLine(left, centerY + itemHeight / 2f, right, centerY + itemHeight / 2f, dividerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) return false;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settle != null) settle.cancel();
                lastTouchY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollY = clamp(scrollY + lastTouchY - event.getY());
                lastTouchY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float flung = scrollY - velocityTracker.getYVelocity() * 0.25f;
                velocityTracker.recycle();
                velocityTracker = null;
                settleAt(Math.round(clamp(flung) / itemHeight));
                return true;
        }
        return super.onTouchEvent(event);
    }

    private float clamp(float y) {
        if (cyclic) return y;
        return Math.max(0, Math.min(y, (count() - 1) * itemHeight));
    }

    /** Turns the wheel to position, which becomes currentItem at once, wrapped round on a cyclic wheel. */
    private void settleAt(int position) {
        int count = count();
        currentItem = ((position % count) + count) % count;
        settle = ValueAnimator.ofFloat(scrollY, position * itemHeight);
        settle.setDuration(250);
        settle.setInterpolator(new DecelerateInterpolator());
        settle.addUpdateListener(animation -> {
            scrollY = (float) animation.getAnimatedValue();
            invalidate();
        });
        settle.start();
    }
}
