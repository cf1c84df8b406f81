/*
 * Renders a system notice about an entrust in the chat list. The holder finds its three views once
 * at construction. Each bind then parses the message's JSON text into an Entrust and fills the
 * title, the description and the cover icon from it.
 */
package com.rensalia.wayouji.chat.viewHolder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.wildfirechat.message.messtype.EntrustSystemMessageContent

import com.google.gson.Gson
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.entrust.Entrust
import com.rensalia.wayouji.chat.UiMessage
import com.rensalia.wayouji.chat.annotation.EnableContextMenu
import com.rensalia.wayouji.chat.annotation.MessageContentType
import com.rensalia.wayouji.ui.session.ConversationFragment
import com.rensalia.wayouji.utils.GlideUtil

@MessageContentType(EntrustSystemMessageContent::class)
@EnableContextMenu
class EntrustSystemNoticeViewHolder(
    fragment: ConversationFragment,
    adapter: RecyclerView.Adapter<*>?,
    itemView: View,
) : NormalMessageContentViewHolder(fragment, adapter, itemView) {
    /**
     * These are assigned by bindViews inside init, so they are set before RecyclerView can call
     * onBind.
     */
    lateinit var title: TextView
    lateinit var desc: TextView
    lateinit var icon: RoundedImageView

    init {
        bindViews(itemView)
    }

    private fun bindViews(itemView: View) {
        title = itemView.findViewById(R.id.title)
        desc = itemView.findViewById(R.id.desc)
        icon = itemView.findViewById(R.id.icon)
    }

    override fun onBind(message: UiMessage) {
        val entrustMessageContent = message.message.content as EntrustSystemMessageContent
        // When Gson yields null the bind stops early, so a recycled holder keeps the texts and
        // icon from the message it showed before.
        val entrust = Gson().fromJson(entrustMessageContent.content, Entrust::class.java) ?: return

        // With id 12 the title reads 订单12的委托尚未完成.
        title.text = "订单" + entrust.id + "的委托尚未完成"
        // The game name and the region go on separate lines of the description.
        desc.text = "游戏 : " + entrust.gameName + "\n区服 : " + entrust.gameRegion

        GlideUtil.loadImageChat(fragment.requireContext(), entrust.cover, icon)
    }
}
