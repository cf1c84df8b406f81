/*
 * Shows a bottom sliding popup, inflated from pop_downprice, for entering a price in a numeric
 * field that also allows a decimal point and is passed to EditUtil.afterDotTwo. initTv pre-fills
 * the field. The right button sends the trimmed text to OnEventClick.onClick and then dismisses,
 * while the left button only dismisses. There is no emptiness check, so receivers must handle an
 * empty string.
 */
package com.rensalia.wayouji.ui.create.set.vip.pop

import android.content.Context
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.utils.EditUtil
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopPrice(context: Context?, width: Int, height: Int) :
    BasePopupWindow(context, width, height), View.OnClickListener {

    var left: ImageView? = null
    var right: TextView? = null
    var name: EditText? = null
    /**
     * Private, unlike the other views, and never written after it is bound.
     */
    private var title: TextView? = null
    var onEventClick: OnEventClick? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_downprice, null)
        setOutSideDismiss(true)
        popupGravity = Gravity.BOTTOM
        contentView = view
        initView(view)
        viewEvent()
    }

    private fun initView(view: View) {
        left = view.findViewById(R.id.left)
        title = view.findViewById(R.id.title)
        right = view.findViewById(R.id.right)
        name = view.findViewById(R.id.name)
        // Combining TYPE_CLASS_NUMBER with TYPE_NUMBER_FLAG_DECIMAL requests digits plus a decimal
        // separator. No signed flag is set.
        name?.inputType = InputType.TYPE_CLASS_NUMBER or
            InputType.TYPE_NUMBER_FLAG_DECIMAL
        EditUtil.afterDotTwo(name)
    }

    private fun viewEvent() {
        left?.setOnClickListener(this)
        right?.setOnClickListener(this)
    }

    fun initTv(msg: String?) {
        name?.setText(msg)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.left -> {
                dismiss()
            }
            R.id.right -> {
                // The trimmed text is sent without checks, so "  12.5 " arrives as "12.5" and a
                // blank field as "". The callback runs before dismiss, the reverse of the confirm
                // order in the wheel popups.
                onEventClick?.onClick(name?.text.toString().trim())
                dismiss()
            }
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    interface OnEventClick {
        fun onClick(msg: String)
    }

    /**
     * Replaces any earlier receiver, because only one is held.
     */
    fun setOnClick(onEventClick: OnEventClick) {
        this.onEventClick = onEventClick
    }
}
