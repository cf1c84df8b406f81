/*
 * Shows a centred popup built from the red envelope description layout, sliding in from the left
 * and out to the right. The constructor inflates the layout, makes a tap outside dismiss it, and
 * sets the content. show opens it only when it is not already visible.
 */
package com.rensalia.wayouji.chat.redEnvelopes.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.rensalia.wayouji.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopRedEnvelopeDes(context: Context) : BasePopupWindow(context) {
    init {
        val view = View.inflate(context, R.layout.pop_red_envelope_des, null)
        setOutSideDismiss(true)
        popupGravity = Gravity.CENTER
        onCreateShowAnimation()
        contentView = view
        initView(view)
        viewEvent()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_LEFT)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_RIGHT)
            .toDismiss()
    }

    /**
     * Guarding on isShowing keeps repeated calls from reopening a popup that is already open.
     */
    fun show(){
        if (!isShowing){
            showPopupWindow()
        }
    }

    fun initView(view: View) {

    }

    fun viewEvent() {

    }

}
