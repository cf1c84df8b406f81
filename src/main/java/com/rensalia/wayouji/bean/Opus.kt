/*
 * A mutable set of ids and role or member strings saying where content is published and who may
 * view it.
 */
package com.rensalia.wayouji.bean

class Opus {
    var typeId: Int? = null
    var columnId: Int? = null
    var vipColumnId: Int? = null
    var divideId: Int? = null
    var channelId: String? = null
    var upRoles: String? = null
    var upMembers: String? = null
    var visitRoles: String? = null // 各组可见成员
    var visitMembers: String? = null // 指定可见成员
    var uId = 0
}
