/*
 * Page wrapper over Goodes from the goods package; every field, including list, starts null.
 */
package com.rensalia.wayouji.bean

import com.rensalia.wayouji.bean.goods.Goodes

class FindTransaction {
    var pageNo: Int? = null
    var pageSize: Int? = null
    var pageCount: Int? = null
    var total: Int? = null
    var list: List<Goodes>? = null
}
