/*
 * Holds one page of Goodes items together with its page number, page size, page count and total.
 */
package com.rensalia.wayouji.bean.quote

import com.rensalia.wayouji.bean.goods.Goodes

class Quote {
    var list: List<Goodes>? = null

    val pageNo: Int? = null //当前页

    val pageSize: Int? = null //每页数量

    val pageCount: Int? = null //总页数

    val total: Int? = null //总数
}
