/*
 * Clips a CardView to a rounded rectangle whose four corners can each have their own radius. The
 * radii are read from attributes in init and applied as a path clip in onDraw before the card
 * content is drawn.
 */
package com.rensalia.wayouji.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet

import androidx.cardview.widget.CardView

import com.rensalia.wayouji.R

class RoundCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val topLeftRadius: Float
    private val topRightRadius: Float
    private val bottomRightRadius: Float
    private val bottomLeftRadius: Float

    init {
        // Software layer rendering is used so that the non-rectangular clip path in onDraw is
        // honoured. CardView's own uniform radius is set to zero so that only the per-corner clip
        // rounds the corners.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        radius = 0f
        // 获取自定义参数
        val a = context.obtainStyledAttributes(attrs,R.styleable.RoundCardView)
        topLeftRadius = a.getDimension(R.styleable.RoundCardView_topLeftRadius, 0f)
        topRightRadius = a.getDimension(R.styleable.RoundCardView_topRightRadius, 0f)
        bottomRightRadius = a.getDimension(R.styleable.RoundCardView_bottomRightRadius, 0f)
        bottomLeftRadius = a.getDimension(R.styleable.RoundCardView_bottomLeftRadius, 0f)
        // Replaces the card's default background with a transparent ColorDrawable, so no card
        // background shows outside the clip.
        background = ColorDrawable()
    }

    private fun getRectF(): RectF {
        val rect = Rect()
        getDrawingRect(rect)
        return RectF(rect)
    }

    override fun onDraw(canvas: Canvas) {
        // 裁剪画布，并设置其继续绘制的区域
        val path = Path()
        val rectF = getRectF()
        // addRoundRect takes an x and a y radius per corner, clockwise from top-left, so each
        // radius fills both entries of its pair; e.g. topLeftRadius 16 sets floats[0] and
        // floats[1] to 16.
        val floats = FloatArray(8)
        floats[1] = topLeftRadius
        floats[0] = floats[1]
        floats[3] = topRightRadius
        floats[2] = floats[3]
        floats[5] = bottomRightRadius
        floats[4] = floats[5]
        floats[7] = bottomLeftRadius
        floats[6] = floats[7]
        path.addRoundRect(rectF, floats, Path.Direction.CW)
        // Clipping before super.onDraw keeps everything the card draws inside the rounded path.
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
