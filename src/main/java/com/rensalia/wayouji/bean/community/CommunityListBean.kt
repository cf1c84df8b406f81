/*
 * Maps a response whose data is a JSON array of community records. Every field is a nullable var,
 * so absent keys stay null and values can be changed after parsing.
 */
package com.rensalia.wayouji.bean.community

import com.google.gson.annotations.SerializedName

data class CommunityListBean(
        @SerializedName("code")
        var code: Int?,
        @SerializedName("data")
        var data: List<Data>?,
        @SerializedName("message")
        var message: String?
) {
    /**
     * memberCount and owned are Int?, so a missing key gives null rather than 0. Callers have to
     * handle null before using them in arithmetic or comparisons.
     */
    data class Data(
            @SerializedName("iconUrl")
            var iconUrl: String?,
            @SerializedName("id")
            var id: String?,
            @SerializedName("intro")
            var intro: String?,
            @SerializedName("memberCount")
            var memberCount: Int?,
            @SerializedName("name")
            var name: String?,
            @SerializedName("owned")
            var owned: Int?,
            @SerializedName("posterUrl")
            var posterUrl: String?,
            @SerializedName("userId")
            var userId: String?
    )
}
