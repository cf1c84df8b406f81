/*
 * Shows a bottom sheet with two sort choices and a cancel row, sliding in from and out to the
 * bottom edge. The caller assigns an OnViewClick through setViewClick or the public click
 * property, then calls show. Each tap on a choice forwards to that listener and then dismisses the
 * sheet, while cancel only dismisses it.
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

class PopChannelSort(context: Context) : BasePopupWindow(context), View.OnClickListener {

    /**
     * Read at tap time; if it is still null, the choice rows only dismiss the popup.
     */
    var click: OnViewClick? = null

    init {
        @SuppressLint("InflateParams")
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.pop_channel, null)
        setOutSideDismiss(true)
        setPopupGravity(Gravity.BOTTOM)
        setContentView(view)
        initView(view)
    }

    // 初始化视图
    private fun initView(view: View) {
        val type = view.findViewById<TextView>(R.id.type)
        val channel = view.findViewById<TextView>(R.id.channel)
        // Labels set in code replace whatever text the layout gives these two rows.
        type.text = "频道分类排序"
        channel.text = "频道排序"
        type.setOnClickListener(this)
        channel.setOnClickListener(this)
        view.findViewById<TextView>(R.id.cancel).setOnClickListener(this)
    }


    fun show() {
        showPopupWindow()
    }

    override fun onClick(v: View?) {
        // Taps on views other than the three registered rows fall through without effect.
        when (v?.id) {
            R.id.type -> {
                // The callback is invoked before dismiss is requested, for both choices.
                click?.onCreateTypeClick()
                dismiss()
            }
            R.id.channel -> {
                click?.onCreateChannelClick()
                dismiss()
            }
            R.id.cancel -> dismiss()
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

    fun setViewClick(click: OnViewClick) {
        this.click = click
    }

    // 定义接口监听回调
    interface OnViewClick {
        fun onCreateTypeClick()
        fun onCreateChannelClick()
    }

}
