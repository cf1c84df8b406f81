/*
 * Describes a response envelope as Gson reads it: a numeric code, a message and a list of
 * ServerData records. The envelope is an immutable data class. Each ServerData holds only nullable
 * properties that default to null and have private setters, so values come from reflective
 * deserialization, and any key missing from the JSON leaves its property null.
 */
package com.rensalia.wayouji.bean.helper

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Equality, hashCode and copy come from the data class and cover code, data and message. Each
 * SerializedName matches its property name, so renaming a property here does not change the JSON
 * key it reads.
 */
data class HelperServersBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: List<ServerData>,
    @SerializedName("message")
    val message: String
) {

    /**
     * Serializable lets a record pass through Java serialization as a whole. Its fields are
     * read-only from Kotlin outside this class, and since it is not a data class, two records with
     * the same values are not equal.
     */
    class ServerData: Serializable {


        @SerializedName("channelGroups")
        var channelGroups: String? = null
            /**
             * The private setter keeps callers from assigning; Gson writes the backing field
             * directly, and the same pattern repeats for every property below.
             */
            private set

        /**
         * Times here stay as raw strings; nothing in this class parses them.
         */
        @SerializedName("createTime")
        var createTime: String? = null
            private set

        @SerializedName("delFlag")
        var delFlag: Int? = null
            private set

        /**
         * Ratio fields are Double, so JSON values with a fraction are kept rather than truncated.
         */
        @SerializedName("distRatio")
        var distRatio: Double? = null
            private set

        @SerializedName("ewuDailyMaxPost")
        var ewuDailyMaxPost: Int? = null
            private set

        @SerializedName("flagOfficial")
        var flagOfficial: Int? = null
            private set

        @SerializedName("flags")
        var flags: Int? = null
            private set

        @SerializedName("gameId")
        var gameId: String? = null
            private set

        @SerializedName("gameName")
        var gameName: String? = null
            private set

        @SerializedName("grow")
        var grow: Int? = null
            private set

        @SerializedName("iconUrl")
        var iconUrl: String? = null
            private set

        @SerializedName("id")
        var id: String? = null
            private set

        @SerializedName("intro")
        var intro: String? = null
            private set

        @SerializedName("level")
        var level: Int? = null
            private set

        @SerializedName("levelTime")
        var levelTime: String? = null
            private set

        @SerializedName("memberCount")
        var memberCount: Int? = null
            private set

        @SerializedName("name")
        var name: String? = null
            private set

        @SerializedName("owned")
        var owned: Int? = null
            private set

        @SerializedName("pcode")
        var pcode: String? = null
            private set

        @SerializedName("plazaName")
        var plazaName: String? = null
            private set

        @SerializedName("plazaVipMaxNum")
        var plazaVipMaxNum: Int? = null
            private set

        @SerializedName("posterUrl")
        var posterUrl: String? = null
            private set

        @SerializedName("searchable")
        var searchable: Int? = null
            private set

        @SerializedName("settings")
        var settings: String? = null
            private set

        @SerializedName("shopItemExtendNum")
        var shopItemExtendNum: Int? = null
            private set

        @SerializedName("shopItemMaxNum")
        var shopItemMaxNum: Int? = null
            private set

        @SerializedName("shopItemNum")
        var shopItemNum: Int? = null
            private set

        @SerializedName("shopMaxNum")
        var shopMaxNum: Int? = null
            private set

        @SerializedName("shopMinDistRatio")
        var shopMinDistRatio: Double? = null
            private set

        @SerializedName("shopName")
        var shopName: String? = null
            private set

        @SerializedName("shopVipMaxNum")
        var shopVipMaxNum: Int? = null
            private set

        @SerializedName("subjects")
        var subjects: String? = null
            private set

        @SerializedName("titles")
        var titles: String? = null
            private set

        @SerializedName("type")
        var type: Int? = null
            private set

        @SerializedName("updateTime")
        var updateTime: String? = null
            private set

        @SerializedName("userId")
        var userId: String? = null
            private set
    }

}
