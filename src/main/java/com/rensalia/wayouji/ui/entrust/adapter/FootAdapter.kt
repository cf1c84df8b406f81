package com.rensalia.wayouji.ui.entrust.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R

/** The "add an item" row under the entrust's goods list; a tap on it opens the create form. */
class FootAdapter : BaseSingleItemAdapter<Any, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, item: Any?) {
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_entrust_foot_adapter, parent)
    }
}
