/*
 * Displays a plain list of strings, one per row, each put straight into the row's name text view.
 * The adapter has no click handling or state of its own.
 */
package com.rensalia.wayouji.adapter.identitygroup

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R

class LookChannelAdapter : BaseQuickAdapter<String, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        holder.getView<TextView>(R.id.name).text = item
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_look_channel_adapter, parent)
    }
}
