/*
 * Order result for a red envelope: Int balance figures, an optional Alipay intent and an optional
 * Order.
 */
package com.rensalia.wayouji.chat.redEnvelopes.bean

import com.rensalia.wayouji.bean.order.Order

class RedEnvelopesOrder {
  //可用金额
  var balance = 0
  //余额对应的抖币
  var dou = 0
  //对应的金币
  var coin = 0
  //对应的云商点
  var cloudRecPoint = 0
  //对应的电池包数量
  var powerPackNum = 0
  //alipay订单信息
  var alipay_zft_app_intent: AliPayApp? = null

  var order:Order? = null
}
