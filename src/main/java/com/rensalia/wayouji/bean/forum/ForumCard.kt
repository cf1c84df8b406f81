/*
 * Holds one forum post card: author, server, counters, links and content text. Because the card is
 * Serializable, ServerInfo implements it too so a card can carry its server. Java serialization of
 * a card with a non-null user also needs UserInfo to be serializable.
 */
package com.rensalia.wayouji.bean.forum

import com.rensalia.wayouji.bean.user.UserInfo

import java.io.Serializable

class ForumCard : Serializable {
    var action: String? = null
    /**
     * collected is a non-null Boolean defaulting to false, while liked below is nullable.
     */
    var collected: Boolean = false
    var area: String? = null
    var c1: String? = null
    var c2: String? = null
    var c3: String? = null
    var c4: String? = null
    var c5: String? = null
    var c6: String? = null
    var communityName: String? = null
    var content: String? = null
    var createTime: String? = null
    var updateTime: String? = null
    var images: String? = null
    var imgUrl: String? = null
    var description: String? = null
    var diggNum: Int? = null
    var extra: String? = null
    var followed: Int? = null
    var headImgUrl: String? = null
    var id: String? = null
    var ip: String? = null
    var liked: Boolean? = null
    var remarks: String? = null
    var replyNum: Int? = null
    var serverId: String? = null
    /**
     * server and serverId are independent fields, and nothing here keeps them consistent.
     */
    var server: ServerInfo? = null
    var shareTo: Double? = null
    var shareToType: String? = null
    var sort: Int? = null
    /**
     * style is a String here, unlike the Int style in Recommend.
     */
    var style: String? = null
    var topicEnabled: Int? = null
    var user: UserInfo? = null
    var userId: String? = null
    var viewNum: Int? = null
    var nickname: String? = null
    var targetId: String? = null
    var targetType: Int? = null
    var linkUrl: String? = null
    var title: String? = null


}
