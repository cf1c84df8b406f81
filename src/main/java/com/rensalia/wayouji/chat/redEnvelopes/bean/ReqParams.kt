/*
 * Request parameters for a red envelope: type, count, a Double amount, optional channel, user and
 * qunId targets, and a non-null note.
 */
package com.rensalia.wayouji.chat.redEnvelopes.bean

data class ReqParams(
        var type: Int,
        var num: Int,
        var amount: Double,
        var channelId: String?,
        var userId: String?,
        var qunId: String?,
        var note: String,
)
