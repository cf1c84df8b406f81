/*
 * Bottom sheet offering a single start action and a cancel. After inflation, the start and cancel
 * views are found and wired to this popup's onClick. For start it notifies the OnViewClick given
 * to setViewClick and dismisses; for cancel it only dismisses. The two animation overrides make
 * the sheet slide in from the bottom edge and back out.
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

class PopHost(context: Context) : BasePopupWindow(context), View.OnClickListener {

    var start: TextView? = null
    var cancel: TextView? = null
    var click: OnViewClick? = null

    init {
        @SuppressLint("InflateParams")
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.pop_host, null)
        setOutSideDismiss(true)
        setPopupGravity(Gravity.BOTTOM)
        setContentView(view)
        // initView has to run first: viewEvent reads the fields it fills, and its safe calls would
        // attach nothing if they were still null.
        initView(view)
        viewEvent()
    }


    private fun viewEvent() {
        start?.setOnClickListener(this)
        cancel?.setOnClickListener(this)
    }

    private fun initView(view: View) {
        start = view.findViewById(R.id.start)
        cancel = view.findViewById(R.id.cancel)

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.start -> {
                // The callback comes before dismiss; a null listener turns start into a plain
                // dismiss.
                click?.onStart()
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

    // 定义接口监听回调
    interface OnViewClick {
        fun onStart()
    }

    fun setViewClick(click: OnViewClick) {
        this.click = click
    }
}
