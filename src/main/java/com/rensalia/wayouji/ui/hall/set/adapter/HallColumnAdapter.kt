/*
 * Shows channels as a single-choice list of check boxes, where the row at selectedPosition is
 * checked and the first row is checked by default. Tapping a row moves the selection, rebinds the
 * whole list so the old box clears, and reports the new index to the listener.
 */
package com.rensalia.wayouji.ui.hall.set.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Channel

class HallColumnAdapter : BaseQuickAdapter<Channel, QuickViewHolder>() {
    var selectedPosition: Int = 0
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Channel?) {
        val tag = holder.getView<CheckBox>(R.id.tag)
        tag.text = item?.name
        tag.isChecked = position == selectedPosition
        holder.itemView.setOnClickListener {
            // The position is read when the click happens, not when the row was bound, because the
            // holder may have moved since binding.
            selectedPosition = holder.absoluteAdapterPosition
            notifyDataSetChanged()
            onListener?.onOption(selectedPosition)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_hall_column_adapter, parent)
    }

    interface OnListener {
        fun onOption(index: Int)
    }

    /**
     * This stays null until setListener is called, and taps made before then still move the
     * selection.
     */
    private var onListener: OnListener? = null

    fun setListener(onListener: OnListener) {
        this.onListener = onListener
    }
}
