/*
 * Bottom sheet for editing one profile text value, closed by touching outside it. initTv stores a
 * mode and fills the field. The right button passes the trimmed text with that mode to the
 * OnViewClick callback, hides the keyboard and closes. The left button only closes. The mode sent
 * is the one last given to initTv, or 0 if initTv was never called.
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

class PopModify(context: Context, width: Int, height: Int) :
    BasePopupWindow(context, width, height), View.OnClickListener {


    var left: ImageView? = null
    var title: TextView? = null
    var right: TextView? = null
    var name: TextView? = null

    /**
     * Callback for the right button; while it is null, confirming only hides the keyboard and
     * closes.
     */
    var click: OnViewClick? = null

    /**
     * Mode from the last initTv call; it is 0 until then and is returned unchanged through
     * onEditClick.
     */
    var type = 0


    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.pop_user_info, null)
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

    fun initTv(msg: String?, type: Int) {
        this.type = type
        // Only 1, 2 and 4 change the hint and title; any other value keeps the layout's own, and
        // msg is still filled in.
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
        // A null msg leaves the field empty.
        name?.text = msg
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


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.left -> {
                dismiss()
            }
            R.id.right -> {
                // Trim drops surrounding whitespace, so "  abc " is sent as "abc", with the stored
                // type.
                click?.onEditClick(name?.text.toString().trim(), type)
                KeyboardUtils.hideSoftInput(v)
                dismiss()
            }

        }
    }

    fun setViewClick(click: OnViewClick) {
        this.click = click
    }

    interface OnViewClick {
        fun onEditClick(msg: String, type: Int)
    }


}
