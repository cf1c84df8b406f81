/*
 * Callback for delivering a user's info, which may be null.
 */
package com.rensalia.wayouji.dbManager

import com.rensalia.wayouji.bean.UserInfo

interface UserInfoListener {
    fun userInfo(user: UserInfo?)
}
