/*
 * Pairs an order with the account balance left after a recharge.
 */
package com.rensalia.wayouji.bean.order

class BalanceOrder {
    /**
     * 订单
     */
    var order: Order? = null

    /**
     * 充值成功后-账户余额
     */
    var balance: Double? = null
}
