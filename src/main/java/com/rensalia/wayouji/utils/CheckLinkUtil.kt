/*
 * Turns annotated text into a checkbox label with tappable links. initCheckBox copies the text and
 * finds each Annotation span. For each of the eight recognised values, it lays a ClickableSpan
 * over the same range that opens LinkActivity with a fixed address, and other annotations are left
 * inert. It then sets the label, the link movement method that lets the spans react to taps, and a
 * transparent highlight.
 */
package com.rensalia.wayouji.utils

import android.app.Activity
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import com.rensalia.wayouji.R
import com.rensalia.wayouji.ui.channel.LinkActivity

object CheckLinkUtil {


        /**
         * content must carry Annotation spans, as getText returns for a string resource with
         * annotation tags. Plain String input yields no links.
         */
        fun initCheckBox(cb: CheckBox, content: CharSequence, activity: Activity){
            // A mutable copy is needed because setSpan cannot be called on immutable input.
            val builder = SpannableStringBuilder(content)
            // Only Annotation spans are returned, as an array fixed at this point, so the
            // ClickableSpans added in the loop are not iterated.
            val annotations = builder.getSpans(0, builder.length, Annotation::class.java)
            for (span in annotations) {
                val value = span.value
                when (value) {
                    "honest_trade", // 诚召交易守则
                    "children_message", // 儿童守护
                    "transaction_funds", // 交易资金
                    "privacy_policy", // 隐私政策
                    "tripartite_share", // 第三方SDK与隐私权说
                    "user_agreement", // 用户协议
                    "cancel_account", // 注销账号
                    "violation" // 违规信息处罚
                    -> {
                        // The tappable range matches the annotated range exactly, for example an
                        // annotation over characters 5 to 9 makes only those characters clickable.
                        val start = builder.getSpanStart(span)
                        val end = builder.getSpanEnd(span)
                        builder.setSpan(object : ClickableSpan() {
                                // value is captured per loop pass, so each span opens its own
                                // address. This inner when repeats the outer list and must be kept
                                // in step with it.
                                override fun onClick(widget: View) {
                                    // 跳转到相应的页面
                                    when (value) {
                                        "honest_trade" -> {
                                            LinkActivity.start(activity,"http://docs.example/doc/jygz.html")
                                        }

                                        "children_message" -> {
                                            LinkActivity.start(activity,"http://docs.example/doc/teenmode.html")
                                        }

                                        "transaction_funds" -> {
                                            LinkActivity.start(activity,"https:www.google.com")
                                        }

                                        "privacy_policy" -> {
                                            LinkActivity.start(activity,"http://docs.example/doc/privacy.html")
                                        }

                                        "tripartite_share" -> {
                                            LinkActivity.start(activity,"http://docs.example/doc/dsfgxqd.html")
                                        }

                                        "user_agreement" -> {
                                            LinkActivity.start(activity,"http://docs.example/doc/agreement.html")
                                        }

                                        "cancel_account" -> {
                                            LinkActivity.start(activity,"http://docs.example/doc/zhzxxy.html")
                                        }

                                        "violation" -> {
                                            LinkActivity.start(activity,"http://docs.example/doc/wgxxhcfsm.html")
                                        }
                                    }
                                }

                                // Overriding this without calling super replaces the default link
                                // colour and underline with orange2 and no underline.
                                override fun updateDrawState(ds: TextPaint) {
                                    ds.color = ContextCompat.getColor(activity,R.color.orange2)
                                    ds.isUnderlineText = false // 禁用下划线
                                }
                            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }

            cb.text = builder
            // Without LinkMovementMethod the ClickableSpans would not receive taps.
            cb.movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight hides the colour drawn while a link is pressed.
            cb.highlightColor = ContextCompat.getColor(activity,R.color.transparent)
        }
}
