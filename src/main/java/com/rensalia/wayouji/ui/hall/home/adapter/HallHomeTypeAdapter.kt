/*
 * Shows game types as checkboxes where at most one is on at a time; the choice is tracked in a
 * position-to-Boolean map, not in the CheckBox state. initList must seed the map with one false
 * entry per position before rows bind. A tap toggles its own entry, clears all others, redraws
 * every row and reports the result to the listener.
 */
package com.rensalia.wayouji.ui.hall.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Game

class HallHomeTypeAdapter: BaseQuickAdapter<Game, QuickViewHolder>() {

    /**
     * Key is adapter position, value is whether that row is checked.
     */
    private val map = HashMap<Int, Boolean>()
    private var onListener: OnListener? = null

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Game?) {
        val type = holder.getView<CheckBox>(R.id.type)
        type.text = item?.name
        holder.itemView.setOnClickListener {
            // Only keys seeded by initList are updated, and tapping an already checked row
            // unchecks it.
            map.forEach { (key, _) ->
                if (position == key) {
                    map[key] = map[key] != true
                } else {
                    map[key] = false
                }
            }
            notifyDataSetChanged()
            initSelect()
        }
        if (map.isNotEmpty()){
            type.isChecked = map[position]!!
        }
    }

    fun initList(list: List<Game>?) {
        if (list != null){
            for (i in list.indices) {
                map[i] = false
            }
        }
    }

    /**
     * Reports the checked position, or -1 when every entry is false: tapping row 2 twice reports
     * 2, then -1.
     */
    private fun initSelect() {
        for ((key, value) in map) {
            if (value) {
                onListener?.onOption(key)
            }
        }
        // no entry is true: nothing selected
        if (map.isNotEmpty() && map.values.none { it }){
            onListener?.onOption(-1)
        }
    }

    interface OnListener {
        fun onOption(position: Int)
    }

    fun setListener(onListener: OnListener) {
        this.onListener = onListener
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_hall_home_type_adapter, parent)
    }
}
