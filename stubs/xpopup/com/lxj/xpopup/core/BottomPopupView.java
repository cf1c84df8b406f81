// Stand-in for XPopup's BottomPopupView: a popup along the bottom edge, sized by getPopupHeight/getMaxHeight, that a downward drag closes.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastY;
    private float startTranslation;
    private boolean dragging;

    public BottomPopupView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** A fixed height in pixels; 0 wraps the content. */
    protected int getPopupHeight() {
        return 0;
    }

    /** The most height the popup takes; 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    protected FrameLayout.LayoutParams placement() {
        int height = getPopupHeight() > 0 ? getPopupHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int max = getMaxHeight();
        if (max > 0) {
            int size = MeasureSpec.getSize(heightMeasureSpec);
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mode == MeasureSpec.UNSPECIFIED ? max : Math.min(size, max),
                    mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return track(event) || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        track(event);
        return true;
    }

    /** Follows a downward drag that no scrolling child under the finger takes; returns true while dragging. */
    private boolean track(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = lastY = event.getRawY();
                startTranslation = getTranslationY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getRawY() - downY;
                if (!dragging && dy > touchSlop && dy > Math.abs(event.getRawX() - downX)
                        && !canScrollUp(this, event.getRawX(), event.getRawY())) {
                    dragging = true;
                }
                if (dragging) {
                    float translation = Math.max(0, Math.min(getHeight(), startTranslation + dy));
                    setTranslationY(translation);
                    if (popupInfo != null && popupInfo.xPopupCallback != null) {
                        popupInfo.xPopupCallback.onDrag(this, (int) translation, getHeight() == 0 ? 0 : translation / getHeight(), event.getRawY() < lastY);
                    }
                }
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) release();
                dragging = false;
                break;
        }
        return dragging;
    }

    private void release() {
        float translation = getTranslationY();
        boolean threeDrag = popupInfo != null && popupInfo.isThreeDrag;
        if (translation > getHeight() * 2f / 3f || (!threeDrag && translation > getHeight() / 3f)) {
            animate().translationY(getHeight()).withEndAction(this::dismiss).start();
        } else if (threeDrag && translation > getHeight() / 3f) {
            animate().translationY(getHeight() / 2f).start();
        } else {
            animate().translationY(0).start();
        }
    }

    /** Whether a view under the screen point can still scroll its content up. */
    private static boolean canScrollUp(View view, float rawX, float rawY) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        if (rawX < location[0] || rawX > location[0] + view.getWidth() || rawY < location[1] || rawY > location[1] + view.getHeight()) {
            return false;
        }
        if (view.canScrollVertically(-1)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getVisibility() == VISIBLE && canScrollUp(group.getChildAt(i), rawX, rawY)) return true;
            }
        }
        return false;
    }
}
