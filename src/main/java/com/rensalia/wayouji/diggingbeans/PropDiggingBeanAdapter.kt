/*
 * Turns the CheckBoxes bound from Box names into a single choice. Clicking a row stores its
 * position, reports it through onListener and rebinds every row, so only the stored position shows
 * as checked.
 */
package com.rensalia.wayouji.diggingbeans

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.knapsack.Box

class PropDiggingBeanAdapter : BaseQuickAdapter<Box, QuickViewHolder>() {
    /**
     * Starts at 0, so the first box is checked before any click.
     */
    private var selectedPosition = 0

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Box?) {
        val box = holder.getView<CheckBox>(R.id.norms)
        box.text = item?.name
        holder.itemView.setOnClickListener {
            // The position is read when the click happens, not when the row was bound, so a row
            // that has moved since binding still reports its current place.
            selectedPosition = holder.absoluteAdapterPosition
            onListener?.onOption(selectedPosition)
            notifyDataSetChanged()
        }
        box.isChecked = position == selectedPosition
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        QuickViewHolder(R.layout.item_prop_detail_adapter, parent)

    var onListener: OnListener? = null

    fun setListener(onListener: OnListener) {
        this.onListener = onListener
    }

    interface OnListener {
        fun onOption(index: Int)
    }

}
