/*
 * Shows an order-payment card in the chat. Construction looks up the four views. onBind casts the
 * message content, parses its JSON text into an Order and hands it to initData, which sets the
 * goods name, the goods info, the cover image and a state label. Every view field is nullable, so
 * the text updates use safe calls, while the cover load asserts that its image view is present.
 */
package com.rensalia.wayouji.chat.viewHolder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.wildfirechat.message.messtype.OrderPayMessageContent

import com.google.gson.Gson
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.order.Order
import com.rensalia.wayouji.chat.UiMessage
import com.rensalia.wayouji.chat.annotation.MessageContentType
import com.rensalia.wayouji.chat.glide.GlideApp
import com.rensalia.wayouji.ui.session.ConversationFragment

@MessageContentType(OrderPayMessageContent::class)
class OrderPayMessageContentViewHolder(
    fragment: ConversationFragment?,
    adapter: RecyclerView.Adapter<*>?,
    itemView: View,
) : NormalMessageContentViewHolder(fragment, adapter, itemView) {
    /**
     * These are assigned by bindViews during init. findViewById leaves a field null when the
     * layout has no view with that id.
     */
    var titleTextView: TextView? = null
    var descTextView: TextView? = null
    var thumbnailImageView: RoundedImageView? = null
    var orderStateTv: TextView? = null

    init {
        bindViews(itemView)
    }

    private fun bindViews(itemView: View) {
        titleTextView = itemView.findViewById(R.id.titleTextView)
        descTextView = itemView.findViewById(R.id.descTextView)
        orderStateTv = itemView.findViewById(R.id.orderStateTv)
        thumbnailImageView = itemView.findViewById(R.id.thumbnailImageView)
    }

    override fun onBind(message: UiMessage) {
        val orderPayMessageContent = message.message.content as OrderPayMessageContent
        // A null parse result, as from an empty content string, ends the bind here.
        val entrust = Gson().fromJson(orderPayMessageContent.content, Order::class.java) ?: return
        initData(entrust)
    }

    private fun initData(entrust: Order) {
        titleTextView?.text = entrust.goodsName
        descTextView?.text = entrust.goodsInfo

        // The cover is loaded only for a non-empty URL. Otherwise the image view keeps whatever it
        // showed before.
        if (!entrust.goodsCover.isNullOrEmpty()) {
            GlideApp.with(fragment)
                .load(entrust.goodsCover)
                .into(thumbnailImageView!!)
        }

        // The state label changes only when evt has a value. paid and dispatched map to their
        // labels, and any other value clears the label to an empty string. A null or empty evt
        // leaves the previous text.
        if (!entrust.evt.isNullOrEmpty()) {
            val orderEvtStr = when (entrust.evt) {
                "paid" -> "买家已付款"
                "dispatched" -> "卖家已发货"
                else -> ""
            }
            orderStateTv?.text = orderEvtStr
        }
    }

}
