/*
 * Shows a single header row from item_tag_flow_add_adapter whose type TextView displays the
 * adapter's one String item, which is set again on each bind.
 */
package com.rensalia.wayouji.ui.create.pop.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R

class TagHeadAdapter :
    BaseSingleItemAdapter<String, QuickViewHolder>() {


    override fun onBindViewHolder(holder: QuickViewHolder, item: String?) {
        val type = holder.getView<TextView>(R.id.type)
        type.text = item
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_tag_flow_add_adapter, parent)
    }
}
