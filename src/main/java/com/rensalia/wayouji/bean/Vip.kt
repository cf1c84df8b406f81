/*
 * Serializable membership data: an id, a count and a list of OpusVip tiers, each holding prices,
 * discounts, display flags and bookkeeping fields.
 */
package com.rensalia.wayouji.bean

import java.io.Serializable

class Vip : Serializable {
    var id: String? = null
    var vipNum: Int? = null
    var vips: List<OpusVip>? = null

    class OpusVip : Serializable {
        //会员id
        var id: String? = null
        //商户id
        var userId: String? = null
        //会员名称
        var name: String? = null
        //会员价格（天）、支付价格、会员价格（1月、3月、6月、12月）
        var price: Double? = null
        /**
         * Each price1 to price4 and discount1 to discount4 pairs with the 1, 3, 6 and 12 month
         * terms in the comments above; payPrice is a separate value.
         */
        var payPrice: Double? = null
        var price1: Double? = null
        var price2: Double? = null
        var price3: Double? = null
        var price4: Double? = null
        //商品折扣（1月、3月、6月、12月）
        var discount1: Double? = null
        var discount2: Double? = null
        var discount3: Double? = null
        var discount4: Double? = null
        //免费看视频天数
        var viewDays: Int? = null
        //备注
        var remarks: String? = null
        //类型
        var sort: Int? = null
        //是否显示免费
        var freeFlag: Int? = null
        var channelId: String? = null
        //是否显示（购买模式）
        var buyMode: Int? = null
        //购买模式折扣
        var buyDiscount: Double? = null
        var createTime: String? = null
        var updateTime: String? = null
        var delFlag: Int? = null
        var serverId: String? = null
        var index: Int? = null
        /**
         * Unlike the nullable fields, num defaults to 1, which the comment marks as a month unit.
         */
        var num: Int = 1 // 默认月单位
    }
}
