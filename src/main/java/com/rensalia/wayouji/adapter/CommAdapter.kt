/*
 * Shows Group and Channel items as two kinds of row in one RecyclerView, chosen by each item's
 * style field, and lets rows be dragged and swiped. The init block registers a binder for each
 * view type plus a type selector; the selector runs first, then the matching onCreate and onBind.
 * Row clicks reach the host through listenerClick as adapter positions. Drag and swipe events from
 * the library arrive at dataMove and dataRemoveAt and are applied to the adapter's own list.
 */
package com.rensalia.wayouji.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.dragswipe.listener.DragAndSwipeDataCallback
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.bean.Group
import com.rensalia.wayouji.tree.MultiEntityBean

class CommAdapter : BaseMultiItemAdapter<MultiEntityBean>(), DragAndSwipeDataCallback {

    companion object {
        private const val GROUP_TYPE = 0
        private const val CHANNEL_TYPE = 1
    }

    /**
     * Both callbacks receive an adapter position, not the item itself.
     */
    interface ListenerClick {
        fun onGroupClick(pos: Int)
        fun onChannelClick(pos: Int)
    }

    /**
     * Null until the host sets it; the safe calls then drop clicks silently.
     */
    var listenerClick: ListenerClick? = null

    init {
        addItemType(
            GROUP_TYPE,
            object : OnMultiItemAdapterListener<MultiEntityBean, GroupViewHolder> {
                // The cast relies on the selector sending only style 0 items here. Each bind sets
                // a new listener, replacing the one from the holder's previous item.
                override fun onBind(holder: GroupViewHolder, position: Int, item: MultiEntityBean?) {
                    (item as Group).let { group ->
                        holder.name.text = group.name
                        holder.ellipsis.setOnClickListener {
                            // The position is read at click time, so it stays current after a
                            // drag or a removal.
                            val pos = holder.bindingAdapterPosition
                            // NO_POSITION means the holder is being removed or its layout is
                            // pending, so the click is ignored.
                            if (pos != RecyclerView.NO_POSITION) listenerClick?.onGroupClick(pos)
                        }
                    }
                }

                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): GroupViewHolder {
                    return GroupViewHolder(
                        LayoutInflater.from(context)
                            ?.inflate(R.layout.item_manage_channel_adapter, parent, false)!!
                    )
                }

            }
        ).addItemType(
            CHANNEL_TYPE,
            object : OnMultiItemAdapterListener<MultiEntityBean, ChannelViewHOlder> {
                override fun onBind(holder: ChannelViewHOlder, position: Int, item: MultiEntityBean?) {
                    (item as Channel).let {
                        holder.name?.text = it.name
                        // Icon chosen by channel type code
                        when (it.type) {
                            // Codes 1, 2, 5 and 6 each have their own icon; any other code, for
                            // example 3, falls to the else branch.
                            1 -> {
                                holder.img?.setImageResource(R.mipmap.ic_jinghao)
                            }
                            2 -> {
                                holder.img?.setImageResource(R.mipmap.ic_channel_vioce)
                            }
                            5 -> {
                                holder.img?.setImageResource(R.mipmap.ic_creation)
                            }
                            6 -> {
                                holder.img?.setImageResource(R.mipmap.ic_hall)
                            }
                            else -> {
                                holder.img?.setImageResource(R.mipmap.ic_link)
                            }
                        }
                        // Unlike group rows, the whole channel row is the click target.
                        holder.itemView.setOnClickListener {
                            val pos = holder.bindingAdapterPosition
                            if (pos != RecyclerView.NO_POSITION) listenerClick?.onChannelClick(pos)
                        }
                    }
                }

                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ChannelViewHOlder {
                    return ChannelViewHOlder(
                        LayoutInflater.from(context)
                            ?.inflate(R.layout.item_manage_group_adapter, parent, false)!!
                    )
                }
            }).onItemViewType { position, list ->
            if (position == -1) {
                // A position of -1 gives the channel type without indexing the list.
                CHANNEL_TYPE
            } else {
                // Style 0 selects the group row; any other value, such as 1, selects the channel
                // row.
                if (list[position].style == 0) {
                    GROUP_TYPE
                } else {
                    CHANNEL_TYPE
                }
            }
        }

    }

    /**
     * Called after a swipe, so the removed row also leaves the adapter's list.
     */
    override fun dataRemoveAt(position: Int) {
        removeAt(position)
    }

    /**
     * Called as a row is dragged; moving the item keeps later positions, including those read by
     * the click listeners, matched to the list.
     */
    override fun dataMove(fromPosition: Int, toPosition: Int) {
         move(fromPosition, toPosition)
    }

    fun setOnListenerClick(listenerClick: ListenerClick?) {
        this.listenerClick = listenerClick
    }

    /**
     * Non-null fields, so the inflated layout must contain both name and ellipsis.
     */
    class GroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name: TextView = itemView.findViewById(R.id.name)
        var ellipsis: ImageView = itemView.findViewById(R.id.ellipsis)
    }


    /**
     * Nullable fields, so onBind uses safe calls and skips a view that the layout lacks.
     */
    class ChannelViewHOlder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name: TextView? = itemView.findViewById(R.id.name)
        var img: ImageView? = itemView.findViewById(R.id.img)
    }
}
