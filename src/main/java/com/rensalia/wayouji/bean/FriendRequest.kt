/*
 * Holds one page of friend requests: paging counts and a nullable list of Friend entries, whose
 * fields all start null except origin, which starts at -1.
 */
package com.rensalia.wayouji.bean

class FriendRequest {

    var total: Int? = null
    var pageNo: Int? = null
    var pageSize: Int? = null
    var pageCount: Int? = null
    var list: List<Friend>? = null

    class Friend {
        var createTime: String? = null
        var id: String? = null
        var message: String? = null
        var respTime: String? = null
        var state: Int? = null
        var targetId: String? = null
        var userId: String? = null
        var origin: Int = -1
    }
}
