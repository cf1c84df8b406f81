/*
 * Slides up a bottom sheet with two options and a cancel button, and reports the choice through
 * the OnViewClick set by setViewClick. Tapping outside closes it without any callback.
 */
package com.rensalia.wayouji.popwindow

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.TextView

import com.rensalia.wayouji.R

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopIcon(context: Context) : BasePopupWindow(context), View.OnClickListener {

    /**
     * May stay null. Clicks then only dismiss the sheet.
     */
    var click: OnViewClick? = null

    init {
        val inflate = View.inflate(context, R.layout.pop_icon, null)
        popupGravity = Gravity.BOTTOM
        setOutSideDismiss(true)

        setContentView(inflate)

        initView(inflate)
    }

    private fun initView(view: View?) {
        // Only these three views get the click listener, so onClick handles exactly their ids.
        view!!.findViewById<TextView>(R.id.photo).setOnClickListener(this)
        view.findViewById<TextView>(R.id.phone).setOnClickListener(this)
        view.findViewById<TextView>(R.id.cancel).setOnClickListener(this)
    }

    fun show() {
        showPopupWindow()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.photo -> {
                // The order differs from the phone branch: the listener is called before dismiss
                // here and after it there.
                click?.onPhotoClick()
                dismiss()
            }

            R.id.phone -> {
                dismiss()
                click?.onPhoneClick()
            }

            R.id.cancel -> {
                dismiss()
            }
        }
    }

    /**
     * The show and dismiss animations mirror each other: the sheet comes in from the bottom edge
     * and leaves to it.
     */
    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    fun setViewClick(click: OnViewClick) {
        this.click = click
    }

    interface OnViewClick {
        fun onPhotoClick()
        fun onPhoneClick()
    }
}
