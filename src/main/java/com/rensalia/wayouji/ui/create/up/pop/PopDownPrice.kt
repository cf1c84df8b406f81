/*
 * Bottom-anchored popup for entering a decimal amount, sliding in from the bottom edge and out the
 * same way. The init block inflates the layout, lets outside taps dismiss it, binds the views and
 * wires the two buttons. The right button passes the trimmed entry to the listener set through
 * setOnClick and then closes. The left button only closes.
 */
package com.rensalia.wayouji.ui.create.up.pop

import android.content.Context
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

class PopDownPrice(context: Context?, width: Int, height: Int) : BasePopupWindow(context, width, height), View.OnClickListener {
    var onEventClick: OnEventClick? = null
    var left: ImageView? = null
    private var title: TextView? = null
    var right: TextView? = null
    var name: EditText? = null

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    fun setOnClick(onEventClick: OnEventClick) {
        this.onEventClick = onEventClick
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.left -> dismiss()
            R.id.right -> {
                if (null != onEventClick)
                    // The text is trimmed but not parsed here, so the listener receives whatever
                    // string remains, possibly empty.
                    onEventClick!!.onClick(name?.text.toString().trim())
                dismiss()
            }
        }

    }

    private fun initView(view: View) {
        left = view.findViewById(R.id.left)
        title = view.findViewById(R.id.title)

        right = view.findViewById(R.id.right)

        name = view.findViewById(R.id.name)
        name?.inputType = 8194 // decimal number input
        // Input filtering is delegated to EditUtil on the same field.
        EditUtil.afterDotTwo(name)
    }

    private fun viewEvent() {
        left?.setOnClickListener(this)
        right?.setOnClickListener(this)

    }

    interface OnEventClick {
        fun onClick(msg: String)
    }

    /**
     * initView must run before viewEvent, since viewEvent attaches listeners to the fields
     * initView fills.
     */
    init {

        val inflate = LayoutInflater.from(context)
        val view = inflate.inflate(R.layout.pop_downprice, null)

        // Outside taps close the popup without calling the listener.
        setOutSideDismiss(true)
        popupGravity = Gravity.BOTTOM
        contentView = view

        initView(view)
        viewEvent()
    }
}
