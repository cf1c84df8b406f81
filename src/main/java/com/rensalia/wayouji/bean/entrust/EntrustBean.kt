/*
 * One page of Entrust results with its paging counters; every field stays null until set.
 */
package com.rensalia.wayouji.bean.entrust

import java.io.Serializable

class EntrustBean : Serializable {
    var list: List<Entrust>? = null
    var total: Int? = null
    var pageCount: Int? = null
    var pageSize: Int? = null
    var pageNo: Int? = null
}
