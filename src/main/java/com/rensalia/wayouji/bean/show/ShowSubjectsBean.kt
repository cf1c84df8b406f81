package com.rensalia.wayouji.bean.show

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The answer of v1/server/subjects: the names of the topics a community is linked to. It travels
 * in intents as a Serializable.
 */
data class ShowSubjectsBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: ArrayList<String>,
    @SerializedName("message")
    val message: String?
) : Serializable
