/*
 * Holds one join application, or a page of them through list and the paging fields, which default
 * to page 1 of size 10.
 */
package com.rensalia.wayouji.bean.qun

import com.rensalia.wayouji.bean.UserInfo

class DxQunJoinApply {
     var id:String?=null
     var userId:String?=null
     var state:Int = 0
     var createTime:String?=null
     var qunId:String?=null
     var auditUserId:String?=null
     var user:UserInfo?=null
     var auditUser:UserInfo?=null
     var list:List<DxQunJoinApply>?=null
     var pageSize: Int = 10
     var pageNo:Int =1
     var pageCount:Int = 1
     var total:Int = 1
}
