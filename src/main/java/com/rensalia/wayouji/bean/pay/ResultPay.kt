/*
 * Carries the server's payment reply: any mix of coin, balance, order and several Alipay or WeChat
 * app-pay payloads, each nullable, so callers check which one is present.
 */
package com.rensalia.wayouji.bean.pay

import com.rensalia.wayouji.bean.order.Order

class ResultPay {
    var coin:Int?=null
    var order:Order?=null
    var balance:Double?=null
    var alipay_app_intent:AliPay?=null
    var wechat_app_intent:WeChatPay?=null
    var alipay_zft_app_merge_intent:AliPay?=null
    var alipay_zft_app_intent:AliPay?=null
    var dou: Int?=null
    var wechat_partner_app_intent:WeChatPay?=null

   /**
    * Fields match the parameters a WeChat app pay request takes, all as strings.
    */
   class WeChatPay{
       var appid:String?=null
       var noncestr:String?=null
       var timestamp:String?=null
       var partnerid:String?=null
       var sign:String?=null
       var prepayid:String?=null
   }
    class AliPay{
       var orderStr:String?=null
   }
}
