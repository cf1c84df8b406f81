package com.rensalia.wayouji.ui.forum

import android.graphics.drawable.Drawable

/**
 * One choice of a share sheet: its icon, its name, and the platform code that the listeners switch
 * on (1 WeChat, 2 QQ, 3 Moments, 4 Weibo, 5 in-app friends, 6 copy the link, 10 pin …). For the pin
 * choice, `topTag` holds the state a tap would switch to (1 pin, 0 unpin).
 */
class ShareTypeBean(
    var shareIcon: Drawable,
    var shareName: String,
    var sharePlatform: Int,
    var topTag: Int = -1
)
