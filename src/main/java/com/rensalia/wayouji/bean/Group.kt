/*
 * A named, Serializable group of strings and channels that always reports style 0; both lists
 * start empty and are typed non-null.
 */
package com.rensalia.wayouji.bean

import com.rensalia.wayouji.tree.MultiEntityBean
import java.io.Serializable

class Group : MultiEntityBean, Serializable {
    var name: String? = null
    var isExpand: Boolean? = null
    var lists: MutableList<String> = ArrayList()
    var channels: MutableList<Channel> = ArrayList()

    override val style: Int
        get() = 0
}
