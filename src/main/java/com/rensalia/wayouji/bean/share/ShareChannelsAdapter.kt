/*
 * Binds Channel items to rows that show each channel's name and reports taps by position through
 * an optional OnOptionListener. It also implements the drag-and-swipe data callback, so dragging a
 * row moves its item and swiping removes it from the adapter's list.
 */
package com.rensalia.wayouji.bean.share

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.dragswipe.listener.DragAndSwipeDataCallback
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Channel

class ShareChannelsAdapter : BaseQuickAdapter<Channel, QuickViewHolder>(), DragAndSwipeDataCallback {

    /**
     * The click handler keeps the position this row had when it was bound, and a null item leaves
     * the name text null.
     */
    protected override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Channel?) {
        val channelTv: TextView = holder.getView<TextView>(R.id.channelTv)
        holder.itemView.setOnClickListener { v: View? ->
            onOptionListener?.onOptionPicked(position)
        }
        channelTv.text = item?.name
    }

    protected override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_channels_adapter, parent)
    }


    //拖数据调用
    override fun dataMove(fromPosition: Int, toPosition: Int) {
        move(fromPosition, toPosition)
    }

    //滑动删除调用
    override fun dataRemoveAt(position: Int) {
        removeAt(position)
    }

    /**
     * Stays null until setListener is called, and taps are ignored while it is null.
     */
    var onOptionListener: OnOptionListener? = null


    interface OnOptionListener {
        fun onOptionPicked(position: Int)
    }

    fun setListener(onOptionListener: OnOptionListener) {
        this.onOptionListener = onOptionListener
    }
}
