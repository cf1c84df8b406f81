package com.rensalia.wayouji.chat.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Set;

/**
 * A vertical layout that tells when the soft keyboard opens or closes: the keyboard is taken as
 * open while the layout is more than a quarter of the screen shorter than the tallest it has been
 * at this width.
 */
public class KeyboardAwareLinearLayout extends LinearLayout {
    private final Set<OnKeyboardShownListener> shownListeners = new HashSet<>();
    private final Set<OnKeyboardHiddenListener> hiddenListeners = new HashSet<>();
    private int tallest;
    private int measuredWidth;
    private boolean keyboardOpen;
    private int keyboardHeight;

    public KeyboardAwareLinearLayout(Context context) {
        this(context, null);
    }

    public KeyboardAwareLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (width != measuredWidth) {
            measuredWidth = width;
            tallest = height;
        }
        tallest = Math.max(tallest, height);
        int threshold = getResources().getDisplayMetrics().heightPixels / 4;
        int difference = tallest - height;
        if (difference > threshold && !keyboardOpen) {
            keyboardHeight = difference;
            keyboardOpen = true;
            for (OnKeyboardShownListener listener : new HashSet<>(shownListeners)) {
                listener.onKeyboardShown();
            }
        } else if (difference <= threshold && keyboardOpen) {
            keyboardOpen = false;
            for (OnKeyboardHiddenListener listener : new HashSet<>(hiddenListeners)) {
                listener.onKeyboardHidden();
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public boolean isKeyboardOpen() {
        return keyboardOpen;
    }

    /**
     * The last keyboard height seen, or a third of the screen before the keyboard was ever open.
     */
    public int getKeyboardHeight() {
        return keyboardHeight > 0 ? keyboardHeight : getResources().getDisplayMetrics().heightPixels / 3;
    }

    public void addOnKeyboardShownListener(OnKeyboardShownListener listener) {
        shownListeners.add(listener);
    }

    public void removeOnKeyboardShownListener(OnKeyboardShownListener listener) {
        shownListeners.remove(listener);
    }

    public void addOnKeyboardHiddenListener(OnKeyboardHiddenListener listener) {
        hiddenListeners.add(listener);
    }

    public void removeOnKeyboardHiddenListener(OnKeyboardHiddenListener listener) {
        hiddenListeners.remove(listener);
    }

    public interface OnKeyboardShownListener {
        void onKeyboardShown();
    }

    public interface OnKeyboardHiddenListener {
        void onKeyboardHidden();
    }
}
