/*
 * Shows each EntrustItem as a row from item_entrust_detail_adapter, with the goods name, a
 * quantity prefixed by " X" and a price prefixed by "¥". Each bind first looks the row's views up
 * into the shared fields and then fills them, so initView has to run before initData.
 */
package com.rensalia.wayouji.chat.entrust.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.entrust.EntrustItem

class EntrustAdapter: BaseQuickAdapter<EntrustItem, QuickViewHolder>() {

    /**
     * These fields hold only the views of the row bound most recently, and every bind overwrites
     * them.
     */
    lateinit var title: TextView
    lateinit var num: TextView
    lateinit var price: TextView

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: EntrustItem?) {
        initView(holder)

        initData(item)
    }

    private fun initView(holder: QuickViewHolder) {
        title = holder.getView(R.id.title)
        num = holder.getView(R.id.num)
        price = holder.getView(R.id.price)
    }

    private fun initData(item: EntrustItem?) {
        title.text = item?.uaGoods?.name
        // A count of 3 shows " X3", but a null item or count appends "null", giving " Xnull".
        num.text = StringBuilder().append(" X").append(item?.uaGoodsNum).toString()
        price.text = StringBuilder().append("¥").append(item?.uaGoodsPrice).toString()
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_entrust_detail_adapter, parent)
    }
}
