/*
 * Bottom-anchored popup that shows a wheel of strings and reports the chosen index. The
 * constructor inflates the layout and wires cancel and confirm. The caller then fills the wheel
 * with initWheel and registers a listener with setListener before showing the popup. Cancel only
 * dismisses, while confirm dismisses and passes the wheel's current position to OnColumnListener.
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

class PopOptionPicker(context: Context?, width: Int, height: Int) : BasePopupWindow(context, width, height), View.OnClickListener {

    var cancel: TextView? = null
    var confirm: TextView? = null
    var wheel: WheelView? = null
    var onColumnListener: OnColumnListener? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_column_type, null)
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

    /**
     * Sets position 0 and turns off wrap-around scrolling, then attaches the items, so the wheel
     * stops at both ends.
     */
    fun initWheel(items: MutableList<String>) {
        wheel?.setCurrentItem(0)
        // 设置是否循环滚动
        wheel?.setCyclic(false)
        wheel?.setDividerType(WheelView.DividerType.WRAP)
        wheel?.adapter = PickerAdapter(items)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel -> {
                dismiss()
            }
            R.id.confirm -> {
                // Dismissal starts first, and the listener is called right after with the position
                // the wheel held at the tap.
                dismiss()
                wheel?.let {
                    // The value is a zero-based index into the items given to initWheel, so the
                    // third string gives 2. Nothing is reported if no listener was set.
                    onColumnListener?.onOptionPicked(it.currentItem)
                }
            }
        }
    }

    // 以下是提供给外部的接口
    interface OnColumnListener {
        fun onOptionPicked(position: Int)
    }

    fun setListener(onColumnListener: OnColumnListener) {
        this.onColumnListener = onColumnListener
    }

}
