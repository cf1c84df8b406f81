/*
 * Gson maps this response envelope: a status code, a message and a data object whose list holds
 * label strings.
 */
package com.rensalia.wayouji.bean.community

import com.google.gson.annotations.SerializedName

data class ShowLabelBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: String
) {
    data class Data(
        @SerializedName("list")
        val list: List<String>
    )
}
