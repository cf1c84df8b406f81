/*
 * Gson maps a response into a status code, a message and a list of entries through the
 * SerializedName keys; each entry carries an id, name, member count, intro text and icon URL.
 */
package com.rensalia.wayouji.bean.community

import com.google.gson.annotations.SerializedName

data class ShowPublishCommunityBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: List<Data>,
    @SerializedName("message")
    val message: String
) {
    /**
     * Every element of the data list is deserialized into this nested type.
     */
    data class Data(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("memberCount")
        val memberCount: Int,
        @SerializedName("intro")
        val intro: String,
        @SerializedName("iconUrl")
        val iconUrl: String
    )

}
