/*
 * Shows strings as multi-choice checkbox chips, each with a visible delete icon, and keeps the
 * checked states in map keyed by adapter position. A tap stores the chip's new state and reports
 * the whole map through checks. The delete icon moves the map keys down through removeKey and then
 * calls del, without sending a checks update. initMap adds false entries without clearing earlier
 * ones, and check sets one index to true and reports the map.
 */
package com.rensalia.wayouji.ui.create.pop.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R

class TalkFlowAdapter :
    BaseQuickAdapter<String, QuickViewHolder>() {
    var map: HashMap<Int, Boolean> = HashMap()

    private var onCkCheck: OnCkCheck?=null
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        val tv = holder.getView<CheckBox>(R.id.tag)
        val iv = holder.getView<ImageView>(R.id.delete)
        iv.visibility = View.VISIBLE
        tv.text = item
        tv.setOnClickListener{map[holder.adapterPosition] = tv.isChecked
            onCkCheck?.checks(map) }
        if (map[holder.adapterPosition]!=null) {
            tv.isChecked=map[holder.adapterPosition]!!

        }
        iv.setOnClickListener{
            val pos = holder.adapterPosition
            removeKey(pos)
            onCkCheck?.del(pos)
        }

    }

    private fun removeKey(pos: Int) {
        // A holder that is no longer bound reports position -1; the map is left unchanged, but del
        // is still called with that value.
        if (pos < 0) return
        val shifted = HashMap<Int, Boolean>()
        for ((k, v) in map) {
            // For example, deleting pos 0 from {0:true,1:false} leaves {0:false}.
            if (k < pos) shifted[k] = v else if (k > pos) shifted[k - 1] = v
        }
        map.clear()
        map.putAll(shifted)
    }

    /**
     * Entries for indices in items are reset to false, but keys beyond the list's length from an
     * earlier, longer list are kept.
     */
    fun initMap(items:List<String>){
        if (items.isEmpty()) return
        for (i in items.indices){
            map[i]=false}
    }
    fun check(pos:Int?){
        // A null pos returns, and -1 is treated as no selection.
        pos?:return
        if (pos!=-1){
            map[pos]=true
            onCkCheck?.checks(map)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_tag_flow_adapter, parent)
    }

    fun getOnCkCheck(): OnCkCheck? {
        return onCkCheck
    }

    fun setOnCkCheck(onCkCheck: OnCkCheck?) {
        this.onCkCheck = onCkCheck
    }
    fun setOnClickCheck(onCkCheck: OnCkCheck?) {
        this.onCkCheck = onCkCheck
    }

    interface OnCkCheck {
        fun checks(map: HashMap<Int, Boolean>)
        fun del(position:Int)
    }
}
