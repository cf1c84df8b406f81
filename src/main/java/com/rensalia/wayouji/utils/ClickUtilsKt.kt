/*
 * Adds a per-view click throttle. Each listener installed here keeps its own timestamp and drops
 * taps within 1000 ms of the last accepted one.
 */
@file:JvmName("ClickUtilsKt")

package com.rensalia.wayouji.utils

import android.view.View

fun View.setOnSingleClickListener(listener: View.OnClickListener) {
    // Starts at 0, so the first tap always passes.
    var lastClickTime: Long = 0
    setOnClickListener { view ->
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastClickTime > 1000) { // 1秒内不重复点击
            listener.onClick(this)
            lastClickTime = currentTimeMillis
        }
    }
}
