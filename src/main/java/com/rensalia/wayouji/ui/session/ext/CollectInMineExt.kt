/*
 * Declares a conversation extension with priority 100, a shared picture icon and a fixed title,
 * which the context menu reuses whatever tag is asked for.
 */
package com.rensalia.wayouji.ui.session.ext

import android.content.Context
import android.view.View

import cn.wildfirechat.model.Conversation

import com.rensalia.wayouji.R
import com.rensalia.wayouji.chat.annotation.ExtContextMenuItem
import com.rensalia.wayouji.ui.session.ext.core.ConversationExt

class CollectInMineExt: ConversationExt() {
    override fun priority(): Int {
        return 100
    }

    override fun iconResId(): Int {
        return R.mipmap.ic_func_pic
    }

    override fun title(context: Context?): String {
        return "我的收藏"
    }

    /**
     * Ignores both context and tag, so every menu entry reads the same as title().
     */
    override fun contextMenuTitle(context: Context?, tag: String?): String {
        return title(context)
    }

    @ExtContextMenuItem
    fun pickOrder(containerView: View?, conversation: Conversation?) {
    }
}
