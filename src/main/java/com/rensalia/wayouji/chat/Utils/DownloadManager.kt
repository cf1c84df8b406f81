package com.rensalia.wayouji.chat.Utils

import cn.wildfirechat.message.Message
import java.io.File

object DownloadManager {
    /**
     * The local copy of a media message's file under the app's files/media folder, or null when
     * the message has no such file.
     */
    fun mediaMessageContentFile(message: Message?): File? {
        if (message == null || message.messageUid == 0L) return null
        val file = File(File(UIUtils.application.filesDir, "media"), message.messageUid.toString())
        return if (file.exists()) file else null
    }
}
