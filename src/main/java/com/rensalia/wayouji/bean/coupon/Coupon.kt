/*
 * Holds a list of coupon records; every property is mutable and nullable, and stays null until a
 * caller or deserializer sets it.
 */
package com.rensalia.wayouji.bean.coupon

import java.io.Serializable

class Coupon : Serializable {
    var list: List<SmallCoupon>? = null

    /**
     * SmallCoupon must itself be Serializable, because serializing a Coupon whose list is
     * non-empty also serializes each element.
     */
    class SmallCoupon : Serializable {
        var type: Int? = null
        var id: String? = null
        var userId: String? = null
        var orderId: String? = null
        var price: Double? = null
        var denomination: Double? = null
        var bindOrderId: String? = null
        var name: String? = null
        var intro: String? = null
        var expireTime: String? = null
        var remarks: String? = null
        var used: Int? = null
        var createTime: String? = null
        var updateTime: String? = null
        var useTime: String? = null
        var delFlag: Int? = null
    }
}
