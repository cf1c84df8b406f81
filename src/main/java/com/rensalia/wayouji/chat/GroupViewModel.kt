package com.rensalia.wayouji.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.wildfirechat.model.GroupInfo
import cn.wildfirechat.model.GroupMember
import cn.wildfirechat.remote.ChatManager
import com.rensalia.wayouji.chat.common.publish

/**
 * A group's info and members from the IM client; the update live data carry what was read last.
 */
class GroupViewModel : ViewModel() {
    private val groupInfoUpdateLiveData = MutableLiveData<List<GroupInfo>>()
    private val groupMembersUpdateLiveData = MutableLiveData<List<GroupMember>>()

    fun groupInfoUpdateLiveData(): MutableLiveData<List<GroupInfo>> = groupInfoUpdateLiveData

    fun groupMembersUpdateLiveData(): MutableLiveData<List<GroupMember>> = groupMembersUpdateLiveData

    /**
     * With refresh, the members read are also handed to groupMembersUpdateLiveData.
     */
    fun getGroupMembers(groupId: String, refresh: Boolean): List<GroupMember> {
        val members = ChatManager.Instance().getGroupMembers(groupId)
        if (refresh) groupMembersUpdateLiveData.publish(members)
        return members
    }

    fun getGroupInfo(groupId: String, refresh: Boolean): GroupInfo {
        val info = ChatManager.Instance().getGroupInfo(groupId)
        if (refresh) groupInfoUpdateLiveData.publish(listOf(info))
        return info
    }

    fun getGroupMember(groupId: String, memberId: String?): GroupMember? =
        ChatManager.Instance().getGroupMember(groupId, memberId)

    fun getGroupMemberDisplayName(groupId: String, memberId: String): String =
        ChatManager.Instance().getGroupMemberDisplayName(ChatManager.Instance().getUserInfo(memberId, groupId, false))
}
