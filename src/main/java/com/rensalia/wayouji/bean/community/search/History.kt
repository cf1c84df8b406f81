/*
 * Holds searched text with a numeric id and a nullable user id, and is Serializable.
 */
package com.rensalia.wayouji.bean.community.search

import java.io.Serializable

/**
 * 搜索历史纪录实例
 */
class History : Serializable {
    var content: String? = null
    var uId = 0
    var userId: String? = null
}
