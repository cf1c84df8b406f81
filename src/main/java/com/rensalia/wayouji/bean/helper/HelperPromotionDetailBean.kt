/*
 * Gson turns one JSON response into nested read-only data classes: an outer wrapper with an
 * integer code, a message and a Data record, which in turn holds a Child and a User profile of the
 * same shape. Each property is bound to its JSON key by SerializedName, so renaming a Kotlin
 * property does not change which key it reads. Fields typed Any take whatever value Gson builds
 * for that key, with no fixed type.
 */
package com.rensalia.wayouji.bean.helper

import com.google.gson.annotations.SerializedName

data class HelperPromotionDetailBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: String
) {
    /**
     * Data carries childId and userId as plain strings next to the full child and user objects;
     * createTime and expireTime stay as received text and are not parsed into dates here.
     */
    data class Data(
        @SerializedName("child")
        val child: Child,
        @SerializedName("childId")
        val childId: String,
        @SerializedName("childServerId")
        val childServerId: Any,
        @SerializedName("createTime")
        val createTime: String,
        @SerializedName("delFlag")
        val delFlag: Int,
        @SerializedName("expireTime")
        val expireTime: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("pcode")
        val pcode: String,
        @SerializedName("reason")
        val reason: Any,
        @SerializedName("remarks")
        val remarks: Any,
        @SerializedName("respTime")
        val respTime: Any,
        @SerializedName("serverId")
        val serverId: String,
        @SerializedName("state")
        val state: Int,
        @SerializedName("updateTime")
        val updateTime: Any,
        @SerializedName("user")
        val user: User,
        @SerializedName("userId")
        val userId: String
    ) {
        /**
         * Child has the same eight keys and types as User but is a separate class, so the two
         * cannot be used in place of each other.
         */
        data class Child(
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
         * Editing User leaves Child unchanged, even though both read identical keys.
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
            @SerializedName("titles")
            val titles: String,
            @SerializedName("unionId")
            val unionId: String,
            @SerializedName("vip")
            val vip: Int
        )
    }
}
