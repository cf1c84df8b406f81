/*
 * Models a Gson-parsed paged response. An envelope of code, message and data holds paging counters
 * and a list of entries, and each entry has an id, a name, a creation time and a revenue figure.
 */
package com.rensalia.wayouji.bean.community

import com.google.gson.annotations.SerializedName

data class CommunityChildBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: String
) {
    /**
     * pageNo, pageSize, pageCount and total are copied from the JSON as they are. keywords and
     * orderBy are typed Any, so Gson fills them with whatever shape the JSON has, such as a
     * string, a Double, a map or a list.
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
         * createTime is kept as a raw string and is not parsed into a date.
         */
        data class Info(
            @SerializedName("createTime")
            val createTime: String,
            @SerializedName("id")
            val id: String,
            @SerializedName("name")
            val name: String,
            @SerializedName("totalRevenue")
            val totalRevenue: Double
        )
    }
}
