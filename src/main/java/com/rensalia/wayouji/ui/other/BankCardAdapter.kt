/*
 * Shows each Data item's account_bank_code in an item_bank row and reports row taps to an optional
 * OnOptionListener with the row's current adapter position. It also serves as the drag-and-swipe
 * data callback, forwarding moves and removals to the adapter's own move and removeAt so the list
 * follows the gesture.
 */
package com.rensalia.wayouji.ui.other

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.dragswipe.listener.DragAndSwipeDataCallback
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R

class BankCardAdapter : BaseQuickAdapter<Data, QuickViewHolder>(), DragAndSwipeDataCallback {

    var onOptionListener: OnOptionListener? = null
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Data?) {
        val channel: TextView = holder.getView(R.id.channelTv)
        // The position is read when the row is tapped, so it follows moves and removals.
        holder.itemView.setOnClickListener(View.OnClickListener {
            val currentPosition = holder.bindingAdapterPosition
            // NO_POSITION means the holder is no longer bound to a row, for example during
            // removal, so the tap is dropped.
            if (currentPosition == RecyclerView.NO_POSITION) return@OnClickListener
            onOptionListener?.let {
                it.onOptionPicked(currentPosition)
            }
        })
        channel.text = item?.account_bank_code
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_bank, parent)

    }


    fun interface OnOptionListener {
        fun onOptionPicked(position: Int)
    }

    override fun dataMove(fromPosition: Int, toPosition: Int) {
        move(fromPosition, toPosition)
    }

    override fun dataRemoveAt(position: Int) {
        removeAt(position)
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    fun setListener(onOptionListener: OnOptionListener) {
        this.onOptionListener = onOptionListener
    }
}
