package com.rensalia.wayouji.chat.Utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeConvertUtils {
    /**
     * Today as "yyyy-MM-dd".
     */
    fun getCurrentFormattedDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
}
