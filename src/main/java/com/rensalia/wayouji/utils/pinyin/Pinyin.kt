package com.rensalia.wayouji.utils.pinyin

import android.icu.text.Transliterator
import java.util.Locale

/**
 * Chinese characters to pinyin, for sorting names under their first letter: each Han character
 * becomes its pinyin in capitals (no tone marks), other characters stay as they are; the separator
 * goes between characters.
 */
object Pinyin {

    private val hanToLatin by lazy { Transliterator.getInstance("Han-Latin; Latin-ASCII") }

    fun toPinyin(str: String?, separator: String): String {
        if (str.isNullOrEmpty()) return ""
        return str.map { c ->
            if (Character.UnicodeScript.of(c.code) == Character.UnicodeScript.HAN) {
                hanToLatin.transliterate(c.toString()).trim().uppercase(Locale.ROOT)
            } else {
                c.toString()
            }
        }.joinToString(separator)
    }
}
