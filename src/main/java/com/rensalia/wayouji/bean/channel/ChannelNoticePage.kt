/*
 * Notice pagination; pageSize and pageNo are fixed at 10 and 1.
 */
package com.rensalia.wayouji.bean.channel

class ChannelNoticePage {
    val pageSize = 10
    val pageNo = 1
    var pageCount = 0
        private set
    var total = 0
        private set
    var list: List<NoticeData>? = null
        private set
}
