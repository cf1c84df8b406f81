/*
 * Holds one serializable goods record whose nullable fields are filled from a listing payload, and
 * derives display values from them. The String fields cover2, images and delivery carry JSON that
 * hand-written getters parse with fastjson on every call. The @get:JvmName annotations rename the
 * property getters so they do not share a JVM signature with those getters. Other helpers turn
 * numeric codes into Chinese labels or compute a price from price and pwRatio. Nothing is cached,
 * so each call reads the current field values.
 */
package com.rensalia.wayouji.bean.goods

import com.alibaba.fastjson.JSON
import com.rensalia.wayouji.bean.Images
import com.rensalia.wayouji.bean.Picture
import com.rensalia.wayouji.bean.order.Delivery
import com.rensalia.wayouji.utils.NumUtil
import com.rensalia.wayouji.utils.StrUtil
import java.io.Serializable

class Goods : Serializable {
    var id: String? = null
    var title: String? = null
    var name: String? = null
    var channelId: String? = null
    var checkId: String? = null
    var audit: Int? = null
    var userId: String? = null
    var tags: String? = null
    var content: String? = null
    var payTypes: String? = null
    var price: Double? = null
    var price2: Double? = null
    var priceMode: Int? = null
    var state: Int? = null
    var wtbState: Int? = null
    @get:JvmName("getPercentNew_2")
    var percentNew: Int? = null
    var payType: Int? = null
    var updateTime: String? = null
    var createTime: String? = null
    var collectNum: Int? = null
    var viewNum: Int? = null
    var diggNum: Int? = null
    var shareNum: Int? = null
    var inventory: Int? = null
    var ip: String? = null
    var c1: String? = null
    var c2: String? = null
    var c3: String? = null
    var c4: String? = null
    var c5: String? = null
    var c6: String? = null
    var c7: String? = null
    var c8: String? = null
    var intro: String? = null
    var extra: String? = null
    var wtbOrderId: String? = null
    var fstbOrderId: String? = null
    var fstbState: Int? = null
    var fstsOrderId: String? = null
    var cover: String? = null
    @get:JvmName("getCover2_2")
    var cover2: String? = null
    var saleNum: Int? = null
    var goodsId: String? = null
    var entrId: String? = null
    var area: String? = null
    var game: String? = null
    var payId: String? = null
    var remarks: String? = null
    var startIndex: Int? = null
    var collected = false
    var gameName: String? = null
    var gameRegion: String? = null
    var gameArea: String? = null
    var gameC1: String? = null
    var gameC2: String? = null
    var gameC3: String? = null
    var gameC4: String? = null
    var gameC5: String? = null
    var gameC6: String? = null
    var gameC7: String? = null
    var gameC8: String? = null

    var refId: String? = null
    var topicEnabled: Int? = null
    var publishTime: String? = null
    var recType: Int? = null
    var osType: String? = null
    var discounts: String? = null
    var pw: Int? = null
    var isCheck = false
    var isClick = true

    fun getCover2(): Picture? {
        if (!cover2.isNullOrEmpty()) {
            // Parses again on each call and returns a new Picture; a null or empty cover2 gives
            // null without parsing.
            return JSON.parseObject(cover2, Picture::class.java)
        }
        return null
    }

    /**
     * Splits payTypes with StrUtil.strSplit and looks for the codes "201" and "311". Both present
     * gives the combined WeChat and Alipay label, one present gives its single label, and anything
     * else gives an empty string.
     */
    fun payWay(): String {
        if (payTypes.isNullOrEmpty()) {
            return ""
        }
        val list = StrUtil.strSplit(payTypes!!)
        return when {
            list.contains("201") && list.contains("311") -> "微信支付,支付宝支付"
            list.contains("201") -> "微信支付"
            list.contains("311") -> "支付宝支付"
            else -> ""
        }
    }

    /**
     * Declared nullable but never returns null, because a null price reads as 0.0. price2AsDouble
     * below follows the same rule.
     */
    val priceAsDouble: Double?
        get() = price ?: 0.0

    val price2AsDouble: Double?
        get() = price2 ?: 0.0

