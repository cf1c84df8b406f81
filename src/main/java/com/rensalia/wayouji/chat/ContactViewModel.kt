package com.rensalia.wayouji.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.wildfirechat.remote.ChatManager
import com.rensalia.wayouji.chat.common.OperateResult
import com.rensalia.wayouji.chat.common.publish

/**
 * The signed-in user's blacklist in the IM client.
 */
class ContactViewModel : ViewModel() {
    fun isBlacklisted(userId: String?): Boolean = userId != null && ChatManager.Instance().isBlackListed(userId)

    fun setBlacklist(userId: String?, isBlacklisted: Boolean): LiveData<OperateResult<Boolean>> {
        val result = MutableLiveData<OperateResult<Boolean>>()
        if (userId == null) {
            result.publish(OperateResult(-1))
        } else {
            ChatManager.Instance().setBlackList(userId, isBlacklisted)
            result.publish(OperateResult(isBlacklisted))
        }
        return result
    }
}
