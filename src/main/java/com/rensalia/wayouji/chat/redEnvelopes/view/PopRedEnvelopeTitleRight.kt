/*
 * Offers a small popup menu of two text entries, anchored to the view passed to show, that slides
 * down from the top and back up. Each entry dismisses the popup and reports a numeric code to the
 * listener set through setOnItemClick. A tap outside or the back key also closes it.
 */
package com.rensalia.wayouji.chat.redEnvelopes.view

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.utils.ClickUtil
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopRedEnvelopeTitleRight(context: Context) : BasePopupWindow(context) {

    private var onNewClickLister: OnSelectClick? = null
    private lateinit var recordTv: TextView
    private lateinit var desTv: TextView

    init {
        val view = View.inflate(context, R.layout.pop_red_envelope_title_right, null)
        setOutSideDismiss(true)//设置点击外部消失
        setBackPressEnable(true) //设置点击返回消失
        onCreateShowAnimation()
        contentView = view
        // initView must run before viewEvent, because viewEvent attaches listeners to the lateinit
        // text views that initView assigns.
        initView(view)
        viewEvent()
    }

    fun initView(view: View) {
        recordTv = view.findViewById<TextView>(R.id.take_red_envelope_record_tv)
        desTv = view.findViewById<TextView>(R.id.red_envelope_des_tv)
    }

    fun viewEvent() {
        recordTv.setOnClickListener {
            // The tap goes on only when ClickUtil.isFastClick returns true; otherwise it is
            // ignored and the popup stays open.
            if (!ClickUtil.isFastClick()) return@setOnClickListener
            dismiss()
            // Code 1 stands for the record entry and 2 for the description entry; with no listener
            // set, the tap only dismisses.
            onNewClickLister?.onSelectClick(1)
        }

        desTv.setOnClickListener {
            if (!ClickUtil.isFastClick()) return@setOnClickListener
            dismiss()
            onNewClickLister?.onSelectClick(2)
        }
    }


    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_TOP).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_TOP).toDismiss()
    }

    fun show(view: View) {
        if (!isShowing) {
            showPopupWindow(view)
        }
    }

    fun interface OnSelectClick {
        fun onSelectClick(type: Int)
    }

    fun setOnItemClick(onNewClickLister: OnSelectClick?) {
        this.onNewClickLister = onNewClickLister
    }
}
