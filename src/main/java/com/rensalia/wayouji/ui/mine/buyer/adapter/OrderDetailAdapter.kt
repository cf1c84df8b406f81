/*
 * Binds each OrderClue to a row of the item_order_detail_adapter layout, showing its orderState
 * and orderDescribe texts in two TextViews.
 */
package com.rensalia.wayouji.ui.mine.buyer.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.order.OrderClue

class OrderDetailAdapter: BaseQuickAdapter<OrderClue, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: OrderClue?) {
        // The views are looked up by id on every bind; a null item clears both texts.
        val orderState = holder.getView<TextView>(R.id.orderState)
        val orderStateDesc = holder.getView<TextView>(R.id.orderStateDesc)
        orderState.text = item?.orderState
        orderStateDesc.text = item?.orderDescribe
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {

        return QuickViewHolder(R.layout.item_order_detail_adapter, parent)
    }


}
