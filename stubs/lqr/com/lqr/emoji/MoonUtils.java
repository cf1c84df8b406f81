// Stand-in for LQREmoji's MoonUtils: shows a text with its emoji in a TextView; this stand-in has no sticker art, so emoji stay the Unicode characters the system draws.
package com.lqr.emoji;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public final class MoonUtils {
    private MoonUtils() {
    }

    /** Sets text on view when it is a TextView; align is the ImageSpan alignment sticker images would use. */
    public static void identifyFaceExpression(Context context, View view, String text, int align) {
        if (view instanceof TextView) ((TextView) view).setText(text);
    }
}
