/*
 * Binds each EntrustSendBean into a row showing its name, content and a labelled price. initView
 * must run before initData, because initData writes into the view fields that initView sets, and
 * those fields hold the views of whichever row was bound last.
 */
package com.rensalia.wayouji.ui.entrust.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.EntrustSendBean

class EntrustSendAdapter : BaseQuickAdapter<EntrustSendBean, QuickViewHolder>() {

    lateinit var name: TextView
    lateinit var content: TextView
    lateinit var price: TextView

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: EntrustSendBean?) {
        initView(holder)
        initData(item)
    }

    private fun initView(holder: QuickViewHolder) {
        name = holder.getView(R.id.name)
        content = holder.getView(R.id.content)
        price = holder.getView(R.id.price)

    }

    @SuppressLint("SetTextI18n")
    private fun initData(item: EntrustSendBean?) {
        name.text = item?.name
        content.text = item?.content

        // A fixed label and the fullwidth yuan sign come before the price, so a price of 12.5
        // shows as the label followed by ￥12.5.
        price.text = "委托金额：\uffe5${item?.price}"
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_entrust_send_adapter, parent)
    }
}
