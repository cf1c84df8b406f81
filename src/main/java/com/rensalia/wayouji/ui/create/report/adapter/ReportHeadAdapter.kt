package com.rensalia.wayouji.ui.create.report.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R

/** The heading above the report reasons: a single text row, shown as the layout gives it. */
class ReportHeadAdapter : BaseSingleItemAdapter<String, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, item: String?) {}

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_report_head_adapter, parent)
    }
}
