package com.rensalia.wayouji.chat

import com.google.gson.Gson

/**
 * The text left in a conversation's input box, kept by the IM client as JSON.
 */
class Draft {
    var content: String? = null

    companion object {
        /**
         * Null for no draft, an empty one, or text that is not a draft's JSON.
         */
        @JvmStatic
        fun fromDraftJson(json: String?): Draft? {
            if (json.isNullOrEmpty()) return null
            val draft = try {
                Gson().fromJson(json, Draft::class.java)
            } catch (e: Exception) {
                null
            }
            return if (draft?.content.isNullOrEmpty()) null else draft
        }

        @JvmStatic
        fun toDraftJson(content: String?): String? =
            if (content.isNullOrEmpty()) null else Gson().toJson(Draft().also { it.content = content })
    }
}
