/*
 * A popup that slides up from the bottom and shows a wheel for picking one string from a list.
 * Callers either fill the wheel with initWheel and later call show, or do both at once with
 * initWheelShow. Confirm reports the index of the selected row to the listener. Any click the
 * popup handles closes it.
 */
package com.rensalia.wayouji.ui.hall.set.pop

import android.content.Context
import android.view.Gravity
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
 * Description:  选择当前项的 pop
 */
class PopBaseOption(context: Context, width: Int, height: Int) :
    BasePopupWindow(context, width, height), View.OnClickListener {

    /**
     * Bound in initView during construction, so they are set before any other method can run.
     */
    private lateinit var cancel: TextView
    private lateinit var confirm: TextView
    private lateinit var wheel: WheelView
    var onOptionListener: OnOptionListener? = null

    init {
        setOutSideDismiss(true)
        popupGravity = Gravity.BOTTOM
        val view: View = View.inflate(context, R.layout.pop_base_option, null)
        contentView = view
        initView(view)
        initClick()
    }


    fun initView(view: View) {
        cancel = view.findViewById(R.id.cancel)
        confirm = view.findViewById(R.id.confirm)
        wheel = view.findViewById(R.id.wheel)
    }

    /* 点击事件 */
    private fun initClick() {
        cancel.setOnClickListener(this)
        confirm.setOnClickListener(this)
    }

    /**
     * A null list returns early and leaves any earlier adapter and selection in place. Otherwise
     * the selection goes back to the first row. The wheel is not cyclic, so it stops at the first
     * and last rows.
     */
    fun initWheel(items: List<String>?) {
        if (items == null) {
            return
        }
        wheel.currentItem = 0
        wheel.setCyclic(false)
        wheel.setDividerType(WheelView.DividerType.WRAP)
        wheel.adapter = PickerAdapter(items)
    }

    /**
     * Does the same setup as initWheel and then shows the popup. With a null list it neither
     * changes the wheel nor shows the popup.
     */
    fun initWheelShow(items: List<String>?) {
        if (items == null) {
            return
        }
        wheel.currentItem = 0
        wheel.setCyclic(false)
        wheel.setDividerType(WheelView.DividerType.WRAP)
        wheel.adapter = PickerAdapter(items)
        this.show()
    }


    fun show() {
        showPopupWindow()
    }


    /**
     * Only cancel and confirm are wired, so every click dismisses. Only confirm reports a
     * position, and it is an index into the list last passed in. For example, picking the third
     * row reports 2.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.confirm) {
            onOptionListener?.onOptionPicked(wheel.currentItem)
        }
        dismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow();
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss();
    }

    fun setListener(onOptionListener: OnOptionListener) {
        this.onOptionListener = onOptionListener
    }

    interface OnOptionListener {
        fun onOptionPicked(position: Int)
    }
}
