/*
 * Lists groups as rows, each with a name and a drag handle. Pressing the handle starts a drag
 * through the supplied QuickDragAndSwipe, which then reorders or removes rows through dataMove and
 * dataRemoveAt. Unlike ChannelSortAdapter, any position, including 0, can receive a moved row.
 */
package com.rensalia.wayouji.adapter.channelset

import android.content.Context
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.dragswipe.QuickDragAndSwipe
import com.chad.library.adapter4.dragswipe.listener.DragAndSwipeDataCallback
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Group

class ChannelTypeSortAdapter(var drag: QuickDragAndSwipe?) :
  BaseQuickAdapter<Group, QuickViewHolder>(), DragAndSwipeDataCallback {

  override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Group?) {
    holder.getView<TextView>(R.id.name).text = item?.name
    // The drag starts on ACTION_DOWN. If drag is null, nothing happens. Returning false leaves the
    // touch unconsumed.
    holder.getView<ImageView>(R.id.sort).setOnTouchListener { view, motionEvent ->
      if (motionEvent.action == MotionEvent.ACTION_DOWN) {
        drag?.startDrag(holder)
      }
      return@setOnTouchListener false
    }
  }


  override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
    return QuickViewHolder(R.layout.item_channel_type_sort, parent)
  }

  /**
   * Moves are applied without any limit on the target position.
   */
  override fun dataMove(fromPosition: Int, toPosition: Int) {
    move(fromPosition, toPosition)
  }

  override fun dataRemoveAt(position: Int) {
    removeAt(position)
  }
  
}
