package com.rensalia.wayouji.chat.Utils

import android.app.Application
import android.os.Handler
import android.os.Looper

/**
 * The application for the chat layer (set by ChatKit.init) and tasks run on the main thread.
 */
object UIUtils {
    lateinit var application: Application

    private val handler = Handler(Looper.getMainLooper())

    fun postTaskDelay(task: Runnable, delayMillis: Long) {
        handler.postDelayed(task, delayMillis)
    }

    /**
     * Runs the task at once when called on the main thread, else posts it there.
     */
    fun postTaskSafely(task: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run()
        } else {
            handler.post(task)
        }
    }
}
