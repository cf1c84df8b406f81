/*
 * Shows a bottom-anchored popup with a wheel picker between a left cancel image and a right
 * confirm text. Callers fill the wheel with initWheel, register an OnOptionListener, then call
 * show. A tap on the right control closes the popup and reports the wheel's selected index. The
 * popup slides up on show, slides down on dismiss, and closes on an outside touch.
 */
package com.rensalia.wayouji.ui.hall.up.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import com.contrarywind.view.WheelView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.ui.create.pop.adapter.PickerAdapter
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopOption(context: Context) : BasePopupWindow(context), View.OnClickListener {
    var wheel: WheelView? = null
    var left: ImageView? = null
    lateinit var title: TextView
    var right: TextView? = null
    var onOptionListener: OnOptionListener? = null

    /**
     * initView must run before initClick, because initClick writes to the lateinit title, which
     * would throw if it were not yet assigned.
     */
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_option, null)

        setOutSideDismiss(true)
        setPopupGravity(Gravity.BOTTOM)
        setContentView(view)

        initView(view)
        initClick()
    }

    fun initView(view: View) {
        wheel = view.findViewById(R.id.wheel)
        left = view.findViewById(R.id.left)
        title = view.findViewById(R.id.title)
        right = view.findViewById(R.id.right)
    }

    /**
     * The wheel is not cyclic, so scrolling stops at the first and last entries. The index later
     * passed to onOptionPicked is a position in items.
     */
    fun initWheel(items: List<String>) {
        wheel?.isCyclic = false
        wheel?.setDividerType(WheelView.DividerType.WRAP)
        wheel?.adapter = PickerAdapter(items)
    }

    private fun initClick() {
        title.text = "选择上传"
        left?.setOnClickListener(this)
        right?.setOnClickListener(this)
    }

    fun show() {
        showPopupWindow()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.left -> {
                dismiss()
            }

            // Dismisses first, then gives the listener the wheel's current index, for example 2
            // when the third string of items is selected.
            R.id.right -> {
                dismiss()
                if (onOptionListener != null) {
                    onOptionListener?.onOptionPicked(wheel?.currentItem!!)
                }
            }
        }
    }

    fun setListener(onOptionListener: OnOptionListener) {
        this.onOptionListener = onOptionListener
    }

    interface OnOptionListener {
        fun onOptionPicked(position: Int)
    }
}
