/*
 * A plain mutable holder for one member's account and profile fields, filled field by field with
 * no logic of its own. Nearly every property is nullable and starts as null, so readers must
 * handle absent values.
 */
package com.rensalia.wayouji.bean

class Member {
    var id: String? = null
    var createTime: String? = null
    var delFlag: Int? = null
    var remarks: String? = null
    var serverId: String? = null
    var nickname: String? = null
    var type: Int? = null
    /**
     * Only uId and isSelect are non-null, starting at 0 and false; a fresh instance carries
     * nothing else.
     */
    var uId = 0
    var userUnionId: String? = null
    var userId: String? = null
    var userNickname: String? = null
    var userHeadImgUrl: String? = null
    var username: String? = null
    var mobile: String? = null
    var headImgUrl: String? = null
    var password: String? = null
    var wxOpenid: String? = null
    var unionId: String? = null
    var gender: Int? = null
    var rules: String? = null
    var roles: String? = null
    var titles: String? = null
    var servers: String? = null
    var online: Int? = null
    var info: String? = null
    var inviteCode: String? = null
    var inviteUserId: String? = null
    var isSelect = false
}
