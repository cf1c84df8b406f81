package com.rensalia.wayouji.weight

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid spacing for a list that mixes full-width rows (section titles) with grid cells: a row that
 * fills the whole width sits flush, the cells get [RecyclerViewSpacing] of [horizontal] and
 * [vertical] dp.
 */
class RvSpacing(horizontal: Float, vertical: Float) : RecyclerViewSpacing(horizontal, vertical, 0f) {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val manager = parent.layoutManager as? GridLayoutManager
        val position = parent.getChildAdapterPosition(view)
        if (manager != null && position != RecyclerView.NO_POSITION &&
            manager.spanSizeLookup.getSpanSize(position) == manager.spanCount
        ) {
            outRect.set(0, 0, 0, 0)
            return
        }
        super.getItemOffsets(outRect, view, parent, state)
    }
}
