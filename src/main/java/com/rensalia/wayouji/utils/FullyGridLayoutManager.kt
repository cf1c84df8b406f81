package com.rensalia.wayouji.utils

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

/**
 * A grid that shows all its rows (a picture picker inside a scrolling form): it measures to its
 * full content and leaves vertical scrolling to the page around it.
 */
class FullyGridLayoutManager(context: Context?, spanCount: Int, orientation: Int, reverseLayout: Boolean) :
    GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    override fun canScrollVertically(): Boolean = false
}
