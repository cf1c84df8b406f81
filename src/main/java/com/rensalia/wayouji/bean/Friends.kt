/*
 * Holds one page of friendships, each Friend carrying both User records plus local selection,
 * sorting and click flags, all Serializable so a page or a single entry can be passed whole.
 */
package com.rensalia.wayouji.bean

import java.io.Serializable

class Friends : Serializable {
    var total: Int? = null
    var pageNo: Int? = null
    var pageSize: Int? = null
    var pageCount: Int? = null
    var list: MutableList<Friend>? = null

    class Friend : Serializable {
        var id: String? = null
        var createTime: String? = null
        var userId: String? = null
        var friendId: String? = null
        var alias: String? = null
        var tag = 0
        var type = 0
        var user: User? = null
        var friend: User? = null

        var qunId = ""
        var sortKey = ""
        var isSelected = false
        var isNewFriendsAdd = false
        var isCannotClicked = false

        // Two entries are the same friend when their friendId matches
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing runtime classes means a subclass instance never equals a plain Friend, and
            // two entries whose friendId is null compare equal.
            if (javaClass != other?.javaClass) return false

            other as Friend

            if (friendId != other.friendId) return false

            return true
        }

        override fun hashCode(): Int {
            // Hashes friendId alone, matching equals, so hash-based sets and maps treat entries
            // with the same friendId as one key, whatever their flags.
            return friendId?.hashCode() ?: 0
        }
    }
}
