/*
 * Mutable holder for a channel's settings, with every field defaulting to null except uId, which
 * starts at 0.
 */
package com.rensalia.wayouji.bean

class SuperChannel {
    var name: String? = null
    var uId = 0

    /**
     * Nullable Int fields keep an absent value apart from zero, while the role and user lists stay
     * raw strings that nothing here parses.
     */
    var avControlInOrder: Int? = null
    var avControlRoles: String? = null
    var avControlUsers: String? = null
    var avMemberLimit: Int? = null
    var createTime: String? = null
    var delFlag: Int? = null
    var groupName: String? = null
    var hallName: String? = null
    var id: String? = null
    var imGroupId: String? = null
    var intro: String? = null
    var mediaId: String? = null
    var mediaUrl: String? = null
    var remarks: String? = null
    var ruleRoles: String? = null
    var ruleUsers: String? = null
    var serverId: String? = null
    var sort: Int? = null
    var type: Int? = null
    var updateTime: String? = null
    var userId: String? = null
    var visible: Int? = null
    var visibleAll: Int? = null
    var visibleRoles: String? = null
    var visibleUsers: String? = null
}
