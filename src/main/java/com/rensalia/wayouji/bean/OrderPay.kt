/*
 * Pairs an account balance with an Order; both stay null until set.
 */
package com.rensalia.wayouji.bean

import com.rensalia.wayouji.bean.order.Order

class OrderPay {
    var balance /** 余额 */: Double? = null
    var order: Order? = null
}
