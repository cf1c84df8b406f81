/*
 * Lists roles for reordering, showing each one's color tag, name and member count, and lets the
 * user drag rows by their sort handle. The QuickDragAndSwipe passed in drives the gesture and
 * calls back into dataMove and dataRemoveAt, which apply the change to the adapter's own list.
 */
package com.rensalia.wayouji.adapter.identitygroup

import android.content.Context
import android.graphics.Color
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.dragswipe.QuickDragAndSwipe
import com.chad.library.adapter4.dragswipe.listener.DragAndSwipeDataCallback
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Role

class EditeSortAdapter(var drag: QuickDragAndSwipe?) : BaseQuickAdapter<Role, QuickViewHolder>(), DragAndSwipeDataCallback {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Role?) {
        // Color.parseColor throws IllegalArgumentException when the role's color string is not in
        // a recognised format.
        holder.getView<ImageView>(R.id.tag).setColorFilter(Color.parseColor(item?.color))
        holder.getView<TextView>(R.id.name).text = item?.name
        holder.getView<TextView>(R.id.number).text = "${item?.memberCount}位成员"

        holder.getView<ImageView>(R.id.sort).setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN)
                drag?.startDrag(holder)
            return@setOnTouchListener false
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_edit_sort_adapter, parent)
    }

    override fun dataMove(fromPosition: Int, toPosition: Int) {
        move(fromPosition, toPosition)
    }

    override fun dataRemoveAt(position: Int) {
        removeAt(position)
    }
}
