/*
 * Bottom action sheet of four text buttons that reports the user's choice to an OnOptionListener;
 * touching outside it closes it. Callers store an id with initServoId and use initHindOrShow to
 * pick whether out or delete is shown. Clicking either of those passes the stored id to the
 * listener. Report notifies and closes and cancel only closes, while out and delete notify and
 * leave the sheet showing.
 */
package com.rensalia.wayouji.popwindow

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import com.rensalia.wayouji.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopOut(context: Context) : BasePopupWindow(context), View.OnClickListener {

    var out: TextView? = null
    var delete: TextView? = null
    var report: TextView? = null
    var cancel: TextView? = null

    /**
     * Null until initServoId runs; out and delete pass whatever is stored when the click happens.
     */
    private var servoId: String? = null

    private var onOptionListener: OnOptionListener? = null

    interface OnOptionListener {
        fun onOptionOut(servoId: String?)
        fun onOptionDel(servoId: String?)
        fun onOptionReport()
    }

    init {
        val view = View.inflate(context, R.layout.pop_out, null)
        setOutSideDismiss(true)
        popupGravity = Gravity.BOTTOM
        contentView = view
        initView(view)
        viewEvent()
    }

    private fun initView(view: View) {
        out = view.findViewById(R.id.out)
        delete = view.findViewById(R.id.delete)
        report = view.findViewById(R.id.report)
        cancel = view.findViewById(R.id.cancel)
    }

    private fun viewEvent() {
        out?.setOnClickListener(this)
        delete?.setOnClickListener(this)
        report?.setOnClickListener(this)
        cancel?.setOnClickListener(this)
    }

    /**
     * true shows delete and hides out, and false does the reverse; after either call exactly one
     * of the two is visible.
     */
    fun initHindOrShow(bl: Boolean) {
        if (bl) {
            out?.visibility = View.GONE
            delete?.visibility = View.VISIBLE
        } else {
            out?.visibility = View.VISIBLE
            delete?.visibility = View.GONE
        }
    }


    fun show() {
        showPopupWindow()
    }

    /**
     * With no listener set, out and delete have no effect, and report still closes the sheet.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.out -> {
                onOptionListener?.onOptionOut(servoId)
            }
            R.id.delete -> {
                onOptionListener?.onOptionDel(servoId)
            }
            R.id.report -> {
                onOptionListener?.onOptionReport()
                dismiss()
            }
            R.id.cancel -> {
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


    fun getOnOptionListener(): PopOut.OnOptionListener? {
        return onOptionListener
    }

    /**
     * A later call replaces the id, so the most recent value is the one a click reports.
     */
    fun initServoId(servoId: String?) {
        this.servoId = servoId
    }

    fun setListener(onOptionListener: PopOut.OnOptionListener) {
        this.onOptionListener = onOptionListener
    }

    fun setOnOptionListener(onOptionListener: PopOut.OnOptionListener?) {
        this.onOptionListener = onOptionListener
    }

}
