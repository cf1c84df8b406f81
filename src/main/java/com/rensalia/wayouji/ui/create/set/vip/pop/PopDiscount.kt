/*
 * Shows a bottom-anchored popup, inflated from pop_column_type, that holds a wheel picker with
 * cancel and confirm buttons and slides up on show and back down on dismiss. The init block
 * inflates the layout, binds the three views and then wires the clicks. Callers fill the wheel
 * afterwards with one of the initWheel overloads. Confirm dismisses the popup and then reports the
 * wheel's current index through OnColumnListener, while cancel or an outside tap only dismisses.
 * The listener can be assigned directly or through setListener.
 */
package com.rensalia.wayouji.ui.create.set.vip.pop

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

class PopDiscount(context: Context?) : BasePopupWindow(context), View.OnClickListener {

    /**
     * Null until initView runs from init; later uses go through safe calls or a null guard.
     */
    var wheel: WheelView? = null
    var confirm: TextView? = null
    var cancel: TextView? = null
    var onColumnListener: OnColumnListener? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_column_type, null)
        setOutSideDismiss(true)
        popupGravity = Gravity.BOTTOM
        contentView = view
        initView(view)
        initClick()
    }

    fun initView(view: View) {
        cancel = view.findViewById(R.id.cancel)
        confirm = view.findViewById(R.id.confirm)
        wheel = view.findViewById(R.id.wheel)
    }

    private fun initClick() {
        cancel?.setOnClickListener(this)
        confirm?.setOnClickListener(this)
    }

    /**
     * Like the single-argument overload, but it also sets the starting index, written before the
     * PickerAdapter is attached.
     */
    fun initWheel(currentItem: Int, items: List<String>) {
        wheel?.currentItem = currentItem
        wheel?.isCyclic = false
        wheel?.setDividerType(WheelView.DividerType.WRAP)
        wheel?.adapter = PickerAdapter(items) //添加数据
    }

    /**
     * Sets up a non-cyclic wheel with WRAP dividers over the given labels and leaves the selection
     * where the wheel puts it.
     */
    fun initWheel(items: List<String>) {
        wheel?.isCyclic = false
        wheel?.setDividerType(WheelView.DividerType.WRAP)
        wheel?.adapter = PickerAdapter(items)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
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
                dismiss()
                // The listener receives the index into the list given to initWheel, not the label.
                // The popup is already dismissed when the callback runs, and nothing is reported
                // if no listener is set.
                if (wheel?.currentItem != null && onColumnListener != null) {
                    onColumnListener!!.onOptionPicked(wheel!!.currentItem)
                }
            }
        }
    }

    /**
     * Receives the confirmed wheel index.
     */
    interface OnColumnListener {
        fun onOptionPicked(position: Int)
    }

    fun setListener(onColumnListener: OnColumnListener) {
        this.onColumnListener = onColumnListener
    }
}
