/*
 * A page of follow relations: page number, size, page count and total sit beside a nullable list.
 */
package com.rensalia.wayouji.bean.contacts

import com.rensalia.wayouji.bean.User

class Follows {

    var pageCount: Int? = null
    var pageNo: Int? = null
    var pageSize: Int? = null
    var total: Int? = null

    var list: List<Follow>? = null

    /**
     * Each entry links a user id to a followed id, plus the followed User when present.
     */
    class Follow {
        var id: String? = null
        var bothFlag: Int? = null

        var createTime: String? = null
        var updateTime: String? = null

        var userId: String? = null
        //如果followId 是个人
        var follow: User? = null
        var followId: String? = null
    }
}
