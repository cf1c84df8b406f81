/*
 * Shows Report rows, each with a check box, and lets at most one row be checked, since a tap on an
 * unchecked row unchecks all others. Check state lives in map, keyed by adapter position, which
 * initMap must fill before any row binds. A tap rewrites the map, passes it to onCkCheck and
 * redraws every row.
 */
package com.rensalia.wayouji.ui.create.report.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Report

class ReportAdapter : BaseQuickAdapter<Report, QuickViewHolder>() {

    var onCkCheck: OnCkCheck? = null
    /**
     * Every bound position needs an entry here, because the lookups below use !!.
     */
    var map = hashMapOf<Int, Boolean>()

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Report?) {
        val cb = holder.getView<CheckBox>(R.id.cb)
        holder.getView<TextView>(R.id.content).text = item?.content
        holder.itemView.setOnClickListener {
            // An unchecked item becomes the only checked one; a checked item stays as it is
            if (!map[holder.adapterPosition]!!) {
                // Example: with {0:false, 1:true, 2:false}, tapping row 2 gives {0:false, 1:false,
                // 2:true}.
                map.keys.forEach { p ->
                    map[p] = holder.adapterPosition == p
                }
            }
            // This also runs when the tapped row was already checked, with the map unchanged.
            onCkCheck?.checks(map)
            notifyDataSetChanged()
        }
        cb.isChecked = map[holder.adapterPosition]!!
    }

    /**
     * Sets positions 0 to size-1 to unchecked; an empty list leaves the map untouched.
     */
    fun initMap(items: List<Report>) {
        if (items.isEmpty()) return
        for (item in items.indices) {
            map[item] = false
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_report_adapter, parent)
    }

    fun setOnClickCheck(onCkCheck: OnCkCheck?) {
        this.onCkCheck = onCkCheck
    }

    interface OnCkCheck {
        fun checks(map: HashMap<Int, Boolean>)
    }

}
