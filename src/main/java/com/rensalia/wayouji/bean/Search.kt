/*
 * Pairs a nullable Servo list with nullable paging fields.
 */
package com.rensalia.wayouji.bean

class Search {

    /**
     * Typed Any?, so callers must check the type before casting.
     */
    var keywords: Any? = null
    var orderBy: Any? = null
    var pageCount: Int? = null
    var pageNo: Int? = null
    var pageSize: Int? = null
    var total: Int? = null

    var list: List<Servo>? = null
}
