/*
 * Mutable record of one entrust whose fields are split between a ua side and a ub side, with
 * nested EntrustItem entries; every field is nullable and starts at null.
 */
package com.rensalia.wayouji.bean.entrust

import java.io.Serializable

/**
 * Because Entrust is Serializable, serializing one with items also serializes each EntrustItem and
 * whatever it references.
 */
class Entrust : Serializable {
    var id: String? = null
    var gameName: String? = null
    var gameRegion: String? = null
    var intro: String? = null
    var cover: String? = null
    var c1: String? = null
    var c2: String? = null
    var c3: String? = null
    var uaId: String? = null
    var uAUsername: String? = null
    var uAHeadImgUrl: String? = null
    var uaGameRole: String? = null
    var uaAmount: Double? = null
    var ubId: String? = null
    var uBUsername: String? = null
    var uBHeadImgUrl: String? = null
    var abOrderId: String? = null
    var items: List<EntrustItem>? = null
    /**
     * Nothing ties itemsNum to items, so each must be set separately.
     */
    var itemsNum: Int? = null
    var limitTime: String? = null
    var state: Int? = null
    var delFlag: Int? = null
    var ubPayOkTime: String? = null
    var ubAcceptTime: String? = null
    var createTime: String? = null
    var updateTime: String? = null
    var allComplete: Boolean? = null
}
