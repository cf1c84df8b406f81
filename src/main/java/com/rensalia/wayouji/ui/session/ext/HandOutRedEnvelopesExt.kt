/*
 * Adds a red-envelope entry whose title comes from a string resource. On selection it routes by
 * conversation type: single chats open the private red-envelope screen and group chats open the
 * group one. Any other type, or a null conversation, is only logged as an error.
 */
package com.rensalia.wayouji.ui.session.ext

import android.content.Context
import android.view.View

import cn.wildfirechat.model.Conversation

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.chat.annotation.ExtContextMenuItem
import com.rensalia.wayouji.chat.redEnvelopes.HandOutQunRedEnvelopesActivity
import com.rensalia.wayouji.chat.redEnvelopes.HandOutRedEnvelopesActivity
import com.rensalia.wayouji.ui.session.ext.core.ConversationExt

class HandOutRedEnvelopesExt : ConversationExt() {
    override fun priority(): Int {
        return 100
    }

    override fun iconResId(): Int {
        return R.drawable.svg_red_envelopes
    }

    override fun title(context: Context?): String {
        return StringUtils.getString(R.string.hand_out_red_envelopes_title)
    }

    override fun contextMenuTitle(context: Context?, tag: String?): String {
        return title(context)
    }

    /**
     * Returns true when there is no conversation or when it is marked isKf, and false for every
     * other conversation.
     */
    override fun filter(conversation: Conversation?): Boolean {
        return conversation == null || conversation.isKf
    }

    @ExtContextMenuItem
    fun handOutRedEnvelopes(container: View, conversation: Conversation?) {
        LogUtils.d("conversation: $conversation")
        when (conversation?.type) {
            Conversation.ConversationType.Single -> {
                // 私聊发红包
                HandOutRedEnvelopesActivity.start(fragment.requireContext(), conversation)
            }

            Conversation.ConversationType.Group -> {
                // 群聊发红包
                HandOutQunRedEnvelopesActivity.start(fragment.requireContext(), conversation)
            }

            else -> {
                // Reached for types other than Single and Group, and also for a null conversation,
                // because conversation?.type is then null; no screen is started.
                LogUtils.e("Conversation.ConversationType: ${conversation?.type}")
            }
        }
    }
}
