/*
 * A goods header holding title, usage, description and count, which always reports style 0 as a
 * MultiEntityBean.
 */
package com.rensalia.wayouji.bean

import com.rensalia.wayouji.tree.MultiEntityBean

class GoodsTitle : MultiEntityBean {
    var title: String? = null
    var goodsUsage: Int? = null
    var describe: String? = null
    var count = 0
    override val style: Int
        get() = 0
}
