/*
 * Turns an HTML string into styled text whose links open LinkActivity instead of the default link
 * handler. The entry point is init. getClickableHtml parses the markup and collects every URLSpan.
 * setLinkClickable then swaps each URLSpan for an orange, non-underlined ClickableSpan over the
 * same range. The TextView receives the result together with a LinkMovementMethod, so taps reach
 * those spans.
 */
package com.rensalia.wayouji.utils

import android.app.Activity
import android.graphics.Color
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.rensalia.wayouji.R
import com.rensalia.wayouji.ui.channel.LinkActivity

object HtmlUtil {

    /**
     * The context must be an Activity because it is handed on to LinkActivity.start when a link is
     * tapped.
     */
    fun init(textView: TextView,url :String,context: Activity){
        textView.text = getClickableHtml(url,context)
        // A transparent highlight stops a pressed link from flashing a background colour.
        textView.highlightColor = ContextCompat.getColor(context,R.color.transparent)
        // Without this movement method the text still shows, but ClickableSpan.onClick never fires
        // on tap.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun getClickableHtml(url : String,context: Activity): CharSequence {
        val spannedHtmlText = Html.fromHtml(url)
        val clickableHtmlBuilder = SpannableStringBuilder(spannedHtmlText)
        // The range comes from the parsed text, which is as long as the builder copy, so every
        // link span in the copy is found.
        val urls = clickableHtmlBuilder.getSpans(0,
            spannedHtmlText.length, URLSpan::class.java)
        for (span in urls) {
            setLinkClickable(clickableHtmlBuilder, span,context)
        }
        return clickableHtmlBuilder
    }

    private fun setLinkClickable(clickableHtmlBuilder: SpannableStringBuilder,
                                 urlSpan: URLSpan,context: Activity) {
        val start = clickableHtmlBuilder.getSpanStart(urlSpan)
        val end = clickableHtmlBuilder.getSpanEnd(urlSpan)
        val flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // 这里我们也可以对url进行一些处理，比如加上http的头部
                LinkActivity.start(context,urlSpan.url)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#FF9800") // 设置超链接的文字颜色
                ds.isUnderlineText = false // 设置超链接的文字是否要加入下划线
            }
        }
        // The clickable span covers the same start and end as the URLSpan; the URLSpan is removed
        // so that only the clickable span handles the click.
        clickableHtmlBuilder.removeSpan(urlSpan)
        clickableHtmlBuilder.setSpan( // 替换背景可点击超链接
            clickableSpan,
            start,
            end,
            flags
        )
    }

}
