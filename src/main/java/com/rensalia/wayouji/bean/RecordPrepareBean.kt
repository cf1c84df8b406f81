/*
 * Holds the values Gson reads from the JSON for preparing a recording. Each @SerializedName
 * matches its property name. When a key is missing, Gson leaves the primitive at its JVM default
 * (false, 0 or 0.0).
 */
package com.rensalia.wayouji.bean

import com.google.gson.annotations.SerializedName

data class RecordPrepareBean (
    @SerializedName("buyerExpectCloudRec")
    val buyerExpectCloudRec: Boolean,

    @SerializedName("cloudRecPoint")
    val cloudRecPoint: Int,

    @SerializedName("coin")
    val coin: Int,

    @SerializedName("maxDuration")
    val maxDuration: Int,

    @SerializedName("sellerRemain")
    val sellerRemain: Double
)
