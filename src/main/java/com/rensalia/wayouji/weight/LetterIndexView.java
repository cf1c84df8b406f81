package com.rensalia.wayouji.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.rensalia.wayouji.R;

/**
 * A column of the letters A to Z and "#" beside an alphabetical list; the letter under the finger
 * is drawn in the selected colour on a round selected background while it is touched.
 */
public class LetterIndexView extends View {
    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int selectedColor;
    private final int unselectedColor;
    private final float letterPadding;
    private final float spaceBetween;
    private int selected = -1;

    public LetterIndexView(Context context) {
        this(context, null);
    }

    public LetterIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LetterIndexView);
        textPaint.setTextSize(a.getDimension(R.styleable.LetterIndexView_textSize, 12 * density));
        selectedColor = a.getColor(R.styleable.LetterIndexView_letterSelectedColor, Color.WHITE);
        unselectedColor = a.getColor(R.styleable.LetterIndexView_unSelectedLetterColor, Color.parseColor("#666666"));
        bgPaint.setColor(a.getColor(R.styleable.LetterIndexView_letterSelectedBgColor, Color.parseColor("#FF8A00")));
        letterPadding = a.getDimension(R.styleable.LetterIndexView_letterPadding, 4 * density);
        spaceBetween = a.getDimension(R.styleable.LetterIndexView_letterSpaceBetween, 2 * density);
        a.recycle();
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    private float cellHeight() {
        return textPaint.getTextSize() + spaceBetween;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (textPaint.getTextSize() + 2 * letterPadding) + getPaddingLeft() + getPaddingRight();
        int height = (int) (LETTERS.length() * cellHeight()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        for (int i = 0; i < LETTERS.length(); i++) {
            float centreY = getPaddingTop() + cell * i + cell / 2;
            if (i == selected) {
                canvas.drawCircle(x, centreY, Math.min(cell, getWidth()) / 2f, bgPaint);
            }
            textPaint.setColor(i == selected ? selectedColor : unselectedColor);
            canvas.drawText(LETTERS.substring(i, i + 1), x,
                    centreY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float cell = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length();
                int index = (int) ((event.getY() - getPaddingTop()) / cell);
                selected = Math.max(0, Math.min(LETTERS.length() - 1, index));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selected = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
