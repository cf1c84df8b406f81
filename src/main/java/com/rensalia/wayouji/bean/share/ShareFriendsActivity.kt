package com.rensalia.wayouji.bean.share

/**
 * Shares a target (goods, props, a want-to-buy, a post, a Show, a community) to one of the user's
 * friends inside the app: the page lists the friends (ShareFriendsFragment), a tap shares and
 * closes. The target is held in the companion, where the page reads it.
 */
class ShareFriendsActivity : SharePageActivity("分享给好友", "好友", { ShareFriendsFragment() }) {
    companion object : ShareTarget(ShareFriendsActivity::class.java)
}
