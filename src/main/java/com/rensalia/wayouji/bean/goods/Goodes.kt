/*
 * Holds one record as a mutable bean of nullable fields, including nested Goods and Channel
 * objects, plus flags and sizes that start with defaults. It reports a constant style through
 * MultiEntityBean and supports Java serialization.
 */
package com.rensalia.wayouji.bean.goods

import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.tree.MultiEntityBean
import java.io.Serializable

class Goodes : MultiEntityBean, Serializable {
    var id: String? = null
    var goodsId: String? = null
    var channelId: String? = null
    var payId: String? = null
    var goodsType: Int? = null
    var nickName: String? = null
    var headIcon: String? = null
    var name: String? = null
    var payType: Int? = null
    var intro: String? = null
    /**
     * Java serialization writes nested objects too, so a non-null Goods or Channel here must
     * itself be Serializable or writing fails.
     */
    var goods: Goods? = null
    var wtbGoods: Goods? = null
    var channel: Channel? = null
    var auditMessage: String? = null
    var auditTime: String? = null
    var audit: Int? = null
    var serverId: String? = null
    var remarks: String? = null
    var delFlag: Int? = null
    var userId: String? = null
    var createTime: String? = null
    var updateTime: String? = null
    var gameName: String? = null
    var gameArea: String? = null
    var gameC1: String? = null
    var gameC2: String? = null
    var gameC3: String? = null
    var gameC4: String? = null
    var gameC5: String? = null
    var gameC6: String? = null
    var c1: String? = null
    var c2: String? = null
    var c3: String? = null
    var c4: String? = null
    var c5: String? = null
    var c6: String? = null
    var goodsUsage: Int? = null
    var price: Double? = null
    var gameC7: String? = null
    var gameC8: String? = null
    var c7: String? = null
    var c8: String? = null
    /**
     * These flags are non-null: isClick starts true, while isBigTrader and isCheck start false.
     */
    var isBigTrader: Boolean = false
    var isCheck: Boolean = false
    var isClick: Boolean = true
    /**
     * Width and height stay 0 until set.
     */
    var width = 0
    var height = 0
    var goodsName: String? = null
    var goodsIntro: String? = null
    var checkId: String? = null
    /**
     * Returns 1 for every instance, whatever the fields hold.
     */
    override val style: Int get() {
        return 1
    }
}
