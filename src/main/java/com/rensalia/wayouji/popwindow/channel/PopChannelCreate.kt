/*
 * Shows a bottom-anchored popup with two create choices and a cancel option. The init block
 * inflates the layout, enables dismissal on an outside tap, sets bottom gravity and routes all
 * three text views to the one onClick handler. A tap on either choice is passed to the registered
 * OnViewClick, if there is one, and then closes the popup; cancel only closes it. The listener is
 * read at tap time, so it can be attached with setViewClick, or through the public click property,
 * at any point after construction.
 */
package com.rensalia.wayouji.popwindow.channel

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

class PopChannelCreate(context: Context) : BasePopupWindow(context), View.OnClickListener {

    var click: OnViewClick? = null

    private fun initView(view: View) {
        val type: TextView = view.findViewById(R.id.type)
        type.setOnClickListener(this)
        val channel: TextView = view.findViewById(R.id.channel)
        channel.setOnClickListener(this)
        val cancel: TextView = view.findViewById(R.id.cancel)
        cancel.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        val id: Int? = v?.id
        // A null view gives a null id, so no branch matches and the popup stays open.
        if (id != null && id == R.id.type) {
            click?.onCreateTypeClick()
            dismiss()
        } else if (id != null && id == R.id.channel) {
            click?.onCreateChannelClick()
            dismiss()
        } else if (id != null && id == R.id.cancel) {
            dismiss()
        }
    }

    fun show() {
        showPopupWindow()
    }

    /**
     * initView gets the inflated view directly, so its findViewById lookups do not depend on
     * setContentView having attached it.
     */
    init {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.pop_channel, null)
        setOutSideDismiss(true)
        popupGravity = Gravity.BOTTOM
        setContentView(view)
        initView(view)
    }

    /**
     * The slide in from the bottom matches the BOTTOM gravity set in init, and the dismiss
     * animation below reverses it.
     */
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

    interface OnViewClick {
        fun onCreateTypeClick()
        fun onCreateChannelClick()
    }
}
