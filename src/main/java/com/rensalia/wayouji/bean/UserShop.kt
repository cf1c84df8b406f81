/*
 * Serializable page of shop goods: paging counters plus a list of Shop entries.
 */
package com.rensalia.wayouji.bean

import java.io.Serializable

/**
 * Paging counters and most Shop fields have private setters, so other Kotlin code can read them
 * but only the class itself can assign them.
 */
class UserShop : Serializable {
    var total: Int? = null
        private set
    var pageNo: Int? = null
        private set
    var pageSize: Int? = null
        private set
    var pageCount: Int? = null
        private set
    /**
     * The list stays publicly assignable; it is null, not empty, until something sets it.
     */
    var list: List<Shop>? = null

    /**
     * Each entry mixes read-only goods details (text, images, state, timestamps) with publicly
     * writable counters and display fields.
     */
    class Shop : Serializable {
        var filePrefix: String? = null
            private set
        var content: String? = null
            private set
        /**
         * Price and the counters below are publicly writable, so callers can update them in place.
         */
        var price: Double? = null
        var shareNum: Int? = null
        var discounts: String? = null
            private set
        var height: Int? = null
        var createTime: String? = null                // 创建时间
            private set
        var diggNum: Int? = null
        var intro: String? = null
            private set
        var startIndex: Int? = null
            private set
        var collectNum: Int? = null
        /**
         * One string of comma-separated image addresses; callers must split it themselves, and
         * cover holds the first image separately.
         */
        var images: String? = null                    //商品图片，多张逗号分隔
            private set
        var viewNum: Int? = null
        var nickname: String? = null
        var topicEnabled: Int? = null
            private set
        /**
         * The comment above documents the values 0 and 1, but the type allows any Int and null.
         */
        var goodsType: Int? = null                    // 商品类型，0,1
            private set
        var cover: String? = null                     //商品封面图 导航用的第一个图
            private set
        var name: String? = null
            private set
        var percentNew: Int? = null
            private set
        var c3: String? = null
            private set
        var c4: String? = null
            private set
        var c5: String? = null
            private set
        var updateTime: String? = null
            private set
        var c6: String? = null
            private set
        var id: String? = null
            private set
        var remarks: String? = null
            private set
        var c1: String? = null
            private set
        var c2: String? = null
            private set
        var tags: String? = null
            private set
        var state: Int? = null
            private set
        var priceMode: Int? = null
            private set
        var c7: String? = null
            private set
        var c8: String? = null
            private set
        var area: String? = null
            private set
        var saleNum: Int? = null
        /**
         * Width pairs with height above; both are nullable, so callers must handle null before
         * computing an aspect ratio.
         */
        var width: Int? = null
        var ip: String? = null
            private set
        var headImgUrl: String? = null
        var publishTime: String? = null               //发布时间
            private set
        var delFlag: Int? = null
            private set
        var userId: String? = null
            private set
    }
}
