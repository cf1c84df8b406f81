/*
 * Shows a row of subject strings in which exactly one position is highlighted in orange and the
 * rest are black. The selection moves either through setSelectedPosition or by tapping a row. Both
 * paths rebind the old and new rows so their colors swap. Only taps report the choice to the
 * registered OnOptionListener.
 */
package com.rensalia.wayouji.fragments.find.show

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R

class ShowFragmentSubjectsAdapter: BaseQuickAdapter<String, QuickViewHolder>(){
    /**
     * Starts at 0, so the first subject is highlighted before any tap.
     */
    private var mSelectedPosition: Int = 0

    /**
     * Re-selecting the current position is a no-op. Otherwise, for example moving from 0 to 2,
     * rows 0 and 2 are both rebound.
     */
    fun setSelectedPosition(position: Int) {
        if (mSelectedPosition == position) {
            return
        } else {
            notifyItemChanged(mSelectedPosition)
            mSelectedPosition = position
            notifyItemChanged(mSelectedPosition)
        }
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        val view = holder.getView<CheckBox>(R.id.type)
        view.text = item
        // The click handler is reattached on every bind and reads absoluteAdapterPosition when
        // tapped. Unlike setSelectedPosition, tapping the already-selected row still refreshes it
        // and calls the listener. A null item is reported as an empty string.
        holder.itemView.setOnClickListener {
            val temp = mSelectedPosition
            mSelectedPosition = holder.absoluteAdapterPosition
            notifyItemChanged(temp)
            notifyItemChanged(mSelectedPosition)
            if (onOptionListener != null) {
                onOptionListener!!.onOptionPicked(position, item?:"")
            }
        }
        // The color is decided on every bind because a recycled CheckBox may carry the other
        // state.
        if(position == mSelectedPosition ){
            view.setTextColor(ContextCompat.getColor(context,R.color.orange6))
        }else{
            view.setTextColor(ContextCompat.getColor(context,R.color.black0))

        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_transaction_game_adapter,parent)
    }

    /**
     * Holds a single listener; each setListener call replaces the previous one.
     */
    private var onOptionListener : OnOptionListener? = null
    fun setListener(onOptionListener: OnOptionListener){
        this.onOptionListener = onOptionListener
    }
    interface OnOptionListener{
        fun onOptionPicked(position: Int,subject:String)
    }
}
