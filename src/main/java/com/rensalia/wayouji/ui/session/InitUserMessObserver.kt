/*
 * Copies the fetched user's isBigBusinessman flag onto the conversation when one was given; errors
 * are ignored, leaving it unchanged.
 */
package com.rensalia.wayouji.ui.session

import cn.wildfirechat.model.Conversation
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.net.converter.RxObserver

/**
 * 初始化聊天页面的用户信息内容
 */
class InitUserMessObserver(
    private val conversation: Conversation?
) : RxObserver<User>() {
    override fun onSuccess(user: User) {
        conversation?.isBigBusinessman = user.isBigBusinessman
    }

    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
    }
}
