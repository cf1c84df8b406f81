/*
 * Binds a plain list of strings into rows built from item_search_coummunity_adapter, putting each
 * string into the row's name text view.
 */
package com.rensalia.wayouji.fragments.community.search.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R

class SearchCommunityAdapter : BaseQuickAdapter<String, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        // A null item leaves the name empty, since TextView.setText accepts null.
        holder.getView<TextView>(R.id.name).text = item
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_search_coummunity_adapter, parent)
    }

}
