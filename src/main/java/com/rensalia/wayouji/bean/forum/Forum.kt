/*
 * One page of forum cards with paging counters, all nullable until set.
 */
package com.rensalia.wayouji.bean.forum

class Forum {
    var total: Int? = null
    var pageCount: Int? = null
    var pageNo: Int? = null
    var pageSize: Int? = null
    var list: List<ForumCard>? = null
}
