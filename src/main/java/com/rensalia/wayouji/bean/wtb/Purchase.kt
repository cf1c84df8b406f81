/*
 * Holds one page of Goods with its paging numbers; outside code can replace only list, while the
 * counts are read-only.
 */
package com.rensalia.wayouji.bean.wtb

import com.rensalia.wayouji.bean.goods.Goods

class Purchase {

    var list: List<Goods>? = null
    var pageNo: Int? = null
        private set
    var pageSize: Int? = null
        private set
    var pageCount: Int? = null
        private set
    var total: Int? = null
        private set

}
