/*
 * Gson maps this response envelope: a status code, a message and a data object holding a list of
 * subjects. Each subject takes its name from the constructor and has mutable id, spell, sortKey
 * and isCheck fields. Equality and hashing use only the name, so subjects that differ only in
 * those fields count as duplicates in sets and maps.
 */
package com.rensalia.wayouji.bean.community

import com.google.gson.annotations.SerializedName

data class CommunitySubjectsBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: String
) {
    data class Data(
        @SerializedName("list")
        val list: List<Subject>
    ) {
        data class Subject(
            @SerializedName("name")
            val name: String
        ) {
            @SerializedName("id")
            var id: String? = null
            @SerializedName("spell")
            var spell: String? = null
            @SerializedName("sortKey")
            var sortKey: String = ""
            @SerializedName("isCheck")
            var isCheck = false

            // Subjects are identified by name only
            override fun equals(other: Any?): Boolean {
                // A null argument or an instance of a subclass fails this check, so the cast below
                // cannot throw.
                if (javaClass != other?.javaClass) return false
                return name == ((other as Subject).name)
            }

            override fun hashCode(): Int {
                return name.hashCode()
            }

            override fun toString(): String {
                return "Subject(name=$name)"
            }
        }
    }
}
