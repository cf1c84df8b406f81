/*
 * Gson model of the VIP config document; the dotted names are matched as literal JSON keys, not
 * nested paths.
 */
package com.rensalia.wayouji.vip

import com.google.gson.annotations.SerializedName

data class ApiResponse(
    @SerializedName("vip.description") val vipDescription: VipDescription,
    @SerializedName("server.description") val serverDescription: ServerDescription,
    val hello: String
)