    /**
     * Multiplies price by pwRatio, then passes the result through NumUtil.mulGiveUp with 120 and
     * then with 1.1. Example: price 10 and pwRatio 0.5 give 5.0, and the plain products would be
     * 600 and 660. A null price, a null ratio, or a ratio of zero or below gives 0.0.
     */
    val dou: Double
        get() = if (price != null && pwRatio != null) {
            if (pwRatio!! <= 0) {
                0.0
            } else {
                val totalPrice = price!!
                val douPrice = totalPrice * pwRatio!!
                val c = NumUtil.mulGiveUp(douPrice, 120)
                val serviceCharge = NumUtil.mulGiveUp(c, 1.1)
                serviceCharge
            }
        } else {
            0.0
        }


    /**
     * Uses the same steps as dou, except that the last multiplication goes through mulGiveUpInt to
     * give an Int. Change both properties together so they stay in step.
     */
    val douInt: Int
        get() = if (price != null && pwRatio != null) {
            if (pwRatio!! <= 0) {
                0
            } else {
                val totalPrice = price!!
                val douPrice = totalPrice * pwRatio!!
                val c = NumUtil.mulGiveUp(douPrice, 120)
                val serviceCharge = NumUtil.mulGiveUpInt(c, 1.1)
                serviceCharge
            }
        } else {
            0
        }

    var height: Int = 0
    var width: Int = 0
    var kydMinPrice: Double? = null
    var kydCurPrice: Double? = null
    var kydFlag: Int = 0

    var pwRatio: Double? = null
    var pwAmount: Double? = null
    var nickName: String? = null
    var headIcon: String? = null
    @get:JvmName("getImages_2")
    var images: String? = null

    //wtb list
    var wtbGoodsId: String? = null
    var wtbExpireTime: String? = null
    var wtbNum: Long? = null
    var wtbNumDone: Long? = null
    var wtbPaid: Int? = null
    var isBigTrader = false
    var delFlag: Int? = null

    var entrState: Int? = null

    fun sendWay(): String {
        // A null recType is handled like 1 and gives the cloud screen-recording label. Every other
        // value gives the ordinary delivery label.
        return if (recType == null || recType == 1) {
            "云录屏发货"
        } else {
            "普通发货"
        }
    }

    fun needNum(): Long {
        // Gives 0 when either count is null. Otherwise it gives wtbNum minus wtbNumDone, which is
        // negative when more has been done than asked for.
        if (wtbNum == null || wtbNumDone == null || wtbNum == null) return 0
        else return wtbNum!! - wtbNumDone!!
    }

    fun getDelivery(): Delivery? {
        return if (!delivery.isNullOrEmpty()) {
            // Uses the fastjson2 parser, while cover2 and images use the fastjson parser imported
            // above.
            com.alibaba.fastjson2.JSON.parseObject(
                delivery!!,
                Delivery::class.java
            )
        } else null
    }

    /**
     * goodsUsage 1 maps to the budget label and 2 maps to the fixed-price label. Any other value,
     * including null, gives an empty string.
     */
    fun goodsType(): String {
        var typeCn = ""
        if (goodsUsage == 1)
            typeCn = "预算"
        else if (goodsUsage == 2)
            typeCn = "一口价"
        return typeCn
    }

    /**
     * Joins gameC7 and gameC8 with no separator. When gameC7 is null or empty, gameC8 is returned
     * as it is, so the result can be null.
     */
    fun gameType(): String? {
        val c7 = gameC7
        val c8 = gameC8
        return if (c7.isNullOrEmpty()) {
            c8
        } else if (c8.isNullOrEmpty()) {
            c7
        } else {
            c7 + c8
        }
    }

    @get:JvmName("getDelivery_2")
    var delivery: String? = null
    var goodsUsage: Int? = null
    var goodsType: Int? = null
    var targetType: Int? = null
    var targetId: String? = null
    var targetId2: String? = null
    var pid: String? = null

    //for child list
    var goods: GoodsChild? = null
    var hasChildren: Int? = null

    //for wtb goods
    var wtbGoods: GoodsWtb? = null

    var inDiscovery: Int? = null

    /**
     * A null or empty images string gives null. Otherwise a new list is parsed on each call.
     */
    fun getImages(): List<Images>? {
        return if (images.isNullOrEmpty()) {
            null
        } else {
            JSON.parseArray(images, Images::class.java)
        }
    }

    /**
     * Maps percentNew in steps of ten from 30 to 100. Every other value, including null, gives the
     * unknown label.
     */
    fun getPercentNew(): String {
        return when (percentNew) {
            30 -> "三成新"
            40 -> "四成新"
            50 -> "五成新"
            60 -> "六成新"
            70 -> "七成新"
            80 -> "八成新"
            90 -> "九成新"
            100 -> "全新"
            else -> "未知"
        }
    }
}
