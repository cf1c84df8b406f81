/*
 * Shows a bottom confirmation popup with a description and delete and cancel buttons. The init
 * block inflates the layout, binds the three text views, then attaches this class as the click
 * listener for delete and cancel. The describe view gets no listener, and its text is left for the
 * caller to set.
 */
package com.rensalia.wayouji.popwindow.identity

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
    var describe: TextView? = null
    var delete: TextView? = null
    var cancel: TextView? = null
    var onDeleteClick: OnDeleteClick? = null

    init {
        // 设置布局
        val view = LayoutInflater.from(context).inflate(R.layout.pop_delete, null)
        setOutSideDismiss(true)
        popupGravity = Gravity.BOTTOM
        setContentView(view)
        initView(view)
        viewEvent()
    }

    private fun viewEvent() {
        delete?.setOnClickListener(this)
        cancel?.setOnClickListener(this)
    }

    private fun initView(view: View) {
        describe = view.findViewById<TextView>(R.id.describe)
        delete = view.findViewById<TextView>(R.id.delete)
        cancel = view.findViewById<TextView>(R.id.cancel)
    }

    /**
     * Delete calls the callback before dismissing, so the callback runs while the popup is still
     * showing. Cancel only dismisses, and an unset callback makes delete behave like cancel.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.delete -> {
                onDeleteClick?.onClick()
                dismiss()
            }
            R.id.cancel -> {
                dismiss()
            }
        }
    }

    // 动画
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
     * Because this is a fun interface, a Kotlin lambda can be passed to setOnClick.
     */
    fun interface OnDeleteClick {
        fun onClick()
    }

    fun setOnClick(onDeleteClick: OnDeleteClick) {
        this.onDeleteClick = onDeleteClick
    }
}
