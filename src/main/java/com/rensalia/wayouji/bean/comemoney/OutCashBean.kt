/*
 * Holds one page of cash-out records as parsed by Gson: the outer object carries the list and its
 * paging counters, each entry one withdrawal record.
 */
package com.rensalia.wayouji.bean.comemoney

import com.google.gson.annotations.SerializedName

data class OutCashBean(
    @SerializedName("list")
    val list: List<BxCashOutBean>,
    @SerializedName("pageCount")
    val pageCount: Int,
    @SerializedName("pageNo")
    val pageNo: Int,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("total")
    val total: Int
){
    /**
     * Entry fields carry no annotations, so Gson matches JSON keys to these property names
     * exactly; only some are declared nullable.
     */
    data class BxCashOutBean(
        val id: String,
        val type: Int,
        val payType: Int,
        val userId: Int,
        val serverId: String?,
        val state: Int?,
        val tmTransfer: String?,
        val tmResult: String,
        val amount: Int?,
        val revenues: Int,
        val memo: String,
        val aliExtra: String,
        val wxExtra: String?,
        val dtCreate: String?,
        val tmCreate: String?,
        val delFlag: Int?
    )
}
