/*
 * Maps a paged JSON response of gift records onto nested Kotlin data classes for Gson. Each
 * property is bound to its JSON key by @SerializedName rather than by the property name. The outer
 * envelope carries code and message next to data. Data holds the paging counters and the record
 * list. Each record embeds the receiving account as Recv and the sending account as User.
 */
package com.rensalia.wayouji.bean.show

import com.google.gson.annotations.SerializedName

data class ShowGiftRecordBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: String
) {
    /**
     * One page of results whose pageNo, pageSize, pageCount and total are kept as sent, with no
     * check that they match the size of list. Because keywords and orderBy are typed Any, Gson
     * stores whatever JSON value arrives there, such as a string, number, map, list or null, so
     * callers must test its runtime type.
     */
    data class Data(
        @SerializedName("keywords")
        val keywords: Any,
        @SerializedName("list")
        val list: List<RecordBean>,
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
         * One gift event linking showId, the sender userId and the receiver recvId, with both
         * accounts embedded. Amount, price and num are separate integers, and nothing here derives
         * one from another. Remarks and updateTime are typed Any for the same reason as keywords.
         */
        data class RecordBean(
            @SerializedName("amount")
            val amount: Int,
            @SerializedName("area")
            val area: String,
            @SerializedName("createDate")
            val createDate: String,
            @SerializedName("createTime")
            val createTime: String,
            @SerializedName("delFlag")
            val delFlag: Int,
            @SerializedName("giftId")
            val giftId: Int,
            @SerializedName("id")
            val id: String,
            @SerializedName("ip")
            val ip: String,
            @SerializedName("num")
            val num: Int,
            @SerializedName("price")
            val price: Int,
            @SerializedName("recv")
            val recv: Recv,
            @SerializedName("recvId")
            val recvId: String,
            @SerializedName("remarks")
            val remarks: Any,
            @SerializedName("showId")
            val showId: String,
            @SerializedName("subject")
            val subject: String,
            @SerializedName("updateTime")
            val updateTime: Any,
            @SerializedName("user")
            val user: User,
            @SerializedName("userId")
            val userId: String
        ) {
            /**
             * Receiver profile: it has the same fields as User plus titles.
             */
            data class Recv(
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

            /**
             * Sender profile without titles, so it is a separate type from Recv even though most
             * of their fields match.
             */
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
                @SerializedName("unionId")
                val unionId: String,
                @SerializedName("vip")
                val vip: Int
            )
        }
    }
}
