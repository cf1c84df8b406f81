package com.rensalia.wayouji.bean.counterPrice

class Counter {

    /**
     * Every field is nullable, so check prices for null before comparing them.
     */
    var askContent: String? = null//议价者补充说明
    var askPrice: Double? = null//议价者价格
    var askTime: String? = null//议价发送的时间（出价时间）
    var askUserId: String? = null//议价者用户id
    var goodsId: String? = null//商品id
    var goodsPrice: Double? = null//商品一口价
    var id: String? = null//议价编号
    var respContent: String? = null//-发起议价者回复补充说明
    var respPrice: Double? = null//发起议价者议价金额
    var respTime: String? = null//-发起议价者回复议价时间
    var respUserId: String? = null//-发起议价者用户id
    /**
     * State codes: 0 submitted, 1 rejected, 2 accepted; null means not set.
     */
    var state: Int? = null//0-提交议价 1-拒绝 2-接受
}
