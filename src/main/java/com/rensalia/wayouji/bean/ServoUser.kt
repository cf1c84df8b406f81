/*
 * Holds nullable string, integer and boolean fields. Unlike Servo and ServoDetail, it is not
 * Serializable.
 */
package com.rensalia.wayouji.bean

class ServoUser {

    var id: String? = null
    var serverId: String? = null
    var userId: String? = null
    var roles: String? = null
    var type: Int? = null
    var nickname: String? = null
    var inviteUserId: String? = null
    var inviteCode: String? = null
    var createTime: String? = null
    var updateTime: String? = null
    var remarks: String? = null
    var delFlag: Int? = null
    var userNickname: String? = null
    var userHeadImgUrl: String? = null
    var rules: String? = null
    /**
     * Nullable Boolean, so null, false and true are distinct states.
     */
    var owner: Boolean? = null
    var userUnionId: String? = null
    /**
     * The only non-null field, defaulting to 0.
     */
    var uId: Int = 0
}
