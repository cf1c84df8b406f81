/*
 * Shows a centered popup inflated from pop_cloud_close that fades in and out and is not dismissed
 * by a tap outside it. A caller constructs it, may attach an OnListener through setListener, and
 * opens it with show(). The constructor inflates the layout, applies the dismissal and gravity
 * settings, then sets the content view before running initView and initClick on it.
 */
package com.rensalia.wayouji.cloud.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import com.rensalia.wayouji.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

class PopClose(context: Context?) : BasePopupWindow(context), View.OnClickListener {
    var onListener: OnListener? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_cloud_close, null)
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)
        setContentView(view)
        initView(view)
        initClick()
    }

    fun show() {
        showPopupWindow()
    }

    /**
     * The show and dismiss animations are mirrored alpha fades built through AnimationHelper, IN
     * on show and OUT on dismiss.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.IN)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.OUT)
            .toDismiss()
    }

    private fun initClick() {
    }

    fun initView(view: View) {
    }

    override fun onClick(v: View?) {
    }

    fun setListener(onListener: OnListener) {
        this.onListener = onListener
    }

    interface OnListener {
        fun onOption()
    }
}
