/*
 * Mutable, Java-serializable bean for one goods record: its listing text, images, prices,
 * counters, timestamps and the wtb and fstb order fields. Every property is nullable and starts as
 * null, so a value that was never set stays distinct from zero or an empty string. The only nested
 * object, sellerSta, is itself Serializable, so a whole GoodsChild can go through Java
 * serialization.
 */
package com.rensalia.wayouji.bean.goods

import java.io.Serializable

class GoodsChild : Serializable {
    /**
     * id
     */
    var id: String? = null
    var goodsId: String? = null
    /**
     * 标题
     */
    var name: String? = null
    /**
     * 发布人id
     */
    var userId: String? = null
    /**
     * 卖出数
     */
    var saleNum: Int? = null
    /**
     * 库存
     */
    var inventory: Int? = null
    /**
     * 状态
     */
    var state: Int? = null
    /**
     * 图片
     */
    var images: String? = null
    /**
     * 封面
     */
    var cover: String? = null
    /**
     * 价格
     */
    var price: Double? = null
    /**
     * A second price is kept beside price, and nothing in this class links the two values.
     */
    var price2: Double? = null
    var discounts: String? = null
    /**
     * 价格模式
     */
    var priceMode: Int? = null
    /**
     * 交易方式+交易地址
     */
    var area: String? = null
    /**
     * 内容
     */
    var content: String? = null
    /**
     * 点赞数
     */
    var diggNum: Int? = null
    /**
     * 浏览数
     */
    var viewNum: Int? = null
    /**
     * 收藏数
     */
    var collectNum: Int? = null
    /**
     * 分享数
     */
    var shareNum: Int? = null
    /**
     * 发布时间
     */
    var publishTime: String? = null
    var ip: String? = null
    var tags: String? = null
    var topicEnabled: Int? = null
    /**
     * 商品类型
     */
    var goodsType: Int? = null
    var goodsUsage: Int? = null
    var startIndex: Int? = null
    var percentNew: Int? = null
    /**
     * Times are kept as raw strings, and nothing here parses them or checks their format.
     */
    var updateTime: String? = null
    var createTime: String? = null
    var channelId: String? = null
    var targetId: String? = null
    /**
     * Holds the nested Long counters sell, buy, orderNum and orderSpendSec, and stays null until
     * it is filled.
     */
    var sellerSta: SellerReputation? = null
    var inDiscovery: Int? = null
    var wtbState: Int? = null
    var wtbPaid: Int? = null
    var wtbExpireTime: String? = null
    var wtbOrderId: String? = null
    var wtbGoodsId: String? = null
    var delFlag: Int? = null
    /**
     * The fields c1 to c8 are plain nullable strings, and this class gives them no meaning or
     * format.
     */
    var c1: String? = null
    var c2: String? = null
    var c3: String? = null
    var c4: String? = null
    var c5: String? = null
    var c6: String? = null
    var c7: String? = null
    var c8: String? = null
    var fstsOrderId: String? = null
    var fstbState: Int? = null
    /**
     * 想要购买数
     */
    var wtbNum: Int? = null
    var fstbOrderId: String? = null
    /**
     * 来源
     */
    var osType: String? = null
    var wtbNumDone: Int? = null
    /**
     * 备注
     */
    var remarks: String? = null
    /**
     * 简介
     */
    var intro: String? = null
}
