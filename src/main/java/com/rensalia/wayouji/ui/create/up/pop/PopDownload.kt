/*
 * Bottom popup with a non-cyclic wheel picker and cancel and confirm buttons, reporting the chosen
 * index to an OnColumnListener. The init block inflates the layout, binds the views, wires the
 * clicks and styles the wheel. The wheel has no items until initWheel(items) supplies an adapter.
 * Confirm closes the popup and reports the wheel's current index; cancel and outside taps close
 * without reporting. setItem moves the wheel and reports the index immediately, without waiting
 * for confirm.
 */
package com.rensalia.wayouji.ui.create.up.pop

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

class PopDownload(context: Context?, width: Int, height: Int) : BasePopupWindow(context, width, height), View.OnClickListener {
    var cancel: TextView? = null
    var confirm: TextView? = null
    var wheel: WheelView? = null
    var onColumnListener: OnColumnListener? = null

    /**
     * Receives a position in the list given to initWheel(items), not the item text.
     */
    interface OnColumnListener {
        fun onOptionPicked(position: Int)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel -> dismiss()
            R.id.confirm -> {
                dismiss()
                // The null check only guards a missing wheel, since currentItem itself is an
                // index. The listener runs after dismiss has started and gets, for example, 2 when
                // the third entry is selected.
                if (null != wheel?.currentItem && null != onColumnListener)
                    onColumnListener!!.onOptionPicked(wheel?.currentItem!!)
            }
        }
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
     * Called from init before any items exist; the public overload repeats these settings and also
     * installs the adapter.
     */
    private fun initWheel() {
        wheel?.isCyclic = false
        wheel?.dividerType = WheelView.DividerType.WRAP
    }

    fun initWheel(items: List<String?>) {
        wheel?.isCyclic = false
        wheel?.dividerType = WheelView.DividerType.WRAP
        // Call this before showing the popup; until then the wheel has no adapter and so no
        // entries.
        wheel?.adapter = PickerAdapter(items)
    }

    fun setItem(pos: Int) {
        // The listener fires immediately, so setting a starting position also notifies the caller,
        // just as a confirm would.
        wheel?.currentItem = pos
        if (null != onColumnListener)
            onColumnListener!!.onOptionPicked(pos)
    }

    fun setListener(onColumnListener: OnColumnListener) {
        this.onColumnListener = onColumnListener
    }

    init {
        val inflate = LayoutInflater.from(context)
        val view = inflate.inflate(R.layout.pop_download, null)

        setOutSideDismiss(true)
        popupGravity = Gravity.BOTTOM
        contentView = view

        initView(view)
        initClick()
        initWheel()
    }
}
