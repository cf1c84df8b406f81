/*
 * Mutable holder for one application: the applicant's profile, ids and creation time.
 */
package com.rensalia.wayouji.bean.community

import com.rensalia.wayouji.bean.UserInfo

class Apply {
    var user: UserInfo? = null
    var id: String = ""
    var userId: String = ""
    var createTime: String = ""
}
