/*
 * Nullable room fields where broadcasters are plain uids instead of VoiceChannel entries, plus a
 * total head count.
 */
package com.rensalia.wayouji.bean.voice

class VoiceAgora {
    var mode: Int? = null
    var channel_exist: Boolean? = null//主播是否在线，false离线 true在线
    var audience: List<Any>? = null
    var broadcasters: List<Int>? = null//房间里所有用户uid集合
    var audience_total: Int? = null // 房间中所有人数量，包括观众
}
