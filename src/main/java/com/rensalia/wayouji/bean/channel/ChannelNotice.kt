package com.rensalia.wayouji.bean.channel

/**
 * Read-only holder; notice and page stay null unless deserialization sets them.
 */
class ChannelNotice {
    private var notice: NoticeData? = null
    private var page: ChannelNoticePage? = null

    fun getNotice(): NoticeData? {
        return notice
    }

    fun getPage(): ChannelNoticePage? {
        return page
    }
}
