/*
 * A mutable image entry with id, local path, URL, integer width and height, and a selection flag.
 */
package com.rensalia.wayouji.bean

class Picture {
    var id: String? = null
    var path: String? = null
    var url: String? = null
    var h = 0
    var w = 0
    var isSelect = false
}
