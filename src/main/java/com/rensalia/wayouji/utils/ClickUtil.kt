/*
 * Throttles clicks with one shared timestamp: isFastClick is true when at least 550 ms have passed
 * since any previous call.
 */
package com.rensalia.wayouji.utils

object ClickUtil {

    private var lastClickTime: Long = 0
    private const val MIN_CLICK_DELAY_TIME = 550

    fun isFastClick(): Boolean {
        val curClickTime = System.currentTimeMillis()
        val isFast = (curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME
        lastClickTime = curClickTime
        return isFast
    }
}
