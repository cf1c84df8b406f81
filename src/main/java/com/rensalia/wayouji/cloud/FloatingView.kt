package com.rensalia.wayouji.cloud

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

import com.rensalia.wayouji.R

/**
 * 悬浮窗
 */
class FloatingView(context: Context) : FrameLayout(context) {

    private val mView: View
    private val mWindowManager: FloatingManager?

    private var mTouchStartX: Int = 0
    private var mTouchStartY: Int = 0
    private var mTouchCurrentX: Int = 0
    private var mTouchCurrentY: Int = 0
    private var mStartX: Int = 0
    private var mStartY: Int = 0
    private var mStopX: Int = 0
    private var mStopY: Int = 0
    private var isMove: Boolean = false
    private val mContext: Context
    private var mParams: WindowManager.LayoutParams? = null
    private var onListener: OnListener? = null

    /**
     * 添加到Window中
     */
    fun show() {
        // A new params object replaces the old one on every show, so a later drag starts from x 0,
        // y 300 again.
        mParams = WindowManager.LayoutParams().apply {
            gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
            x = 0
            y = 300
            //设置window type
            type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            //设置图片格式，效果为背景透明
            format = PixelFormat.TRANSLUCENT
            packageName = context.packageName
            //设置浮动窗口不可聚焦（实现操作除浮动窗口外的其他可见窗口的操作）
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            //设置悬浮窗口长宽数据
            width = WindowManager.LayoutParams.WRAP_CONTENT//根据view的宽自贴合比如button
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        // Calling show twice without hide adds the same view again, which the window manager
        // rejects.
        mWindowManager!!.addView(mView, mParams)
    }

    /**
     * 从window中移除
     */
    private fun hide() {
        mWindowManager!!.removeView(mView)
    }


    private fun initView() {

    }

    fun setListener(onListener: OnListener) {
        this.onListener = onListener
    }

    var state = 0

    interface OnListener {
        fun goStart()
        fun goStop()
    }

    /**
     * Moves the window by the raw screen delta between events, so the view follows the finger
     * whatever the window offset.
     */
    private inner class FloatingListener : View.OnTouchListener {
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isMove = false
                    mTouchStartX = event.rawX.toInt()
                    mTouchStartY = event.rawY.toInt()
                    mStartX = event.x.toInt()
                    mStartY = event.y.toInt()
                }
                MotionEvent.ACTION_MOVE -> {
                    mTouchCurrentX = event.rawX.toInt()
                    mTouchCurrentY = event.rawY.toInt()
                    // For example, a finger moving from rawX 100 to 130 shifts params.x by 30.
                    mParams!!.x += mTouchCurrentX - mTouchStartX
                    mParams!!.y += mTouchCurrentY - mTouchStartY
                    mWindowManager?.updateView(mView, mParams)
                    // Moving the start point to the current point makes each event add only its
                    // own delta.
                    mTouchStartX = mTouchCurrentX
                    mTouchStartY = mTouchCurrentY
                }
                MotionEvent.ACTION_UP -> {
                    mStopX = event.x.toInt()
                    mStopY = event.y.toInt()
                    // Compares positions inside the view, not screen positions; returning true on
                    // a move consumes the up event, so a drag isn't also taken as a click.
                    if (Math.abs(mStartX - mStopX) >= 1 || Math.abs(mStartY - mStopY) >= 1) {
                        isMove = true
                    }
                }
            }
            return isMove
        }
    }

    init {
        mContext = context.applicationContext
        // Inflated with the activity context, while mContext keeps only the application context.
        mView = LayoutInflater.from(context).inflate(R.layout.pop_cloud_detail, null)
        //设置监听浮动窗口的触摸移动
        mView.setOnTouchListener(FloatingListener())

        mWindowManager = FloatingManager.getInstance(context)
        initView()
    }
}
