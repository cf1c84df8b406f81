/*
 * A centered notice whose HTML text includes the amount passed to show. Outside taps don't close
 * it; both buttons dismiss it, and open also calls the OnListener.
 */
package com.rensalia.wayouji.ui.askBuy.quotation.pop

import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.rensalia.wayouji.R

import razerdp.basepopup.BasePopupWindow

class PopHintWaDou(context: Context?) : BasePopupWindow(context), View.OnClickListener {

    private lateinit var open: TextView
    private lateinit var openHint: TextView
    private lateinit var cancel: TextView
    private var onListener: OnListener? = null

    private fun initView(root: View) {
        openHint = root.findViewById(R.id.openHint)
        cancel = root.findViewById(R.id.cancel)
        open = root.findViewById(R.id.open)
    }

    private fun initClick() {
        cancel.setOnClickListener(this)
        open.setOnClickListener(this)
    }


    init {
        val root = View.inflate(context, R.layout.pop_hint_wa_dou, null)
        setOutSideDismiss(false)
        popupGravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        setContentView(root)
        initView(root)
        initClick()
    }

    /**
     * The hint text is rebuilt from peasPrice on each call before the window appears, so every
     * show reflects the latest value.
     */
    fun show(peasPrice: Double?) {
        openHint.text = Html.fromHtml(
            "本单仅限已开通<font color='#EE692A'>“一起挖福利” </font>的用户接单,开通发货即可获得${peasPrice}元挖豆奖励",
            Html.FROM_HTML_MODE_LEGACY
        )
        this.showPopupWindow()
    }


    interface OnListener {
        fun onOptionSure()
    }

    /**
     * cancel has an empty branch, so it only reaches the shared dismiss below; any other id also
     * dismisses.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel -> {
            }

            R.id.open -> {
                // Does nothing when setListener was never called; the popup still dismisses.
                onListener?.onOptionSure()

            }
        }
        dismiss()
    }

    fun setListener(onListener: OnListener) {
        this.onListener = onListener
    }


}
