package com.rensalia.wayouji.ui.hall.home.adapter

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of short lines under a horizontal, page-snapping list: one line a page, the current one
 * drawn bright and the others dim.
 */
class LinePagerIndicatorDecoration : RecyclerView.ItemDecoration() {

    private val density = android.content.res.Resources.getSystem().displayMetrics.density
    private val indicatorHeight = 16 * density
    private val itemLength = 16 * density
    private val itemPadding = 4 * density
    private val paint = Paint().apply {
        strokeWidth = 2 * density
        isAntiAlias = true
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val itemCount = parent.adapter?.itemCount ?: 0
        if (itemCount <= 1) return
        val totalLength = itemLength * itemCount + itemPadding * (itemCount - 1)
        val startX = (parent.width - totalLength) / 2f
        val y = parent.height - indicatorHeight / 2f
        val active = (parent.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        for (i in 0 until itemCount) {
            paint.color = if (i == active) Color.WHITE else Color.GRAY
            val x = startX + i * (itemLength + itemPadding)
            c.drawLine(x, y, x + itemLength, y, paint)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = indicatorHeight.toInt()
    }
}
