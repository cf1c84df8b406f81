/*
 * Holds one page of revenue records read from a paged JSON response with Gson: the outer class
 * carries the page counters and the list, and the nested class describes each record.
 */
package com.rensalia.wayouji.bean.comemoney

import com.google.gson.annotations.SerializedName

data class ComeCashBean(
    @SerializedName("list")
    val list: List<BxRevenueBean>,
    @SerializedName("pageCount")
    val pageCount: Int,
    @SerializedName("pageNo")
    val pageNo: Int,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("total")
    val total: Int
) {
    data class BxRevenueBean(
        val id: String,
        val accId: String,
        val accType: Int,
        val amount: Int,
        val memo: String?,
        val fromUserId: String?,
        val fromServerId: String?,
        val type: Int,
        val orderId: String?,
        val state: Int,
        val dtCreate: String,
        val tmCreate: String,
        val tmCanCashOut: String?,
        val dtCashOut: String?,
        val tmCashOut: String?,
        val cashOutId: String?,
        val extra: String?,
        val delFlag: Int
    )
}
