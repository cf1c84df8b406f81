/*
 * When the delay ends, passes the stored Servo list to the fragment's community invite popup
 * through initBean.
 */
package com.rensalia.wayouji.ui.session

import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.utils.DelayUtil

/**
 * 初始化此用户所在服务器
 */
class InitServersDelayCallback(
    private val fragment: ConversationFragment,
    private val servos: List<Servo>
) : DelayUtil.DelayCallback {
    override fun onDelayFinished() {
        fragment.popInvateToCommunity.initBean(servos)
    }
}
