/*
 * After a delay, fills the fragment's personal center popup with the user info and rules, then
 * sets its community nickname line.
 */
package com.rensalia.wayouji.ui.session

import com.blankj.utilcode.util.StringUtils
import com.rensalia.wayouji.bean.user.UserInfo
import com.rensalia.wayouji.utils.DelayUtil

class InitUserDelayCallback(
    private val fragment: ConversationFragment,
    private val info: UserInfo
) : DelayUtil.DelayCallback {
    override fun onDelayFinished() {
        val popPersonalCenter = fragment.popPersonalCenter
        popPersonalCenter.initBean(info)
        popPersonalCenter.setRules(fragment.rules)
        // A null or empty name becomes "" when detail exists; with detail null, the label still
        // prints null.
        if (StringUtils.isEmpty(
                fragment.detail?.name
            )
        ) {
            fragment.detail?.name = "";
        }
        popPersonalCenter.setServerName(
            """
    社区昵称：${fragment.detail?.name}
    """.trimIndent()
        )
    }
}
