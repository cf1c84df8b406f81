/*
 * Mutable red envelope message model that pairs sender and recipient ids with optional User
 * objects.
 */
package com.rensalia.wayouji.chat.redEnvelopes.bean

import com.rensalia.wayouji.bean.User

class ImRedEnvelope {
    //用户id
    var userId: String = ""
    //用户
    var user:User? = null
    //id
    var id: String = ""
    //备注
    var note: String = ""
    //过期时间
    var tmExpire: String = ""

    var toUserId: String = ""

    var toUser:User? = null

    /**
     * Defaults to 1, as num does.
     */
    var type = 1

    var num = 1
}
