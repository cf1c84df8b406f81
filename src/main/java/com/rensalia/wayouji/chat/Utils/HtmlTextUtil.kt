package com.rensalia.wayouji.chat.Utils

import androidx.core.text.HtmlCompat

object HtmlTextUtil {
    /**
     * The text of an HTML fragment without its tags; text without tags comes back as it is.
     */
    fun htmlToText(html: String?): String {
        if (html.isNullOrEmpty()) return ""
        if (!html.contains('<')) return html
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()
    }
}
