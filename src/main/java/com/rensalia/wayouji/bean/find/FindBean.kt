/*
 * One page of recommendations: paging counters, a timeline value and the Recommend list.
 */
package com.rensalia.wayouji.bean.find

class FindBean {
    var total: Int? = null
    var pageCount: Int? = null
    var pageNo: Int? = null
    var pageSize: Int? = null
    var timeline: Long? = null
    var list: List<Recommend>? = null
}
