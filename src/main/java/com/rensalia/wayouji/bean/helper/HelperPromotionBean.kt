/*
 * Describes, for Gson, one JSON reply: a status code and message around a paged result whose list
 * holds records, each with an embedded child and user profile. Gson fills the vals by reflection
 * using the SerializedName keys, so JSON key names must match those strings exactly, while Kotlin
 * property names can be renamed freely. The nested types implement Serializable; the outer wrapper
 * does not.
 */
package com.rensalia.wayouji.bean.helper

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson builds this without calling the constructor, so an absent JSON key leaves a non-null
 * property actually null or zero, and Kotlin's null checks do not catch it.
 */
data class HelperPromotionBean(
        @SerializedName("code") val code: Int,
        @SerializedName("data") val data: Data,
        @SerializedName("message") val message: String
) {
    /**
     * Paging numbers are kept as sent; nothing here checks that pageNo lies within pageCount or
     * that list size matches pageSize. Fields typed Any take whatever JSON arrives: a string, a
     * Double for any number, a map, or null.
     */
    data class Data(
            @SerializedName("keywords") val keywords: Any,
            @SerializedName("list") val list: List<Info>,
            @SerializedName("orderBy") val orderBy: Any,
            @SerializedName("pageCount") val pageCount: Int,
            @SerializedName("pageNo") val pageNo: Int,
            @SerializedName("pageSize") val pageSize: Int,
            @SerializedName("total") val total: Int
    ) : Serializable {
        /**
         * Time fields stay as raw strings or Any; nothing here parses them or applies a time zone.
         */
        data class Info(
                @SerializedName("child") val child: Child,
                @SerializedName("childId") val childId: String,
                @SerializedName("childServerId") val childServerId: Any,
                @SerializedName("createTime") val createTime: String,
                @SerializedName("delFlag") val delFlag: Int,
                @SerializedName("expireTime") val expireTime: String,
                @SerializedName("id") val id: String,
                @SerializedName("pcode") val pcode: String,
                @SerializedName("reason") val reason: Any,
                @SerializedName("remarks") val remarks: Any,
                @SerializedName("respTime") val respTime: Any,
                @SerializedName("serverId") val serverId: String,
                @SerializedName("state") val state: Int,
                @SerializedName("updateTime") val updateTime: Any,
                @SerializedName("user") val user: User,
                @SerializedName("userId") val userId: String
        ) : Serializable {
            /**
             * Child and User have identical fields but are distinct types, so one cannot stand in
             * for the other.
             */
            data class Child(
                    @SerializedName("flags") val flags: Int,
                    @SerializedName("gender") val gender: Int,
                    @SerializedName("headImgUrl") val headImgUrl: String,
                    @SerializedName("id") val id: String,
                    @SerializedName("nickname") val nickname: String,
                    @SerializedName("titles") val titles: String,
                    @SerializedName("unionId") val unionId: String,
                    @SerializedName("vip") val vip: Int
            ) : Serializable

            data class User(
                    @SerializedName("flags") val flags: Int,
                    @SerializedName("gender") val gender: Int,
                    @SerializedName("headImgUrl") val headImgUrl: String,
                    @SerializedName("id") val id: String,
                    @SerializedName("nickname") val nickname: String,
                    @SerializedName("titles") val titles: String,
                    @SerializedName("unionId") val unionId: String,
                    @SerializedName("vip") val vip: Int
            ) : Serializable
        }
    }
}
