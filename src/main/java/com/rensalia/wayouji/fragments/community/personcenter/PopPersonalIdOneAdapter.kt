/*
 * Single-choice list of Box names drawn as CheckBoxes in item_prop_detail_adapter. A tap on a row
 * stores its position in selectedPosition and reports it through onListener, set by setListener or
 * directly. It then redraws the whole list so only the row at that position is checked. The first
 * row starts checked because selectedPosition begins at 0.
 */
package com.rensalia.wayouji.fragments.community.personcenter

import android.view.ViewGroup
import android.widget.CheckBox

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.knapsack.Box

class PopPersonalIdOneAdapter :
    BaseQuickAdapter<Box, QuickViewHolder>() {
        private var selectedPosition: Int = 0 // 记录选中的位置

    var onListener :OnListener ?=null

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        data: Box?
    ) {
        // 设置名称
        val norms = holder.getView<CheckBox>(R.id.norms)
        norms.text = data?.name

        // Reattached on each bind; it reads the holder's position at tap time, not the position it
        // was bound with.
        holder.itemView.setOnClickListener {
            selectedPosition = holder.absoluteAdapterPosition // 更新选中位置
            onListener ?.onOption(selectedPosition)
            notifyDataSetChanged() // 刷新列表显示选中状态
        }

        norms.isChecked = (position == selectedPosition) // 更新选中状态
    }

    override fun onCreateViewHolder(
        context: android.content.Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_prop_detail_adapter, parent)
    }

    fun setListener(onListener: OnListener){
        this.onListener = onListener
    }

    interface OnListener{
        fun onOption(index :Int)
    }
}
