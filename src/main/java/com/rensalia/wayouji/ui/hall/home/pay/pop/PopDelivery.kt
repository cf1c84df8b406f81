/*
 * Shows a popup at the bottom of the screen with two delivery choices, closes when the user taps
 * outside it, and reports the choice the user taps. The constructor inflates pop_delivery and then
 * binds the buttons before attaching listeners. Each tap passes that button's displayed text to
 * onListener and then dismisses.
 */
package com.rensalia.wayouji.ui.hall.home.pay.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.RadioButton

import com.rensalia.wayouji.R

import razerdp.basepopup.BasePopupWindow

class PopDelivery : BasePopupWindow, View.OnClickListener {
    var onListener: OnListener? = null
    private lateinit var rbOrdinary: RadioButton
    private lateinit var rbCloud: RadioButton

    constructor(context: Context?) : super(
        context
    ) {
        val view = View.inflate(context, R.layout.pop_delivery, null)
        setOutSideDismiss(true)
        setPopupGravity(Gravity.BOTTOM)
        setContentView(view)
        // initView must run before viewEvent, because viewEvent reads the lateinit buttons.
        initView(view)
        viewEvent()
    }

    private fun initView(view: View) {
        rbOrdinary = view.findViewById(R.id.rbOrdinary)
        rbCloud = view.findViewById(R.id.rbCloud)
    }

    private fun viewEvent() {
        rbOrdinary.setOnClickListener(this)
        rbCloud.setOnClickListener(this)
    }

    interface OnListener {
        fun onOption(way: String)
    }

    fun show() {
        showPopupWindow()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The listener gets the button's label text, not an id, so changing the string
            // resource changes the value that callers receive.
            R.id.rbOrdinary -> onListener?.onOption(rbOrdinary.text.toString())
            R.id.rbCloud -> onListener?.onOption(rbCloud.text.toString())
            else -> {
            }
        }
        // The popup dismisses on every click, even when no listener is set.
        dismiss()
    }

    /**
     * This gives the same result as assigning onListener directly.
     */
    fun setListener(onListener: OnListener) {
        this.onListener = onListener
    }
}
