/*
 * Holds a user's profile fields, counters and flags as a Java Serializable object, and derives
 * role flags from the titles string.
 */
package com.rensalia.wayouji.bean.user

import java.io.Serializable

class UserInfo : Serializable{
    var headImgUrl: String? = null
    var nickname: String? = null
    var unionId: String? = null
    var moment: String? = null
    var posterUrl: String? = null
    var id: String? = null
    var area: String? = null
    var ip: String? = null
    var idNumber: String? = null
    var password: String? = null

    var titles: String? = null
    var idChecked: Boolean? = null
    var idCheckTime: String? = null
    var realName: String? = null
    var vip: Int = 0
    var rmbA: Double? = null
    var rmbB: Double? = null
    var isFriends: Boolean = false
    var isApplied: Boolean = false
    var isOneself: Boolean = false
    var followed: Int = 0
    var gender: Int? = null
    var num_sell: Int = 0
    var num_buy: Int = 0
    var num_followed: Int = 0
    var num_fans: Int = 0
    var num_collect: Int = 0
    var num_digg: Int = 0
    constructor() {
    }
    /**
     * Sets only avatar URL and nickname, leaving every other field at its default.
     */
    constructor(headImgUrl: String?, nickname: String?) {
        this.headImgUrl = headImgUrl
        this.nickname = nickname
    }
    /**
     * Gives an empty string instead of null when area is null or empty.
     */
    fun ipArea(): String {
        return if (area.isNullOrEmpty()) "" else area.toString()
    }
    /**
     * Uses substring matching on titles, so a null or empty titles gives false.
     */
    val isOpenWd: Boolean
        get() = if (titles.isNullOrEmpty()) false else titles!!.contains("102")
    /**
     * True when any of 121, 122, 123 or 124 appears anywhere in titles; for example "x1230"
     * matches through 123.
     */
    val isBuyer: Boolean
        get() = if (titles.isNullOrEmpty()) false else titles!!.contains("121") || titles!!.contains("122") || titles!!.contains("123") || titles!!.contains("124")
    val isBigBusinessman: Boolean
        get() = if (titles.isNullOrEmpty()) false else titles!!.contains("101")
}
