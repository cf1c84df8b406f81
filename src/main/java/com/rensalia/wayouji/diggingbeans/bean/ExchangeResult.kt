/*
 * Models the reply to a goods exchange that DiggingBeanVH publishes from payDouMallGoods, pairing
 * an optional order record with plain counters.
 */
package com.rensalia.wayouji.diggingbeans.bean

import com.rensalia.wayouji.bean.hall.DeliveryInfo

class ExchangeResult {

    data class ExchangeOrder(
        val amount: Int,
        val createTime: String,
        val delFlag: String?,
        val delivery: DeliveryInfo,
        val deliveryId: String?,
        val extra: String?,
        val id: String,
        val memo: String,
        val note: String,
        val num: Int,
        val price: Int,
        val qudao: String,
        val state: Int,
        val targetId: String,
        val targetId2: String,
        val targetType: Int,
        val userId: String
    )

    /**
     * Stays null unless the reply carries an order, so readers must check it before use.
     */
    var order: ExchangeOrder? = null
    var balance: Double = 0.0
    var cloudRecPoint = 0L
    var powerPackNum = 0
    var coin = 0
    var dou = 0
}
