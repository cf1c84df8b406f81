package com.rensalia.wayouji.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import com.rensalia.wayouji.chat.common.publish

/**
 * The IM users and the signed-in user's IM settings.
 */
class UserViewModel : ViewModel() {
    private val userInfoLiveData = MutableLiveData<List<UserInfo>>()

    val userId: String?
        get() = ChatManager.Instance().userId

    fun userInfoLiveData(): MutableLiveData<List<UserInfo>> = userInfoLiveData

    /**
     * With refresh, the user read is also handed to userInfoLiveData.
     */
    fun getUserInfo(userId: String?, refresh: Boolean): UserInfo {
        val info = ChatManager.Instance().getUserInfo(userId)
        if (refresh) userInfoLiveData.publish(listOf(info))
        return info
    }

    /**
     * The user as a member of the group; the IM client keeps one name for both.
     */
    fun getUserInfo(userId: String?, groupId: String?, refresh: Boolean): UserInfo = getUserInfo(userId, refresh)

    fun getUserSetting(scope: Int, key: String?): String? = ChatManager.Instance().getUserSetting(scope, key)

    fun getUserDisplayName(userInfo: UserInfo?): String =
        if (userInfo == null) "" else ChatManager.Instance().getGroupMemberDisplayName(userInfo)
}
