/*
 * Pairs a state label with descriptive text for one order.
 */
package com.rensalia.wayouji.bean.order

class OrderClue(
    /**
     * 当前订单状态
     */
    var orderState: String?,
    /**
     * 描述信息
     */
    var orderDescribe: String?
)
