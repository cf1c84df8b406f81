/*
 * Shows a list of Order items, each row inflated from item_kf_order_adapter. Every bind first
 * looks up the row's views into the adapter's shared fields and then fills them from the order, so
 * initView must run before initData, which reads them. The status label comes from the payment
 * state and, for paid orders, the delivery state.
 */
package com.rensalia.wayouji.ui.other.kefu

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.order.Order
import com.rensalia.wayouji.utils.GlideUtil

class KeFuOrdersAdapter : BaseQuickAdapter<Order, QuickViewHolder>() {
    /**
     * These fields point at the views of whichever row was bound most recently; each bind
     * overwrites them, so they are not tied to a single row.
     */
    lateinit var time: TextView
    lateinit var icon: RoundedImageView
    lateinit var nick: TextView
    lateinit var title: TextView
    lateinit var content: TextView
    lateinit var price: TextView
    lateinit var orderState: TextView

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Order?) {
        initView(holder)
        initData(item)
    }

    private fun initView(holder: QuickViewHolder) {
        time = holder.getView(R.id.time)
        icon = holder.getView(R.id.icon)
        title = holder.getView(R.id.title)
        content = holder.getView(R.id.content)
        price = holder.getView(R.id.price)
        orderState = holder.getView(R.id.orderState)
    }

    private fun initData(item: Order?) {
        // The format strings come from the resources of content, which initView has just set;
        // createTime fills the placeholder of order_time.
        time.text = String.format(content.resources.getString(R.string.order_time), item?.createTime)
        title.text = item?.goodsName
        content.text = item?.goodsInfo
        // amount goes through toString() before formatting into order_price, so a null item or
        // amount is formatted as the text null.
        price.text = String.format(content.resources.getString(R.string.order_price), item?.amount.toString())
        GlideUtil.loadImage(context, item?.goodsCover, icon)

        initState(item)
    }

    @SuppressLint("SetTextI18n")
    private fun initState(item: Order?) {
        if (item==null) return
        // pstate 0, 1 and 4 map to fixed labels and 2 defers to dstate; any other value, such as
        // 3, leaves the label text as it was.
        when(item.pstate){
            0 -> orderState.text = "待支付"
            1 -> orderState.text = "支付中"
            // For pstate 2, dstate 0 and 1 share one label while 2 and 3 each have their own;
            // other dstate values set nothing.
            2 -> when(item.dstate){
                0,1 -> orderState.text = "待发货"
                2 -> orderState.text = "确认收货"
                3 -> orderState.text = "已完成"
            }
            4 -> orderState.text = "已超时"
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_kf_order_adapter,parent)
    }

}
