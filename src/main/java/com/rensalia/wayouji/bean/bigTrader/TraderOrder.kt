/*
 * Describes one order as a flat set of nullable fields that all start null: amounts, price and
 * payouts as Double, states, flags and ratios as Int codes, and ids and times as String. It has no
 * logic, so nothing here keeps fields consistent with each other, such as price and num against
 * amount.
 */
package com.rensalia.wayouji.bean.bigTrader

class TraderOrder {
    var id: String? = null
    var goodsName: String? = null
    var state: Int? = null
    var payExpireTime: String? = null
    var payType: Int? = null
    var payTime: String? = null
    var amount: Double? = null
    var channelId: String? = null
    var svrDistRatio: Int? = null
    var sysDistRatio: Int? = null
    var price: Double? = null
    var num: Int? = null
    var goodsInfo: String? = null
    var note: String? = null
    var targetId: String? = null
    var targetId2: String? = null
    var targetType: Int? = null
    var delivery: String? = null
    var deliveryId: String? = null
    var protectFlag: Int? = null
    var disputeState: Int? = null
    var refundState: Int? = null
    var delFlag: Int? = null
    var serverId: String? = null
    var userId: String? = null
    /**
     * This and every other time field in the class are Strings, so callers parse and compare them
     * themselves.
     */
    var createTime: String? = null
    var recId: String? = null
    var goodsCover: String? = null
    var deliveryTime: String? = null
    var autoRenewal: Int? = null
    var completeAuto: String? = null
    var alwRatio: Int? = null
    var receivedTime: String? = null
    var completeTime: String? = null
    var refundCompleteTime: String? = null
    var cpId: String? = null
    var extra: String? = null
    var thirdOrderId: String? = null
    var thirdResult: String? = null
    var thirdExpireTime: String? = null
    var thirdResultTime: String? = null
    var refundStartTime: String? = null
    var refundReason: String? = null
    var deliveryInfoStr: String? = null
}
