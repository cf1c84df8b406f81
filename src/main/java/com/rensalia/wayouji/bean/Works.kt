/*
 * Holds one page of Work results: pageNo, pageSize, pageCount and total are nullable paging
 * counters, and list carries the items of that page. Work is Serializable while the Works wrapper
 * is not, so single Work objects can go through Java serialization but a whole page cannot.
 */
package com.rensalia.wayouji.bean

import java.io.Serializable

class Works {
    var pageCount: Int? = null
    var pageNo: Int? = null
    var pageSize: Int? = null
    var total: Int? = null
    /**
     * Stays null until assigned, so callers must handle a missing page as well as an empty one.
     */
    var list: List<Work>? = null

    /**
     * Serializing a Work whose server or user is non-null also needs Servo and User to be
     * serializable.
     */
    class Work : Serializable {
        var area: String? = null
        var buyMode: Int? = null
        var channelId: String? = null
        var collectNum: Int? = null
        /**
         * Unlike the other fields, this and liked are non-null and start false, so they need no
         * null check.
         */
        var collected: Boolean = false
        var content: String? = null
        var cover: String? = null
        var createTime: String? = null
        var dataType: Int? = null
        var delFlag: Int? = null
        var diggNum: Int? = null
        var dlNum: Int? = null
        var filePrefix: String? = null
        var files: String? = null
        var giftNum: Int? = null
        var headImgUrl: String? = null
        var id: String? = null
        var images: String? = null
        var intro: String? = null
        var ip: String? = null
        var liked: Boolean = false
        var media: String? = null
        var mediaUrl: String? = null
        var musicUrl: String? = null
        var nickname: String? = null
        var postNum: Int? = null
        var price: Double? = null
        var remarks: String? = null
        var saleNum: Int? = null
        var server: Servo? = null
        var serverId: String? = null
        var shareNum: Int? = null
        var sourceName: String? = null
        var startIndex: Int? = null
        var state: Int? = null
        var subject: String? = null
        var tags: String? = null
        var targetId: String? = null
        var targetType: Int? = null
        var title: String? = null
        var topicEnabled: Int? = null
        var updateTime: String? = null
        var user: User? = null
        var userId: String? = null
        var viewNum: Int? = null
        var watermark: Int? = null
    }
}
