/*
 * Maps community template data with Gson. The root holds a list of templates, each with a name,
 * description, flags and its channels. Each channel carries audit and message roles, chat and post
 * modes, a group, a member count and a type.
 */
package com.rensalia.wayouji.bean.helper

import com.google.gson.annotations.SerializedName

data class CommunityTemplate(
    @SerializedName("templates")
    val templates: List<Template>
) {
    data class Template(
        @SerializedName("channels")
        val channels: List<Channel>,
        @SerializedName("description")
        val description: String,
        @SerializedName("flags")
        val flags: Int,
        @SerializedName("name")
        val name: String
    ) {
        /**
         * Fields are non-null Kotlin types, but Gson sets them reflectively, so a key missing from
         * the JSON can still leave one null.
         */
        data class Channel(
            @SerializedName("auditRoles")
            val auditRoles: String,
            @SerializedName("avChatMode")
            val avChatMode: Int,
            @SerializedName("group")
            val group: String,
            @SerializedName("members")
            val members: Int,
            @SerializedName("messageRoles")
            val messageRoles: String,
            @SerializedName("name")
            val name: String,
            @SerializedName("postMode")
            val postMode: Int,
            @SerializedName("type")
            val type: String
        )
    }
}
