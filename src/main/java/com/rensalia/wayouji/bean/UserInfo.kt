/*
 * Serializable holder for a subset of the User profile fields: display name, gender and avatar,
 * real-name verification details, account and unified login ids.
 */
package com.rensalia.wayouji.bean

import java.io.Serializable

class UserInfo : Serializable {
    var gender: Int? = null                         //1 男 2 女
    var uId: Int = 0                                //易号
    /**
     * Kept as the raw joined string; unlike User, nothing here parses it into pay-binding or
     * buyer-level checks.
     */
    var titles: String? = null                       //身份标记，多个标记拼接

    var nickname: String? = null                    //昵称
    var headImgUrl: String? = null                  //头像

    var realName: String? = null                    //真实姓名
    var idCheckTime: String? = null                 //审核时间
    var idNumber: String? = null                    //身份证号
    var idChecked: Boolean? = null                  //是否通过认证
    var moment: String? = null
    var id: String? = null                         //帐号id

    var password: String? = null                 //是否经过修改密码
    var unionId: String? = null                      //统一登录id(微信开放平台),
}
