/*
 * Shows a fast to-sell order chat message as a card and opens a matching detail screen on tap.
 * Parsing, storing the order and handling clicks follow the same path as
 * FastToBuyContentViewHolder. Here the direction mapping is reversed, and the card reads different
 * Order fields.
 */
package com.rensalia.wayouji.chat.viewHolder.fastViewHolder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.wildfirechat.message.core.MessageDirection
import cn.wildfirechat.message.messtype.FastOrderToSellMessageContent

import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.order.Order
import com.rensalia.wayouji.chat.UiMessage
import com.rensalia.wayouji.chat.annotation.EnableContextMenu
import com.rensalia.wayouji.chat.annotation.MessageContentType
import com.rensalia.wayouji.chat.fastOrder.toSell.FastSellOrderDetailToBuyerActivity
import com.rensalia.wayouji.chat.fastOrder.toSell.FastSellOrderDetailToSellerActivity
import com.rensalia.wayouji.chat.viewHolder.NormalMessageContentViewHolder
import com.rensalia.wayouji.ui.session.ConversationFragment

@EnableContextMenu
@MessageContentType(FastOrderToSellMessageContent::class)
class FastToSellContentViewHolder(
    fragment: ConversationFragment,
    adapter: RecyclerView.Adapter<*>,
    itemView: View
) : NormalMessageContentViewHolder(fragment, adapter, itemView) {

    var goodsName: TextView? = null //标题
    var goodsPrice: TextView? = null //价格
    var gameName: TextView? = null  //游戏
    var gameArea: TextView? = null //大区
    var gameRole: TextView? = null
    /**
     * Unlike in the to-buy holder, this field is private. The click listener reads it at tap time,
     * and it stays an empty Order until the first bind.
     */
    private var order: Order = Order()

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
        // setOnClickListener runs on the lookup result directly, so the layout must contain
        // ftsLayout.
        val ftsLayout = itemView.findViewById<LinearLayout>(R.id.ftsLayout)
        ftsLayout.setOnClickListener {
            // A sent message opens the seller detail screen and any other direction opens the
            // buyer one, which is the reverse of the to-buy card.
            when (message.message.direction) {
                MessageDirection.Send -> {
                    FastSellOrderDetailToSellerActivity.start(
                        fragment.requireActivity(),
                        order,
                        message.message.conversation
                    )
                }
                else -> {
                    FastSellOrderDetailToBuyerActivity.start(
                        fragment.requireActivity(),
                        order,
                        message.message.conversation
                    )
                }
            }
        }
    }

    override fun onBind(message: UiMessage) {
        // Each bind reparses the JSON content of the FastOrderToSellMessageContent and overwrites
        // order, so taps open the order of the message bound last.
        this.order = Gson().fromJson(
            (message.message.content as FastOrderToSellMessageContent).content,
            Order::class.java
        )
        LogUtils.d("FastToSell goods: ${Gson().toJson(order)}")
        initData(order)
    }


    private fun initData(order: Order) {
        // Title, game and region come from intro, game and gameRegion rather than the delivery
        // fields the to-buy card uses, while the role still comes from deliveryGameRole.
        goodsName?.text = order.intro
        //商品名称
        goodsPrice?.text = "${order.price}元"
        //价格
        gameName?.text = order.game
        //游戏名称
        gameArea?.text = order.gameRegion
        //大区
        gameRole?.text = order.deliveryGameRole
    }

}
