package com.rensalia.wayouji.utils

import android.os.Environment

import com.blankj.utilcode.util.Utils

object DownRouteUtil {
    /**
     * The folder that a downloaded file (a creation's chapter or attachment) is saved in: the
     * app's own download folder, one subfolder per kind of file (its extension).
     */
    fun locationPath(fileName: String): String {
        val kind = fileName.substringAfterLast('.', "file").substringBefore('?').lowercase()
        val root = Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: Utils.getApp().filesDir
        return root.absolutePath + "/" + kind
    }
}
