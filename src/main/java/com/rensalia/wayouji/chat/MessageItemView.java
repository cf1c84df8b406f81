package com.rensalia.wayouji.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * The container of one message row (time, name, state and the content of the message's type).
 */
public class MessageItemView extends LinearLayout {

    public MessageItemView(Context context) {
        super(context);
    }

    public MessageItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
