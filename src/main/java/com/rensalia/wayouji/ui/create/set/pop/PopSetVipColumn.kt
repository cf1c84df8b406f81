/*
 * Shows a bottom sheet with a non-cyclic wheel of strings so the user can pick one by position.
 * The caller fills the wheel with initWheel, sets a listener, and can preselect a row with
 * setIndex. Confirm sends the wheel's current index with isConfirm true and closes the sheet.
 * Cancel closes it without calling the listener. The sheet slides up from the bottom to open and
 * back down to close.
 */
package com.rensalia.wayouji.ui.create.set.pop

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

/**
 * 底部弹出的栏目选择器
 */
class PopSetVipColumn(
    context: Context,
    width: Int,
    height: Int
) :
    BasePopupWindow(context, width, height), View.OnClickListener {

    var cancel: TextView? = null
    var confirm: TextView? = null
    var wheel: WheelView? = null
    var onColumnListener: OnColumnListener? = null

    /**
     * The inflated layout becomes the popup content first, then initView looks up the buttons and
     * wheel in it; initClick must run after that, because before the lookup the views are null and
     * the safe calls would attach nothing.
     */
    init {
        val inflate = LayoutInflater.from(context).inflate(R.layout.pop_column_type, null)
        setOutSideDismiss(true)
        popupGravity = Gravity.BOTTOM
        contentView = inflate
        initView(inflate)
        initClick()
    }

    fun initView(view: View) {
        cancel = view.findViewById<TextView>(R.id.cancel)
        confirm = view.findViewById<TextView>(R.id.confirm)
        wheel = view.findViewById<WheelView>(R.id.wheel)
    }

    private fun initClick() {
        cancel?.setOnClickListener(this)
        confirm?.setOnClickListener(this)
    }

    /**
     * Each call replaces the adapter, so the wheel shows only the latest list, and positions refer
     * to indexes in it.
     */
    fun initWheel(items: List<String>) {
        wheel?.isCyclic = false
        wheel?.setDividerType(WheelView.DividerType.WRAP)
        wheel?.adapter = PickerAdapter(items)
    }

    /**
     * Moves the wheel and reports the position with isConfirm false, so the caller can tell a
     * preselection from a confirmed choice. The listener must be set before this call for it to be
     * notified.
     */
    fun setIndex(pos: Int) {
        wheel?.currentItem = pos
        onColumnListener?.onOptionPicked(pos, false)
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

    /**
     * Cancel closes without a callback. Confirm reports the wheel's current row, then closes.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.cancel) {
            dismiss()
        } else if (id == R.id.confirm) {
            if (wheel?.currentItem != null) {
                onColumnListener?.onOptionPicked(wheel!!.currentItem, true)
            }
            dismiss()
        }
    }

    interface OnColumnListener {
        fun onOptionPicked(position: Int, isConfirm: Boolean)
    }

    fun setListener(onColumnListener: OnColumnListener) {
        this.onColumnListener = onColumnListener
    }
}
