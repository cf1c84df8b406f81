// Stand-in for LQREmoji's EmotionLayout: the emoji panel's container, a plain LinearLayout (the app calls none of its members).
package com.lqr.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class EmotionLayout extends LinearLayout {
    public EmotionLayout(Context context) {
        super(context);
    }

    public EmotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
