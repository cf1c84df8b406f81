package com.rensalia.wayouji.cloud

import android.content.Context
import android.view.View
import android.view.WindowManager

open class FloatingManager private constructor(private val mContext: Context) {
    /**
     * Taken once at construction from the first context passed in; later calls to getInstance with
     * another context reuse it.
     */
    private var mWindowManager: WindowManager? = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    /**
     * Any exception, such as a missing overlay permission or a view already added, is logged and
     * reported as false instead of thrown.
     */
    fun addView(view: View, params: WindowManager.LayoutParams?): Boolean {
        try {
            mWindowManager?.addView(view, params)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun removeView(view: View): Boolean {
        try {
            mWindowManager?.removeView(view)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun updateView(view: View, params: WindowManager.LayoutParams?): Boolean {
        try {
            mWindowManager?.updateViewLayout(view, params)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    companion object {
        private var mInstance: FloatingManager? = null

        /**
         * Not synchronized; the first caller's context is kept for the life of the process.
         */
        fun getInstance(context: Context): FloatingManager? {
            if (mInstance == null) {
                mInstance = FloatingManager(context)
            }
            return mInstance
        }
    }

}
