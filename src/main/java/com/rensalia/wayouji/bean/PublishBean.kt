/*
 * A small holder of type, image resource id, title and content. As a plain class it gets no
 * generated equals, hashCode or toString.
 */
package com.rensalia.wayouji.bean

class PublishBean constructor(
    var type: Int?,
    var img: Int?,
    var title: String?,
    var content: String?,
)
