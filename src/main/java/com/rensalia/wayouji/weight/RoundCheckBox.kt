/*
 * Gives a check box a filled rounded-rectangle background built as a GradientDrawable. The radii
 * and color are read from the ShapeCheckBox attributes when the view is created. The background is
 * applied at that point only if solidColor was set, while setSolidColor rebuilds it later with the
 * stored radii and the new color.
 */
package com.rensalia.wayouji.weight

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatCheckBox

import com.rensalia.wayouji.R

class RoundCheckBox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatCheckBox(context, attrs, defStyleAttr) {
    private var solidColor = 0
    private var radius = 0
    private var topLeftRadius = 0
    private var topRightRadius = 0
    private var bottomLeftRadius = 0
    private var bottomRightRadius = 0
    private var drawable: GradientDrawable? = null

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShapeCheckBox)
        solidColor = a.getColor(R.styleable.ShapeCheckBox_solidColor, Color.TRANSPARENT)
        // Each corner falls back to this shared radius when its own attribute is missing; e.g.
        // radius 8 px with only topLeftRadius set to 0 gives corners of 0, 8, 8 and 8.
        radius = a.getDimensionPixelSize(R.styleable.ShapeCheckBox_radius, 0)
        topLeftRadius = a.getDimensionPixelSize(
            R.styleable.ShapeCheckBox_topLeftRadius, radius
        )
        topRightRadius = a.getDimensionPixelSize(
            R.styleable.ShapeCheckBox_topRightRadius, radius
        )
        bottomLeftRadius = a.getDimensionPixelSize(
            R.styleable.ShapeCheckBox_bottomLeftRadius, radius
        )
        bottomRightRadius = a.getDimensionPixelSize(
            R.styleable.ShapeCheckBox_bottomRightRadius, radius
        )
        // When a solid color is declared, the shaped background is built from these attributes.
        val applyShape = a.hasValue(R.styleable.ShapeCheckBox_solidColor)
        // hasValue is read before recycle because the array must not be used afterwards.
        a.recycle()
        if (applyShape) setCustomBackground()
    }

    /**
     * 设置颜色
     */
    fun setSolidColor(solidColor: Int) {
        // Stores the color and rebuilds the whole drawable with the radii read at construction, so
        // it works even when no solidColor attribute was given.
        this.solidColor = solidColor
        setCustomBackground()
    }

    /**
     * 生成带圆角,颜色可选的GradientDrawable
     */
    private fun getNeedDrawable(radius: FloatArray, bgColor: Int): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        gradientDrawable.cornerRadii = radius
        gradientDrawable.setColor(bgColor)
        return gradientDrawable
    }

    /**
     * 设置带处理的背景
     */
    private fun setCustomBackground() {
        // The order is top-left, top-right, bottom-right, bottom-left, with an x and a y radius
        // for each corner as cornerRadii expects.
        val radii = floatArrayOf(
            topLeftRadius.toFloat(),
            topLeftRadius.toFloat(),
            topRightRadius.toFloat(),
            topRightRadius.toFloat(),
            bottomRightRadius.toFloat(),
            bottomRightRadius.toFloat(),
            bottomLeftRadius.toFloat(),
            bottomLeftRadius.toFloat()
        )
        // The new drawable is kept in drawable and set as the background, replacing any earlier
        // one.
        drawable = getNeedDrawable(radii, solidColor)
        background = drawable
    }

}
