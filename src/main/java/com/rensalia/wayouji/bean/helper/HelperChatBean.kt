/*
 * Maps a helper chat record with Gson: ids for the chat, child, user and server, a pcode, a state
 * code, and creation and expiry times as Long.
 */
package com.rensalia.wayouji.bean.helper

import com.google.gson.annotations.SerializedName

data class HelperChatBean(
    @SerializedName("childId")
    val childId: String,
    @SerializedName("createTime")
    val createTime: Long,
    @SerializedName("expireTime")
    val expireTime: Long,
    @SerializedName("id")
    val id: String,
    @SerializedName("pcode")
    val pcode: String,
    @SerializedName("serverId")
    val serverId: String,
    @SerializedName("state")
    val state: Int,
    @SerializedName("userId")
    val userId: String
)
