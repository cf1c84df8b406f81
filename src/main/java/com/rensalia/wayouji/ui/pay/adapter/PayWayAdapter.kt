/*
 * Lists payment ways with one checkbox each and tracks a single chosen position. Every bind looks
 * up the row's views and sets its click handler. A click stores the row position, rebinds the
 * whole list so that only that row is checked, then reports the position through OnListener.
 */
package com.rensalia.wayouji.ui.pay.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Pay

class PayWayAdapter : BaseQuickAdapter<Pay, QuickViewHolder>() {

    private var onListener: OnListener? = null
    /**
     * -1 leaves every checkbox unchecked until the first click.
     */
    private var selectedPosition: Int = -1
    /**
     * These hold the views of the row bound last. initView fills them right before initData reads
     * them, so that order must stay.
     */
    lateinit var way: TextView
    lateinit var money: TextView
    lateinit var cb: CheckBox

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Pay?) {
        initView(holder)
        initData(item, position)
    }

    private fun initView(holder: QuickViewHolder) {
        way = holder.getView(R.id.way)
        money = holder.getView(R.id.money)
        cb = holder.getView(R.id.cb)

        holder.itemView.setOnClickListener {
            selectedPosition = holder.absoluteAdapterPosition
            // Rebinding every row is what unchecks the box that was checked before.
            notifyDataSetChanged()
            onListener?.onOption(selectedPosition)
        }
    }

    private fun initData(item: Pay?, position: Int) {
        way.text = item?.way
        cb.isChecked = position == selectedPosition
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_pop_pay_adapter, parent)
    }

    interface OnListener {
        fun onOption(index: Int)
    }

    fun setListener(onListener: OnListener) {
        this.onListener = onListener
    }

}
