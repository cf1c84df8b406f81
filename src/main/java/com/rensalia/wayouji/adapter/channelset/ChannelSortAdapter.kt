/*
 * Shows a flat list that mixes group header rows and channel rows, picks the layout for each item
 * from its style field, and lets channels be dragged by a handle. Pressing a channel's sort icon
 * hands its holder to the HeaderDragAndSwipe helper. That helper then calls dataMove or
 * dataRemoveAt, which reorder or remove items in the adapter's own list. The header in row 0 is
 * bound with zero height, and moves onto position 0 are dropped, so nothing is placed above that
 * hidden row.
 */
package com.rensalia.wayouji.adapter.channelset

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.dragswipe.listener.DragAndSwipeDataCallback
import com.rensalia.wayouji.R
import com.rensalia.wayouji.adapter.channelset.custom.HeaderDragAndSwipe
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.bean.Group
import com.rensalia.wayouji.tree.MultiEntityBean

class ChannelSortAdapter(
  multiEntityBean: MutableList<MultiEntityBean>,
  var drag: HeaderDragAndSwipe?  //拖动的组件
) : BaseMultiItemAdapter<MultiEntityBean>(multiEntityBean), DragAndSwipeDataCallback {

  init {
    addItemType(
      GROUP_TYPE,
      object : OnMultiItemAdapterListener<MultiEntityBean, GroupViewHolder> {
        @SuppressLint("NotifyDataSetChanged")
        override fun onBind(holder: GroupViewHolder, position: Int, item: MultiEntityBean?) {
          // The cast throws ClassCastException if an item with style 0 is not a Group, so the
          // view-type rule below must match the item classes.
          item as Group
          // Row 0 collapses to zero height. Other rows reset to WRAP_CONTENT because holders are
          // recycled, and a collapsed holder could otherwise reappear at another position.
          if (position == 0) {
            holder.itemView.layoutParams.height = 0
          } else {
            holder.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
          }
          holder.name.text = item.name
        }

        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): GroupViewHolder {
          val layoutInflater = LayoutInflater.from(context)
          val view = layoutInflater.inflate(R.layout.item_channel_g_sort_adapter, parent, false)
          return GroupViewHolder(view)
        }
      })
      .addItemType(
        CHANNEL_TYPE,
        object : OnMultiItemAdapterListener<MultiEntityBean, ChannelViewHOlder> {
          @SuppressLint("NotifyDataSetChanged", "ClickableViewAccessibility")
          override fun onBind(holder: ChannelViewHOlder, position: Int, item: MultiEntityBean?) {
            item as Channel
            holder.name?.text = item.name
            // Channel types 1, 2, 5 and 6 have their own icons; any other value, for example 3,
            // gets the link icon.
            when (item.type) {
              1 -> holder.img?.setImageResource(R.mipmap.ic_jinghao)
              2 -> holder.img?.setImageResource(R.mipmap.ic_channel_vioce)
              5 -> holder.img?.setImageResource(R.mipmap.ic_creation)
              6 -> holder.img?.setImageResource(R.mipmap.ic_hall)
              else -> holder.img?.setImageResource(R.mipmap.ic_link)
            }
            // The listener is set again on every bind, so it always refers to the holder being
            // bound and not to a recycled one.
            holder.sort?.setOnTouchListener { _, event ->
              if (event.action == MotionEvent.ACTION_DOWN) {
                //拖动，开始拖动
                drag?.startDrag(holder)
              }
              // Returning false leaves the touch unconsumed, so the view's normal touch handling
              // still runs after the drag starts.
              return@setOnTouchListener false
            }
          }

          override fun onCreate(
            context: Context,
            parent: ViewGroup,
            viewType: Int
          ): ChannelViewHOlder {
            val layoutInflater = LayoutInflater.from(context)
            val view = layoutInflater.inflate(R.layout.item_channel_c_sort_adapter, parent, false)
            return ChannelViewHOlder(view)
          }
        })
      .onItemViewType { position, list ->
        //多布局判断
        return@onItemViewType if (position == -1) {
          // A position of -1 returns the channel type without indexing the list, which would
          // throw. Otherwise style 0 selects the group layout and any other style the channel
          // layout.
          CHANNEL_TYPE
        } else if (list[position].style == 0) {
          GROUP_TYPE
        } else {
          CHANNEL_TYPE
        }
      }
  }

  /**
   * Holder for group header rows; it looks up the name view once, when the holder is created.
   */
  class GroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var name: TextView

    init {
      name = itemView.findViewById(R.id.name)
    }
  }

  /**
   * The fields are nullable, so a layout without one of these ids leaves that field null, and the
   * ?. calls in onBind skip it.
   */
  class ChannelViewHOlder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var name: TextView?
    var sort: ImageView?
    var img: ImageView?


    init {
      name = itemView.findViewById(R.id.name)
      sort = itemView.findViewById(R.id.sort)
      img = itemView.findViewById(R.id.img)

    }
  }


  companion object {
    //定义标识类型,群组和频道
    private const val GROUP_TYPE = 0
    /**
     * These ids are registered with addItemType and returned by onItemViewType, so each pair must
     * stay distinct.
     */
    private const val CHANNEL_TYPE = 1
  }


  /**
   * Called by the drag helper during a drag. Dragging item 3 to position 0 is ignored and the item
   * stays put; dragging it to 1 places it just below the hidden header.
   */
  override fun dataMove(fromPosition: Int, toPosition: Int) {
    if (toPosition > 0) {//如果是拖到首位以上，直接保持原位，不然二级标题没高度
      move(fromPosition, toPosition)
    }
  }

  /**
   * Called by the drag helper when a row is swiped away; it removes the item from the adapter's
   * list.
   */
  override fun dataRemoveAt(position: Int) {  //删除,删掉该项
    removeAt(position)
  }
}
