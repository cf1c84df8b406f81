/*
 * Holds one page of Goods items plus the paging figures reported alongside it.
 */
package com.rensalia.wayouji.bean.seller

import com.rensalia.wayouji.bean.goods.Goods

class GoodsSeller {
    var list: List<Goods>? = null

    val pageNo: Int? = null //当前页

    val pageSize: Int? = null //每页数量

    val pageCount: Int? = null //总页数

    val total: Int? = null //总数

}
