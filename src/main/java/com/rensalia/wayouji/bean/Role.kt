/*
 * A mutable role record holding ids, level, rules, channels, colour and member count. Being
 * Serializable, it can travel in Intents or Bundles. Apart from the id, most fields are nullable.
 * type and uId default to 0, isSelect to false and isClickable to true.
 */
package com.rensalia.wayouji.bean

import java.io.Serializable

class Role : Serializable {
    var id: String? = null
    var level: Int? = null
    var createBy: String? = null
    var createTime: String? = null
    var updateTime: String? = null
    var delFlag: Int? = null
    var remarks: String? = null
    var serverId: String? = null
    var uId = 0
    var name: String? = null
    var rules: String? = null
    var channels: String? = null
    var type = 0
    var sort: Int? = null
    var builtIn: Int? = null
    var memberCount: Int? = null
    var color: String? = null
    var isSelect = false
    var isClickable = true
}
