/*
 * Shows a bottom sliding wheel-picker popup, inflated from pop_download, at a caller-given width
 * and height. Init styles the wheel as non-cyclic with WRAP dividers but attaches no data, so
 * initWheel(items) must be called to supply the labels. Confirm dismisses the popup and then
 * reports the wheel index. setItem moves the wheel from code and notifies the listener at once, so
 * a caller can preselect a position and get the same callback a confirm would give, without
 * showing or dismissing the popup.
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

/**
 * Width and height are passed straight to BasePopupWindow.
 */
class PopDownload(context: Context?, width: Int, height: Int) :
    BasePopupWindow(context, width, height), View.OnClickListener {

    var wheel: WheelView? = null
    var confirm: TextView? = null
    var cancel: TextView? = null
    var onColumnListener: OnColumnListener? = null


    init {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_download, null)
        setOutSideDismiss(true)
        popupGravity = Gravity.BOTTOM
        contentView = view
        initView(view)
        initClick()
        initWheel()
    }

    private fun initView(view: View) {
        cancel = view.findViewById(R.id.cancel)
        confirm = view.findViewById(R.id.confirm)
        wheel = view.findViewById(R.id.wheel)
    }

    private fun initClick() {
        cancel?.setOnClickListener(this)
        confirm?.setOnClickListener(this)

    }

    /**
     * Runs from init so the wheel is styled before any items exist. The public overload repeats
     * this styling and adds the adapter.
     */
    private fun initWheel() {
        wheel?.isCyclic = false
        wheel?.setDividerType(WheelView.DividerType.WRAP)
    }

    fun initWheel(items: List<String>) {
        wheel?.isCyclic = false
        wheel?.setDividerType(WheelView.DividerType.WRAP)
        wheel?.adapter = PickerAdapter(items)
    }

    /**
     * Unlike confirm, this does not dismiss the popup. The callback is skipped if no listener is
     * set yet, so set the listener before calling this to receive the preselected position.
     */
    fun setItem(pos: Int) {
        wheel?.currentItem = pos
        onColumnListener?.onOptionPicked(pos)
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
                // The popup closes first and then the wheel's index is reported, if a listener is
                // set.
                if (wheel?.currentItem != null && onColumnListener != null) {
                    onColumnListener!!.onOptionPicked(wheel!!.currentItem)
                }
            }
        }
    }

    interface OnColumnListener {
        fun onOptionPicked(position: Int)
    }

    fun setListener(onColumnListener: OnColumnListener) {
        this.onColumnListener = onColumnListener
    }
}
