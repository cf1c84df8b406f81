/*
 * Holds one page of Goodes; the four paging counters are vals, so only list can be reassigned.
 */
package com.rensalia.wayouji.bean

import com.rensalia.wayouji.bean.goods.Goodes
import java.io.Serializable

class WrapShop : Serializable {
    val total: Int? = null
    val pageNo: Int? = null
    val pageSize: Int? = null
    val pageCount: Int? =null
    var list: List<Goodes>? = null
}
