/*
 * List adapter for payment options that keeps at most one checked row, tracked by
 * selectedPosition, where -1 means none is selected. A row tap records its position, rebinds every
 * row so only that row's CheckBox is checked, then reports the index to the listener.
 */
package com.rensalia.wayouji.ui.pop.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Pay

class PopPayAdapter : BaseQuickAdapter<Pay, QuickViewHolder>() {
    var onListener: OnListener? = null
    /**
     * These view fields are overwritten on each bind and point only to the row bound most
     * recently.
     */
    lateinit var way: TextView
    lateinit var money: TextView
    lateinit var cb: CheckBox
    private var selectedPosition = -1

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Pay?) {
        //初始化view
        initView(holder)
        //初始化数据
        initData(item, position)

    }

    private fun initView(holder: QuickViewHolder) {
        way = holder.getView(R.id.way)
        money = holder.getView(R.id.money)
        cb = holder.getView(R.id.cb)
        holder.itemView.setOnClickListener { view: View? ->
            selectedPosition = holder.absoluteAdapterPosition
            // The full rebind unchecks the old row. For example, tapping row 2 while row 0 was
            // selected sets selectedPosition to 2, and rebinding checks only row 2.
            notifyDataSetChanged()
            onListener?.onOption(selectedPosition)
        }
    }

    private fun initData(item: Pay?, position: Int) {
        way.text = item?.way
        cb.isChecked = (position == selectedPosition)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_pop_pay_adapter, parent)
    }


    fun setListener(onListener: OnListener) {
        this.onListener = onListener
    }

    interface OnListener {
        fun onOption(index: Int)
    }
}
