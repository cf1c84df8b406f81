/*
 * One page of Servo items with paging counters, all null until assigned.
 */
package com.rensalia.wayouji.bean.community

import com.rensalia.wayouji.bean.Servo

class Communities {
    var list: List<Servo>? = null
    var pageCount: Int? = null
    var pageNo: Int? = null
    var pageSize: Int? = null
    var total: Int? = null
}
