/*
 * Popup menu offering chat and refund actions for an order. The init block inflates the layout,
 * makes outside taps dismiss it and wires both text views to onClick, which forwards to the
 * listener set through setListener and then closes the popup. Callers set the listener first, then
 * call show with the anchor view.
 */
package com.rensalia.wayouji.ui.mine.buyer.pop

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.rensalia.wayouji.R
import razerdp.basepopup.BasePopupWindow

class PopOrderMore constructor(context: Context?) : BasePopupWindow(context), View.OnClickListener {

    private lateinit var chat: TextView
    private lateinit var refund: TextView
    private lateinit var refundLt: LinearLayout

    private var onOptionListener: OnOptionListener? = null


    init {

        val view = View.inflate(context, R.layout.pop_order_more, null)
        setOutSideDismiss(true)
        setBackgroundColor(Color.TRANSPARENT)
        setContentView(view)
        initView(view)

    }


    private fun initView(view: View) {
        chat = view.findViewById(R.id.chat)
        refund = view.findViewById(R.id.refund)
        refundLt = view.findViewById(R.id.refundLt)
        initClick()
    }


    private fun initClick() {
        chat.setOnClickListener(this)
        refund.setOnClickListener(this)
    }

    /**
     * Toggles the whole refund row both ways, so it can bring back a row that show hid earlier.
     */
    fun showRefund(isShow: Boolean) {
        if (isShow) {
            refundLt.visibility = View.VISIBLE
        } else {
            refundLt.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.chat -> {
                    onOptionListener?.onOptionChat()
                }
                R.id.refund -> {
                    onOptionListener?.onOptionRefund()
                }
            }
        }
        // Runs after every click, even when no listener is set or the id matches neither option.
        dismiss()
    }

    fun show(orderMore: View, isNeedRefund: Boolean) {

        // Only hides the row; a true argument leaves its current visibility as it is.
        if (!isNeedRefund) {
            refundLt.visibility = View.GONE
        }

        setPopupGravity(Gravity.TOP)
        setPopupGravityMode(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
        showPopupWindow(orderMore)
    }

    fun setListener(onOptionListener: OnOptionListener) {
        this.onOptionListener = onOptionListener
    }


    interface OnOptionListener {
        fun onOptionChat()
        fun onOptionRefund()
    }


}
