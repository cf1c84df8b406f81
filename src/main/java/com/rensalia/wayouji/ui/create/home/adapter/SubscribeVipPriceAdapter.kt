/*
 * Single-choice list of price labels that works like the VIP option list: a tap records the row's
 * position, redraws all rows so only that checkbox is checked, and reports the position to the
 * listener.
 */
package com.rensalia.wayouji.ui.create.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R

class SubscribeVipPriceAdapter : BaseQuickAdapter<String, QuickViewHolder>() {

    /**
     * Starts at -1, which matches no row, so nothing is checked until the user taps one.
     */
    private var selectedPosition = -1
    lateinit var cb: CheckBox
    var onListener: OnListener? = null

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: String?
    ) {
        initView(holder)
        initData(item, position)
    }

    private fun initView(holder: QuickViewHolder) {
        cb = holder.getView(R.id.cb)
        holder.itemView.setOnClickListener {
            selectedPosition = holder.absoluteAdapterPosition
            // A full refresh is needed to uncheck the row that was selected before.
            notifyDataSetChanged()
            onListener?.onOption(selectedPosition)
        }
    }

    private fun initData(item: String?, position: Int) {
        cb.text = item
        cb.isChecked = position == selectedPosition
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_subscribe_vip_price_type_adapter, parent)
    }

    fun setListener(onListener: OnListener) {
        this.onListener = onListener
    }

    interface OnListener {
        fun onOption(index: Int)
    }
}
