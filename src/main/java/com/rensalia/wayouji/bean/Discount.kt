/*
 * Mutable record; isCheck starts false and uId starts 0, while the other fields start null.
 */
package com.rensalia.wayouji.bean

class Discount {
    var uId: Int = 0
    var discount: Double? = null
    var count: Int? = null
    var discountStr: String? = null
    var isCheck = false
}
