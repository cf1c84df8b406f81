/*
 * Bottom popup with a non-cyclic wheel and cancel and confirm labels, animated in from and out to
 * the bottom edge. Unlike the other wheel popups here, its callback takes only a position, so a
 * listener cannot tell whether setIndex or confirm produced it. The constructor styles the wheel
 * with no items, and initWheel(items) must then attach the list before setIndex or confirm.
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

class PopSetDivide(context: Context, width: Int, height: Int) :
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
        // This no-argument overload only sets the wheel's style; the list-taking initWheel repeats
        // that styling and also sets the adapter.
        initWheel()
    }

    /**
     * Binds fields by id from the inflated layout; a missing id leaves that field null, and the
     * later safe calls then skip it.
     */
    fun initView(view: View) {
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

    fun initWheel(items : List<String>){
        wheel?.setCyclic(false)
        wheel?.setDividerType(WheelView.DividerType.WRAP)
        wheel?.adapter = PickerAdapter(items)
    }


    /**
     * Moves the wheel and calls the listener at once with the same index, exactly as a confirm at
     * that position would.
     */
    fun setIndex(index : Int){
        wheel?.currentItem = index
        onColumnListener?.onOptionPicked(index)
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
                // Dismisses before reporting; the currentItem null check only guards against a
                // missing wheel view.
                dismiss()
                if (wheel?.currentItem != null) {
                    onColumnListener?.onOptionPicked(wheel?.currentItem!!)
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
