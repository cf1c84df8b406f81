package com.rensalia.wayouji.cloud.window.draggable

import android.content.Context

/**
 * Drag behaviour of an EasyWindow that, on release, moves the window to the nearer screen side.
 * [orientation] 0 snaps horizontally.
 */
class SpringDraggable(private val orientation: Int = 0) {

    /** The x offset the window settles at, given where it was let go and its width. */
    fun settle(x: Int, windowWidth: Int, context: Context): Int {
        if (orientation != 0) return x
        val screenWidth = context.resources.displayMetrics.widthPixels
        return if (x + windowWidth / 2 < screenWidth / 2) 0 else screenWidth - windowWidth
    }
}
