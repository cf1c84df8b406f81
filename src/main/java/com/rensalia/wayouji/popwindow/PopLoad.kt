/*
 * Shows a centered loading popup with an optional hint. Outside taps cannot close it, so the
 * caller has to dismiss it.
 */
package com.rensalia.wayouji.popwindow

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.rensalia.wayouji.R

import razerdp.basepopup.BasePopupWindow

class PopLoad(context: Context) : BasePopupWindow(context) {

    var hint: TextView? = null

    init {
        val inflate = View.inflate(context, R.layout.pop_loading, null)
        popupGravity = Gravity.CENTER //对齐设置

        setContentView(inflate)
        setOutSideDismiss(false)

        // Sets the popup background to the transparent color resource, leaving only the layout's
        // own content visible.
        setBackgroundColor(ContextCompat.getColor(context,R.color.transparent))
        initView(inflate)
    }

    private fun initView(view: View?) {
        hint = view!!.findViewById<TextView>(R.id.hint)
    }

    fun initHint(msg: String?) {
        // A null or empty message hides the hint view; otherwise the hint text is replaced.
        if (msg.isNullOrEmpty()) hint?.visibility = View.GONE else hint?.text = msg

    }

    fun show() {
        showPopupWindow()
    }
}
