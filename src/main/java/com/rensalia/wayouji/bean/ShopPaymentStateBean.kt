/*
 * Maps a JSON response through the @SerializedName keys used by Gson: a numeric code, a message
 * and a list of records. Each nested Data entry holds the timing, order, user and type fields for
 * one payment state.
 */
package com.rensalia.wayouji.bean

import com.google.gson.annotations.SerializedName

data class ShopPaymentStateBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: List<Data>,
    @SerializedName("message")
    val message: String
) {
    /**
     * Fields typed Any accept any JSON shape, which Gson turns into maps, lists, strings or
     * numbers, so callers must check the type before use.
     */
    data class Data(
        @SerializedName("beginTime")
        val beginTime: String,
        @SerializedName("createTime")
        val createTime: String,
        @SerializedName("expireTime")
        val expireTime: String,
        @SerializedName("expired")
        val expired: Boolean,
        @SerializedName("extra")
        val extra: Any,
        @SerializedName("id")
        val id: String,
        @SerializedName("orderId")
        val orderId: String,
        @SerializedName("remarks")
        val remarks: Any,
        @SerializedName("type")
        val type: Int,
        @SerializedName("userId")
        val userId: String,
        @SerializedName("v0")
        val v0: String,
        @SerializedName("v1")
        val v1: Any,
        @SerializedName("v2")
        val v2: Any,
        @SerializedName("v3")
        val v3: Any,
        @SerializedName("v4")
        val v4: Any
    )
}
