package com.rensalia.wayouji.chat.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

/**
 * The round progress shown over a video while it is sent.
 */
public class CircularProgressBar extends ProgressBar {

    public CircularProgressBar(Context context) {
        super(context);
    }

    public CircularProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
