/*
 * A serializable notice with its author. Equality compares all eleven fields, and only id,
 * channelId, createTime, userId and user are val.
 */
package com.rensalia.wayouji.bean.channel

import com.rensalia.wayouji.bean.user.UserInfo

import java.io.Serializable

data class NoticeData
(var isHavePermission: Boolean,
 var isTop: Boolean,
 val channelId: String,
 var content: String,
 var cover: String,
 val createTime: String,
 val id: String,
 var sort: Long,
 var delFlag: Int,
 val userId: String,
 val user: UserInfo) : Serializable
