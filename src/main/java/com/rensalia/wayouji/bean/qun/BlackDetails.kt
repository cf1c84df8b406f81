/*
 * One entry pairing an id with a nullable UserInfo and DxQun.
 */
package com.rensalia.wayouji.bean.qun

import com.rensalia.wayouji.bean.UserInfo

class BlackDetails {
    var id:String?=null
    var user:UserInfo?=null
    var qun:DxQun?=null
}
