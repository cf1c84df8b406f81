/*
 * Shows a list of plain strings in the search-community row layout, writing each string into the
 * name view and hiding the row's delete control.
 */
package com.rensalia.wayouji.fragments.community.conversation

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R

class FriendsHistoryAdapter : BaseQuickAdapter<String, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: String?,
    ) {
        val view = holder.getView<TextView>(R.id.name)
        // Hidden on every bind, so recycled rows never show it.
        holder.setVisible(R.id.delete,false)
        view.text = item
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_search_coummunity_adapter, parent)
    }
}
