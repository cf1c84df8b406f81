/*
 * A bottom popup asking the user to confirm a step, with close, cancel and next controls. Outside
 * taps do not dismiss it, so one of the three buttons must be used. Close and cancel only dismiss.
 * Next calls the listener's onOption first and then dismisses, so the callback runs while the
 * popup is still showing. It also hands out the QuotationInGoodsActivity class through
 * getActivity.
 */
package com.rensalia.wayouji.ui.askBuy.quotation.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.ui.askBuy.quotation.QuotationInGoodsActivity
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopSendHint : BasePopupWindow, View.OnClickListener {

    var close: ImageView? = null
    var cancel: TextView? = null
    var next: TextView? = null

    /**
     * Public, so it can be assigned directly as well as through setListener.
     */
    var onListener: OnListener? = null

    private val activity: Class<QuotationInGoodsActivity> = QuotationInGoodsActivity::class.java

    constructor(context: Context) : super(context) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.pop_send_hint, null)
        setOutSideDismiss(false)
        setPopupGravity(Gravity.BOTTOM)
        setContentView(inflate)

        initView(inflate)

        viewEvent()
    }

    private fun initView(view: View) {
        close = view.findViewById(R.id.close)
        cancel = view.findViewById(R.id.cancel)
        next = view.findViewById(R.id.next)
    }

    private fun viewEvent() {
        close?.setOnClickListener(this)
        cancel?.setOnClickListener(this)
        next?.setOnClickListener(this)
    }

    fun show() {
        showPopupWindow()
    }

    override fun onClick(v: View?) {
        // A null view yields a null id, which matches no branch, so nothing happens.
        when (v?.id) {
            R.id.close ->
                dismiss()
            R.id.cancel ->
                dismiss()
            R.id.next -> {
                // With no listener set, next behaves like cancel and just dismisses.
                onListener?.onOption()
                dismiss()
            }
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    /**
     * Returns the class reference fixed at construction, not a running activity instance.
     */
    fun getActivity(): Class<QuotationInGoodsActivity> {
        return activity
    }

    fun setListener(onListener: OnListener) {
        this.onListener = onListener
    }

    interface OnListener {

        /**
         * Called when the "next" button is clicked.
         */
        fun onOption()
    }
}
