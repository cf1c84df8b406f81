package com.rensalia.wayouji.chat.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * A panel shown in the keyboard's place, as tall as the keyboard was.
 */
public class KeyboardHeightFrameLayout extends FrameLayout implements InputAwareLayout.InputView {

    public KeyboardHeightFrameLayout(Context context) {
        this(context, null);
    }

    public KeyboardHeightFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void show(int height, boolean immediate) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.height = height;
            setLayoutParams(params);
        }
        setVisibility(VISIBLE);
    }

    @Override
    public void hide(boolean immediate) {
        setVisibility(GONE);
    }

    @Override
    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }
}
