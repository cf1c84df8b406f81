/*
 * Reads the WatchTimeEvent stored under the show_video_time key through KvUtil, returning whatever
 * that decode yields, possibly null.
 */
package com.rensalia.wayouji.ui.create.video

import com.rensalia.wayouji.utils.KvUtil

internal object WatchTimeEventProvider : () -> WatchTimeEvent? {
    override fun invoke(): WatchTimeEvent? {


        return KvUtil.decodeParcelable("show_video_time", WatchTimeEvent::class.java)
    }
}
