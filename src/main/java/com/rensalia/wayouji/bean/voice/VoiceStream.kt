/*
 * Response envelope with a code, a message and a Stream payload describing one user's live audio
 * state.
 */
package com.rensalia.wayouji.bean.voice

import java.io.Serializable

class VoiceStream : Serializable {
    var code: Int? = null
    var data: Stream? = null
    var message: String? = null

    /**
     * Mirrors VoiceMember's audio flags, but most are nullable. micIdx and micState are the
     * exceptions: they are non-null and default to 1.
     */
    class Stream {
        var uid: Int? = null
        var name: String? = null//聊天框显示名称
        var headImgUrl: String? = null//头像
        var deaf: Int? = null
        var tmc: Int? = null
        var mute: Int? = null//是否被静麦
        var mode: Int? = null// 0 非主播
        var state: Int? = null//总状态
        var stateMic: Int? = null//麦状态
        var mc: Int? = null//主播
        var cutConnect: Int? = null//是否断开连接，0是
        var delay: Int? = null//语音延迟标识
        var isApplyMic: Int? = null//是否申请连麦
        var vSize: Int? = null //声音大小 索引
        var micIdx: Int = 1
        var micState: Int = 1
    }
}
