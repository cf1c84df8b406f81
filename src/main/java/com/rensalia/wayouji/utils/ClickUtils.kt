package com.rensalia.wayouji.utils

import android.os.Handler
import android.os.Looper
import android.view.View
import java.util.WeakHashMap

object ClickUtils {
    private const val DEFAULT_CLICK_DELAY = 1000L
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Views are held weakly in this map, so entries go away once their screens are collected.
     */
    private val clickMap = WeakHashMap<View, Long>()

    fun View.preventDoubleClick(delay: Long = DEFAULT_CLICK_DELAY, action: () -> Unit) {
        val view = this
        val currentTime = System.currentTimeMillis()
        val lastClickTime = clickMap[view] ?: 0L

        // Time is tracked per view; with the default 1000 ms, a click at t=1500 after one at
        // t=1000 is dropped, one at t=2001 runs.
        if (currentTime - lastClickTime > delay) {
            clickMap[view] = currentTime
            action()
        }
    }
}
