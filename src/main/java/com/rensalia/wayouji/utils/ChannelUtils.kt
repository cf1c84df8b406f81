/*
 * Reads the TD_CHANNEL_ID manifest metadata value for the running app and gives null when the
 * package lookup fails.
 */
package com.rensalia.wayouji.utils

import android.content.Context
import android.content.pm.PackageManager

object ChannelUtils {

    const val RY = "RY"

    fun getChannelName(context: Context): String? {
        return try {
            val appInfo = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            // getString gives null when the key is absent.
            appInfo.metaData.getString("TD_CHANNEL_ID")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
    }
}
