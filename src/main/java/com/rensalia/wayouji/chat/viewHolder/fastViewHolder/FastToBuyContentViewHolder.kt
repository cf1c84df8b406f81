/*
 * Shows a fast to-buy order chat message as a card and opens an order detail screen when the card
 * is tapped. onBind parses the message's JSON content into an Order, stores it in order and fills
 * the five text views. The click listener is attached once in init and reads that field and the
 * message direction at tap time, so it opens the order bound last.
 */
package com.rensalia.wayouji.chat.viewHolder.fastViewHolder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.wildfirechat.message.core.MessageDirection
import cn.wildfirechat.message.messtype.FastOrderToBuyMessageContent

import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.order.Order
import com.rensalia.wayouji.chat.UiMessage
import com.rensalia.wayouji.chat.annotation.EnableContextMenu
import com.rensalia.wayouji.chat.annotation.MessageContentType
import com.rensalia.wayouji.chat.fastOrder.toBuy.OrderDetailToBuyerActivity
import com.rensalia.wayouji.chat.fastOrder.toBuy.OrderDetailToSellerActivity
import com.rensalia.wayouji.chat.viewHolder.NormalMessageContentViewHolder
import com.rensalia.wayouji.ui.session.ConversationFragment

@EnableContextMenu
@MessageContentType(FastOrderToBuyMessageContent::class)
class FastToBuyContentViewHolder(fragment: ConversationFragment, adapter: RecyclerView.Adapter<*>, itemView: View) : NormalMessageContentViewHolder(fragment, adapter, itemView) {
    /**
     * These are nullable because findViewById finds nothing when the layout lacks an id, and
     * initData then skips that view through the safe calls.
     */
    var goodsName: TextView? = null //标题
    var goodsPrice: TextView? = null //价格
    var gameName: TextView? = null //游戏
    var gameArea: TextView? = null //大区
    var gameRole: TextView? = null
    /**
     * Starts as an empty Order, so a tap before any onBind passes that empty object to the detail
     * screen.
     */
    var order: Order = Order()

    init {
        bindViews(itemView)
        bindEvents(itemView)
    }

    private fun bindViews(itemView: View) {
        goodsName = itemView.findViewById(R.id.goodsName)
        goodsPrice = itemView.findViewById(R.id.goodsPrice)
        gameName = itemView.findViewById(R.id.gameName)
        gameArea = itemView.findViewById(R.id.gameArea)
        gameRole = itemView.findViewById(R.id.gameRole)
    }

    private fun bindEvents(itemView: View) {
        // The layout must contain fbyLayout, since setOnClickListener is called on the lookup
        // result without a null check.
        val fbyLayout = itemView.findViewById<LinearLayout>(R.id.fbyLayout)
        fbyLayout.setOnClickListener {
            // A message this device sent opens the buyer detail screen, while received ones and
            // any other direction open the seller one.
            when (message.message.direction) {
                MessageDirection.Send -> {
                    OrderDetailToBuyerActivity.start(fragment.requireActivity(), order, message.message.conversation)
                }
                else -> {
                    OrderDetailToSellerActivity.start(fragment.requireActivity(), order, message.message.conversation)
                }
            }
        }
    }

    override fun onBind(message: UiMessage) {
        // Replaces order on every bind because a recycled holder is rebound to other messages, and
        // the cast expects FastOrderToBuyMessageContent, the type named in the MessageContentType
        // annotation.
        this.order = Gson().fromJson((message.message.content as FastOrderToBuyMessageContent).content, Order::class.java)
        LogUtils.d("FastToBuy goods: ${Gson().toJson(order)}")
        initData(order)
    }


    private fun initData(order: Order) {

        goodsName?.text = order.name
        //商品名称
        goodsPrice?.text = "${order.price}元"
        //价格
        gameName?.text = order.deliveryGameName
        //游戏名称
        gameArea?.text = order.deliveryGameRegion
        //大区
        gameRole?.text = order.deliveryGameRole
    }


}
