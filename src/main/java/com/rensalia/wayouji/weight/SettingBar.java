package com.rensalia.wayouji.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.rensalia.wayouji.R;

/**
 * A settings row: a label on the left, a value on the right (each with an optional icon) and a
 * line under it. The row is tapped as a whole; the value is read and set with getRightText and
 * setRightText.
 */
public class SettingBar extends FrameLayout {
    private final TextView leftView;
    private final TextView rightView;
    private final View lineView;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int padding = Math.round(15 * density);
        row.setPadding(padding, Math.round(12 * density), padding, Math.round(12 * density));
        leftView = new TextView(context);
        rightView = new TextView(context);
        rightView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        row.addView(leftView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        row.addView(rightView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        lineView = new View(context);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingBar);
        leftView.setText(a.getString(R.styleable.SettingBar_bar_leftText));
        leftView.setHint(a.getString(R.styleable.SettingBar_bar_leftTextHint));
        rightView.setText(a.getString(R.styleable.SettingBar_bar_rightText));
        rightView.setHint(a.getString(R.styleable.SettingBar_bar_rightTextHint));
        leftView.setTextColor(a.getColor(R.styleable.SettingBar_bar_leftTextColor, Color.parseColor("#333333")));
        rightView.setTextColor(a.getColor(R.styleable.SettingBar_bar_rightTextColor, Color.parseColor("#999999")));
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.SettingBar_bar_leftTextSize, 15 * density));
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.SettingBar_bar_rightTextSize, 14 * density));
        setIcon(leftView, true, a.getDrawable(R.styleable.SettingBar_bar_leftDrawable),
                a.getDimensionPixelSize(R.styleable.SettingBar_bar_leftDrawableSize, 0),
                a.getColor(R.styleable.SettingBar_bar_leftDrawableTint, 0),
                a.getDimensionPixelSize(R.styleable.SettingBar_bar_leftDrawablePadding, Math.round(10 * density)));
        setIcon(rightView, false, a.getDrawable(R.styleable.SettingBar_bar_rightDrawable),
                a.getDimensionPixelSize(R.styleable.SettingBar_bar_rightDrawableSize, 0),
                a.getColor(R.styleable.SettingBar_bar_rightDrawableTint, 0),
                a.getDimensionPixelSize(R.styleable.SettingBar_bar_rightDrawablePadding, Math.round(10 * density)));
        Drawable line = a.getDrawable(R.styleable.SettingBar_bar_lineDrawable);
        lineView.setBackground(line != null ? line : new ColorDrawable(Color.parseColor("#ECECEC")));
        int lineSize = a.getDimensionPixelSize(R.styleable.SettingBar_bar_lineSize, Math.max(1, Math.round(density)));
        int lineMargin = a.getDimensionPixelSize(R.styleable.SettingBar_bar_lineMargin, 0);
        lineView.setVisibility(a.getBoolean(R.styleable.SettingBar_bar_lineVisible, true) ? VISIBLE : GONE);
        a.recycle();

        LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, lineSize, Gravity.BOTTOM);
        lineParams.leftMargin = lineMargin;
        lineParams.rightMargin = lineMargin;
        addView(lineView, lineParams);
        setClickable(true);
    }

    private static void setIcon(TextView view, boolean start, Drawable icon, int size, int tint, int padding) {
        if (icon == null) {
            return;
        }
        icon = DrawableCompat.wrap(icon.mutate());
        if (tint != 0) {
            DrawableCompat.setTint(icon, tint);
        }
        if (size > 0) {
            icon.setBounds(0, 0, size, size);
        } else {
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        }
        view.setCompoundDrawablesRelative(start ? icon : null, null, start ? null : icon, null);
        view.setCompoundDrawablePadding(padding);
    }

    public CharSequence getRightText() {
        return rightView.getText();
    }

    public SettingBar setRightText(CharSequence text) {
        rightView.setText(text);
        return this;
    }
}
