package com.rensalia.wayouji.bean.share

import android.content.Context
import android.content.Intent

/**
 * Shares a target (goods, props, a want-to-buy, a post, a Show, a community) to one of the user's
 * friends inside the app: the page lists the friends (ShareFriendsFragment), a tap shares and
 * closes. The target is held in the companion, where the page reads it.
 */
class ShareFriendsActivity : SharePageActivity("分享给好友", "好友", { ShareFriendsFragment() }) {

    companion object {
        var targetId: String? = null
        var targetType: Int = 0

        fun start(context: Context, targetId: String?, targetType: Int) {
            this.targetId = targetId
            this.targetType = targetType
            context.startActivity(Intent(context, ShareFriendsActivity::class.java))
        }
    }
}
