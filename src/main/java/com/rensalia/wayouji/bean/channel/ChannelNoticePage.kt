package com.rensalia.wayouji.bean.channel

class ChannelNoticePage {
    /**
     * pageSize and pageNo are vals fixed at 10 and 1, so they never reflect the actual page
     * requested.
     */
    val pageSize = 10
    val pageNo = 1
    private var pageCount = 0
    private var total = 0
    private var list: List<NoticeData>? = null

    fun getList(): List<NoticeData>? {
        return list
    }

    fun getPageCount(): Int {
        return pageCount
    }

    fun getTotal(): Int {
        return total
    }
}
