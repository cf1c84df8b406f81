/*
 * Mutable model of one red envelope: Long total amount, count, claimed count, type, ids, and
 * string timestamps.
 */
package com.rensalia.wayouji.chat.redEnvelopes.bean

class RedEnvelopes {
    //红包金额
    var amount = 0L
    //个数
    var num = 0
    //已领个数
    var takeNum = 0
    //红包类型
    var type = 0
    //红包id
    var id: String = ""
    /**
     * Sender, target channel, target user and order ids all default to empty strings.
     */
    var userId: String = ""
    var toChannelId: String = ""
    var toUserId: String = ""
    var orderId: String = ""
    //过期时间
    var tmExpire: String = ""
    //创建时间
    var tmCreate: String = ""
    //备注
    var note: String = ""
}
