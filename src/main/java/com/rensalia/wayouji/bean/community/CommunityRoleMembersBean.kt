/*
 * Holds a Gson-parsed response whose data is a list of entries, each with flags, counts, a colour,
 * rules and a serverId.
 */
package com.rensalia.wayouji.bean.community

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so an absent JSON key or a null value parses to null instead
 * of throwing, and both the list and each element need a null check before use.
 */
data class CommunityRoleMembersBean(
    @SerializedName("code")
    var code: Int?,
    @SerializedName("data")
    var `data`: List<Data?>?,
    @SerializedName("message")
    var message: String?
) {
    /**
     * Fields typed Any? get Gson's default mapping for whatever JSON arrives: an object becomes a
     * LinkedTreeMap, an array an ArrayList, a number a Double; and as every field is a var in a
     * data class, changing one after parsing also changes equals and hashCode.
     */
    data class Data(
        @SerializedName("admin")
        var admin: Boolean?,
        @SerializedName("allUser")
        var allUser: Boolean?,
        @SerializedName("builtIn")
        var builtIn: Int?,
        @SerializedName("builtInRole")
        var builtInRole: Boolean?,
        @SerializedName("channels")
        var channels: Any?,
        @SerializedName("checked")
        var checked: Boolean?,
        @SerializedName("color")
        var color: String?,
        @SerializedName("createBy")
        var createBy: String?,
        @SerializedName("createTime")
        var createTime: String?,
        @SerializedName("delFlag")
        var delFlag: Int?,
        @SerializedName("editable")
        var editable: Boolean?,
        @SerializedName("id")
        var id: String?,
        @SerializedName("level")
        var level: Int?,
        @SerializedName("manager")
        var manager: Boolean?,
        @SerializedName("memberCount")
        var memberCount: Int?,
        @SerializedName("memberList")
        var memberList: String?,
        @SerializedName("members")
        var members: Any?,
        @SerializedName("name")
        var name: String?,
        @SerializedName("owner")
        var owner: Boolean?,
        @SerializedName("remarks")
        var remarks: Any?,
        @SerializedName("rules")
        var rules: String?,
        @SerializedName("serverId")
        var serverId: String?,
        @SerializedName("sort")
        var sort: Int?,
        @SerializedName("updateTime")
        var updateTime: Any?
    )
}
