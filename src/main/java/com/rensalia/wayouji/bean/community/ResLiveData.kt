/*
 * Holds one serializable live-stream entry with its room, link, cover, time range, platform type
 * and collection flag. One constructor wraps another entry in liveLink and marks that entry
 * collected, one fills in the stream details, and one sets only serverId. The string methods build
 * display labels from these fields.
 */
package com.rensalia.wayouji.bean.community

import com.rensalia.wayouji.base.ResBasePage
import com.rensalia.wayouji.bean.user.UserInfo

import java.io.Serializable

class ResLiveData : ResBasePage<ResLiveData>, Serializable {
    var id: String? = null
    var userId: String? = null
    var name: String? = null
    var serverId: String? = null
    var state = 0
    var reason: String? = null
    var auditTime: String? = null
    var title: String? = null
    var subject: String? = null
    var type = 0
    var roomId: String? = null
    var linkUrl: String? = null
    var cover: String? = null
    var hmBegin: String? = null
    var hmEnd: String? = null
    var collected = false
    var liveLink: ResLiveData? = null
    var user: UserInfo? = null
    var edit = false
    var isHavePermission = false


    /**
     * Stores a reference to data, not a copy, so marking it collected changes the caller's object
     * as well; a null argument leaves liveLink null.
     */
    constructor(data: ResLiveData?) {
        liveLink = data
        liveLink?.collected = true
    }

    constructor(
        id: String?,
        serverId: String?,
        title: String?,
        subject: String?,
        roomId: String?,
        linkUrl: String?,
        cover: String?,
        hmBegin: String?,
        hmEnd: String?
    ) {
        this.id = id
        this.serverId = serverId
        this.title = title
        this.subject = subject
        this.roomId = roomId
        this.linkUrl = linkUrl
        this.cover = cover
        this.hmBegin = hmBegin
        this.hmEnd = hmEnd
    }

    constructor(serverId: String?) {
        this.serverId = serverId
    }

    fun numberStr(): String {
        return " 直播间号码: $roomId"
    }

    fun timeStr(): String {
        // A null bound prints as the text null, so begin 20:00 with no end gives 20:00-null.
        return "直播时间: $hmBegin-$hmEnd"
    }


    /**
     * Leaves out liveLink, edit and isHavePermission, so a wrapping entry prints without the entry
     * it wraps.
     */
    override fun toString(): String {
        return "ResLiveData(id=$id, userId=$userId, name=$name, serverId=$serverId, state=$state, reason=$reason, auditTime=$auditTime, title=$title, subject=$subject, type=$type, roomId=$roomId, linkUrl=$linkUrl, cover=$cover, hmBegin=$hmBegin, hmEnd=$hmEnd, collected=$collected, user=$user)"
    }

    fun collectStr(): String {
        return if (collected) {
            "取消收藏"
        } else {
            "收藏"
        }
    }

    fun msgStr(): String {
        return "1小时内提醒过开播"
    }

    /**
     * Codes 1 to 5 map to prefixed platform names; any other value, including the default 0, gets
     * the unknown label. typeStr1 uses the same mapping without the prefix.
     */
    fun typeStr(): String {
        return when (type) {
            1 -> "平台: 抖音"
            2 -> "平台: B站"
            3 -> "平台: 斗鱼"
            4 -> "平台: 虎牙"
            5 -> "平台: 小红书"
            else -> "平台: 未知"
        }
    }

    fun typeStr1(): String {
        return when (type) {
            1 -> "抖音"
            2 -> "B站"
            3 -> "斗鱼"
            4 -> "虎牙"
            5 -> "小红书"
            else -> "未知"
        }
    }
}
