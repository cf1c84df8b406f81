/*
 * Holds the Gson-mapped response for one sub-community's details, where the data key maps to a
 * single SubCommunity record.
 */
package com.rensalia.wayouji.bean.community

import com.google.gson.annotations.SerializedName

data class CommunityChildDetailBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: SubCommunity,
    @SerializedName("message")
    val message: String
) {
    /**
     * Revenue is split across three Double fields keyed Plaza, Shop and Show. No combined total is
     * held here, so any overall figure has to be added up from them.
     */
    data class SubCommunity(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("owner")
        val owner: String,
        @SerializedName("createTime")
        val createTime: String,
        @SerializedName("totalRevenuePlaza")
        val totalRevenuePlaza: Double,
        @SerializedName("totalRevenueShop")
        val totalRevenueShop: Double,
        @SerializedName("totalRevenueShow")
        val totalRevenueShow: Double
    )
}
