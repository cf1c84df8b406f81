package com.rensalia.wayouji.weight.goodview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A short "+1"-style text that rises from a view and fades away, shown after a like: setTextInfo
 * gives the text and its colour, show(view) plays it above that view and then closes itself.
 */
public class GoodView extends PopupWindow {
    private static final int DURATION = 800;

    private final TextView textView;
    private final int distance;

    public GoodView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        distance = Math.round(60 * density);
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setGravity(Gravity.CENTER);
        textView.setIncludeFontPadding(false);
        setContentView(textView);
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(false);
        setTouchable(false);
        setOutsideTouchable(false);
    }

    public void setTextInfo(String text, int textColor) {
        textView.setText(text);
        textView.setTextColor(textColor);
    }

    /** Plays the rising text over [anchor]; the window closes when the animation ends. */
    public void show(View anchor) {
        if (isShowing()) {
            dismiss();
        }
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = Math.max(textView.getMeasuredWidth(), anchor.getWidth());
        int height = textView.getMeasuredHeight() + distance;
        setWidth(width);
        setHeight(height);
        textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        showAsDropDown(anchor, (anchor.getWidth() - width) / 2, -anchor.getHeight() - height);
        textView.setTranslationY(0f);
        textView.setAlpha(1f);
        textView.animate().translationY(-distance).alpha(0f).setDuration(DURATION)
                .withEndAction(() -> {
                    if (isShowing()) {
                        dismiss();
                    }
                }).start();
    }
}
