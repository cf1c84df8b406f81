/*
 * Serializable record of a friend request: state code, request and target ids, creation time, and
 * the applicant's details as an embedded User.
 */
package com.rensalia.wayouji.bean

import java.io.Serializable

class UserApply : Serializable {
    var state: Int? = null                          //0申请中 1已拒绝 2已通过
    var targetId: String? = null                    //会员号（请求加入款）
    var id: String? = null                          //好友请求id
    var user: User? = null                          // 用户信息
    var createTime: String? = null                  //创建时间
    var userId: String? = null
}
