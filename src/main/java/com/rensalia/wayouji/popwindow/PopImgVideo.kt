/*
 * Offers a bottom sheet for choosing between posting an image and posting a video. It inflates the
 * same layout as PopIcon and relabels its two option views, so onPhotoClick means image and
 * onPhoneClick means video. The choice goes to the OnViewClick set by setViewClick.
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

class PopImgVideo(context: Context) : BasePopupWindow(context), View.OnClickListener {

    var click: OnViewClick? = null

    init {
        val inflate = View.inflate(context, R.layout.pop_icon, null)
        popupGravity = Gravity.BOTTOM
        setOutSideDismiss(true)

        setContentView(inflate)


        initView(inflate)
    }

    private fun initView(view: View?) {
        view!!.findViewById<TextView>(R.id.photo).apply {
            text = "发布图片"
            // Inside apply, this is the TextView, so the popup has to be named as this@PopImgVideo
            // to act as the listener.
            setOnClickListener(this@PopImgVideo)
        }
        view.findViewById<TextView>(R.id.phone).apply {
            setOnClickListener(this@PopImgVideo)
            text = "发布视频"
        }
        // Outside apply, plain this refers to the popup again.
        view.findViewById<TextView>(R.id.cancel).setOnClickListener(this)
    }

    fun show() {
        showPopupWindow()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.photo -> {
                // As in PopIcon, the image callback runs before dismiss and the video callback
                // runs after it.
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
