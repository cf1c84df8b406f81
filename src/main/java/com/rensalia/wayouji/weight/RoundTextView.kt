/*
 * Gives a text view a GradientDrawable background with a fill color, one radius for all corners
 * and an optional border. All of these are read once from the RoundTextView attributes, which can
 * also come from the style passed as defStyleAttr.
 */
package com.rensalia.wayouji.weight

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.rensalia.wayouji.R

class RoundTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        val ta = context.theme.obtainStyledAttributes(
            attrs, R.styleable.RoundTextView, defStyleAttr, 0
        )
        val borderWidth = ta.getDimensionPixelSize(R.styleable.RoundTextView_rtvBorderWidth, 0)
        val borderColor = ta.getColor(R.styleable.RoundTextView_rtvBorderColor, Color.BLACK)
        val radius = ta.getDimension(R.styleable.RoundTextView_rtvRadius, 0f)
        val bgColor = ta.getColor(R.styleable.RoundTextView_rtvBgColor, Color.WHITE)
        ta.recycle()

        val drawable = GradientDrawable()
        drawable.setColor(bgColor)
        drawable.cornerRadius = radius
        // A zero border width, which is the default, leaves the drawable without a stroke.
        if (borderWidth > 0) {
            drawable.setStroke(borderWidth, borderColor)
        }

        background = drawable
    }

    /**
     * Changes only the fill of the existing GradientDrawable and keeps its radius and border,
     * instead of replacing the background as View does.
     */
    override fun setBackgroundColor(color: Int) {
        val drawable = background as GradientDrawable
        drawable.setColor(color)
    }
}
