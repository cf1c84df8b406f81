/*
 * Voice room snapshot: broadcaster channel entries, mode, anchor-online flag, an untyped audience
 * list and nested VoiceAgora data.
 */
package com.rensalia.wayouji.bean.voice

class Voice{
    var broadcasters: List<VoiceChannel>? = null
    var mode: Int? = null
    var channel_exist: Boolean? = null//主播是否在线，false离线 true在线
    var audience: List<Any>? = null
    var agora: VoiceAgora? = null
}
