/*
 * Provides string helpers for an Android app. They strip or keep certain characters with regular
 * expressions, recognise clipboard text that holds a ":/" marker plus one of several emoji, split
 * comma lists and cut text around a delimiter. They also encode an image file as a base64 data
 * URI, shorten text by a width in which Chinese characters count double, convert ASCII to
 * full-width, and compare dotted version strings. A final pair builds a text of bold, clickable
 * "#tag" spans that open a dialog. The Chinese-width helpers behind formatText share the regEx
 * pattern, and only isActivityCode writes shared state.
 */
package com.rensalia.wayouji.utils

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.Base64
import android.view.View
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.LogUtils
import com.rensalia.wayouji.ui.create.video.dialog.ShowTagsDialogFragment
import java.io.FileInputStream
import java.io.IOException
import java.util.regex.Pattern
import okhttp3.Headers

object StrUtil {
    /**
     * Matches one character in the CJK range; getChCount counts its matches with find(), and
     * isChCharacter matches it against one-character strings.
     */
    private val regEx = "[\u4e00-\u9FA5]"//匹配中文汉字
    /**
     * A negated class, so replacing its matches with "" keeps only ASCII digits and letters.
     */
    private val numAndLetter = "[^0-9A-Za-z]" //匹配字母和数字以外的字符

    /**
     * 只保留字符串中的字母和数字
     *
     */
    fun extractNumAndLetter(str: String?): String {
        var str = str
        if (str == null) {
            return ""
        }
        // Null gives ""; for example "a-1 b!" becomes "a1b".
        val p = Pattern.compile(numAndLetter)
        var m = p.matcher(str)
        str = m.replaceAll("").trim { it <= ' ' }
        return str
    }

    /**
     * Holds the result of the latest isActivityCode call; every call overwrites it, and all
     * callers of the object share it.
     */
    private var isActivityCode = false
    fun isActivityCode(s: String?): Boolean {
        LogUtils.e("粘贴板信息:$s")
        // True only when s contains ":/" together with at least one of the twelve emoji below,
        // each checked as its two-char surrogate pair; null gives false.
        isActivityCode = if (s != null && ((s.contains(":/") && s.contains("\uD83C\uDF4F")) ||  //青苹果
            (s.contains(":/") && s.contains("\uD83C\uDF49")) ||  //西瓜
            (s.contains(":/") && s.contains("\uD83C\uDF53")) ||  //草莓
            (s.contains(":/") && s.contains("\uD83C\uDF47")) ||  //葡萄
            (s.contains(":/") && s.contains("\uD83C\uDF35")) ||  //仙人掌
            (s.contains(":/") && s.contains("\uD83C\uDF40")) ||  //四叶草
            (s.contains(":/") && s.contains("\uD83C\uDF31")) ||  //小苗苗
            (s.contains(":/") && s.contains("\uD83D\uDE80")) ||  //火箭
            (s.contains(":/") && s.contains("\uD83D\uDEF8")) ||  //UFO
            (s.contains(":/") && s.contains("\uD83C\uDF81")) ||  //礼物
            (s.contains(":/") && s.contains("\uD83C\uDF88")) ||  //气球
            (s.contains(":/") && s.contains("\uD83C\uDF89"))) //彩带
        ) {
            true
        } else false
        return isActivityCode
    }

    /**
     * 去除字符串中的空格和回车
     *
     * @param src 输入字符串
     * @return 输出字符串
     */
    fun replaceBlank(src: String?): String {
        var dest: String = ""
        if (src != null) {
            // Tab, CR and LF are also whitespace, so any whitespace run is removed; "a b\nc"
            // becomes "abc", and null gives "".
            val pattern = Pattern.compile("\t|\r|\n|\\s*")
            val matcher = pattern.matcher(src)
            dest = matcher.replaceAll("")
        }
        return dest
    }

