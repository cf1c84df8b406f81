/*
 * Shows a want-to-buy order message in a conversation. onBind turns the JSON string carried by
 * BuyItNowMessageContent into an Order with Gson, keeps it in the order field and fills the goods
 * name and total amount. The click listener on parentLt is attached once, at construction, and
 * reads that shared field only when tapped, so it acts on the order of whichever message was bound
 * last. A message this side sent opens the goods detail screen, and a received one opens the
 * payment order screen with the order and its orderId.
 */
package com.rensalia.wayouji.chat.viewHolder.buyItNowViewHolder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.wildfirechat.message.core.MessageDirection
import cn.wildfirechat.message.messtype.BuyItNowMessageContent

import com.google.gson.Gson
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.order.Order
import com.rensalia.wayouji.chat.UiMessage
import com.rensalia.wayouji.chat.annotation.EnableContextMenu
import com.rensalia.wayouji.chat.annotation.MessageContentType
import com.rensalia.wayouji.chat.viewHolder.NormalMessageContentViewHolder
import com.rensalia.wayouji.ui.askBuy.WtbGoodsDetailActivity
import com.rensalia.wayouji.ui.pay.PayWtbGenerateOrderActivity
import com.rensalia.wayouji.ui.session.ConversationFragment

/**
 * 求购订单的消息内容的展示界面。
 */
@EnableContextMenu
@MessageContentType(BuyItNowMessageContent::class)
class BuyItNowContentViewHolder(fragment: ConversationFragment, adapter: RecyclerView.Adapter<*>?, itemView: View) :
    NormalMessageContentViewHolder(fragment, adapter, itemView) {
    /**
     * Written on every onBind and read later by the click listener; it is null before the first
     * bind or when Gson returns no object.
     */
    private var order:Order?=null
    private lateinit var image:RoundedImageView
    private lateinit var describe:TextView
    private lateinit var price:TextView
    /**
     * Views are looked up before the listener is attached, and both steps run once per holder
     * rather than once per bind.
     */
    init {
        bindViews(itemView);
        bindEvents(itemView);
    }

    private fun bindViews(itemView: View) {
        image=itemView.findViewById(R.id.image)
        describe=itemView.findViewById(R.id.describe)
        price=itemView.findViewById(R.id.price)

    }

    private fun bindEvents(itemView: View) {
        itemView.findViewById<LinearLayout>(R.id.parentLt).setOnClickListener(View.OnClickListener {
            // This reads the inherited message property when the tap happens, so the direction
            // belongs to the currently bound message.
            if(message.message.direction== MessageDirection.Send) {
                WtbGoodsDetailActivity.start(fragment.requireActivity(),order)
            }else
                PayWtbGenerateOrderActivity.start(fragment.requireActivity(),order,order?.orderId)
        })
    }
    override fun onBind(message: UiMessage) {
        // The cast throws ClassCastException if the content is of any other type.
        var buyItNowMsg:BuyItNowMessageContent= message.message.content as BuyItNowMessageContent
        order = Gson().fromJson(buyItNowMsg.content,Order::class.java)
        initData(order)
    }

    /**
     * Returns early on null, so the text views keep whatever they showed before.
     */
    private fun initData(order: Order?) {
        if(order==null)
            return
        describe.setText(order.goodsName)
        // The amount is appended after the label unchanged, so an amount of 99.5 shows as
        // 总金额:99.5.
        price.setText("总金额:"+order.amount)
    }
}
