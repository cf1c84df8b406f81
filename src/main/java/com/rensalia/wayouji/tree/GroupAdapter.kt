package com.rensalia.wayouji.tree

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.bean.Group
import com.rensalia.wayouji.databinding.ItemChannelAdapterBinding
import com.rensalia.wayouji.databinding.ItemGroupAdapterBinding

/**
 * The channel tree of a community home: a group row (style 0) with its channels below it. Tapping
 * a group's name folds or unfolds its channels; its "+" and a channel row go to the listeners with
 * the position in the rows now shown and that list.
 */
class GroupAdapter(
    private val context: Context,
    private val fragment: Fragment,
    private val list: MutableList<MultiEntityBean>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface GroupItemClick {
        fun onGroupItemClick(position: Int, multiEntities: List<MultiEntityBean>?)
    }

    interface ChannelItemClick {
        fun onChannelItemClick(position: Int, multiEntities: List<MultiEntityBean>?)
    }

    private var groupItemClick: GroupItemClick? = null
    private var channelItemClick: ChannelItemClick? = null
    private var shown: List<MultiEntityBean> = emptyList()

    fun setGroupItemClickListener(listener: GroupItemClick) {
        groupItemClick = listener
    }

    fun setChannelItemClickListener(listener: ChannelItemClick) {
        channelItemClick = listener
    }

    /** The rows to show: a folded group hides the channels that follow it. */
    private fun rows(): List<MultiEntityBean> {
        val rows = ArrayList<MultiEntityBean>()
        var folded = false
        for (item in list) {
            if (item is Group) folded = item.isExpand == false
            else if (folded) continue
            rows.add(item)
        }
        shown = rows
        return rows
    }

    override fun getItemCount() = rows().size

    override fun getItemViewType(position: Int) = shown[position].style

    class GroupHolder(val binding: ItemGroupAdapterBinding) : RecyclerView.ViewHolder(binding.root)
    class ChannelHolder(val binding: ItemChannelAdapterBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == 0) GroupHolder(ItemGroupAdapterBinding.inflate(inflater, parent, false))
        else ChannelHolder(ItemChannelAdapterBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = shown[position]
        if (holder is GroupHolder && item is Group) {
            holder.binding.groupTv.text = item.name
            holder.binding.groupImg.rotation = if (item.isExpand == false) -90f else 0f
            holder.binding.groupLayout.setOnClickListener {
                item.isExpand = item.isExpand == false
                notifyDataSetChanged()
            }
            holder.binding.groupTv.setOnClickListener { holder.binding.groupLayout.performClick() }
            holder.binding.groupAdd.setOnClickListener {
                groupItemClick?.onGroupItemClick(holder.bindingAdapterPosition, shown)
            }
        } else if (holder is ChannelHolder && item is Channel) {
            holder.binding.channelTv.text = item.name
            holder.binding.img.setImageResource(
                when (item.type) {
                    1 -> R.mipmap.ic_jinghao
                    2 -> R.mipmap.ic_channel_vioce
                    5 -> R.mipmap.ic_creation
                    6 -> R.mipmap.ic_hall
                    else -> R.mipmap.ic_link
                }
            )
            holder.binding.channelLayout.setOnClickListener {
                if (fragment.isAdded) channelItemClick?.onChannelItemClick(holder.bindingAdapterPosition, shown)
            }
        }
    }
}
