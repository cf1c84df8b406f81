/*
 * Single-choice list of VIP options: a tap stores the tapped row's position, redraws every row so
 * only that row's checkbox is checked, then reports the position to the listener.
 */
package com.rensalia.wayouji.ui.create.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Vip

class SubscribeVipAdapter : BaseQuickAdapter<Vip.OpusVip, QuickViewHolder>() {

    /**
     * Starts at 0, so the first option shows as checked before any tap.
     */
    private var selectedPosition = 0
    lateinit var cb: CheckBox
    var onListener: OnListener? = null

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: Vip.OpusVip?
    ) {
        initView(holder)
        initData(item, position)
    }

    private fun initView(holder: QuickViewHolder) {
        // Set on each bind and read right after by initData, so initView must run first.
        cb = holder.getView(R.id.cb)
        holder.itemView.setOnClickListener {
            // Read at tap time rather than captured at bind, so it stays correct after rows shift.
            selectedPosition = holder.absoluteAdapterPosition
            notifyDataSetChanged()
            onListener?.onOption(selectedPosition)
        }
    }

    private fun initData(item: Vip.OpusVip?, position: Int) {
        cb.text = item?.name
        cb.isChecked = position == selectedPosition
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_subscribe_vip_type_adapter, parent)
    }

    fun setListener(onListener: OnListener) {
        this.onListener = onListener
    }

    interface OnListener {
        fun onOption(index: Int)
    }
}
