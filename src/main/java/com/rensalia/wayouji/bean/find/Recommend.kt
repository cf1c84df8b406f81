/*
 * Holds one recommended feed item as a mutable bean, and both Gson and fastjson map its cover2 key
 * to raw text. A few helpers derive values from the fields. needNum subtracts done from wanted
 * counts, getDouMoney scales preferential by 1.1 through NumUtil, goodsType maps goodsUsage to a
 * label, and cover2 parses the stored text into a Picture on every read. style reports 1 for every
 * instance to MultiEntityBean.
 */
package com.rensalia.wayouji.bean.find

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.annotation.JSONField
import com.google.gson.annotations.SerializedName
import com.rensalia.wayouji.bean.Picture
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.tree.MultiEntityBean
import com.rensalia.wayouji.utils.NumUtil

class Recommend : MultiEntityBean {

    var createTime: String? = null
    var channelId: String? = null
    var cover: String? = null
    /**
     * The cover2 key is stored here as unparsed JSON text, and the cover2 property below turns it
     * into a Picture.
     */
    @SerializedName("cover2")
    @JSONField(name = "cover2")
    var cover2Json: String? = null
    var dataType: Int? = null
    var delFlag: Int? = null
    var diggNum: Long = 0
    var extra: String? = null
    var game: String? = null
    var gameRegion: String? = null
    var goodsType: Int? = null
    var goodsUsage: Int? = null
    var headImgUrl: String? = null
    var height: Int = 0
    var id: String? = null
    var inventory: Int? = null
    var liked: Boolean? = null
    var media: String? = null
    var mediaUrl: String? = null
    var images: String? = null
    var nickname: String? = null
    var price: Double? = null
    var price2: Double? = null
    var prizeDou: Int? = null
    var intro: String? = null
    var remarks: String? = null
    var serverId: String? = null
    var targetId: String? = null
    var targetId2: String? = null
    var targetType: Int? = null
    var title: String? = null
    var updateTime: String? = null
    var userId: String? = null
    var width: Int = 0
    var user: User? = null
    var wtbNum: Int? = null
    var wtbNumDone: Int? = null
    var preferential: Double? = null
    var kydMinPrice: Double? = null
    var kydCurPrice: Double? = null
    var kydFlag: Int = 0

    /**
     * Returns 0 if either count is null, otherwise the difference: wtbNum 5 and wtbNumDone 2 give
     * 3, and the result goes negative if done exceeds wanted.
     */
    fun needNum(): Int {
        if (null == wtbNum || null == wtbNumDone) {
            return 0
        }
        return wtbNum!! - wtbNumDone!!
    }

    /**
     * Returns 0.0 when preferential is null, otherwise preferential times 1.1 using whatever
     * rounding NumUtil.mulGiveUp applies.
     */
    fun getDouMoney(): Double {
        return preferential?.run {
            NumUtil.mulGiveUp(this, 1.1)
        } ?: 0.0
    }

    /**
     * Every Recommend reports the same style, 1.
     */
    override val style: Int get() {
        return 1
    }

    // goodsUsage: 1 = budget, 2 = fixed price
    fun goodsType(): String {
        if (1 == goodsUsage) {
            return "预算"
        } else if (2 == goodsUsage) {
            return "一口价"
        }
        return ""
    }

    /**
     * Parses cover2Json with fastjson on each access with no caching, and null or empty text
     * yields null.
     */
    val cover2: Picture?
        get() {
            if (!cover2Json.isNullOrEmpty()) {
                return JSON.parseObject<Picture>(cover2Json, Picture::class.java)
            }
            return null
        }

}
