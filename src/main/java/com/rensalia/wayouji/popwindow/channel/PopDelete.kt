/*
 * Asks the user to confirm a delete from a bottom sheet. Views are looked up in initView and only
 * then given click handlers in viewEvent. The delete row calls the OnOptionDelClick set through
 * setListener and then dismisses, while cancel just dismisses. The sheet slides up on show and
 * back down on dismiss.
 */
package com.rensalia.wayouji.popwindow.channel

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.TextView

import com.rensalia.wayouji.R

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopDelete(context: Context) : BasePopupWindow(context), View.OnClickListener {

    /**
     * Looked up from the layout but given no text here; callers can reach it through this public
     * field after construction.
     */
    var content: TextView? = null
    var delete: TextView? = null
    var cancel: TextView? = null
    var onOptionDelClick: OnOptionDelClick? = null
    var msg: String? = null

    init {
        @SuppressLint("InflateParams")
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.pop_delete_channel, null)
        setOutSideDismiss(true)
        setPopupGravity(Gravity.BOTTOM)
        setContentView(view)
        initView(view)
        // Must follow initView, because before it the view fields are null and the safe calls in
        // viewEvent would silently skip the wiring.
        viewEvent()
    }

    private fun initView(view: View) {
        content = view.findViewById(R.id.content)
        delete = view.findViewById(R.id.delete)
        cancel = view.findViewById(R.id.cancel)
    }

    private fun viewEvent() {
        delete?.setOnClickListener(this)
        cancel?.setOnClickListener(this)
    }

    fun show() {
        showPopupWindow()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.delete -> {
                // With no listener set, the delete row behaves exactly like cancel.
                onOptionDelClick?.onOptionDel()
                dismiss()
            }

            R.id.cancel -> {
                dismiss()
            }
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    fun setListener(onOptionDelClick: OnOptionDelClick) {
        this.onOptionDelClick = onOptionDelClick
    }

    interface OnOptionDelClick {
        fun onOptionDel()
    }
}
