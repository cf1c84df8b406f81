/*
 * Shows a community-helper message. onBind parses the JSON in CommunityHelperMessageContent into a
 * HelperChatBean and wires the tv_look view so that a tap opens CommunityHelperActivity. The
 * bean's id travels in a Bundle under the key community_helper_info_detail. No text is taken from
 * the content; only the click target changes from one bind to the next.
 */
package com.rensalia.wayouji.chat.viewHolder.community

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.wildfirechat.message.messtype.CommunityHelperMessageContent

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.helper.HelperChatBean
import com.rensalia.wayouji.chat.UiMessage
import com.rensalia.wayouji.chat.annotation.EnableContextMenu
import com.rensalia.wayouji.chat.annotation.MessageContentType
import com.rensalia.wayouji.chat.viewHolder.NormalMessageContentViewHolder
import com.rensalia.wayouji.ui.helper.CommunityHelperActivity
import com.rensalia.wayouji.ui.session.ConversationFragment

/**
 * 社群助手的消息内容的展示界面。
 */
@EnableContextMenu
@MessageContentType(CommunityHelperMessageContent::class)
class CommunityHelperViewHolder(
    fragment: ConversationFragment,
    adapter: RecyclerView.Adapter<*>?,
    itemView: View
) : NormalMessageContentViewHolder(fragment, adapter, itemView) {
    /**
     * Holds the tv_look view, which is the clickable entry, not a text display.
     */
    lateinit var desc : TextView
    init {
        bindViews(itemView)
    }

    private fun bindViews(itemView: View) {

        desc = itemView.findViewById(R.id.tv_look);
    }


    override fun onBind(message: UiMessage) {
        // Parsed before the listener is built so the lambda can capture this message's bean.
        val helperBean= GsonUtils.fromJson(
            (message.message.content as CommunityHelperMessageContent).content,
            HelperChatBean::class.java
        )

        // Replaced on every bind, so each tap uses the id of the message currently shown.
        desc.setOnClickListener(View.OnClickListener {
            val bundle = Bundle()
            // The id is passed as a String extra under this exact key.
            bundle.putString("community_helper_info_detail",helperBean.id)
            ActivityUtils.startActivity(
                bundle,CommunityHelperActivity::class.java
            )
        })

        // Logging comes after wiring and casts the content again to read the raw JSON.
        LogUtils.d("CommunityHelper :  message.message.content  " + (message.message.content as CommunityHelperMessageContent).content)

    }
}
