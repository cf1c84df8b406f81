/*
 * Mutable, Java-serializable bean with the same goods fields as GoodsChild except sellerSta,
 * declared in a different order. Every property is nullable and defaults to null, so a field that
 * is never set stays null rather than zero. It has no nested object, so all of its fields are
 * Strings, Ints or Doubles.
 */
package com.rensalia.wayouji.bean.goods

import java.io.Serializable

class GoodsWtb : Serializable {
    /**
     * id
     */
    var id: String? = null
    var goodsId: String? = null
    /**
     * 商品标题
     */
    var name: String? = null
    /**
     * 发布人
     */
    var userId: String? = null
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
     * A second price is kept beside price, and nothing in this class relates the two values.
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
    var fstsOrderId: String? = null
    var createTime: String? = null
    var channelId: String? = null
    var targetId: String? = null
    /**
     * Counts are nullable Ints, so callers must handle null before they do any arithmetic with
     * them.
     */
    var inventory: Int? = null
    var saleNum: Int? = null
    var delFlag: Int? = null
    /**
     * Expiry and the other times stay raw strings, and nothing in this class parses them.
     */
    var wtbExpireTime: String? = null
    var wtbNumDone: Int? = null
    var wtbNum: Int? = null
    var wtbPaid: Int? = null
    var wtbOrderId: String? = null
    /**
     * 求购物品id
     */
    var wtbGoodsId: String? = null
    var wtbState: Int? = null
    var inDiscovery: Int? = null
    var fstbOrderId: String? = null
    var fstbState: Int? = null
    var updateTime: String? = null
    /**
     * The fields c1 to c8 carry no meaning or format inside this class.
     */
    var c1: String? = null
    var c2: String? = null
    var c3: String? = null
    var c4: String? = null
    var c5: String? = null
    var c6: String? = null
    var c7: String? = null
    var c8: String? = null
    var osType: String? = null
    var remarks: String? = null
    var intro: String? = null
}
