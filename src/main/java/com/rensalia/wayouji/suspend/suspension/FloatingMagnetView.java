package com.rensalia.wayouji.suspend.suspension;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A floating view that follows the finger while dragged and, on release, snaps to the nearer
 * side of its parent (the "magnet"). A tap without a drag goes to the listener's onClick.
 */
public class FloatingMagnetView extends FrameLayout {
    private MagnetViewListener magnetViewListener;
    private final int touchSlop;
    private float downRawX;
    private float downRawY;
    private float downX;
    private float downY;
    private boolean dragging;

    public FloatingMagnetView(Context context) {
        this(context, null);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setMagnetViewListener(MagnetViewListener magnetViewListener) {
        this.magnetViewListener = magnetViewListener;
    }

    /** Tells the listener that this view was taken off the screen. */
    void onRemove() {
        if (magnetViewListener != null) {
            magnetViewListener.onRemove(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Children keep their own taps; a move past the touch slop turns into a drag of the whole view.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(event);
                return false;
            case MotionEvent.ACTION_MOVE:
                return Math.abs(event.getRawX() - downRawX) > touchSlop
                        || Math.abs(event.getRawY() - downRawY) > touchSlop;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                if (dragging || Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    dragging = true;
                    setX(downX + dx);
                    setY(downY + dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    moveToEdge();
                } else if (magnetViewListener != null) {
                    magnetViewListener.onClick(this);
                } else {
                    performClick();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    moveToEdge();
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void startTouch(MotionEvent event) {
        downRawX = event.getRawX();
        downRawY = event.getRawY();
        downX = getX();
        downY = getY();
        dragging = false;
    }

    /** Slides to the left or right side of the parent, whichever the view's centre is nearer to, and keeps it inside vertically. */
    public void moveToEdge() {
        if (!(getParent() instanceof View)) {
            return;
        }
        View parent = (View) getParent();
        float centre = getX() + getWidth() / 2f;
        float left = -getLeft();
        float right = parent.getWidth() - getWidth() - getLeft();
        float x = centre < parent.getWidth() / 2f ? left : right;
        float y = Math.max(-getTop(), Math.min(getY() - getTop(), parent.getHeight() - getHeight() - getTop()));
        animate().translationX(x).translationY(y).setDuration(200).start();
    }
}
