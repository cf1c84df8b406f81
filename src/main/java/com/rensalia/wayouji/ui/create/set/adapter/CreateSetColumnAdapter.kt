/*
 * Shows each Channel as a checkbox tag, checked only at selectedPosition, which starts at 0 so the
 * first row is checked by default. A tap stores the row's position, rebinds all rows so the
 * previous check clears, then passes the new index to the listener set through setListener.
 */
package com.rensalia.wayouji.ui.create.set.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Channel

class CreateSetColumnAdapter : BaseQuickAdapter<Channel, QuickViewHolder>() {
    var selectedPosition: Int = 0
    private var onListener: OnListener? = null
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Channel?) {
        val view = holder.getView<CheckBox>(R.id.tag)
        view.text = item?.name
        view.isChecked = position == selectedPosition
        holder.itemView.setOnClickListener {
            selectedPosition = holder.absoluteAdapterPosition
            // The full refresh is what unchecks the old row, since no per-item change is sent.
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

    fun setListener(onListener: OnListener) {
        this.onListener = onListener
    }
}
