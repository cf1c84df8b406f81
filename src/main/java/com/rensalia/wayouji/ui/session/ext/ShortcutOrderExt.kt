/*
 * Adds a quick-buy entry with the buy icon. Its handler opens the auto-send-to-buy order activity
 * for the current conversation, and filter() applies the same chat-type and isKf rule as the
 * quick-sell entry.
 */
package com.rensalia.wayouji.ui.session.ext

import android.content.Context
import android.view.View

import cn.wildfirechat.model.Conversation

import com.rensalia.wayouji.R
import com.rensalia.wayouji.chat.annotation.ExtContextMenuItem
import com.rensalia.wayouji.chat.fastOrder.OrderAutoSendToBuyActivity
import com.rensalia.wayouji.ui.session.ext.core.ConversationExt

class ShortcutOrderExt: ConversationExt() {
    override fun priority(): Int {
        return 100
    }

    override fun iconResId(): Int {
        return R.mipmap.ic_func_buy
    }

    /**
     * Both parameters are non-null here, unlike the sibling extensions, so Kotlin's parameter null
     * check throws if a caller passes null.
     */
    override fun title(context: Context): String {
        return "快速购买"
    }

    override fun contextMenuTitle(context: Context, tag: String): String {
        return title(context)
    }

    override fun filter(conversation: Conversation?): Boolean {
        return if (conversation?.type != Conversation.ConversationType.Single) {
            true
        } else {
            conversation.isKf
        }
    }

    @ExtContextMenuItem
    fun pickOrder(container: View, conversation: Conversation?) {
        OrderAutoSendToBuyActivity.start(fragment.requireActivity(), conversation)
    }
}
