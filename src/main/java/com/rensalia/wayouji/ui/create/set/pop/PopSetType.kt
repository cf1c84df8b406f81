/*
 * Bottom popup offering a non-cyclic wheel picker between cancel and confirm labels, sliding in
 * from and out to the bottom. The constructor only styles the empty wheel, so initWheel(items)
 * must attach the list before setIndex or confirm. Both setIndex and confirm report through
 * OnColumnListener, with perform false for a preset made in code and true for a confirmed choice.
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

class PopSetType(context: Context, width: Int, height: Int) :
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
        setOutSideDismiss(true)
        setPopupGravity(Gravity.BOTTOM)
        contentView = view
        initView(view)
        initClick()
        // Styles the wheel without data; the list-taking overload below repeats this and adds the
        // adapter.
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

    private fun initWheel() {
        wheel?.setCyclic(false)
        wheel?.setDividerType(WheelView.DividerType.WRAP)
    }

    /**
     * Each call replaces the adapter with a new PickerAdapter over the given list.
     */
    fun initWheel(items : List<String>){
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
                // Confirm closes first and then reports the wheel's current item; cancel and
                // outside taps report nothing.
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
     * The wheel is positioned before the listener fires, so a listener that reads the wheel sees
     * the new index.
     */
    fun setIndex(index: Int) {
        wheel?.currentItem = index
        onColumnListener?.onOptionPicked(index, false)
    }

}
