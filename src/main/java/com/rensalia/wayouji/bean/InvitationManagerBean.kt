/*
 * Holds a paged list of invitation records. An outer envelope with code and message wraps Data,
 * whose list holds Info entries, and each entry embeds a User. Every property is bound to a JSON
 * key through @SerializedName, so renaming a Kotlin property is harmless but changing an
 * annotation string breaks the mapping. Gson fills these fields by reflection, so a key missing
 * from the JSON can leave a non-null Kotlin property null at runtime.
 */
package com.rensalia.wayouji.bean

import com.google.gson.annotations.SerializedName

data class InvitationManagerBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: String
) {
    /**
     * The paging values pageNo, pageSize, pageCount and total sit beside list. keywords and
     * orderBy are typed Any, so they come back as whatever JSON shape arrives, such as a map, a
     * list, a string or null.
     */
    data class Data(
        @SerializedName("keywords")
        val keywords: Any,
        @SerializedName("list")
        val list: List<Info>,
        @SerializedName("orderBy")
        val orderBy: Any,
        @SerializedName("pageCount")
        val pageCount: Int,
        @SerializedName("pageNo")
        val pageNo: Int,
        @SerializedName("pageSize")
        val pageSize: Int,
        @SerializedName("total")
        val total: Int
    ) {
        /**
         * Describes one invitation record. userId and serverId are plain string ids, while user
         * and server hold nested objects. Because extra, remarks and server are Any, any numbers
         * inside them parse as Double.
         */
        data class Info(
            @SerializedName("createTime")
            val createTime: String,
            @SerializedName("delFlag")
            val delFlag: Int,
            @SerializedName("extra")
            val extra: Any,
            @SerializedName("id")
            val id: String,
            @SerializedName("inviteNum")
            val inviteNum: Int,
            @SerializedName("remarks")
            val remarks: Any,
            @SerializedName("server")
            val server: Any,
            @SerializedName("serverId")
            val serverId: String,
            @SerializedName("updateTime")
            val updateTime: String,
            @SerializedName("user")
            val user: User,
            @SerializedName("userId")
            val userId: String
        ) {
            data class User(
                @SerializedName("flags")
                val flags: Int,
                @SerializedName("gender")
                val gender: Int,
                @SerializedName("headImgUrl")
                val headImgUrl: String,
                @SerializedName("id")
                val id: String,
                @SerializedName("nickname")
                val nickname: String,
                @SerializedName("titles")
                val titles: String,
                @SerializedName("unionId")
                val unionId: String,
                @SerializedName("vip")
                val vip: Int
            )
        }
    }
}
