/*
 * Bottom popup for editing a single name, prefilled by initShow and closed by the left icon, an
 * outside tap or the right label. The right label trims the entered text, hands it to the
 * OnViewClick listener only when something is left, hides the soft keyboard and dismisses, so
 * blank input closes the popup without a callback.
 */
package com.rensalia.wayouji.ui.create.set.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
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

class PopSetNick(context: Context, width: Int, height: Int) :
    BasePopupWindow(
        context, width, height
    ),
    View.OnClickListener {
    var left: ImageView? = null
    var title: TextView? = null
    var right: TextView? = null
    var name: EditText? = null
    var click: OnViewClick? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_set_nick, null)
        setOutSideDismiss(true)
        setPopupGravity(Gravity.BOTTOM)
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


    /**
     * The text is set before showing so the popup opens already filled in.
     */
    fun initShow(value: String?) {
        name?.setText(value)
        show()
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
                // For example, input "  ab  " is sent as "ab", while "   " trims to empty and
                // sends nothing.
                val msg = name?.text.toString().trim()
                if (msg.isNotEmpty()) {
                    click?.onNick(msg)
                }
                // The keyboard is hidden and the popup dismissed whether or not a name was sent.
                KeyboardUtils.hideSoftInput(v)
                dismiss()
            }
        }
    }

    interface OnViewClick {
        fun onNick(msg: String)
    }

    fun setViewClick(click: OnViewClick) {
        this.click = click
    }
}
