/*
 * Declares a conversation extension with priority 100, a shared picture icon and a fixed title,
 * which the context menu reuses. filter() singles out one-to-one chats.
 */
package com.rensalia.wayouji.ui.session.ext

import android.content.Context
import android.view.View

import cn.wildfirechat.model.Conversation

import com.rensalia.wayouji.R
import com.rensalia.wayouji.chat.annotation.ExtContextMenuItem
import com.rensalia.wayouji.ui.session.ext.core.ConversationExt

class SendVipExt: ConversationExt() {
    override fun priority(): Int {
        return 100
    }

    override fun iconResId(): Int {
        return R.mipmap.ic_func_pic
    }

    override fun title(context: Context?): String {
        return "赠送会员"
    }

    override fun contextMenuTitle(context: Context?, tag: String?): String {
        return title(context)
    }

    /**
     * True for a null conversation and for every type other than Single, and false only for single
     * chats.
     */
    override fun filter(conversation: Conversation?): Boolean {
        return conversation?.type != Conversation.ConversationType.Single
    }

    @ExtContextMenuItem
    fun pickOrder(containerView: View?, conversation: Conversation?) {
    }
}
