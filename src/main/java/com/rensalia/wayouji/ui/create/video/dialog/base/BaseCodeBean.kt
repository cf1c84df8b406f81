/*
 * Holds nullable code, message and string data, open for subclassing.
 */
package com.rensalia.wayouji.ui.create.video.dialog.base

open class BaseCodeBean {
    var code: Int? = null
    var message: String? = null
    var data: String? = null
}
