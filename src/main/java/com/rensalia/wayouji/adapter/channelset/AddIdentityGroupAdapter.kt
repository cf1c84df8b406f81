/*
 * Shows roles as checkable rows with a tinted tag, name and member count, and tracks checked row
 * positions in a position-to-Boolean map. initSelectMap seeds that map from each role's isSelect
 * flag and must run before any tap, and rows preselected that way are bound disabled. A tap flips
 * that position's flag, hands the map to the OnOptionListener and rebinds the whole list.
 */
package com.rensalia.wayouji.adapter.channelset

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Role

class AddIdentityGroupAdapter : BaseQuickAdapter<Role, QuickViewHolder>() {
    /**
     * Checked state per row position, read on every bind to set the checkbox, so a row's state
     * survives view recycling.
     */
    private val map: HashMap<Int, Boolean> = HashMap()
    lateinit var tag: ImageView
    lateinit var name: TextView
    lateinit var number: TextView
    lateinit var cb: CheckBox
    var onOptionListener: OnOptionListener? = null
    /**
     * Positions that were already selected when initSelectMap ran; only these rows are bound
     * disabled.
     */
    private val selectMap: HashMap<Int, Boolean> = HashMap()
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Role?) {
        // initView must run first, because initData writes into the view fields that initView
        // assigns.
        initView(holder)
        initData(item)
    }

    private fun initData(item: Role?) {
        tag.setColorFilter(
            Color.parseColor(
                item?.color
            )
        )
        name.text = item?.name
        // With a memberCount of 5 this shows "5位成员".
        number.text = "" + item?.memberCount + "位成员"
    }

    private fun initView(holder: QuickViewHolder) {
        cb = holder.getView(R.id.cb)
        name = holder.getView(R.id.name)
        number = holder.getView(R.id.number)
        tag = holder.getView(R.id.tag)

        // Position at bind time; the tap handler below keeps using this captured value.
        val adapterPosition = holder.adapterPosition
        // Recycled views may have been disabled for another position
        holder.itemView.isEnabled = true
        if (selectMap.isNotEmpty()) {
            for (key in selectMap.keys) {
                if (key == adapterPosition) {
                    holder.itemView.isEnabled = false
                    holder.itemView.isClickable = false
                }
            }
        }

        holder.itemView.setOnClickListener {
            val i = adapterPosition
            // Throws if map has no entry for this position, so initSelectMap must have covered it.
            map.put(i, !(map[adapterPosition]!!))
            // The listener gets the full map once per checked entry, so two checked rows mean two
            // calls and no checked rows mean no call.
            for (key in map.keys) {
                if (map[key]!!) {
                    onOptionListener?.onOptionCheck(map)
                }
            }
            notifyDataSetChanged()
        }

        val aBoolean = map[adapterPosition]
        if (aBoolean != null) {
            cb.isChecked = aBoolean
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_add_indentity_group_adapter, parent)
    }

    fun initSelectMap(list: List<Role>?) {
        if (list != null && list.isNotEmpty()) {
            for (i in list.indices) {
                map[i] = list[i].isSelect
                if (list[i].isSelect) {
                    selectMap[i] = list[i].isSelect
                }
            }
        }
    }

    fun setListener(onOptionListener: OnOptionListener?) {
        this.onOptionListener = onOptionListener
    }


    interface OnOptionListener {
        fun onOptionCheck(map: HashMap<Int, Boolean>?)
    }

}
