/*
 * Untyped response wrapper in which code 0 means success; for a non-zero code, fullMessage appends
 * data, so "err" with a null data gives "errnull".
 */
package com.rensalia.wayouji.net

open class RxResult {
    var message: String? = null
    var data: Any? = null
    var description: String? = null
    var success: Boolean? = null
    var code = 0

    val isSuccess: Boolean
        get() = code == 0

    fun fullMessage(): String = if (code == 0) {
        message.toString()
    } else {
        message.toString() + data
    }
}
