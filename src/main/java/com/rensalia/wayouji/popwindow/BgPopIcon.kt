/*
 * Bottom-anchored popup with photo, phone and cancel entries. The init block inflates the layout,
 * pins it to the bottom, lets an outside tap dismiss it and wires all three views to the shared
 * onClick. Callers register an OnViewClick, then call show. The popup slides up on show and down
 * on dismiss.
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

class BgPopIcon(context: Context) : BasePopupWindow(context), View.OnClickListener {
    /**
     * Public and nullable; setViewClick assigns this same field, so either way of attaching a
     * listener works.
     */
    var click:OnViewClick? = null
    private fun initView(view: View) {
        view.findViewById<TextView>(R.id.photo).setOnClickListener(this)
        view.findViewById<TextView>(R.id.phone).setOnClickListener(this)
        view.findViewById<TextView>(R.id.cancel).setOnClickListener(this)
    }


    fun show() {
        showPopupWindow()
    }

    /**
     * Photo notifies the listener before dismissing, while phone dismisses first and then
     * notifies. With a null listener, both entries still close the popup.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.photo -> {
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

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    fun setViewClick(click:OnViewClick){
        this.click = click
    }


    init {
        val view = View.inflate(context, R.layout.pop_icon, null)
        setPopupGravity(Gravity.BOTTOM)
        setOutSideDismiss(true)
        setContentView(view)
        initView(view)
    }

    interface OnViewClick{
        fun onPhotoClick()
        fun onPhoneClick()
    }
}
