package com.rensalia.wayouji.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that takes no room while it has no text: it is GONE when empty and VISIBLE as soon
 * as it gets some (a dialog without a title or a cancel button simply shows none).
 */
public class SmartTextView extends AppCompatTextView {

    public SmartTextView(Context context) {
        this(context, null);
    }

    public SmartTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        showOrHide();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        showOrHide();
    }

    private void showOrHide() {
        setVisibility(TextUtils.isEmpty(getText()) ? GONE : VISIBLE);
    }
}
