package com.rensalia.wayouji.weight.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.rensalia.wayouji.R;

/**
 * A horizontal progress bar with round ends that writes the percentage after the reached part,
 * e.g. "45%". The reached part, the text and the rest of the track each have their own colour.
 */
public class RoundNumberProgressBar extends View {
    private static final int MAX = 100;

    private int progress;
    private final int reachColor;
    private final float reachHeight;
    private final int unreachColor;
    private final float unreachHeight;
    private final float textOffset;
    private final float radius;
    private final Paint reachPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreachPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private ValueAnimator animator;

    public RoundNumberProgressBar(Context context) {
        this(context, null);
    }

    public RoundNumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray number = context.obtainStyledAttributes(attrs, R.styleable.NumberProgressBar);
        reachColor = number.getColor(R.styleable.NumberProgressBar_progressbar_reach_color, Color.rgb(66, 145, 241));
        reachHeight = number.getDimension(R.styleable.NumberProgressBar_progressbar_reach_height, 4 * density);
        unreachColor = number.getColor(R.styleable.NumberProgressBar_progressbar_unreach_color, Color.rgb(204, 204, 204));
        unreachHeight = number.getDimension(R.styleable.NumberProgressBar_progressbar_unreach_height, 4 * density);
        int textColor = number.getColor(R.styleable.NumberProgressBar_progressbar_text_color, reachColor);
        float textSize = number.getDimension(R.styleable.NumberProgressBar_progressbar_text_size, 12 * density);
        textOffset = number.getDimension(R.styleable.NumberProgressBar_progressbar_text_offset, 4 * density);
        number.recycle();
        TypedArray round = context.obtainStyledAttributes(attrs, R.styleable.RoundNumberProgressBar);
        radius = round.getDimension(R.styleable.RoundNumberProgressBar_progressbar_radius, Math.max(reachHeight, unreachHeight) / 2);
        round.recycle();
        reachPaint.setColor(reachColor);
        unreachPaint.setColor(unreachColor);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
    }

    public int getProgress() {
        return progress;
    }

    /** Sets the progress (0 to 100, clamped); animate slides the bar there from where it stands. */
    public void setProgress(int progress, boolean animate) {
        int target = Math.max(0, Math.min(MAX, progress));
        if (animator != null) {
            animator.cancel();
        }
        if (!animate || target == this.progress) {
            this.progress = target;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofInt(this.progress, target);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> {
            this.progress = (int) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textHeight = textPaint.descent() - textPaint.ascent();
        int height = (int) Math.ceil(Math.max(textHeight, Math.max(reachHeight, unreachHeight)))
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = progress + "%";
        float textWidth = textPaint.measureText(text);
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - textWidth - 2 * textOffset;
        float centreY = getHeight() / 2f;
        float reachEnd = left + width * progress / MAX;
        if (reachEnd > left) {
            rect.set(left, centreY - reachHeight / 2, reachEnd, centreY + reachHeight / 2);
            canvas.drawRoundRect(rect, radius, radius, reachPaint);
        }
        float textStart = reachEnd + textOffset;
        canvas.drawText(text, textStart, centreY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        float unreachStart = textStart + textWidth + textOffset;
        float end = getWidth() - getPaddingRight();
        if (unreachStart < end) {
            rect.set(unreachStart, centreY - unreachHeight / 2, end, centreY + unreachHeight / 2);
            canvas.drawRoundRect(rect, radius, radius, unreachPaint);
        }
    }
}
