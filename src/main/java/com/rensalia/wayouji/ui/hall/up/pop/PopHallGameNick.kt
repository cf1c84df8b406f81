/*
 * Bottom popup holding a WheelView picker. The caller supplies the entries with initWheel, may set
 * a start position with initIndex, and then calls show(). Confirm dismisses and reports the
 * wheel's current index, not its text, to OnOptionListener, so the caller maps the index back to
 * its own list. Cancel only dismisses.
 */
package com.rensalia.wayouji.ui.hall.up.pop

import android.annotation.SuppressLint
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

@SuppressLint("SetTextI18n")
class PopHallGameNick(context: Context?, width: Int, height: Int) : BasePopupWindow(context, width, height), View.OnClickListener {
    var onOptionListener: OnOptionListener? = null
    var cancel: TextView? = null
    var confirm: TextView? = null
    var wheel: WheelView? = null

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
     * Resets the selection to 0 and disables wrap-around, so the reported index stays within 0 to
     * items.size - 1. Call initIndex after this, or its position is overwritten.
     */
    fun initWheel(items: List<String>) {
        wheel?.currentItem = 0
        wheel?.setCyclic(false)
        wheel?.setDividerType(WheelView.DividerType.WRAP)
        wheel?.adapter = PickerAdapter(items)
    }

    fun initIndex(index:Int)
    {
        wheel?.currentItem = index
    }

    fun show() {
        showPopupWindow()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel -> dismiss()
            R.id.confirm -> {
                dismiss()
                // This is null only when the layout has no wheel, and then no callback is made.
                if (wheel?.currentItem == null) return
                if (onOptionListener != null) onOptionListener!!.onOptionPicked(wheel?.currentItem!!)
            }
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    fun setListener(onOptionListener: OnOptionListener) {
        this.onOptionListener = onOptionListener
    }

    interface OnOptionListener {
        fun onOptionPicked(position: Int)
    }

    /**
     * Placed after the field declarations so their null initializers run first and do not
     * overwrite the views assigned by initView.
     */
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_hall_up_base_option, null)
        setOutSideDismiss(true)
        popupGravity = Gravity.BOTTOM
        contentView = view
        initView(view)
        initClick()
    }
}
