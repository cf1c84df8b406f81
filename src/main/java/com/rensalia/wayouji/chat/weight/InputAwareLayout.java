package com.rensalia.wayouji.chat.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * The conversation's root: it shows at most one attached input (the emoji or the "+" panel) in
 * the keyboard's place, and hides it when the keyboard comes back.
 */
public class InputAwareLayout extends KeyboardAwareLinearLayout implements KeyboardAwareLinearLayout.OnKeyboardShownListener {
    private InputView current;

    public InputAwareLayout(Context context) {
        this(context, null);
    }

    public InputAwareLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addOnKeyboardShownListener(this);
    }

    @Override
    public void onKeyboardShown() {
        hideAttachedInput(true);
    }

    /**
     * Shows the input in the keyboard's place, closing the keyboard and any other input.
     */
    public void show(EditText imeTarget, InputView input) {
        if (isKeyboardOpen()) {
            KeyboardUtils.hideSoftInput(imeTarget);
        }
        if (current != null && current != input) {
            current.hide(true);
        }
        input.show(getKeyboardHeight(), true);
        current = input;
    }

    public InputView getCurrentInput() {
        return current;
    }

    public void hideAttachedInput(boolean instant) {
        if (current != null) {
            current.hide(instant);
        }
        current = null;
    }

    /**
     * Closes the attached input and opens the keyboard on the text box.
     */
    public void showSoftkey(EditText editText) {
        hideAttachedInput(true);
        editText.requestFocus();
        KeyboardUtils.showSoftInput(editText);
    }

    public void hideCurrentInput(EditText editText) {
        if (isKeyboardOpen()) {
            KeyboardUtils.hideSoftInput(editText);
        }
        hideAttachedInput(false);
    }

    public interface InputView {
        void show(int height, boolean immediate);

        void hide(boolean immediate);

        boolean isShowing();
    }
}
