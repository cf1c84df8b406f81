/*
 * A named group holding a list of strings, exposed only through getters.
 */
package com.rensalia.wayouji.bean.channel

class GroupBean {
    private var list: List<String>? = null
    private var name: String? = null

    fun getList(): List<String>? {
        return list
    }

    fun getName(): String? {
        return name
    }
}
