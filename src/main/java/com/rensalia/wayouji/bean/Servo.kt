/*
 * Holds the fields of a Servo as mutable properties and implements Serializable, so instances can
 * go through Java serialization. Most fields are nullable and start null. A few are non-null with
 * defaults, so reading them needs no null check.
 */
package com.rensalia.wayouji.bean

import java.io.Serializable

class Servo : Serializable {

    var createTime: String? = null
    var delFlag: Int? = null
    var delTime: String? = null
    var flagOfficial: Int? = null
    var gameId: String? = null
    var gameName: String? = null
    var iconUrl: String? = null
    var id: String? = null
    var intro: String? = null
    var memberCount: Int? = null
    var name: String? = null
    var nameUpper: String? = null
    var owned: Int? = null
    var posterUrl: String? = null
    var qunId: String? = null
    var remarks: String? = null
    var searchable: Int? = null
    var type: Int? = null
    var updateTime: String? = null
    var userId: String? = null
    var titles: String? = null
    var suid: String? = null
    var blacklist: String? = null
    var grow: Int? = null
    /**
     * Unlike its neighbours, level starts at 0 rather than null, though it stays nullable.
     */
    var level: Int? = 0;
    var channelGroups: String? = null
    var plazaName: String? = null
    /**
     * Non-null Int defaulting to 0, unlike the nullable String id above.
     */
    var uId: Int = 0
    var levelTime: String? = null

    var point: Int = 0
    var accessMode: Int? = null
    var liveMemberPublish: Int = 0
    var liveSubjectMode: Int = 0
    var showSubjectMode: Int = 0
    /**
     * Empty string by default, so it is never null.
     */
    var pcode: String = ""

    var shopVipMaxNum: Int? = null
    var shopItemMaxNum: Int? = null
    var ewuDailyMaxPost: Int? = null
    var shopMaxNum: Int? = null
    var shopMinDistRatio: Double? = null
    var distRatio: Double? = null
    var totalPromotionRevenue: Double? = null
    var flags: Int? = null
    var shopName: String? = null
    /**
     * select, isShowDot and show are non-null Booleans, and only show defaults to true.
     */
    var select: Boolean = false

    var isShowDot = false
    var show = true

}
