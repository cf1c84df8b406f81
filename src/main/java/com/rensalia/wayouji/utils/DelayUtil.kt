package com.rensalia.wayouji.utils

import android.os.Handler
import android.os.Looper

/**
 * Runs a callback once on the main thread after a delay in milliseconds.
 */
object DelayUtil {
    private val handler = Handler(Looper.getMainLooper())

    interface DelayCallback {
        fun onDelayFinished()
    }

    fun delay(millis: Long, callback: DelayCallback) {
        handler.postDelayed({ callback.onDelayFinished() }, millis)
    }
}
