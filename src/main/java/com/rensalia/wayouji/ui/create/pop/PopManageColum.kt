/*
 * Bottom-anchored popup that collects one line of text and passes it to a listener. The
 * constructor inflates the layout, binds the views and wires the left and right buttons, so
 * everything is ready before show() is called. Left only dismisses. Right trims the input, sends
 * it through OnViewClick.onNick when it is not empty, clears the field, hides the keyboard and
 * dismisses.
 */
package com.rensalia.wayouji.ui.create.pop

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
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

class PopManageColum(context: Context, width: Int, height: Int) : BasePopupWindow(context, width, height), View.OnClickListener {
    var left: ImageView? = null
    var title: TextView? = null
    var right: TextView? = null
    var name: EditText? = null
    /**
     * Null until setViewClick is called; while it is null, confirmed text is dropped and the popup
     * still closes.
     */
    var click: OnViewClick? = null

    init {
            val view = View.inflate(context, R.layout.pop_opus_flow, null)
            setOutSideDismiss(true)
            setPopupGravity(Gravity.BOTTOM)
            setContentView(view)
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

    fun show() {
        showPopupWindow()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.left -> {
                dismiss()
            }
            R.id.right -> {
                // Because of the trim, input made only of spaces counts as empty, so nothing is
                // sent and the field keeps its content.
                val str = name?.text.toString().trim()
                if (!TextUtils.isEmpty(str)) {
                    click?.onNick(str)
                    name?.setText("")
                }
                // Runs whether or not text was sent, so the keyboard closes as the popup slides
                // away.
                KeyboardUtils.hideSoftInput(v)
                dismiss()
            }
        }
    }

    // 以下是提供给外接的接口
    fun setViewClick(click: OnViewClick) {
        this.click = click
    }

    interface OnViewClick {
        /**
         * Receives the trimmed, non-empty text.
         */
        fun onNick(msg: String)
    }

}
