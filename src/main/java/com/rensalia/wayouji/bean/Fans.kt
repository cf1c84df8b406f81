/*
 * One page of Fan entries. Each entry links a userId and a followId and may embed a User; the
 * paging fields start null.
 */
package com.rensalia.wayouji.bean

class Fans {
    var pageNo: Int? = null
    var pageSize: Int? = null
    var pageCount: Int? = null
    var total: Int? = null
    var list: List<Fan>? = null

    class Fan {
        var id: String? = null
        var userId: String? = null
        var followId: String? = null

        /**
         * bothFlag is a nullable Int and stays null until assigned.
         */
        var bothFlag: Int? = null
        var createTime: String? = null
        var updateTime: String? = null
        var user: User? = null
    }
}
