/*
 * Models one page of comments as paging counters and a mutable list of Comment. Each Comment may
 * hold a children list of the same type, so replies nest into a tree of any depth. Because the
 * list is a MutableList, callers can insert or remove comments in place.
 */
package com.rensalia.wayouji.bean

import java.io.Serializable

/**
 * The outer page and the nested Comment are both Serializable, so a page can be passed between
 * screens.
 */
class Comments : Serializable {
    var pageNo: Int? = null
    var pageSize: Int? = null
    var pageCount: Int? = null
    var total: Int? = null
    var list: MutableList<Comment>? = null

    class Comment : Serializable {
        var id: String? = null
        var targetId: String? = null
        var replyId: String? = null
        var replyNum: Long? = null
        var replyUser: User? = null
        var nickname: String? = null
        var diggNum: Int? = null
        var collectCount = 0
        var replyCount = 0
        var area: String? = null
        var ip: String? = null
        var images: String? = null
        var userId: String? = null
        var commentType = 0
        var state = 0
        var zanCount = 0
        /**
         * childPos, replyPos and parentPos are non-null and default to 0, so 0 cannot be told
         * apart from never set.
         */
        var childPos = 0
        var replyPos = 0
        var parentPos = 0
        var isZan = false

        /**
         * isShow, replyExpand, replyLoad and isExpand all start false on a new Comment.
         */
        var isShow = false
        var replyExpand = false
        var replyLoad: Boolean = false
        var replyPageCount = 0
        /**
         * A new Comment starts with replayPageNo 1 and replayMore true, while replyPageCount and
         * replayPageCount both start at 0.
         */
        var replayPageNo = 1
        var replayMore = true
        var isExpand = false
        var topicId: String? = null
        var channelId: String? = null
        var delFlag: Int? = null
        var remarks: String? = null
        var createTime: String? = null
        var updateTime: String? = null
        var content: String? = null
        var user: User? = null
        var serverId: String? = null
        var replayPageCount = 0
        /**
         * children is read-only and typed as Comment, so every nested node is Serializable too.
         */
        var children: List<Comment>? = null
        var targetType: String? = null
        var topicNum: Long? = null
        /**
         * liked is a nullable Boolean, while isZan above is non-null and starts false.
         */
        var liked: Boolean? = null
        var headImgUrl :String? =null

    }
}
