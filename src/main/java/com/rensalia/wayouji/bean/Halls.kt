/*
 * Holds one page of Hall posts: paging counts and a nullable list. Each Hall carries post text,
 * engagement counters, author nickname and avatar, media paths and local flags. Only Hall is
 * Serializable; the page wrapper is not, so only single posts can be passed that way.
 */
package com.rensalia.wayouji.bean

import java.io.Serializable

class Halls {
    var total: Int? = null
    var pageNo: Int? = null
    var pageSize: Int? = null
    var pageCount: Int? = null
    var list: List<Hall>? = null

    class Hall : Serializable {
        var id: String? = null
        var updateTime: String? = null
        var createTime: String? = null
        var remarks: String? = null
        var delFlag: Int? = null
        var title: String? = null
        var intro: String? = null
        var content: String? = null
        var viewNum: Int? = null
        var shareNum: Int? = null
        var saleNum: Int? = null
        var diggNum: Int? = null
        var collectNum: Int? = null
        var state: Int? = null
        var userId: String? = null
        var area: String? = null
        var ip: String? = null
        var files: String? = null
        /**
         * Unlike the nullable counters above, location starts at 0, as do zanCount and
         * collectCount below.
         */
        var location = 0
        var filePrefix: String? = null
        var channelId: String? = null
        var topicEnabled: Int? = null
        var goodsUsage: Int? = null
        var goodsType: Int? = null
        var price: Double? = null
        var buyMode: Int? = null
        var nickname: String? = null
        var headImgUrl: String? = null
        var startIndex: Int? = null
        var cover: String? = null
        var images: String? = null
        /**
         * txPath starts as a fixed non-null string, while vmPath and musicPath start null.
         */
        var txPath = "https://vt1.doubanio.com/202102020903/722442386dcd5076fd70c4ac2bf093bb/view/movie/M/402710160.mp4"
        var vmPath: String? = null
        var musicPath: String? = null
        var zanCount = 0
        /**
         * isCollect and isFocused are non-null Booleans that start false, so readers need no null
         * check.
         */
        var isCollect: Boolean = false
        var isFocused = false
        var tags: String? = null
        var watermark: Int? = null
        var collectCount = 0
        var serverId: String? = null
    }
}
