/*
 * Adds a quick-sell entry whose menu handler opens the auto-send-to-sell order activity for the
 * current conversation. filter() depends on the chat type and the isKf flag.
 */
package com.rensalia.wayouji.ui.session.ext

import android.content.Context
import android.view.View

import cn.wildfirechat.model.Conversation

import com.rensalia.wayouji.R
import com.rensalia.wayouji.chat.annotation.ExtContextMenuItem
import com.rensalia.wayouji.chat.fastOrder.OrderAutoSendToSellActivity
import com.rensalia.wayouji.ui.session.ext.core.ConversationExt

class ShortSellOrderExt: ConversationExt() {
    override fun priority(): Int {
        return 100
    }

    override fun iconResId(): Int {
        return R.mipmap.ic_func_sale
    }

    override fun title(context: Context?): String {
        return "快速出售"
    }

    override fun contextMenuTitle(context: Context?, tag: String?): String {
        return title(context)
    }

    /**
     * Null conversations and non-single chats give true. A single chat gives true only if isKf is
     * set, so a plain one-to-one chat gives false.
     */
    override fun filter(conversation: Conversation?): Boolean {
        return if (conversation?.type != Conversation.ConversationType.Single) {
            true
        } else {
            conversation.isKf
        }
    }

    @ExtContextMenuItem
    fun pickOrder(containerView: View?, conversation: Conversation?) {
        OrderAutoSendToSellActivity.start(fragment.requireActivity(), conversation)
    }
}
