/*
 * Pairs one notice with a notice page; setters are private.
 */
package com.rensalia.wayouji.bean.channel

class ChannelNotice {
    var notice: NoticeData? = null
        private set
    var page: ChannelNoticePage? = null
        private set
}
