/*
 * Binds Game items to round check boxes and keeps a single-choice toggle selection in a map from
 * position to checked flag. initList must run first to seed an entry for each index. Without it
 * the map stays empty, clicks change nothing and no state is restored. A click flips its own entry
 * and clears every other one. initSelect then reports the result to the listener, and
 * notifyDataSetChanged rebinds every row so each one reads its flag and scales itself.
 */
package com.rensalia.wayouji.fragments.find.esports.adapter

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Game
import com.rensalia.wayouji.weight.RoundCheckBox

class FindEscortsAdapter : BaseQuickAdapter<Game, QuickViewHolder>() {
    /**
     * Keyed by adapter position; at most one value is true, because a click sets every other key
     * to false.
     */
    private val map = HashMap<Int, Boolean>()
    /**
     * Reassigned on every bind, so initData depends on initView having just pointed it at the same
     * holder.
     */
    lateinit var type: RoundCheckBox
    var onListener: OnListener? = null


    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Game?) {
        initView(holder)
        initData(item)
    }

    private fun initData(item: Game?) {
        type.text = item?.name
        item?.let {
            type.setSolidColor(it.solidColor)
        }
    }

    private fun initView(holder: QuickViewHolder) {
        type = holder.getView(R.id.type)
        // Captured at bind time for the click handler; notifyDataSetChanged after each click
        // rebinds and refreshes it.
        val position = holder.adapterPosition
        holder.itemView.setOnClickListener {
            for (i in map.entries) {
                //key:position  value:checked
                val key = i.key
                // For example, clicking 2 with {0:false, 1:true, 2:false} gives {0:false, 1:false,
                // 2:true}, and clicking 2 again clears all.
                if (position == key) {
                    if (map[key] == true) {
                        map[key] = false
                    } else {
                        map[key] = true
                    }
                } else {
                    map[key] = false
                }
            }
            initSelect()
            notifyDataSetChanged()
        }
        if (map.isNotEmpty())
            // Once the map is non-empty, every bound position needs an entry, so initList must
            // cover the whole list.
            type.isChecked = map[position]!!
        // A checked row is drawn 10% larger, and an unchecked row is reset to normal size.
        if (type.isChecked) {
            holder.itemView.scaleX = 1.1f
            holder.itemView.scaleY = 1.1f
        } else {
            holder.itemView.scaleX = 1.0f
            holder.itemView.scaleY = 1.0f
        }
    }

    fun initList(list: MutableList<Game>) {
        for (i in list.indices)
            map[i] = false
    }

    private fun initSelect() {
        for (i in map.entries) {
            val key = i.key
            // With at most one true value, this calls onOption for the checked position only, or
            // not at all.
            if (i.value)
                onListener?.onOption(key)
        }
        // No true value means nothing is checked (at most one is ever true), so -1 tells the
        // listener the selection was cleared.
        if (map.isNotEmpty() && map.values.none { it }) {
            onListener?.onOption(-1)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_transaction_game_adapter, parent)
    }

    fun setListener(onListener: OnListener) {
        this.onListener = onListener
    }

    interface OnListener {
        fun onOption(position: Int)
    }
}
