/*
 * Serializable holder of a nullable Goodes list and paging counters.
 */
package com.rensalia.wayouji.bean

import com.rensalia.wayouji.bean.goods.Goodes
import java.io.Serializable

class Shop : Serializable {

    // Paging fields are filled by deserialization only
    var total: Int? = null
        private set
    var pageNo: Int? = null
        private set
    var pageSize: Int? = null
        private set
    var pageCount: Int? = null
        private set

    /**
     * Unlike the counters, list has a public setter.
     */
    var list: List<Goodes>? = null

}
