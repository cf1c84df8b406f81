/*
 * Binds each Counter record into a two-line row from item_counter_history_adapter: one TextView
 * shows the buyer's ask price, and the other shows the seller's response, chosen from the record's
 * state.
 */
package com.rensalia.wayouji.ui.askBuy.quotation.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.counterPrice.Counter

class CounterHistoryAdapter : BaseQuickAdapter<Counter, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        goods: Counter?
    ) {
        val txt = holder.getView<TextView>(R.id.buyer)
        val seller = holder.getView<TextView>(R.id.seller)
        val state = goods?.state
        txt.text = "买家出价 " + goods?.askPrice +"元"

        // s stays empty for any state other than 1, 2 or 3, including a null state, so the seller
        // line then shows only its prefix.
        var s=""
        if (state==1){
            s="同意"
        }else if (state==2){
            s="拒绝"
        }else if (state==3){
            s="出价 " + goods?.askPrice+"元"
        }
        seller.text="卖家"+s

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_counter_history_adapter, parent)
    }
}
