/*
 * Holds a Gson-parsed response: code and message wrap a Data object with tmBegin, tmEnd, type and
 * a list of amt and dts entries.
 */
package com.rensalia.wayouji.bean.community

import com.google.gson.annotations.SerializedName

data class CommunityMoneyDetailBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: String
) {
    data class Data(
        @SerializedName("list")
        val list: List<Info>,
        @SerializedName("tmBegin")
        val tmBegin: String,
        @SerializedName("tmEnd")
        val tmEnd: String,
        @SerializedName("type")
        val type: Int
    ) {
        /**
         * Gson sets fields by reflection, so a missing amt stays 0.0 and a missing dts is null
         * despite the non-null type.
         */
        data class Info(
            @SerializedName("amt")
            val amt: Double,
            @SerializedName("dts")
            val dts: String
        )
    }
}
