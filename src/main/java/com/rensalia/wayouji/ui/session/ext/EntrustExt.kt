/*
 * Adds an entrust entry to conversations. filter() decides by chat type and the peer flags, and
 * choosing the menu item opens the entrust activity for the current conversation.
 */
package com.rensalia.wayouji.ui.session.ext

import android.content.Context
import android.view.View

import cn.wildfirechat.model.Conversation

import com.rensalia.wayouji.R
import com.rensalia.wayouji.chat.annotation.ExtContextMenuItem
import com.rensalia.wayouji.ui.entrust.EntrustIllustrateActivity
import com.rensalia.wayouji.ui.session.ext.core.ConversationExt

class EntrustExt: ConversationExt() {
    override fun priority(): Int {
        return 100
    }

    override fun iconResId(): Int {
        return R.mipmap.ic_func_sale
    }

    /**
     * Returns true for a null conversation or any non-single chat. For a single chat it returns
     * true when isKf is set or isBigBusinessman is not, so a non-kf chat with a big businessman
     * yields false.
     */
    override fun filter(conversation: Conversation?): Boolean {
        return if (conversation?.type != Conversation.ConversationType.Single) {
            true
        } else {
            conversation.isKf || !conversation.isBigBusinessman
        }
    }

    override fun title(context: Context?): String {
        return "发起委托"
    }

    override fun contextMenuTitle(context: Context?, tag: String?): String {
        return title(context)
    }

    @ExtContextMenuItem
    fun pickOrder(containerView: View?, conversation: Conversation?) {
        EntrustIllustrateActivity.start(fragment.requireActivity(), conversation)
    }
}
