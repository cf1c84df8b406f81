/*
 * Shows Game entries as rows with a CheckBox label, colouring one selected row orange and all
 * others black. The selection is a single stored index. Whenever it moves, the adapter notifies
 * both the old and the new row so each rebinds with the right colour. A row tap moves the
 * highlight and passes the position to the optional listener set through setListener.
 */
package com.rensalia.wayouji.fragments.find.transaction.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.core.content.ContextCompat

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Game

class FindTransactionGameAdapter : BaseQuickAdapter<Game, QuickViewHolder>() {
    /**
     * Starts at 0, so the first row is highlighted before any pick is made. It is a layout index,
     * not an id, so it does not follow an item when the list changes.
     */
    private var mSelectedPosition = 0 //需要处理的条目

    fun setSelectedPosition(position: Int) {
        // Re-selecting the current row returns early, so no rebind is triggered.
        if (mSelectedPosition == position) {
            return
        }
        // The old index is notified before it is overwritten, so that row rebinds in black.
        notifyItemChanged(mSelectedPosition)
        mSelectedPosition = position
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Game?) {
        val checkBox = holder.getView<CheckBox>(R.id.type)
        checkBox.text = item?.name
        holder.itemView.setOnClickListener {
            notifyItemChanged(mSelectedPosition)
            // The holder's current adapter position is read at click time instead of the position
            // captured when the row was bound.
            mSelectedPosition = holder.absoluteAdapterPosition
            notifyItemChanged(mSelectedPosition)
            //回调监听
            onOptionListener?.onOptionPicked(position)
        }
        // Both branches set a colour because a recycled holder keeps the colour from its last
        // bind.
        if (position == mSelectedPosition) {
            checkBox.setTextColor(ContextCompat.getColor(context, R.color.orange6))
        } else {
            checkBox.setTextColor(ContextCompat.getColor(context, R.color.black0))
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_transaction_game_adapter, parent)
    }

    interface OnOptionListener {
        fun onOptionPicked(position: Int)
    }

    private var onOptionListener: OnOptionListener? = null
    fun setListener(onOptionListener: OnOptionListener) {
        this.onOptionListener = onOptionListener
    }
}
