/*
 * Shows string category labels with a single selection. A click records the holder's adapter
 * position, refreshes the old and new rows so only the selected one is orange, and passes the
 * position to the listener. selectedItem starts at -1, so no label is highlighted until the first
 * click.
 */
package com.rensalia.wayouji.fragments.find.recommend.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R

class FindChildTypeAdapter : BaseQuickAdapter<String, QuickViewHolder>() {
    private var selectedItem = -1//记录的是选择Recyclerview的位置
    private var onOptionListener: OnOptionListener? = null
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        val type = holder.getView<TextView>(R.id.type)
        type.text = item
        holder.itemView.setOnClickListener {
            // The previous row must be refreshed as well so that its highlight is cleared.
            val last = selectedItem
            selectedItem = holder.absoluteAdapterPosition
            notifyItemChanged(last)
            notifyItemChanged(selectedItem)
            // Sends the position captured at bind time, while selectedItem uses the position read
            // at click time; the two match unless rows moved without a rebind.
            onOptionListener?.onOptionPicked(position)
        }
        // Every bind recolours the row, so a recycled view never keeps a stale highlight.
        if (position == selectedItem) {
            type.setTextColor(ContextCompat.getColor(context, R.color.orange2))
        } else {
            type.setTextColor(ContextCompat.getColor(context, R.color.black0))
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_find_type_recommend_adapter, parent)
    }

    fun setListener(onOptionListener: OnOptionListener) {
        this.onOptionListener = onOptionListener
    }

    interface OnOptionListener {
        fun onOptionPicked(position: Int)
    }
}
