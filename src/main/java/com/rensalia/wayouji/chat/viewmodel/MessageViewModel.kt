package com.rensalia.wayouji.chat.viewmodel

import android.util.Pair
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.MessageContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.OnRecallMessageListener
import cn.wildfirechat.remote.OnReceiveMessageListener
import com.rensalia.wayouji.chat.UiMessage
import com.rensalia.wayouji.chat.common.publish

/**
 * Messages as they come and change: every message the IM client hands to its receive listeners
 * (those the user sends included) goes to messageLiveData, a recalled one to messageUpdateLiveData.
 */
class MessageViewModel : ViewModel(), OnReceiveMessageListener, OnRecallMessageListener {
    private val messageLiveData = MutableLiveData<UiMessage>()
    private val messageUpdateLiveData = MutableLiveData<UiMessage>()
    private val messageRemovedLiveData = MutableLiveData<UiMessage>()
    private val messageStartBurnLiveData = MutableLiveData<Pair<String, Long>>()
    private val messageBurnedLiveData = MutableLiveData<List<Long>>()
    private val messageReadLiveData = MutableLiveData<Conversation>()

    init {
        ChatManager.Instance().addOnReceiveMessageListener(this)
        ChatManager.Instance().addRecallMessageListener(this)
    }

    fun messageLiveData(): MutableLiveData<UiMessage> = messageLiveData
    fun messageUpdateLiveData(): MutableLiveData<UiMessage> = messageUpdateLiveData
    fun messageRemovedLiveData(): MutableLiveData<UiMessage> = messageRemovedLiveData
    fun messageStartBurnLiveData(): MutableLiveData<Pair<String, Long>> = messageStartBurnLiveData
    fun messageBurnedLiveData(): MutableLiveData<List<Long>> = messageBurnedLiveData

    /**
     * The conversation whose read marks changed; it changes when a message arrives in it.
     */
    fun messageReadLiveData(): MutableLiveData<Conversation> = messageReadLiveData

    fun sendMessage(conversation: Conversation, content: MessageContent): Message =
        ChatManager.Instance().sendMessage(conversation, content)

    fun recallMessage(message: Message) {
        ChatManager.Instance().recallMessage(message)
    }

    /**
     * Voice messages are not played on this client, so there is nothing to stop.
     */
    fun stopPlayAudio() {
    }

    override fun onReceiveMessage(messages: MutableList<Message>?, hasMore: Boolean) {
        messages?.forEach {
            messageLiveData.publish(UiMessage(it))
            if (it.conversation != null) messageReadLiveData.publish(it.conversation)
        }
    }

    override fun onRecallMessage(message: Message) {
        messageUpdateLiveData.publish(UiMessage(message))
    }

    override fun onCleared() {
        ChatManager.Instance().removeOnReceiveMessageListener(this)
        ChatManager.Instance().removeRecallMessageListener(this)
    }
}
