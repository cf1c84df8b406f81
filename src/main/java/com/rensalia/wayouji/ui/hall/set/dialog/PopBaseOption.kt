/*
 * Shows a bottom popup with one non-cyclic wheel of strings and reports the chosen index when
 * confirm is tapped. The owner fills the wheel with initWheel, registers a listener with
 * setListener, and calls show. Cancel or a tap outside only dismisses. The reported index points
 * into the list given to initWheel, so the owner maps it back itself.
 */
package com.rensalia.wayouji.ui.hall.set.dialog

import android.app.Dialog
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

class PopBaseOption(dialog: Dialog?, width: Int, height: Int) :
    BasePopupWindow(dialog, width, height), View.OnClickListener {


    var cancel: TextView? = null
    var confirm: TextView? = null
    var wheel: WheelView? = null
    var onOptionListener: OnOptionListener? = null


    init {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_base_option, null)
        setOutSideDismiss(true)
        setPopupGravity(Gravity.BOTTOM)
        setContentView(view)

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

    fun initWheel(items: List<String>) {
        // Each call resets the selection to index 0 and then replaces the adapter. initIndex can
        // move the selection afterwards.
        wheel?.currentItem = 0// 初始化时显示的数据
        wheel?.setCyclic(false)// 是否可循环滑动
        wheel?.setDividerType(WheelView.DividerType.WRAP)
        wheel?.adapter = PickerAdapter(items)
    }

    /**
     * There is no range check here, so i should be a valid index into the list passed to
     * initWheel.
     */
    fun initIndex(i: Int) {
        wheel?.currentItem = i
    }

    fun show() {
        showPopupWindow()
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel -> {
                dismiss()
            }
            R.id.confirm -> {
                // The popup is dismissed first, then the wheel's current position is reported.
                // Nothing is reported if the layout has no wheel view or no listener is set.
                dismiss()
                if (wheel?.currentItem != null) {
                    onOptionListener?.onOptionPicked(wheel?.currentItem!!)
                }
            }
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }


    /**
     * Receives a zero-based position into the list passed to initWheel.
     */
    interface OnOptionListener {
        fun onOptionPicked(position: Int)
    }

    fun setListener(onOptionListener: OnOptionListener) {
        this.onOptionListener = onOptionListener
    }
}
