/*
 * One page of DxQun entries, using the same paging defaults as DxQunPage.
 */
package com.rensalia.wayouji.bean.qun

class PageData {
    var list:List<DxQun>?=null
    var pageSize: Int = 10
    var pageNo:Int =1
    var pageCount:Int = 1
    var total:Int = 1
}
