/*
 * Serializable record of address and contact fields. Every field is nullable except uId, which
 * defaults to 0. Latitude and longitude are stored as Int.
 */
package com.rensalia.wayouji.bean

import java.io.Serializable

class Address : Serializable {
    var address: String? = null
    var createTime: String? = null
    var delFlag: Int? = null
    var game: String? = null
    var gender: Int? = null
    var id: String? = null
    var latitude: Int? = null
    var longitude: Int? = null
    var name: String? = null
    var phone: String? = null
    var region: String? = null
    var remarks: String? = null
    var tag: String? = null
    var type: Int? = null
    var uId = 0
    var updateTime: String? = null
    var userId: String? = null
}
