/*
 * Holds app update details; isForce starts at 0, other fields at null.
 */
package com.rensalia.wayouji.bean

class UpDateBean {
    var content: String? = null
    var createTime: String? = null
    var isForce = 0
    var md5: String? = null
    var minVersion: String? = null
    var osType: Int? = null
    var url: String? = null
    var version: String? = null
}
