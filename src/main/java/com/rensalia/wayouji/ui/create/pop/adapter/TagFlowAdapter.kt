package com.rensalia.wayouji.ui.create.pop.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R

class TagFlowAdapter(
) :
    BaseQuickAdapter<String, QuickViewHolder>() {
    private var onCkCheck: OnCkCheck? = null
    var single = false
    var del = false
    /**
     * Keys are adapter positions and values are checked states; the delete handler keeps the keys
     * in line with the items.
     */
    var map: HashMap<Int, Boolean> = HashMap()
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        val tv = holder.getView<CheckBox>(R.id.tag)
        val iv = holder.getView<ImageView>(R.id.delete)
        if (del) {
            iv.visibility = View.VISIBLE
        }
        tv.text = item
        tv.setOnClickListener {
            if (single) {
                // single choice: only the tapped position stays checked
                if (!map[holder.adapterPosition]!!) {
                    // This only runs when the tapped row was unchecked, so {0:true,1:false}
                    // becomes {0:false,1:true} after tapping 1. Tapping 0 skips the loop, and the
                    // rebind below checks it again, so a selection can't be cleared by tapping it.
                    for ((k) in map) {
                        map[k] = holder.adapterPosition == k
                    }
                }
                // A full rebind is needed so other visible chips redraw as unchecked from the map.
                notifyDataSetChanged()
            } else {
                // Uses adapterPosition, like the rest of the adapter, so it stays current after a delete.
                map[holder.adapterPosition] = tv.isChecked
            }
            onCkCheck?.checks(map)
        }
        // A position with no entry yet, such as an item added without initMap, is recorded as
        // false on its first bind.
        if (map[holder.adapterPosition] != null) {
            tv.isChecked = map[holder.adapterPosition]!!
        } else {
            map[holder.adapterPosition] = false
            tv.isChecked = false
        }
        iv.setOnClickListener {
            // Removes the entry for this tag and shifts later keys down to follow the items; the
            // listener drops the item first, so the shifted keys are reported against the new list.
            val pos = holder.adapterPosition
            val shifted = HashMap<Int, Boolean>()
            for ((k, v) in map) {
                // For example, deleting pos 1 from {0:true,1:false,2:true} leaves {0:true,1:true}.
                if (k < pos) shifted[k] = v else if (k > pos) shifted[k - 1] = v
            }
            map.clear()
            map.putAll(shifted)
            onCkCheck?.del(pos)
            onCkCheck?.checks(map)
        }
    }

    fun initMap(items: List<String>) {
        // An empty list leaves the previous map untouched instead of clearing it.
        if (items.isEmpty()) return
        map.clear()
        for (i in items.indices) {
            map[i] = false
        }
    }

    /**
     * Example: pos 2 with four items gives only key 2 true; a pos outside the list leaves every
     * entry false. The result is reported to the listener at once.
     */
    fun initMap(pos: Int, items: List<String>) {
        if (items.isEmpty()) return
        map.clear()
        for (i in items.indices) {
            map[i] = pos == i
        }
        onCkCheck?.checks(map)
    }

    fun check(pos: Int?) {
        // -1 means no selection and is ignored. Other entries are not cleared and no rows are
        // rebound, so in single mode two entries can become true.
        if (pos != null && pos != -1) {
            map[pos] = true
            onCkCheck?.checks(map)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_tag_flow_adapter, parent)
    }

    fun getOnCkCheck(): OnCkCheck? {
        return onCkCheck
    }

    fun setOnCkCheck(onCkCheck: OnCkCheck?) {
        this.onCkCheck = onCkCheck
    }

    /**
     * Does the same as setOnCkCheck.
     */
    fun setOnClickCheck(onCkCheck: OnCkCheck?) {
        this.onCkCheck = onCkCheck
    }

    interface OnCkCheck {
        fun checks(map: HashMap<Int, Boolean>)
        fun del(position: Int)
    }
}
