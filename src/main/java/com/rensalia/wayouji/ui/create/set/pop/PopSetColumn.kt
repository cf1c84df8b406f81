/*
 * Bottom-anchored popup holding a non-cyclic wheel picker with cancel and confirm labels, sliding
 * in from and out to the bottom edge. The wheel has no adapter until initWheel supplies the items,
 * so that call must come before setIndex or confirm. setIndex moves the wheel and reports the
 * index with perform false, while confirm reports the wheel's current item with perform true, so
 * the listener can tell a preset from a confirmed choice.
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

class PopSetColumn(context: Context, width: Int, height: Int) :
    BasePopupWindow(
        context, width, height
    ),
    View.OnClickListener {
    var cancel: TextView? = null
    var confirm: TextView? = null
    var wheel: WheelView? = null
    var onColumnListener: OnColumnListener? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_column_type, null)
        // An outside tap closes the popup the same way cancel does, with no callback.
        setOutSideDismiss(true)
        setPopupGravity(Gravity.BOTTOM)
        contentView = view
        initView(view)
        initClick()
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

    fun initWheel(items: List<String>) {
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

    /**
     * Both labels dismiss first; confirm then reads currentItem, and the null check skips the
     * callback only when the wheel view was not found.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel -> {
                dismiss()
            }
            R.id.confirm -> {
                dismiss()
                if (wheel?.currentItem != null) {
                    onColumnListener?.onOptionPicked(wheel?.currentItem!!, true)
                }
            }
        }
    }

    interface OnColumnListener {
        fun onOptionPicked(position: Int, perform: Boolean)
    }

    fun setListener(onColumnListener: OnColumnListener) {
        this.onColumnListener = onColumnListener
    }

    /**
     * The listener is notified even if the popup is not showing, so it has to be set beforehand
     * for this preset call to reach it; the index is passed through unchecked.
     */
    fun setIndex(index: Int) {
        wheel?.currentItem = index
        onColumnListener?.onOptionPicked(index, false)
    }


}
