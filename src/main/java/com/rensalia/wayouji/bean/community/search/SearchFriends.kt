/*
 * Same three fields as the history record: text, numeric id and user id.
 */
package com.rensalia.wayouji.bean.community.search

import java.io.Serializable

/**
 * 远程加好友搜索结果
 */
class SearchFriends : Serializable {
    var content: String? = null
    var uId = 0
    var userId: String? = null // 用户id

}
