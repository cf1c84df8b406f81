package com.rensalia.wayouji.chat

import android.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.wildfirechat.message.Message
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import com.rensalia.wayouji.chat.common.AppScopeViewModel
import com.rensalia.wayouji.chat.common.publish

/**
 * Pages of a conversation's messages, oldest first, read from the IM client. When withUser is
 * given (a private chat inside a channel), only the messages between that user and the signed-in
 * one are kept.
 */
class ConversationViewModel : AppScopeViewModel() {
    private val clearConversationMessageLiveData = MutableLiveData<Conversation>()
    private val secretConversationStateLiveData = MutableLiveData<Pair<String, Int>>()

    fun clearConversationMessageLiveData(): MutableLiveData<Conversation> = clearConversationMessageLiveData

    fun secretConversationStateLiveData(): MutableLiveData<Pair<String, Int>> = secretConversationStateLiveData

    /**
     * The newest page of the conversation.
     */
    fun getMessages(conversation: Conversation?, withUser: String?): LiveData<List<UiMessage>> =
        page(conversation, withUser, 0, true, PAGE_SIZE)

    fun loadOldMessages(conversation: Conversation?, withUser: String?, fromMessageId: Long, fromMessageUid: Long, count: Int): LiveData<List<UiMessage>> =
        page(conversation, withUser, fromMessageId, true, count)

    fun loadNewMessages(conversation: Conversation?, withUser: String?, fromMessageId: Long, count: Int): LiveData<List<UiMessage>> =
        page(conversation, withUser, fromMessageId, false, count)

    /**
     * count messages before the focused one, the focused one, and count after it.
     */
    fun loadAroundMessages(conversation: Conversation?, withUser: String?, focusMessageId: Long, count: Int): LiveData<List<UiMessage>> {
        val data = MutableLiveData<List<UiMessage>>()
        if (conversation == null) {
            data.publish(emptyList())
            return data
        }
        val before = messages(conversation, withUser, focusMessageId, true, count)
        val after = messages(conversation, withUser, focusMessageId - 1, false, count + 1)
        data.publish((before + after).map { UiMessage(it).apply { isFocus = it.messageId == focusMessageId } })
        return data
    }

    fun clearUnreadStatus(conversation: Conversation?) {
        if (conversation != null) ChatManager.Instance().clearUnreadStatus(conversation)
    }

    fun setConversationSilent(conversation: Conversation?, silent: Boolean) {
        if (conversation != null) ChatManager.Instance().setConversationSilent(conversation, silent)
    }

    private fun page(conversation: Conversation?, withUser: String?, fromIndex: Long, before: Boolean, count: Int): LiveData<List<UiMessage>> {
        val data = MutableLiveData<List<UiMessage>>()
        data.publish(if (conversation == null) emptyList() else messages(conversation, withUser, fromIndex, before, count).map { UiMessage(it) })
        return data
    }

    private fun messages(conversation: Conversation, withUser: String?, fromIndex: Long, before: Boolean, count: Int): List<Message> {
        val chatManager = ChatManager.Instance()
        if (withUser.isNullOrEmpty()) return chatManager.getMessages(conversation, fromIndex, before, count)
        val me = chatManager.userId
        val kept = ArrayList<Message>()
        var index = fromIndex
        // The IM client pages over every message, so read on until the page is full or the
        // conversation ends.
        while (kept.size < count) {
            val batch = chatManager.getMessages(conversation, index, before, count)
            if (batch.isEmpty()) break
            val matching = batch.filter { it.sender == withUser || it.sender == me }
            if (before) kept.addAll(0, matching) else kept.addAll(matching)
            index = if (before) batch.first().messageId else batch.last().messageId
        }
        return if (before) kept.takeLast(count) else kept.take(count)
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
