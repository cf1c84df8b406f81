/*
 * Shows a joined-community notice by putting the content string of JoinCommunityMessageContent
 * directly into tv_content. There is no JSON parsing and no click handling. The view is found once
 * in init, and each onBind overwrites its text and logs it.
 */
package com.rensalia.wayouji.chat.viewHolder.community

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.wildfirechat.message.messtype.JoinCommunityMessageContent

import com.blankj.utilcode.util.LogUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.chat.UiMessage
import com.rensalia.wayouji.chat.annotation.EnableContextMenu
import com.rensalia.wayouji.chat.annotation.MessageContentType
import com.rensalia.wayouji.chat.viewHolder.NormalMessageContentViewHolder
import com.rensalia.wayouji.ui.session.ConversationFragment

/**
 * 加入社群的消息内容的展示界面。
 */
@EnableContextMenu
@MessageContentType(JoinCommunityMessageContent::class)
class JoinCommunityViewHolder(fragment: ConversationFragment, adapter: RecyclerView.Adapter<*>?, itemView: View):
    NormalMessageContentViewHolder(fragment, adapter, itemView)
{
    /**
     * Points at tv_content and is assigned once in init.
     */
    lateinit var desc : TextView
    init {
        bindViews(itemView)
    }

    private fun bindViews(itemView: View) {

        desc = itemView.findViewById(R.id.tv_content);
    }


    override fun onBind(message: UiMessage) {
        // The content string is shown as is, and the cast throws ClassCastException for any other
        // content type.
        desc.text =  (message.message.content as JoinCommunityMessageContent).content

        // Logs the same string just displayed, casting the content again.
        LogUtils.d("CommunityJoin :  message.message.content  " + (message.message.content as JoinCommunityMessageContent).content)

    }
}
