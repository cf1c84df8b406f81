package com.rensalia.wayouji.chat.conversationlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.wildfirechat.message.Message
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.ConversationInfo
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.OnRecallMessageListener
import cn.wildfirechat.remote.OnReceiveMessageListener
import com.rensalia.wayouji.chat.common.publish

/**
 * The signed-in user's conversations of the given types and lines, read again from the IM client
 * whenever a message comes or is recalled, or a conversation is changed here.
 */
class ConversationListViewModel(
    private val types: List<Conversation.ConversationType>,
    private val lines: List<Int>
) : ViewModel(), OnReceiveMessageListener, OnRecallMessageListener {
    private val conversationListLiveData = MutableLiveData<List<ConversationInfo>>()

    init {
        ChatManager.Instance().addOnReceiveMessageListener(this)
        ChatManager.Instance().addRecallMessageListener(this)
    }

    fun conversationListLiveData(): LiveData<List<ConversationInfo>> {
        reload()
        return conversationListLiveData
    }

    fun setConversationTop(conversationInfo: ConversationInfo?, top: Int) {
        if (conversationInfo == null) return
        ChatManager.Instance().setConversationTop(conversationInfo.conversation, top)
        reload()
    }

    fun removeConversation(conversationInfo: ConversationInfo?, clearMsg: Boolean) {
        if (conversationInfo == null) return
        ChatManager.Instance().removeConversation(conversationInfo.conversation, clearMsg)
        reload()
    }

    private fun reload() {
        conversationListLiveData.publish(ChatManager.Instance().getConversationList(types, lines))
    }

    override fun onReceiveMessage(messages: MutableList<Message>?, hasMore: Boolean) = reload()

    override fun onRecallMessage(message: Message) = reload()

    override fun onCleared() {
        ChatManager.Instance().removeOnReceiveMessageListener(this)
        ChatManager.Instance().removeRecallMessageListener(this)
    }
}
