/*
 * Mutable holder of four nullable text fields, each defaulting to null.
 */
package com.rensalia.wayouji.bean.kefu

/**
 * 客服请求 bean
 */
class KfBean {
    var createTime: String? = null
    var csId: String? = null
    var csNickname: String? = null
    var id: String? = null
}
