/*
 * Shows a popup, inflated from pop_welfare_add, with two choices. Tapping one closes the popup and
 * reports 0 or 1 to the listener given through setonPopWelfareClick. Touches outside the popup and
 * the back key also close it.
 */
package com.rensalia.wayouji.popwindow.welfare

import android.content.Context
import android.view.View

import com.rensalia.wayouji.R
import com.rensalia.wayouji.databinding.PopWelfareAddBinding
import com.rensalia.wayouji.utils.ClickUtil

import razerdp.basepopup.BasePopupWindow

class PopWelfareAdd(context: Context) : BasePopupWindow(context) {
    private var onPopWelfareClickListener: OnPopWelfareClickListener? = null
    private val binding: PopWelfareAddBinding

    init {
        val view = View.inflate(context, R.layout.pop_welfare_add, null)
        binding = PopWelfareAddBinding.bind(view)
        setOutSideDismiss(true)
        setBackPressEnable(true)
        setContentView(view)
        initClick()
    }

    private fun initClick() {
        binding.addFriendsTv.setOnClickListener {
            // The tap goes on only when ClickUtil.isFastClick() returns true; any other tap is
            // dropped.
            if (ClickUtil.isFastClick()) {
                // With no listener set, the tap is ignored and the popup stays open.
                if (onPopWelfareClickListener != null) {
                    // The popup is dismissed before the listener runs, so the callback never sees
                    // it still showing.
                    dismiss()
                    // Index 0 means addFriendsTv; createGroupTv reports 1 below.
                    onPopWelfareClickListener!!.onPopWelfareClick(0)
                }
            }
        }
        binding.createGroupTv.setOnClickListener {
            if (ClickUtil.isFastClick()) {
                if (onPopWelfareClickListener != null) {
                    dismiss()
                    onPopWelfareClickListener!!.onPopWelfareClick(1)
                }
            }
        }
    }

    fun setonPopWelfareClick(onPopWelfareClickListener: OnPopWelfareClickListener) {
        this.onPopWelfareClickListener = onPopWelfareClickListener
    }

    interface OnPopWelfareClickListener {
        fun onPopWelfareClick(position: Int)
    }
}
