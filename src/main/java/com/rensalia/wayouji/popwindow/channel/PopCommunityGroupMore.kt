/*
 * Shows a menu of three group actions and reports the chosen one by index through an
 * OnPopGroupClickListener. The layout is bound to a view binding, so the binding's fields and the
 * popup's content are the same views. Both outside taps and the back key close it. Each row acts
 * only when ClickUtil.isFastClick() returns true and a listener is set.
 */
package com.rensalia.wayouji.popwindow.channel

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import com.rensalia.wayouji.R
import com.rensalia.wayouji.databinding.PopCommunityGroupMoreBinding
import com.rensalia.wayouji.utils.ClickUtil

import razerdp.basepopup.BasePopupWindow

class PopCommunityGroupMore(context: Context) : BasePopupWindow(context) {
    private var onPopGroupClickListener: OnPopGroupClickListener? = null
    private var binding: PopCommunityGroupMoreBinding

    init {
        @SuppressLint("InflateParams")
        val view: View =
            View.inflate(context, R.layout.pop_community_group_more, null)
        binding = PopCommunityGroupMoreBinding.bind(view)
        setOutSideDismiss(true)
        setBackPressEnable(true)
        setContentView(view)
        initClick()
    }

    private fun initClick() {
        // With no listener set, the tap neither dismisses nor reports anything. Here the popup is
        // dismissed before the callback, the reverse of the order the other popups in this package
        // use.
        binding.createGroupTv.setOnClickListener {
            if (ClickUtil.isFastClick()) {
                onPopGroupClickListener?.apply {
                    dismiss()
                    onPopGroupClick(0)
                }
            }
        }
        binding.settingsGroupTv.setOnClickListener{
            if (ClickUtil.isFastClick()) {
                onPopGroupClickListener?.apply {
                    dismiss()
                    onPopGroupClick(1)
                }
            }
        }
        binding.blackGroupTv.setOnClickListener{
            if (ClickUtil.isFastClick()) {
                onPopGroupClickListener?.apply {
                    dismiss()
                    onPopGroupClick(2)
                }
            }
        }
    }

    /**
     * Replaces any earlier listener; this is the only way to set it, since the field is private.
     */
    fun setonPopGroupClick(onPopGroupClickListener: OnPopGroupClickListener) {
        this.onPopGroupClickListener = onPopGroupClickListener

    }

    /**
     * 定义接口监听回调
     */
    fun interface OnPopGroupClickListener {

        fun onPopGroupClick(position: Int)// 0 -> 创建群聊  1 -> 群聊设置  2 -> 群聊黑名单
    }
}
