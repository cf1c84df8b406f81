/*
 * Holds one page of Order results along with its paging counters.
 */
package com.rensalia.wayouji.bean.order

/**
 * Only the class itself can assign the counters, while list stays publicly writable.
 */
class Orders {
    var total: Int? = null
        private set
    var pageSize: Int? = null
        private set
    var pageNo: Int? = null
        private set
    var pageCount: Int? = null
        private set
    var list: List<Order>? = null
}
