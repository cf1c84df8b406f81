/*
 * Fills the single header of the want-to-buy detail from one Goods: name, price, expiry, completed
 * count, payment way and two role fields from its delivery. Each view is looked up as a local on
 * every bind, so no state is kept between binds.
 */
package com.rensalia.wayouji.ui.mine.wantTobuy.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.goods.Goods

class OrderDetailWtbHeadAdapter: BaseSingleItemAdapter<Goods,QuickViewHolder>(){
    override fun onBindViewHolder(holder: QuickViewHolder, item: Goods?) {
        val goodsName: TextView = holder.getView(R.id.goodsName)
        val price    : TextView = holder.getView(R.id.price)
        val time     : TextView = holder.getView(R.id.time)
        val situation: TextView = holder.getView(R.id.situation)
        val payWay   : TextView = holder.getView(R.id.payWay)
        val tv_role  : TextView = holder.getView(R.id.tv_role)
        val tv_game_role  : TextView = holder.getView(R.id.tv_game_role)

        goodsName.text = item?.name

        // Example: usage 1 with price 10 and price2 20 shows "10 - 20", and usage 2 shows "10".
        // Any other value, including a null item, leaves the previous price text in place.
        when(item?.goodsUsage){
            1-> price.text = "${item.price} - ${item.price2}"

            2-> price.text = item.price.toString()
        }
        time.text = item?.wtbExpireTime
        // A null item yields "已完成求购null件", because the template prints null.
        situation.text = "已完成求购${item?.wtbNumDone}件"
        payWay.text = item?.payWay()
        // getDelivery() is called once for each role field, and a null delivery leaves that field
        // empty.
        tv_role.text = item?.getDelivery()?.gameRole
        tv_game_role.text = item?.getDelivery()?.merGameRole
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_order_detail_wtb_head_adapter,parent)
    }

}
