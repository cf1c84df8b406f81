package com.rensalia.wayouji.cloud.window

import android.app.Application
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.rensalia.wayouji.cloud.window.draggable.SpringDraggable

/**
 * A floating window shown over other apps through the WindowManager, built by chained calls:
 * with(application).setContentView(layout).setText(...).setOnClickListener(...).show().
 */
open class EasyWindow<X>(private val context: Context) {

    fun interface OnClickListener {
        fun onClick(window: EasyWindow<*>, view: View)
    }

    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val params = WindowManager.LayoutParams().apply {
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        format = PixelFormat.TRANSLUCENT
        flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
    }
    lateinit var contentView: View
        private set
    var isShowing = false
        private set

    fun setContentView(layoutId: Int): EasyWindow<X> {
        contentView = LayoutInflater.from(context).inflate(layoutId, null)
        return this
    }

    fun setGravity(gravity: Int): EasyWindow<X> {
        params.gravity = gravity
        update()
        return this
    }

    fun setBackgroundDimAmount(amount: Float): EasyWindow<X> {
        params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        params.dimAmount = amount
        update()
        return this
    }

    fun setText(id: Int, text: CharSequence?): EasyWindow<X> {
        contentView.findViewById<TextView>(id).text = text
        return this
    }

    /** Loads the picture at [url] into the image view [id]. */
    fun setImageDrawable(id: Int, url: String?): EasyWindow<X> {
        Glide.with(context).load(url).into(contentView.findViewById<ImageView>(id))
        return this
    }

    fun setVisibility(id: Int, visibility: Int): EasyWindow<X> {
        contentView.findViewById<View>(id).visibility = visibility
        return this
    }

    fun setOnClickListener(id: Int, listener: OnClickListener): EasyWindow<X> {
        contentView.findViewById<View>(id).setOnClickListener { listener.onClick(this, it) }
        return this
    }

    /** The window follows the finger; a [SpringDraggable] also snaps it to the nearest side. */
    fun setDraggable(draggable: SpringDraggable? = null): EasyWindow<X> {
        var downX = 0f
        var downY = 0f
        var startX = 0
        var startY = 0
        contentView.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX; downY = event.rawY; startX = params.x; startY = params.y
                }
                MotionEvent.ACTION_MOVE -> {
                    params.x = startX + (event.rawX - downX).toInt()
                    params.y = startY + (event.rawY - downY).toInt()
                    update()
                }
                MotionEvent.ACTION_UP -> {
                    draggable?.let { params.x = it.settle(params.x, view.rootView.width, context) ; update() }
                    return@setOnTouchListener Math.abs(event.rawX - downX) + Math.abs(event.rawY - downY) > 10
                }
            }
            false
        }
        return this
    }

    fun show(): EasyWindow<X> {
        if (!isShowing) {
            windowManager.addView(contentView, params)
            isShowing = true
            windows.add(this)
        }
        return this
    }

    fun cancel() {
        if (isShowing) {
            windowManager.removeViewImmediate(contentView)
            isShowing = false
        }
        windows.remove(this)
    }

    private fun update() {
        if (isShowing) windowManager.updateViewLayout(contentView, params)
    }

    companion object {
        private val windows = ArrayList<EasyWindow<*>>()

        fun with(application: Application): EasyWindow<*> = EasyWindow<Any>(application)

        /** Closes every window that is still shown. */
        fun recycleAll() {
            ArrayList(windows).forEach { it.cancel() }
        }
    }
}
