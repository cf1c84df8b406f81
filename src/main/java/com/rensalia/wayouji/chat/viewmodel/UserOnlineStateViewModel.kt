package com.rensalia.wayouji.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.UserOnlineState
import cn.wildfirechat.remote.ChatManager
import com.rensalia.wayouji.chat.common.publish

/**
 * The online state of the users the screen watches: the peer of a single chat, or the members of
 * a group.
 */
class UserOnlineStateViewModel : ViewModel() {
    val userOnlineStateLiveData = MutableLiveData<Map<String, UserOnlineState>>()
    private val watched = LinkedHashSet<String>()

    fun watchUserOnlineState(conversationType: Int, targets: Array<String?>) {
        targets.filterNotNull().forEach { target ->
            if (conversationType == Conversation.ConversationType.Group.value) {
                ChatManager.Instance().getGroupMembers(target).forEach { watched.add(it.memberId) }
            } else {
                watched.add(target)
            }
        }
        userOnlineStateLiveData.publish(watched.associateWith { ChatManager.Instance().getUserOnlineState(it) })
    }

    fun unwatchOnlineState(conversationType: Int, targets: Array<String?>) {
        targets.filterNotNull().forEach { target ->
            if (conversationType == Conversation.ConversationType.Group.value) {
                ChatManager.Instance().getGroupMembers(target).forEach { watched.remove(it.memberId) }
            } else {
                watched.remove(target)
            }
        }
    }
}
