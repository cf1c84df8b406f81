/*
 * Shows a bottom popup for entering an identity group name, with a fixed title, a left close icon
 * and a right confirm text. The init block inflates the layout, binds the views, then registers
 * this class as the click listener for both header buttons. Confirm trims the input and rejects an
 * empty result with a toast; otherwise it passes the name to onRightClick and dismisses.
 */
package com.rensalia.wayouji.popwindow.identity

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * The width and height go straight to the base popup, so the caller decides the popup size.
 */
class PopGroupNick(context: Context, width: Int, height: Int) : BasePopupWindow(context, width, height), View.OnClickListener {
    var left: ImageView? = null
    private var title: TextView? = null
    var right: TextView? = null
    var name: EditText? = null

    init {
        // 设置布局
        val view = LayoutInflater.from(context).inflate(R.layout.pop_group_nick, null)
        setOutSideDismiss(true)
        popupGravity = Gravity.BOTTOM
        setContentView(view)
        initView(view)
        viewEvent()
    }

    private fun viewEvent() {
        left?.setOnClickListener(this)
        right?.setOnClickListener(this)
    }

    private fun initView(view: View) {
        left = view.findViewById<ImageView>(R.id.left)
        title = view.findViewById<TextView>(R.id.title)
        right = view.findViewById<TextView>(R.id.right)
        name = view.findViewById<EditText>(R.id.name)
        title?.text = "身份组名称"
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.left -> dismiss()
            R.id.right -> {
                // Only leading and trailing whitespace is removed, so "  team a " is delivered as
                // "team a". Input made only of spaces becomes empty and keeps the popup open.
                val s = name?.text.toString().trim()
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showShort("请输入身份组昵称")
                    return
                }
                onRightClick?.onClick(s)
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

    interface OnRightClick {
        fun onClick(name: String)
    }

    /**
     * Setting this property directly works the same as calling setOnClick. If it is null, confirm
     * still dismisses after a valid name.
     */
    var onRightClick: OnRightClick? = null
    fun setOnClick(onRightClick: OnRightClick) {
        this.onRightClick = onRightClick
    }
}
