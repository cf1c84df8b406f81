package com.rensalia.wayouji.chat.conversationlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.wildfirechat.model.Conversation

class ConversationListViewModelFactory(
    private val types: List<Conversation.ConversationType>,
    private val lines: List<Int>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ConversationListViewModel(types, lines) as T
}
