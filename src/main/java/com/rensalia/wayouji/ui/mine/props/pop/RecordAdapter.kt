/*
 * Single-choice adapter used by PopRecord that shows each Box name on a CheckBox. A tap stores the
 * row's position, redraws all rows so that only that row binds as checked, and then reports the
 * position through onListener.
 */
package com.rensalia.wayouji.ui.mine.props.pop

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.knapsack.Box

class RecordAdapter : BaseQuickAdapter<Box, QuickViewHolder>() {

    /**
     * The value -1 matches no row, so nothing is checked until the first tap.
     */
    private var selectedPosition = -1

    /**
     * Holds the CheckBox of the row bound most recently, and initData relies on initView having
     * set it just before.
     */
    lateinit var cb: CheckBox

    var onListener: OnListener? = null



    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Box?) {
        initView(holder)
        initData(item, position)
    }

    private fun initView(holder: QuickViewHolder) {
        cb = holder.getView(R.id.cb)

        holder.itemView.setOnClickListener { //选中事件
            selectedPosition = holder.absoluteAdapterPosition
            notifyDataSetChanged()
            onListener?.onOption(selectedPosition)
        }
    }

    private fun initData(item: Box?, position: Int) {
        cb.text = item?.name
        cb.isChecked = position == selectedPosition
    }

    fun setListener(onListener: OnListener) {
        this.onListener = onListener
    }

    interface OnListener{
        fun onOption(index: Int)
    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_pop_record_adapter, parent)
    }
}
