package com.rensalia.wayouji.chat.Utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Times as the chat lists show them.
 */
object TimeUtils {

    fun isSameDay(first: Long, second: Long): Boolean {
        val a = Calendar.getInstance().apply { timeInMillis = first }
        val b = Calendar.getInstance().apply { timeInMillis = second }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * "HH:mm" for today, "昨天 HH:mm" for yesterday, "MM-dd HH:mm" within the year, else
     * "yyyy-MM-dd HH:mm".
     */
    fun getMsgFormatTime(msgTimeMillis: Long): String {
        val now = System.currentTimeMillis()
        val msg = Calendar.getInstance().apply { timeInMillis = msgTimeMillis }
        val today = Calendar.getInstance().apply { timeInMillis = now }
        val pattern = when {
            isSameDay(now, msgTimeMillis) -> "HH:mm"
            isSameDay(now - 24 * 60 * 60 * 1000L, msgTimeMillis) -> "昨天 HH:mm"
            msg.get(Calendar.YEAR) == today.get(Calendar.YEAR) -> "MM-dd HH:mm"
            else -> "yyyy-MM-dd HH:mm"
        }
        return SimpleDateFormat(pattern, Locale.getDefault()).format(msg.time)
    }
}
