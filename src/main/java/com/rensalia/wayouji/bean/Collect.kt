/*
 * Plain mutable record; uId defaults to 0, while the other fields start null.
 */
package com.rensalia.wayouji.bean

class Collect {
    var id: String? = null
    var num: Int? = null
    var uId: Int = 0
    var ts: Long? = null
    var type: String? = null
}
