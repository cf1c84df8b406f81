package com.rensalia.wayouji.adapter.channelset.custom

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.dragswipe.QuickDragAndSwipe
import com.rensalia.wayouji.adapter.channelset.ChannelSortAdapter

/**
 * Drag and swipe for a list of group headers, each followed by its channels: the header rows stay
 * where they are, only the channel rows under them can be moved.
 */
class HeaderDragAndSwipe : QuickDragAndSwipe() {
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (viewHolder is ChannelSortAdapter.GroupViewHolder) makeMovementFlags(0, 0)
        else super.getMovementFlags(recyclerView, viewHolder)
}