    /**
     * 分割头
     */
    fun splitStr(heads: Headers): String {
        val sb = StringBuffer()
        // Each header pair becomes "name:value", with "\n" only between entries; two headers give
        // "A:1\nB:2", repeated names give separate lines and no headers give "".
        for ((i, pair) in heads.withIndex()) {
            val (k, v) = pair
            if (i > 0) {
                sb.append("\n")
            }
            sb.append(k)
            sb.append(':')
            sb.append(v)
        }
        return sb.toString()
    }

    /**
     * 字符串分割
     */
    fun strSplit(str: String?): MutableList<String> {
        // Null input throws through !!; empty fields are kept, so "a,,b" gives ["a","","b"], "a,"
        // gives ["a",""] and "" gives [""].
        val tempStr = str!!.split(",").toTypedArray()
        val newStr = ArrayList<String>()
        for (i in tempStr.indices) {
            newStr.add(tempStr[i])
        }
        return newStr
    }

    /**
     * 字符串分割
     */
    fun strSplitArray(str: String?): ArrayList<String> {
        // Builds the same list as strSplit, declared as ArrayList for callers that need that type.
        val tempStr = str!!.split(",").toTypedArray()
        val newStr = ArrayList<String>()
        for (i in tempStr.indices) {
            newStr.add(tempStr[i])
        }
        return newStr
    }

    /**
     * 截取固定字符串
     */
    fun strCut(str: String?): String? {
        // Returns the text before the first "."; "photo.jpg" gives "photo", and with no "."
        // indexOf returns -1, so substring throws.
        return str?.substring(0, str.indexOf("."))
    }

    /**
     * 截取固定字符串
     */
    fun strCut(str: String?, chart: String): String? {
        // Same as above with a caller-given delimiter; ("a_b_c", "_") gives "a".
        return str?.substring(0, str.indexOf(chart))
    }

    /**
     * 截取后几位字符串
     */
    fun strCutAfter(str: String?, chart: String): String? {
        // Skips exactly one char past the first match, so ("a_b_c", "_") gives "b_c" and ("a::b",
        // "::") gives ":b"; with no match, -1 + 1 = 0 returns the whole string.
        return str?.substring(str.indexOf(chart) + 1)
    }

