/*
 * Records one red envelope claim: nullable sender and receiver, plus a Long amount.
 */
package com.rensalia.wayouji.chat.redEnvelopes.bean

import com.rensalia.wayouji.bean.user.UserInfo

class ImTakeRedEnvelope {
    //发送方
    var sender:UserInfo? = null
    //领取方
    var receiver:UserInfo? = null
    //领取到的金额
    var amount = 0L
}
