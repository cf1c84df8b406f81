/*
 * Pairs goods, id, price and count on the ua side with goods, id and a completion value on the ub
 * side of an entrust.
 */
package com.rensalia.wayouji.bean.entrust

import com.rensalia.wayouji.bean.goods.Goods
import java.io.Serializable

class EntrustItem : Serializable {
    var uaGoods: Goods? = null
    var uaGoodsId: String? = null
    var uaGoodsPrice: Double? = null
    var uaGoodsNum: Int? = null
    var ubGoods: Goods? = null
    var ubGoodsComplete: Int? = null
    var ubGoodsId: String? = null
}