    /**
     * 转base64位
     */
    fun toByte(path: String?): String? {
        // Null or empty paths give null rather than a data URI.
        if (path.isNullOrEmpty()) {
            return null
        }
        var status: String? = null
        var `in`: FileInputStream? = null // 输入
        try {
            `in` = FileInputStream(path)
            // The array is sized from available() and filled by a single read call.
            val bt = ByteArray(`in`.available()) // 创建指定大小的byte数组
            `in`.read(bt) // 将文件内容读取到byte数组中
            // 编码
            status = Base64.encodeToString(bt, Base64.NO_WRAP or Base64.URL_SAFE)
        } catch (e: Exception) {
            // Any exception while opening or reading leaves status null.
            e.printStackTrace()
        } finally {
            try {
                // Runs in finally whether or not the read succeeded, and is skipped when the
                // stream was never opened.
                `in`?.close() // 用完以后习惯性的关闭资源
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // On a read failure status stays null, so the result still holds the text "null" after the
        // prefix; the MIME type may also be empty when the file is not a decodable image.
        return "data:" + photoType(path).toString() + ";base64," + status
    }

    private /*get the photo type*/
    fun photoType(
        path: String,
    ): String {
        // With inJustDecodeBounds set, only the header is parsed and no pixels are allocated;
        // outMimeType (for example "image/jpeg") stays null when decoding fails, which maps to "".
        val op = BitmapFactory.Options() // 创建操作图片是的options函数
        op.inJustDecodeBounds = true //设置为true,不获取图片，而是只获取图片的宽高等信息
        BitmapFactory.decodeFile(path, op) // 获取图片
        return op.outMimeType ?: "" // 获取图片的type
    }

    /**
     * Truncation starts only when the count of Chinese characters exceeds maxCount, then cuts to
     * width maxCount - 1; "你好世界啊" with maxCount 4 has 5 Chinese chars, and subStrByLen(…, 3)
     * returns "你...". Null or empty input comes back unchanged.
     */
    fun formatText(str: String?, maxCount: Int): String? {
        var str = str
        if (!str.isNullOrEmpty()) {
            if (getChCount(str) > maxCount) {
                str = subStrByLen(str, maxCount - 1)
            }
        }
        return str
    }

    /**
     * Counts CJK characters one UTF-16 char at a time; null gives 0.
     */
    private fun getChCount(`in`: String?): Int {
        var count = 0
        val p = Pattern.compile(regEx)
        if (`in` != null) {
            val m = p.matcher(`in`)
            while (m.find()) {
                count++
            }
        }
        return count
    }

    /**
     * 按字节(中文 =>两个byte，英文=>一个byte ) 来截取字符串的长度
     *
     * @param src    要截取的字符串
     * @param maxlen 要截取的长度 (possible less 1 length when it is chinese word)
     * @return String
     */
    private fun subStrByLen(src: String?, maxlen: Int): String {
        if (src.isNullOrEmpty()) {
            return ""
        }
        var subed = src
        // Width is length plus the Chinese count, so each Chinese char counts 2; text whose width
        // is within maxlen is returned as is, without "...".
        var strlen = getStrLen(src)
        if (strlen > maxlen) {
            var curLen = 0
            val sb = StringBuilder()
            var idx = 0
            while (curLen <= maxlen && idx < src.length) {
                val charone = src[idx]
                if (isChCharacter(charone.toString())) {
                    curLen += 2
                } else {
                    curLen++
                }
                // Stops before the char that would push the width past maxlen, so the kept part
                // never exceeds maxlen before "..." is added; "ab你" with maxlen 3 keeps "ab" (2),
                // then 你 makes 4, which gives "ab...".
                if (curLen > maxlen) {
                    return "$sb..."
                }
                sb.append(charone)
                idx++
            }
            subed = "$sb..."
        }
        return subed
    }

    /**
     * 是否是汉字
     */
    private fun isChCharacter(str: String?): Boolean {
        // Only one-character strings can match; empty or longer strings give false.
        return if (str.isNullOrEmpty() || str.length > 1) {
            false
        } else Pattern.matches(regEx, str)
    }

    /**
     * 获得字符串的长度(中文 =>两个byte，英文=>一个byte )
     */
    private fun getStrLen(str: String?): Int {
        return if (!str.isNullOrEmpty()) {
            str.length + getChCount(str)
        } else {
            0
        }
    }

    /**
     * 半角转全角
     *
     * @param input String.
     * @return 全角字符串.
     */
    fun halfToFull(input: String): String {
        // Entities like "&amp;", tags and stray "(", ")", "/", "<", ">" are stripped first, so
        // they never reach the full-width conversion.
        val c = deleteImgs(input).toCharArray()
        // Space (32) becomes U+3000 and printable ASCII 33..126 moves by 65248 into
        // U+FF01..U+FF5E, so 'A' (65) becomes 65313 'Ａ'; tabs, newlines and non-ASCII chars stay
        // as they are.
        for (i in c.indices) {
            if (c[i].code == 32) {
                c[i] = 12288.toChar()
            } else if (c[i].code > 32 && c[i].code < 127) {
                c[i] = (c[i].code + 65248).toChar()
            }
        }
        return String(c)
    }

    /**
     * For example "a<b>c</b>&amp;(d)" loses "&amp;", then the tags, then "(" and ")", leaving
     * "acd"; null or empty input gives "".
     */
    private fun deleteImgs(content: String?): String {
        var mContent = ""
        if (content != null && !TextUtils.isEmpty(content)) {
            mContent = content.replace("&[a-zA-Z]{1,10};".toRegex(), "")
            mContent = mContent.replace("<[^>]*>".toRegex(), "")
            mContent = mContent.replace("[(/>)<]".toRegex(), "")
        }
        return mContent
    }

    fun getStrAfter(version: String?): String {
        // Splits on every "v" and takes the second field, so "v1.2.3" gives "1.2.3"; text with no
        // "v" has no index 1 and throws.
        return if (version.isNullOrEmpty()) "" else version.split("v").toTypedArray()[1]
    }

    /**
     * Compares two version strings.
     *
     *
     * Use this instead of String.compareTo() for a non-lexicographical
     * comparison that works for version strings. e.g. "1.10".compareTo("1.6").
     *
     * @param version1 a string of ordinal numbers separated by decimal points.
     * @param version2 a string of ordinal numbers separated by decimal points.
     *
     * @return The result is a negative integer if version1.compareTo(version2) &lt; 0
     * The result is zero if  version1.compareTo(version2) == 0
     * The result is a positive integer if  version1.compareTo(version2) &gt; 0
     */
    fun compareVersion(version1: String, version2: String): Int {
        // Equal strings return 0 at once, without splitting.
        if (version1 == version2) {
            return 0
        }
        val fields1 = version1.trim { it <= ' ' }.split(".")
        val fields2 = version2.trim { it <= ' ' }.split(".")
        val minLength: Int = minOf(fields1.size, fields2.size)
        var cmp = 0
        var i = 0
        while (i < minLength) {
            cmp = try {
                // Fields are compared as integers when both parse, otherwise as strings; "1.10" vs
                // "1.6" gives 10 - 6 = 4, so the result is 1.
                Integer.parseInt(fields1[i]) - Integer.parseInt(fields2[i])
            } catch (e: NumberFormatException) {
                fields1[i].compareTo(fields2[i])
            }
            if (cmp != 0) {
                break
            }
            i++
        }
        // With an equal common prefix, extra fields decide: any positive or non-numeric extra
        // field makes that side greater, while zero or blank ones are ignored, so "1.0" equals
        // "1.0.0" and "1.0.a" is greater than "1.0".
        if (cmp == 0) {
            if (fields1.size > minLength) {
                for (i in minLength until fields1.size) {
                    try {
                        if (!fields1[i].isNullOrBlank()) {
                            if (fields1[i].toInt() > 0) {
                                return 1
                            }
                        }
                    } catch (e: NumberFormatException) {
                        return 1
                    }
                }
            } else if (fields2.size > minLength) {
                for (i in minLength until fields2.size) {
                    try {
                        if (!fields2[i].isNullOrBlank()) {
                            if (fields2[i].toInt() > 0) {
                                return -1
                            }
                        }
                    } catch (e: NumberFormatException) {
                        return -1
                    }
                }
            }
            return 0
        }
        // Collapses the raw difference to 1 or -1.
        return if (cmp > 0) 1 else -1
    }


    fun formatString(childFragmentManager: FragmentManager, input: String, info: String): SpannableStringBuilder {
        // Outer commas are trimmed and empty fields dropped, so ",a,,b," with info "Tags " builds
        // "Tags #a#b".
        return input.trim(',').split(",").filter { it.isNotEmpty() }
            .map { "#$it" }.let {
                SpannableStringBuilder().also { builder ->
                    builder.append(info)
                    it.forEach { s ->
                        val count = builder.count()
                        builder.append(s)
                        builder.setSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                // The dialog receives the tag with its "#" prefix.
                                showTagsDialog(childFragmentManager, s)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                // Replaces the default link look with blue text and no underline.
                                ds.color = Color.BLUE
                                ds.isUnderlineText = false
                            }
                        }, count, count + s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        //设置字体加粗
                        builder.setSpan(StyleSpan(Typeface.BOLD), count, count + s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
    }

    fun showTagsDialog(childFragmentManager: FragmentManager, showTag: String) {
        val showTagsDialogFragment = ShowTagsDialogFragment.newInstance(showTag)
        // Every call creates a new instance and shows it under the same fixed tag.
        showTagsDialogFragment.show(childFragmentManager, "showTagsDialogFragment")
        showTagsDialogFragment.setOnShowTagsDialogDismissListener(object :
            ShowTagsDialogFragment.OnShowTagsDialogDismissListener {
            override fun onShowTagsDialogDismiss() {
                // Dismisses only while the fragment is still added to its manager.
                if (showTagsDialogFragment.isAdded) showTagsDialogFragment.dismiss()
            }
        })
    }
}
