package com.rensalia.wayouji.ui.session

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.wildfirechat.message.core.MessageDirection
import cn.wildfirechat.message.notification.NotificationMessageContent
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import com.rensalia.wayouji.R
import com.rensalia.wayouji.chat.UiMessage
import com.rensalia.wayouji.chat.annotation.EnableContextMenu
import com.rensalia.wayouji.chat.annotation.MessageContentType
import com.rensalia.wayouji.chat.viewHolder.MessageContentViewHolder
import com.rensalia.wayouji.chat.viewHolder.NormalMessageContentViewHolder
import com.rensalia.wayouji.chat.viewHolder.NotificationMessageContentViewHolder

/**
 * The rows of a conversation, oldest first. Each message type has its view holder (found by its
 * MessageContentType) and content layouts for sent and received messages, shown inside the message
 * container; a type without a holder shows its digest as text, a notice in the middle.
 */
class ConversationMessageAdapter(private val fragment: ConversationFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), NormalMessageContentViewHolder.MessageSource {

    fun interface OnPortraitClickListener {
        fun onPortraitClick(userInfo: UserInfo)
    }

    fun interface OnPortraitLongClickListener {
        fun onPortraitLongClick(userInfo: UserInfo)
    }

    fun interface OnMessageReceiptClickListener {
        fun onMessageReceiptClick(message: UiMessage?)
    }

    private class Row(val holder: Class<out MessageContentViewHolder>?, val sendLayout: Int, val receiveLayout: Int, val notification: Boolean)

    private var messages: MutableList<UiMessage> = ArrayList()
    private var loadingNewMessage = false
    private var havePermission = false
    private var onPortraitClickListener: OnPortraitClickListener? = null
    private var onPortraitLongClickListener: OnPortraitLongClickListener? = null
    private var onMessageReceiptClickListener: OnMessageReceiptClickListener? = null

    /**
     * For each member, the server time up to which the member has read this conversation.
     */
    var readEntries: Map<String, Long> = emptyMap()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    val listMessages: List<UiMessage>
        get() = messages

    val oldestMessageId: Long
        get() = messages.firstOrNull()?.message?.messageId ?: 0

    val oldestMessageUid: Long
        get() = messages.firstOrNull()?.message?.messageUid ?: 0

    fun setOnPortraitClickListener(listener: OnPortraitClickListener) {
        onPortraitClickListener = listener
    }

    fun setOnPortraitLongClickListener(listener: OnPortraitLongClickListener) {
        onPortraitLongClickListener = listener
    }

    fun setOnMessageReceiptClickListener(listener: OnMessageReceiptClickListener) {
        onMessageReceiptClickListener = listener
    }

    /**
     * Whether the user may delete others' messages (a community manager).
     */
    fun isHavePermission(havePermission: Boolean) {
        this.havePermission = havePermission
    }

    fun setListMessages(list: List<UiMessage>?) {
        messages = ArrayList(list ?: emptyList())
    }

    override fun getItem(position: Int): UiMessage = messages[position]

    fun getMessagePosition(messageId: Long): Int = messages.indexOfFirst { it.message.messageId == messageId }

    fun highlightFocusMessage(position: Int) {
        if (position !in messages.indices) return
        messages.forEach { it.isFocus = false }
        messages[position].isFocus = true
        notifyItemChanged(position)
    }

    fun addNewMessage(message: UiMessage) {
        if (message.message.messageId != 0L && getMessagePosition(message.message.messageId) != -1) {
            updateMessage(message)
            return
        }
        messages.add(message)
        notifyItemInserted(messages.size - 1)
    }

    fun addMessagesAtHead(list: List<UiMessage>?) {
        if (list.isNullOrEmpty()) return
        messages.addAll(0, list)
        notifyItemRangeInserted(0, list.size)
    }

