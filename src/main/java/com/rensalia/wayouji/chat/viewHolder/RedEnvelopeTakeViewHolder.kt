/*
 * Turns a red-envelope-taken message into a one-line notice. The notice text view is found and the
 * row gets its click listener at construction. Each onBind first runs the parent bind and keeps
 * the message. It then parses the content JSON into an ImTakeRedEnvelope and builds the sentence
 * from the sender and the receiver. Either party is replaced by a self-reference when its id
 * matches the stored user id.
 */
package com.rensalia.wayouji.chat.viewHolder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.wildfirechat.message.Message
import cn.wildfirechat.message.RedEnvelopeTakeMessageContent

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.chat.UiMessage
import com.rensalia.wayouji.chat.annotation.EnableContextMenu
import com.rensalia.wayouji.chat.annotation.MessageContentType
import com.rensalia.wayouji.chat.redEnvelopes.bean.ImTakeRedEnvelope
import com.rensalia.wayouji.ui.session.ConversationFragment
import com.rensalia.wayouji.utils.KvUtil

@MessageContentType(RedEnvelopeTakeMessageContent::class)
@EnableContextMenu
class RedEnvelopeTakeViewHolder(
    fragment: ConversationFragment,
    adapter: RecyclerView.Adapter<*>?,
    itemView: View,
) : NotificationMessageContentViewHolder(fragment, adapter, itemView) {
    // Id of the logged-in user, read once from local storage
    private val userId: String by lazy { KvUtil.decodeString("userId") }

    private lateinit var takeRedEnvelope: RedEnvelopeTakeMessageContent
    private lateinit var imRedEnvelope: ImTakeRedEnvelope

    private lateinit var messageData: Message

    private lateinit var msgTv: TextView

    init {
        bindViews(itemView)
        bindEvent(itemView)
    }


    private fun bindViews(itemView: View) {
        msgTv = itemView.findViewById(R.id.notification_msg_tv)
    }

    private fun bindEvent(itemView: View) {
        // Clicking the row only writes a debug log.
        itemView.findViewById<LinearLayout>(R.id.root_ll).setOnClickListener {
            LogUtils.d("click take red envelope notification item")
        }
    }

    override fun onBind(message: UiMessage, position: Int) {
        super.onBind(message, position)
        this.messageData = message.message
        takeRedEnvelope = message.message.content as RedEnvelopeTakeMessageContent
        LogUtils.d("RedEnvelopeMessageContent: ${takeRedEnvelope.content}")
        imRedEnvelope = GsonUtils.fromJson(takeRedEnvelope.content, ImTakeRedEnvelope::class.java)

        // A missing sender or receiver gives a null id. That never equals the non-null userId, so
        // the nickname branch is taken, and it yields null as well.
        val senderUid = imRedEnvelope.sender?.id
        val receiverUid = imRedEnvelope.receiver?.id

        val senderName = if (senderUid == userId) "自己发" else imRedEnvelope.sender?.nickname
        val receiverName = if (receiverUid == userId) "你" else imRedEnvelope.receiver?.nickname

        // For example, if the receiver is the user and the sender's nickname is A, the text is
        // 你领取了A的红包. A null name is concatenated as the text null.
        val hint = receiverName + "领取了" + senderName + "的红包"

        msgTv.text = hint
    }
}
