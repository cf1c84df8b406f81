/*
 * Holds two nullable strings, type and msg, and unlike its neighbours it is not Serializable.
 */
package com.rensalia.wayouji.bean.goods

class GoodsWebCopy {
    var type: String? = null
    var msg: String? = null
}
