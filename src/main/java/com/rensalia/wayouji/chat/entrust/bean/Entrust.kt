/*
 * Mutable holder for an entrust's amount, intro, game, cover, item count and id; every field
 * starts null.
 */
package com.rensalia.wayouji.chat.entrust.bean

class Entrust {
    var uaAmount: Double? = null
    var intro: String? = null
    var gameName: String? = null
    var gameRegion: String? = null
    var cover: String? = null
    var itemNum: Int? = null
    var id: String? = null
}
