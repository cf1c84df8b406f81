/*
 * Bottom sheet of management actions for one Group: create a channel, edit the type name, delete,
 * or cancel. Before the user taps, the caller stores the target group through setGp and a listener
 * through setViewClick. Each action row passes the stored group to its callback and then
 * dismisses. The group is read at tap time, so changing it while the sheet is open changes what
 * the next tap reports.
 */
package com.rensalia.wayouji.popwindow.channel

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.TextView

import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Group

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopManageChannel(context: Context) : BasePopupWindow(context), View.OnClickListener {

    var click: OnViewClick? = null

    // 群组频道
    var group: Group? = null


    init {
        @SuppressLint("InflateParams")
        val view: View =
            View.inflate(context, R.layout.pop_manage_channel, null)
        setOutSideDismiss(true)
        setPopupGravity(Gravity.BOTTOM)
        setContentView(view)
        initView(view)
    }

    // 初始化视图
    private fun initView(view: View) {
        // Handlers are attached right after lookup, so these ids must exist in the layout;
        // otherwise findViewById returns null and the call throws.
        view.findViewById<TextView>(R.id.channel).setOnClickListener(this)
        view.findViewById<TextView>(R.id.type).setOnClickListener(this)
        view.findViewById<TextView>(R.id.delete).setOnClickListener(this)
        view.findViewById<TextView>(R.id.cancel).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.channel -> {
                // Each callback runs before dismiss, and with no listener set the action rows only
                // dismiss.
                click?.onCreateChannelClick(group)
                dismiss()
            }

            R.id.type -> {
                click?.onEditTypeNameClick(group)
                dismiss()
            }
            R.id.delete -> {
                click?.onDeleteClick(group)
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

    fun setGp(group: Group?) {
        this.group = group
    }

    fun setViewClick(click: OnViewClick) {
        this.click = click
    }

    // 定义接口监听回调
    interface OnViewClick {
        fun onDeleteClick(group: Group?)
        fun onEditTypeNameClick(group: Group?)
        fun onCreateChannelClick(group: Group?)
    }
}
