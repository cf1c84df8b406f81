/*
 * Shows a message saying the user has joined a group chat. onBind parses the JSON in
 * JoinQunMessageContent into the same ApplyJoinQun bean used for join applications, shows one
 * fixed text and makes tv_look open the group session. The Conversation is built only when tapped,
 * from imGroupId as the group target and qunId as the last argument, with two false flags.
 * SessionActivity is started with the title 群聊.
 */
package com.rensalia.wayouji.chat.viewHolder.community

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.wildfirechat.message.core.MessageDirection
import cn.wildfirechat.message.notification.JoinQunMessageContent
import cn.wildfirechat.model.Conversation

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.community.ApplyJoinQun
import com.rensalia.wayouji.chat.UiMessage
import com.rensalia.wayouji.chat.annotation.EnableContextMenu
import com.rensalia.wayouji.chat.annotation.MessageContentType
import com.rensalia.wayouji.chat.viewHolder.NormalMessageContentViewHolder
import com.rensalia.wayouji.ui.session.ConversationFragment
import com.rensalia.wayouji.ui.session.SessionActivity

/**
 * 加入群聊的消息内容的展示界面。
 */
@EnableContextMenu
@MessageContentType(JoinQunMessageContent::class)
class JoinCommunityQunViewHolder(
    fragment: ConversationFragment,
    adapter: RecyclerView.Adapter<*>?,
    itemView: View
) : NormalMessageContentViewHolder(fragment, adapter, itemView) {
    /**
     * Found once in init; each bind updates descTv's text and replaces lookTv's listener.
     */
    private lateinit var descTv:TextView
    private lateinit var lookTv:TextView
    init {
        bindViews(itemView)
    }

    private fun bindViews(itemView: View) {

        descTv = itemView.findViewById(R.id.tv_content)
        lookTv=itemView.findViewById(R.id.tv_look)


    }


    @SuppressLint("UseRequireInsteadOfGet")
    override fun onBind(message: UiMessage) {
        LogUtils.d("JoinQunMessageContent :  message.message.content  " + (message.message.content as JoinQunMessageContent).content)
        val applyJoinQun = GsonUtils.fromJson(
            (message.message.content as JoinQunMessageContent).content,
            ApplyJoinQun::class.java
        )
        // Send and Receive set identical text; any other direction keeps the previous text.
        when (message.message.direction) {
            MessageDirection.Send -> {
                descTv.text="您已加入了群聊，可以去聊天了。"
            }
            MessageDirection.Receive-> {
                descTv.text = "您已加入了群聊，可以去聊天了。"
            }
            else->{}
        }

        // The lambda captures this bind's parsed bean, so tapping a recycled view opens the group
        // of the message now shown.
        lookTv.setOnClickListener {
            // Group type with imGroupId as target; the two false flags and qunId are passed
            // through unchanged.
            val conversation = Conversation(
                Conversation.ConversationType.Group,
                applyJoinQun.imGroupId, false, false, applyJoinQun.qunId
            )
            SessionActivity.start(fragment.requireActivity(), conversation,"群聊")
        }
    }
}
