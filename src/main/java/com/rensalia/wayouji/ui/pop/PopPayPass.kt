/*
 * Bottom popup wrapping a PayPassView for entering a payment password, which it passes on together
 * with the id of the chosen payment method. Callers set the method with initPayWay and the amount
 * with initPrice, then call show, which wipes any earlier input before opening. Finishing the
 * password only notifies the listener and leaves the popup open, while the view's close action
 * dismisses it.
 */
package com.rensalia.wayouji.ui.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Pay
import com.rensalia.wayouji.ui.hall.home.pay.weight.PayPassView
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopPayPass(context: Context) : BasePopupWindow(context) {
    private lateinit var passRt: PayPassView
    var onListener: OnListener? = null
    /**
     * Id of the selected Pay. It stays null until initPayWay gets a non-null Pay, and the listener
     * then receives null as payWay.
     */
    var payWay: Int? = null

    init {
        val contentView = View.inflate(context, R.layout.pop_pay_pass, null)
        setOutSideDismiss(true)
        setPopupGravity(Gravity.BOTTOM)
        contentView.apply {
            setContentView(this)
            initView(this)
            initData()
        }
    }

    fun initView(view: View) {
        passRt = view.findViewById(R.id.passRt)
    }

    private fun initData() {
        passRt.setRandomNumber(true)
        passRt.payClickListener = object : PayPassView.OnPayClickListener {
            override fun onPassFinish(password: String) {
                onListener?.onOption(password, payWay)
            }


            override fun onPayForget() {

            }


            override fun onPayClose() {
                dismiss()
            }
        }
    }


    fun initPrice(price: String) {
        passRt.setPrice(price)
    }

    fun initPayWay(pay: Pay?) {
        payWay = pay?.id
    }

    /**
     * Clearing first means a popup shown again after an earlier entry opens with no digits filled
     * in.
     */
    fun show() {
        clear()
        showPopupWindow()
    }

    fun clear() {
        passRt.cleanAllTv()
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

    fun setListener(onListener: OnListener) {
        this.onListener = onListener
    }

    interface OnListener {
        fun onOption(pass: String, payWay: Int?)
    }
}
