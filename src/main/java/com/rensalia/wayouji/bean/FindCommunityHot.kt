/*
 * Page wrapper whose list holds Servo entries; all fields start null.
 */
package com.rensalia.wayouji.bean

class FindCommunityHot {
    var pageNo: Int? = null
    var pageSize: Int? = null
    var pageCount: Int? = null
    var total: Int? = null
    var list: List<Servo>? = null

}
