/*
 * Binds Servo items into rows inflated from item_read_directory_adapter; binding looks up each
 * row's name TextView.
 */
package com.rensalia.wayouji.ui.create.read.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Servo

class ReadDirectoryAdapter() : BaseQuickAdapter<Servo, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Servo?) {
        val tv = holder.getView<TextView>(R.id.name)

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        // A new holder is inflated on every call whatever the view type, so all rows share this
        // one layout.
        return QuickViewHolder(R.layout.item_read_directory_adapter, parent)
    }
}
