/*
 * One page of Friends.Friend entries, with paging defaults of page 1 and size 10.
 */
package com.rensalia.wayouji.bean.qun

import com.rensalia.wayouji.bean.Friends

class DxQunPage {
    var list:MutableList<Friends.Friend>?=null
    var pageSize:Int = 10
    var pageNo:Int=1
    var pageCount:Int = 1
    var total:Int = 1
}
