/*
 * Serializable channel entry that pairs a token and chat mode with a nested User record of one
 * person's stream and mic state.
 */
package com.rensalia.wayouji.bean.voice

import java.io.Serializable

class VoiceChannel : Serializable {
    var user: User? = null
    var chatMode: Int? = null
    var token: String? = null
    class User: Serializable{
        var streamId: Int? = null
        var displayName: String? = null
        var headImgUrl: String? = null
        var userId: String? = null
        var uid: Int? = null
        var osType: Int? = null
        var channelId: String? = null
        var state: Int? = null
        var micOp: Int? = null
        var mc: Int? = null
        /**
         * Defaults to -1, outside the listed 0–5 codes, so an unset state can be told apart.
         */
        var personState = -1//0:二维码登录 1:声音直播 2:下麦 3:切麦 4:视频直播 5被F
        /**
         * Unlike the nullable fields above, these three flags are non-null and default to 1,
         * meaning not muted and mic open.
         */
        var mute = 1// 0是 1否
        var closedWheat = 1// 1 正常 0 已关麦
        var closeMai = 1//1就是开麦
    }
}
