/*
 * Serializable holder in which act picks which of v1, v2 or v3 goodsId returns.
 */
package com.rensalia.wayouji.bean.goods

import java.io.Serializable

class GoodsWeb : Serializable {

    var act = 0
    /**
     * id
     */
    var id: String? = null

    var v1: String? = null
    var v2: String? = null

    var v3: String? = null

    var ts: String? = null

    /**
     * For example, act 2 gives v2, and act 0, the default, gives an empty string.
     */
    val goodsId: String?
        get() = when (act) {
            1 -> v1
            2 -> v2
            3 -> v3
            else -> ""
        }
}
