/*
 * A mutable record of one order notice: ids, goods details, amounts as nullable Doubles and
 * integer state codes, all null until assigned.
 */
package com.rensalia.wayouji.bean

class NoticeOrder {
    var allowance: Double? = null
    var amount: Double? = null
    var cpId: String? = null
    var evt: String? = null
    var goodsCover: String? = null
    var goodsInfo: String? = null
    var goodsName: String? = null
    var orderId: String? = null
    var payAmount: Double? = null
    var resType: Int? = null
    var state: Int? = null
    var targetId: String? = null
    var userId: String? = null
}
