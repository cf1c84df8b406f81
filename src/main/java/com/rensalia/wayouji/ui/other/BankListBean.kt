/*
 * Holds a paged response: counts, offset, links and a list of Data.
 */
package com.rensalia.wayouji.ui.other

class BankListBean {
    var count: Int? = null
    var offset: Int? = null
    var total_count: Int? = null
    var links: Link? = null
    var data: List<Data>? = null


}
