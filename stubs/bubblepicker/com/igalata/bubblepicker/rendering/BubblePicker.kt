// Stand-in for Bubble-Picker's BubblePicker: draws the adapter's items as gradient bubbles packed round the centre, drifting in while resumed.
package com.igalata.bubblepicker.rendering

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.igalata.bubblepicker.adapter.BubblePickerAdapter
import com.igalata.bubblepicker.model.BubbleGradient
import com.igalata.bubblepicker.model.PickerItem
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin
import kotlin.math.sqrt

class BubblePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /** Read whole when set, so the adapter may let go of what its items came from. */
    var adapter: BubblePickerAdapter? = null
        set(value) {
            field = value
            items = value?.let { adapter -> List(adapter.totalCount) { adapter.getItem(it) } } ?: emptyList()
            requestLayout()
            invalidate()
        }

    /** Bubble size in percent more (or, below 0, less) than the default. */
    var bubbleSize: Int = 0
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    private var items: List<PickerItem> = emptyList()
    private var centerImmediately = false
    private var progress = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val drift = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1200
        addUpdateListener {
            progress = it.animatedValue as Float
            invalidate()
        }
    }

    /** Bubbles start in their places instead of drifting in from the edges. */
    fun setCenterImmediately(centerImmediately: Boolean) {
        this.centerImmediately = centerImmediately
        if (centerImmediately) progress = 1f
        invalidate()
    }

    fun onResume() {
        if (progress < 1f) {
            if (drift.isPaused) drift.resume() else drift.start()
        }
    }

    fun onPause() {
        if (drift.isRunning) drift.pause()
    }

    override fun onDetachedFromWindow() {
        drift.cancel()
        super.onDetachedFromWindow()
    }

    private fun radius(): Float {
        val base = minOf(width, height) / (2f * (sqrt(items.size.toFloat()) + 1f))
        return base * (100 + bubbleSize.coerceIn(-90, 100)) / 100f
    }

    /** Centres along a spiral from the middle, each placed at the first free spot. */
    private fun places(radius: Float): List<Pair<Float, Float>> {
        val placed = ArrayList<Pair<Float, Float>>()
        var angle = 0.0
        for (i in items.indices) {
            var spot = Pair(0f, 0f)
            while (true) {
                val distance = radius * 0.35f * angle.toFloat()
                spot = Pair((distance * cos(angle)).toFloat(), (distance * sin(angle)).toFloat())
                if (placed.none { hypot(it.first - spot.first, it.second - spot.second) < radius * 2.05f }) break
                angle += 0.2
            }
            placed.add(spot)
        }
        return placed
    }

    override fun onDraw(canvas: Canvas) {
        if (items.isEmpty() || width == 0) return
        val radius = radius()
        val places = places(radius)
        val edge = hypot(width.toFloat(), height.toFloat())
        items.forEachIndexed { i, item ->
            val (x, y) = places[i]
            val away = if (x == 0f && y == 0f) 1f else hypot(x, y)
            val pull = (1f - progress) * edge
            val cx = width / 2f + x + x / away * pull
            val cy = height / 2f + y + y / away * pull
            val gradient = item.gradient
            if (gradient != null) {
                val vertical = gradient.direction == BubbleGradient.VERTICAL
                paint.shader = LinearGradient(
                    if (vertical) cx else cx - radius, if (vertical) cy - radius else cy,
                    if (vertical) cx else cx + radius, if (vertical) cy + radius else cy,
                    gradient.startColor, gradient.endColor, Shader.TileMode.CLAMP
                )
            } else {
                paint.shader = null
                paint.color = 0xFF7E57C2.toInt()
            }
            canvas.drawCircle(cx, cy, radius, paint)
            val title = item.title ?: return@forEachIndexed
            textPaint.color = item.textColor ?: 0xFFFFFFFF.toInt()
            textPaint.typeface = item.typeface
            textPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, item.textSize, resources.displayMetrics)
            canvas.drawText(title, cx, cy - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint)
        }
    }
}
