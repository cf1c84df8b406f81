/*
 * Extra post details with a non-null subject, plus a goodsUsage label mapped the same way as in
 * Recommend.
 */
package com.rensalia.wayouji.bean.forum

class Extra {
    var subject: String = ""
    var game: String? = null
    var gameRegion: String? = null
    var goodsType: String? = null
    var goodsUsage: Int? = null
    var price: String? = null
    var price2: String? = null
    // goodsUsage: 1 = budget, 2 = fixed price
    fun goodsType(): String {
        if (1 == goodsUsage) {
            return "预算"
        } else if (2 == goodsUsage) {
            return "一口价"
        }
        return ""
    }
}
