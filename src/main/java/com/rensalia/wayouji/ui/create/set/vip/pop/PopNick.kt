/*
 * Shows a bottom sliding popup, inflated from pop_opus_flow, with a text field for a name, a left
 * image that closes it and a right text view that submits. initTv pre-fills the field. On submit,
 * the trimmed text goes to OnViewClick.onNickClick only when it is non-empty, and the field is
 * then cleared. Either way the soft keyboard is hidden and the popup dismissed, so empty input
 * closes the popup without a callback. The title view is bound but never written here.
 */
package com.rensalia.wayouji.ui.create.set.vip.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.rensalia.wayouji.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopNick(context: Context?, width: Int, height: Int) :
    BasePopupWindow(context, width, height), View.OnClickListener {


    var left: ImageView? = null
    var right: TextView? = null
    var name: EditText? = null
    var title: TextView? = null
    /**
     * Receives submitted names; it is set through setViewClick or assigned directly.
     */
    var click: OnViewClick? = null


    init {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_opus_flow, null)
        setOutSideDismiss(true)
        popupGravity = Gravity.BOTTOM
        contentView = view
        initView(view)
        initClick()
    }

    private fun initClick() {
        left?.setOnClickListener(this)
        right?.setOnClickListener(this)
    }

    private fun initView(view: View) {
        left = view.findViewById(R.id.left)
        title = view.findViewById(R.id.title)
        right = view.findViewById(R.id.right)
        name = view.findViewById(R.id.name)
    }

    fun initTv(msg: String?) {
        name?.setText(msg)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            (R.id.left) -> {
                dismiss()
            }
            R.id.right -> {
                // Trimming makes whitespace-only input count as empty: "  Ann " becomes "Ann", and
                // "   " is dropped.
                val msg = name?.text.toString().trim()
                if (msg.isNotEmpty()) {
                    click?.onNickClick(msg)
                    // The field is cleared only after a callback, so a rejected whitespace entry
                    // stays in the field for the next show unless initTv overwrites it.
                    name?.setText("")
                }
                // Runs on both the accepted and the rejected path, using the clicked view, before
                // the popup is dismissed.
                KeyboardUtils.hideSoftInput(v) //关闭软键盘
                dismiss()
            }
        }
    }

    interface OnViewClick {
        fun onNickClick(msg: String)
    }

    fun setViewClick(click: OnViewClick) {
        this.click = click
    }
}
