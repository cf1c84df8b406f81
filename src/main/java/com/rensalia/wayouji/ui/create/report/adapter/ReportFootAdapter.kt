/*
 * Supplies a single footer row with a text field and a report button; pressing the button hands
 * the trimmed text to the listener given to setListener. Each bind looks both views up again and
 * stores them in content and report, so those fields can't be read until the row is first bound.
 */
package com.rensalia.wayouji.ui.create.report.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R

class ReportFootAdapter : BaseSingleItemAdapter<String, QuickViewHolder>() {

    lateinit var content: EditText
    var onListener: OnListener? = null
    lateinit var report: TextView

    override fun onBindViewHolder(holder: QuickViewHolder, item: String?) {
        initView(holder)
    }

    private fun initView(holder: QuickViewHolder) {
        content = holder.getView(R.id.content)
        report = holder.getView(R.id.report)
        report.setOnClickListener {
            // Reads the field when clicked, so the current typed text is sent; with no listener
            // set the click does nothing.
            onListener?.submit(content.text.toString().trim())
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_report_foot_adapter, parent)
    }

    fun setListener(onListener: OnListener) {
        this.onListener = onListener
    }

    interface OnListener {
        fun submit(content: String?)
    }

}
