package com.rensalia.wayouji.weight

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Spacing around the items of a list or grid, in dp: [horizontal] on both sides of every column
 * (so the outer edges and the gaps between columns are equal), [vertical] between rows, and
 * [edge] above the first row and below the last. One value spaces everything alike.
 */
open class RecyclerViewSpacing(
    private val horizontal: Float,
    private val vertical: Float,
    private val edge: Float
) : RecyclerView.ItemDecoration() {

    constructor(space: Float) : this(space, space, space)

    constructor(horizontal: Float, vertical: Float) : this(horizontal, vertical, 0f)

    protected fun px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = state.itemCount
        val across = px(horizontal)
        val between = px(vertical)
        val outer = px(edge)
        when (val manager = parent.layoutManager) {
            is GridLayoutManager -> {
                val spans = manager.spanCount
                val lookup = manager.spanSizeLookup
                val column = lookup.getSpanIndex(position, spans)
                val size = lookup.getSpanSize(position)
                val row = lookup.getSpanGroupIndex(position, spans)
                val lastRow = lookup.getSpanGroupIndex(count - 1, spans)
                setColumnOffsets(outRect, column, size, spans, across)
                setRowOffsets(outRect, row == 0, row == lastRow, between, outer, manager.orientation)
            }
            is StaggeredGridLayoutManager -> {
                val spans = manager.spanCount
                val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                val size = if (params.isFullSpan) spans else 1
                val column = if (params.isFullSpan) 0 else params.spanIndex
                setColumnOffsets(outRect, column, size, spans, across)
                setRowOffsets(outRect, position < spans, position >= count - spans, between, outer, manager.orientation)
            }
            else -> {
                val orientation = (manager as? LinearLayoutManager)?.orientation ?: RecyclerView.VERTICAL
                setColumnOffsets(outRect, 0, 1, 1, across)
                setRowOffsets(outRect, position == 0, position == count - 1, between, outer, orientation)
            }
        }
    }

    /** Column [column] of [spans], [size] spans wide: the outer edges and the gaps between columns all get [space]. */
    private fun setColumnOffsets(outRect: Rect, column: Int, size: Int, spans: Int, space: Int) {
        outRect.left = space - column * space / spans
        outRect.right = (column + size) * space / spans
    }

    private fun setRowOffsets(outRect: Rect, first: Boolean, last: Boolean, between: Int, outer: Int, orientation: Int) {
        val before = if (first) outer else 0
        val after = if (last) outer else between
        if (orientation == RecyclerView.HORIZONTAL) {
            // rows run across: the column spacing goes above and below, the row spacing before and after
            val top = outRect.left
            val bottom = outRect.right
            outRect.set(before, top, after, bottom)
        } else {
            outRect.top = before
            outRect.bottom = after
        }
    }
}
