/*
 * A popup anchored to the bottom of the screen that shows a non-cyclic wheel of strings and
 * reports the index the user picks. The constructor inflates pop_tag, looks up the cancel, confirm
 * and wheel views, and routes both buttons to onClick. Callers fill the wheel through initWheel
 * and register an OnColumnListener through setListener before showing the popup. Confirm dismisses
 * the popup and then sends the wheel's current index to the listener, while cancel only dismisses;
 * both directions slide along the bottom edge.
 */
package com.rensalia.wayouji.ui.create.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import com.contrarywind.view.WheelView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.ui.create.pop.adapter.PickerAdapter
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopTag(context: Context?, width: Int, height: Int) : BasePopupWindow(context, width, height),
    View.OnClickListener {

    var cancel: TextView? = null
    var confirm: TextView? = null
    var wheel: WheelView? = null
    var onColumnListener: OnColumnListener? = null

    init {
        val v = LayoutInflater.from(context).inflate(R.layout.pop_tag, null)
        // A tap outside the content closes the popup, the same as cancel, so no index is reported.
        setOutSideDismiss(true)
        popupGravity = Gravity.BOTTOM
        contentView = v
        initView(v)
        initClick()
    }

    fun initView(v: View) {
        cancel = v.findViewById(R.id.cancel)
        confirm = v.findViewById(R.id.confirm)
        wheel = v.findViewById(R.id.wheel)

    }

    /**
     * Replaces the wheel's adapter with one built from items, so the index reported later is a
     * position in this list.
     */
    fun initWheel(items: List<String>) {
        wheel?.setCyclic(false)
        wheel?.setDividerType(WheelView.DividerType.WRAP)
        wheel?.setAdapter(PickerAdapter(items))

    }

    private fun initClick() {
        cancel?.setOnClickListener(this)
        confirm?.setOnClickListener(this)
    }


    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel -> {
                dismiss()
            }
            R.id.confirm -> {
                // The listener runs after dismiss() is called, so it must not expect the popup to
                // still be showing.
                dismiss()
                if (wheel?.currentItem != null) {
                    onColumnListener?.onOptionPicked(wheel?.currentItem!!)
                }
            }
        }
    }

    fun setListener(onColumnListener: OnColumnListener) {
        this.onColumnListener = onColumnListener
    }

    interface OnColumnListener {
        fun onOptionPicked(position: Int)
    }
}
