/*
 * Mutable holder for one named, selectable entry; every field is nullable, and the four Boolean
 * flags start at false rather than null.
 */
package com.rensalia.wayouji.bean.editid

class EditIdBean {
    var id: String? = null
    var serverId: String? = null
    var level: Int? = null
    var sort: Int? = null
    var builtIn: Int? = null
    var name: String? = null
    var color: String? = null
    var rules: String? = null
    var memberCount: Int? = null
    var isSelect: Boolean? = false
    var editable: Boolean? = false
    var checked: Boolean? = false
    var allUser: Boolean? = false
}
