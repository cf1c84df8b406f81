/*
 * One page of Prop results with page number, size, page count and total.
 */
package com.rensalia.wayouji.bean.knapsack

class PropMall {
    var list: List<Prop>? = null
    var pageCount: Int? = null
    var pageNo: Int? = null
    var pageSize: Int? = null
    var total: Int? = null
}
