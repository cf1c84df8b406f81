/*
 * Bottom popup with one text field, sliding in from the bottom and out the same way. The init
 * block inflates the layout, enables outside-tap dismissal, binds the views and wires the buttons.
 * The right button sends the trimmed text to the OnEventClick listener, closes the popup and
 * clears the field. The left button and outside taps close it but keep the typed text. setContent
 * can fill the field before the popup is shown.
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
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopUpInput(context: Context?, width: Int, height: Int) : BasePopupWindow(context, width, height), View.OnClickListener {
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

    interface OnEventClick {
        fun onClick(name: String)
    }

    fun setOnClick(onEventClick: OnEventClick) {
        this.onEventClick = onEventClick
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.left -> dismiss()
            R.id.right -> {
                if (null != onEventClick) {
                    // Only trimmed, not validated, so an empty string can reach the listener.
                    onEventClick!!.onClick(name?.text.toString().trim())
                }
                dismiss()
                // The field is cleared after the callback, so the listener has already read the
                // text. The next opening starts empty unless setContent fills it.
                setContent("")
            }
        }
    }

    private fun viewEvent() {
        left?.setOnClickListener(this)
        right?.setOnClickListener(this)
    }

    private fun initView(view: View) {
        left = view.findViewById(R.id.left)
        title = view.findViewById(R.id.title)
        right = view.findViewById(R.id.right)
        name = view.findViewById(R.id.name)
    }

    fun setContent(msg: String?) {
        // A null msg shows as an empty field.
        name?.setText(msg)
    }

    init {
        val inflate = LayoutInflater.from(context)
        val view = inflate.inflate(R.layout.pop_up_opus_input, null)
        setOutSideDismiss(true)
        popupGravity = Gravity.BOTTOM
        contentView = view
        initView(view)
        viewEvent()
    }
}
