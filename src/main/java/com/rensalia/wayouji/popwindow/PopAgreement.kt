/*
 * Modal consent dialog centred on screen, showing agreement text with two embedded links that open
 * LinkActivity, plus agree and refuse buttons. The init block disables outside dismiss, back
 * press, outside touch and background fade, so the only way out is one of the two buttons.
 * initView builds the text through getClickableHtml and setLinkClickable, which swap each HTML
 * link span for a custom clickable span. onClick reports the choice to OnOptionListener and always
 * dismisses.
 */
package com.rensalia.wayouji.popwindow

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.rensalia.wayouji.R
import com.rensalia.wayouji.ui.channel.LinkActivity
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class PopAgreement(context: Context) : BasePopupWindow(context), View.OnClickListener {
    private var onOptionListener: OnOptionListener? = null
    private lateinit var agreementDesc: TextView

    private fun initView(view: View) {
        agreementDesc = view.findViewById(R.id.agreementDesc)
        agreementDesc.text = getClickableHtml()
        // A transparent highlight stops the tapped link text from flashing a background colour.
        agreementDesc.highlightColor = ContextCompat.getColor(context, R.color.transparent)
        // LinkMovementMethod is what routes taps to the ClickableSpans; without it the links stay
        // inert.
        agreementDesc.movementMethod = LinkMovementMethod.getInstance()
        view.findViewById<TextView>(R.id.agree).setOnClickListener(this)
        view.findViewById<TextView>(R.id.refuse).setOnClickListener(this)
    }


    private fun getClickableHtml(): CharSequence {
        // The current time is appended as a query string to both links, so each build of the text
        // yields URLs that differ from the previous build.
        val timeStamp = System.currentTimeMillis()
        val htmlText = """
    <font color="#222222">
        在您使用本APP前，请仔细阅读
        <font color="#FF9800">
            <a href="http://res.app.example/doc/agreement.html?${timeStamp}">《用户协议》</a>
        </font>
        和
        <font color="#FF9800">
            <a href="http://res.app.example/doc/privacy.html?${timeStamp}">《隐私政策》</a>
        </font>
        的全部内容，同意并接受全部条款后开始使用我们的产品和服务。
        我们会严格按照政策内容使用和保护您的个人信息，感谢您的信任。<br/><br/>
        若您同意以上用户协议和隐私协议保护政策，请点击“同意”并开始使用我们的产品和服务。
    </font>
""".trimIndent()

        //从html文本构建一个可交互的spannable字符串
        val spanned = Html.fromHtml(htmlText)
        // A mutable copy is needed because spans are removed and added while the earlier fetched
        // URLSpan array is iterated.
        val clickableHtmlBuilder = SpannableStringBuilder(spanned)
        // Html.fromHtml turns each anchor into a URLSpan; each one is replaced below by a
        // ClickableSpan so a tap opens LinkActivity instead of the default link handling.
        val urlSpans = clickableHtmlBuilder.getSpans(0, spanned.length, URLSpan::class.java)

        //循环把链接forClickable的Spans从中剥出来并设置一个点击事件
        for (span in urlSpans) {
            setLinkClickable(clickableHtmlBuilder, span)
        }
        return clickableHtmlBuilder
    }

    /**
     * The new span reuses the URLSpan's start, end and flags so it covers exactly the same text;
     * the original URLSpan is removed.
     */
    private fun setLinkClickable(clickableHtmlBuilder: SpannableStringBuilder, urlSpan: URLSpan) {
        val start = clickableHtmlBuilder.getSpanStart(urlSpan)
        val end = clickableHtmlBuilder.getSpanEnd(urlSpan)
        val flags = clickableHtmlBuilder.getSpanFlags(urlSpan)
        clickableHtmlBuilder.removeSpan(urlSpan)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The captured URLSpan object still holds its href after being removed from the
                // builder, so the time-stamped URL is what gets passed on.
                val url: String? = urlSpan?.url
                LinkActivity.start(context, url)
            }

            // Overrides the default link paint with orange text and no underline, matching the
            // font colour set in the HTML.
            override fun updateDrawState(ds: TextPaint) {
                //设置文字颜色
                ds.color = Color.parseColor("#FF9800")
                // 去掉下划线
                ds.isUnderlineText = false
            }
        }
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags)
    }


    fun show() {
        showPopupWindow()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toDismiss()
    }

    /**
     * Agree maps to onOptionIn and refuse to onOptionOut. dismiss runs for both, even when no
     * listener is set.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.agree -> {
                onOptionListener?.onOptionIn()
            }
            R.id.refuse -> {
                onOptionListener?.onOptionOut()
            }
        }
        dismiss()
    }


    fun setListener(onOptionListener: OnOptionListener) {
        this.onOptionListener = onOptionListener
    }

    interface OnOptionListener {
        fun onOptionIn()
        fun onOptionOut()
    }


    init {
        val view = View.inflate(context, R.layout.pop_agreement, null)
        setOutSideDismiss(false)
        setBackPressEnable(false)
        setOutSideTouchable(false)
        setPopupFadeEnable(false)
        setPopupGravity(Gravity.CENTER)
        setContentView(view)
        initView(view)
    }
}
