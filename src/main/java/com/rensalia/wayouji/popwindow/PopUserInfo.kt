/*
 * Shows a bottom edit sheet of the given size with a title, a text field and cancel and confirm
 * controls, and closes it on an outside tap. Callers fill it through initTv, which stores the
 * field type and sets the hint, title and current text. Confirming hands the trimmed text and that
 * type to the OnViewClick callback, hides the keyboard and closes the sheet.
 */
package com.rensalia.wayouji.popwindow

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.KeyboardUtils
import com.rensalia.wayouji.R

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopUserInfo(context: Context, width: Int, height: Int) :
    BasePopupWindow(context, width, height), View.OnClickListener {
    var left: ImageView? = null
    var title: TextView? = null
    var right: TextView? = null
    var name: TextView? = null
    var type: Int = 0
    var click: OnViewClick? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_user_info, null)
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

    /**
     * Types 1, 2 and 4 set their own hint and title. Any other type still stores the type and sets
     * the text, but leaves the hint and title as they already were. Call this before showing so
     * that confirm reports the right type, which otherwise stays 0.
     */
    fun initTv(msg: String?, type: Int) {
        this.type = type
        when (type) {
            1 -> {
                name?.hint = "请输入修改id"
                title?.text = "修改挖机号"
            }
            2 -> {
                name?.hint = "请输入修改昵称"
                title?.text = "修改昵称"
            }
            4 -> {
                name?.hint = "请输入修改个签"
                title?.text = "修改个签"
            }
        }
        name?.text = msg
    }

    /**
     * 进入动画
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    /**
     * 退出动画
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.left -> {
                dismiss()
            }
            R.id.right -> {
                //下面是隐藏键盘的方法，其他场景可能需要使用另一个
                click?.onEditClick(
                    name?.text.toString().trim(),
                    type
                )
                KeyboardUtils.hideSoftInput(v)
                dismiss()
            }
        }
    }

    /*
     *设置点击事件
     */
    fun setViewClick(click: OnViewClick) {
        this.click = click
    }

    interface OnViewClick {
        fun onEditClick(msg: String, type: Int)
    }
}
