/*
 * Holds one channel entry as a member paired with that member's role, plus a numeric type. Every
 * field is nullable and starts as null, so each reader must handle missing values.
 */
package com.rensalia.wayouji.bean.channel

class ChannelInfo {
    var member: MemberInfo? = null
    var role: RoleInfo? = null
    var type: Int? = null

    class MemberInfo {
        var gender: Int? = null
        var headImgUrl: String? = null
        var id: String? = null
        var nickname: String? = null
        var nicknameInServer: String? = null
        var roleId: String? = null
        var serverId: String? = null
        var type: Int? = null
        var unionId: String? = null
        var userId: String? = null
    }

    /**
     * Role record whose flags are nullable Booleans, so null is possible as well as false.
     */
    class RoleInfo {
        var admin: Boolean? = null
        var allUser: Boolean? = null
        var builtIn: Int? = null
        var builtInRole: Boolean? = null
        /**
         * channels, memberList, members and rules are plain strings, not parsed collections.
         */
        var channels: String? = null
        var color: String? = null
        var createBy: String? = null
        var createTime: String? = null
        var delFlag: Int? = null
        var id: String? = null
        var level: Int? = null
        var manager: Boolean? = null
        var memberCount: Int? = null
        var memberList: String? = null
        var members: String? = null
        var name: String? = null
        var owner: Boolean? = null
        var remarks: String? = null
        var rules: String? = null
        var serverId: String? = null
        var sort: Int? = null
        var updateTime: String? = null
    }
}