    fun addMessagesAtTail(list: List<UiMessage>?) {
        if (list.isNullOrEmpty()) return
        val start = messages.size
        messages.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun updateMessage(message: UiMessage) {
        val position = getMessagePosition(message.message.messageId)
        if (position == -1) return
        messages[position] = message
        notifyItemChanged(position)
    }

    fun removeMessage(message: UiMessage) {
        val position = messages.indexOfFirst {
            it === message || (message.message.messageId != 0L && it.message.messageId == message.message.messageId)
        }
        if (position == -1) return
        messages.removeAt(position)
        notifyItemRemoved(position)
    }

    fun removeMessageById(messageId: Long) {
        val position = getMessagePosition(messageId)
        if (position == -1) return
        messages.removeAt(position)
        notifyItemRemoved(position)
    }

    fun showLoadingNewMessageProgressBar() {
        if (loadingNewMessage) return
        loadingNewMessage = true
        notifyItemInserted(messages.size)
    }

    fun dismissLoadingNewMessageProgressBar() {
        if (!loadingNewMessage) return
        loadingNewMessage = false
        notifyItemRemoved(messages.size)
    }

    override fun getItemCount(): Int = messages.size + if (loadingNewMessage) 1 else 0

    override fun getItemViewType(position: Int): Int {
        if (position >= messages.size) return LOADING
        val message = messages[position].message
        val content = message.content
        val index = ROWS.indexOfFirst { it.holder != null && it.holder.getAnnotation(MessageContentType::class.java)?.value?.java?.isInstance(content) == true }
        val row = when {
            index != -1 -> index
            content is NotificationMessageContent -> NOTICE
            else -> TEXT
        }
        return row * 2 + if (message.direction == MessageDirection.Receive) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == LOADING) {
            return object : RecyclerView.ViewHolder(inflater.inflate(R.layout.conversation_item_loading, parent, false)) {}
        }
        val row = ROWS[viewType / 2]
        val receive = viewType % 2 == 1
        val container = when {
            row.notification -> R.layout.conversation_item_notification_containr
            receive -> R.layout.conversation_item_message_container_receive
            else -> R.layout.conversation_item_message_container_send
        }
        val itemView = inflater.inflate(container, parent, false)
        val stub = itemView.findViewById<ViewStub>(R.id.contentViewStub)
        stub.layoutResource = if (receive) row.receiveLayout else row.sendLayout
        stub.inflate()
        itemView.findViewById<View>(R.id.checkbox)?.visibility = View.GONE
        val holder = when (viewType / 2) {
            TEXT -> TextViewHolder(fragment, this, itemView)
            NOTICE -> NoticeViewHolder(fragment, this, itemView)
            else -> row.holder!!.getConstructor(ConversationFragment::class.java, RecyclerView.Adapter::class.java, View::class.java)
                .newInstance(fragment, this, itemView)
        }
        if (viewType / 2 == TEXT || row.holder?.isAnnotationPresent(EnableContextMenu::class.java) == true) {
            itemView.setOnLongClickListener { showContextMenu(holder, it); true }
        }
        itemView.findViewById<TextView>(R.id.nameTextView)?.let { name ->
            name.setOnClickListener {
                val userInfo = sender(holder) ?: return@setOnClickListener
                onPortraitClickListener?.onPortraitClick(userInfo)
                fragment.onPortraitClickListener(userInfo)
            }
            name.setOnLongClickListener {
                val userInfo = sender(holder) ?: return@setOnLongClickListener false
                onPortraitLongClickListener?.onPortraitLongClick(userInfo)
                true
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MessageContentViewHolder) {
            holder.onBind(messages[position], position)
            holder.itemView.isActivated = messages[position].isFocus
        }
    }

    private fun sender(holder: RecyclerView.ViewHolder): UserInfo? {
        val position = holder.bindingAdapterPosition
        if (position !in messages.indices) return null
        return ChatManager.Instance().getUserInfo(messages[position].message.sender)
    }

    /**
     * Quote for every message; recall for the user's own; delete for a community manager.
     */
    private fun showContextMenu(holder: RecyclerView.ViewHolder, anchor: View) {
        val position = holder.bindingAdapterPosition
        if (position !in messages.indices) return
        val message = messages[position].message
        val menu = PopupMenu(anchor.context, anchor)
        menu.menu.add(0, QUOTE, 0, "引用")
        if (message.direction == MessageDirection.Send) menu.menu.add(0, RECALL, 1, "撤回")
        if (havePermission) menu.menu.add(0, DELETE, 2, "删除")
        menu.setOnMenuItemClickListener {
            when (it.itemId) {
                QUOTE -> fragment.setInitQuote(message)
                RECALL -> fragment.setRecallMsg(message)
                DELETE -> fragment.setDelMsg(message)
            }
            true
        }
        menu.show()
    }

    /**
     * A message whose type has no holder of its own: its digest as text.
     */
    private class TextViewHolder(fragment: ConversationFragment, adapter: RecyclerView.Adapter<*>, itemView: View) :
        NormalMessageContentViewHolder(fragment, adapter, itemView) {
        private val content: TextView = itemView.findViewById(R.id.contentTextView)

        override fun onBind(message: UiMessage) {
            content.text = message.message.digest()
        }
    }

    private class NoticeViewHolder(fragment: ConversationFragment, adapter: RecyclerView.Adapter<*>, itemView: View) :
        NotificationMessageContentViewHolder(fragment, adapter, itemView) {
        private val text: TextView = itemView.findViewById(R.id.notificationTextView)

        override fun onBind(message: UiMessage, position: Int) {
            super.onBind(message, position)
            text.text = message.message.digest()
        }
    }

    companion object {
        private const val LOADING = -1
        private const val QUOTE = 1
        private const val RECALL = 2
        private const val DELETE = 3
        private const val HOLDERS = "com.rensalia.wayouji.chat.viewHolder."

        /**
         * The holders by name: one left out of the build shows its messages as text.
         */
        private val ROWS: List<Row> = listOf(
            Row(null, R.layout.conversation_item_text_send, R.layout.conversation_item_text_receive, false),
            Row(null, R.layout.conversation_item_notification, R.layout.conversation_item_notification, true),
            row("RedEnvelopeViewHolder", R.layout.item_chat_red_envelope_send, R.layout.item_chat_red_envelope_receive),
            row("RedEnvelopeTakeViewHolder", R.layout.conversation_item_notification_red_envelope, R.layout.conversation_item_notification_red_envelope, true),
            row("EntrustSystemNoticeViewHolder", R.layout.conversation_item_entrust_incomplete, R.layout.conversation_item_entrust_incomplete),
            row("OrderPayMessageContentViewHolder", R.layout.conversation_item_order_pay_notification, R.layout.conversation_item_order_pay_notification),
            row("SendEntrustContentViewHolder", R.layout.conversation_item_entrust_send, R.layout.conversation_item_entrust_receive),
            row("buyItNowViewHolder.BuyItNowContentViewHolder", R.layout.conversation_item_bin_send, R.layout.conversation_item_bin_receive),
            row("community.ApplyJoinCommunityQunViewHolder", R.layout.item_chat_community_join_qun_send, R.layout.item_chat_community_join_qun_receive),
            row("community.JoinCommunityQunViewHolder", R.layout.item_chat_community_join_qun_send, R.layout.item_chat_community_join_qun_receive),
            row("community.CommunityHelperViewHolder", R.layout.item_chat_community_helper_send, R.layout.item_chat_community_helper_receive),
            row("community.JoinCommunityViewHolder", R.layout.item_chat_join_community_message, R.layout.item_chat_join_community_message),
            row("fastViewHolder.FastToBuyContentViewHolder", R.layout.conversation_item_short_cut_buy_send_notification, R.layout.conversation_item_short_cut_buy_receive_notification),
            row("fastViewHolder.FastToSellContentViewHolder", R.layout.conversation_item_fast_order_to_sell_send, R.layout.conversation_item_fast_order_to_sell_receive),
            row("friendViewHolder.ApplyToAddFriendsContentViewHolder", R.layout.conversation_item_apply_add_friends, R.layout.conversation_item_apply_add_friends),
            row("kefuViewHolder.KeFuContentViewHolder", R.layout.conversation_kefu_item_send, R.layout.conversation_kefu_item_receive),
            row("share.ShareStyleOneMessageViewHolder", R.layout.share_one_item_send, R.layout.share_one_item_receive),
        )
        private const val TEXT = 0
        private const val NOTICE = 1

        private fun row(name: String, send: Int, receive: Int, notification: Boolean = false): Row {
            val holder = try {
                Class.forName(HOLDERS + name).asSubclass(MessageContentViewHolder::class.java)
            } catch (e: ClassNotFoundException) {
                null
            }
            return Row(holder, send, receive, notification)
        }
    }
}
