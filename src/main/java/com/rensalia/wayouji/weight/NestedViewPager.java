package com.rensalia.wayouji.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose finger swiping can be switched off (setSwipeEnabled(false)), so that the pages
 * change only through setCurrentItem and the lists inside them keep their own horizontal swipes.
 */
public class NestedViewPager extends ViewPager {
    private boolean swipeEnabled = true;

    public NestedViewPager(Context context) {
        this(context, null);
    }

    public NestedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return swipeEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return swipeEnabled && super.onTouchEvent(event);
    }

    /** With swiping off a page change jumps instead of sliding through the pages between. */
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, swipeEnabled);
    }
}
