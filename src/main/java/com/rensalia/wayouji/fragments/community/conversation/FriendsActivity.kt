package com.rensalia.wayouji.fragments.community.conversation

import com.rensalia.wayouji.R
import com.rensalia.wayouji.ui.mine.MineTabsActivity

/**
 * The address book opened from the messages tab: friends, the users one follows and one's fans,
 * one tab each.
 */
class FriendsActivity : MineTabsActivity() {
    override val tabs = listOf("好友" to { FriendsFragment() }, "关注" to { FollowFragment() }, "粉丝" to { FansFragment() })

    override fun getLayout(): Int = R.layout.activity_friends

    override fun getRubric(): String = "通讯录"
}
