/*
 * Shows a bottom sheet with a close button, an agree button and a text line holding two links, and
 * touches outside it do not close it. The constructor inflates the layout, binds the views, wires
 * the clicks and then builds the link text. initView has to run first because the later steps read
 * the lateinit view fields. The text is parsed from HTML, and each URLSpan in it is replaced by a
 * ClickableSpan that opens LinkActivity with that span's URL. Either button dismisses the popup,
 * and only agree calls the registered OnOptionListener.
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
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.rensalia.wayouji.R
import com.rensalia.wayouji.ui.channel.LinkActivity
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopLoginAgreement(context: Context) : BasePopupWindow(context), View.OnClickListener {

    /**
     * These are lateinit and are set by initView during construction; reading one before that
     * throws.
     */
    lateinit var close: ImageView
    lateinit var tv: TextView
    lateinit var agree: TextView

    /**
     * Null until setListener or setOnOptionListener is called; with no listener, agree only
     * dismisses.
     */
    private var onOptionListener: OnOptionListener? = null

    interface OnOptionListener {
        fun onOptionAgree()
    }

    init {
        val view = View.inflate(context, R.layout.pop_login_agreement, null)
        // Outside touches are ignored, so close or agree is the only way out of the sheet.
        setOutSideDismiss(false)
        popupGravity = Gravity.BOTTOM
        contentView = view
        initView(view)
        initClick()
        initData()
    }

    private fun initData() {
        tv.text = clickableHtml
        //点击后背景设置为透明
        tv.highlightColor = ContextCompat.getColor(context, R.color.transparent)
        //点击生效
        tv.movementMethod = LinkMovementMethod.getInstance()

    }

    /**
     * Recomputed on every read: each access parses the HTML again and returns a new builder with
     * every URLSpan replaced.
     */
    private val clickableHtml: CharSequence
        get() {
            val originalText =
                Html.fromHtml("<font color=\"#FF9800\"><a href= \"http://www.app.example/doc/agreement.html\">《用户协议》</a ></font><font color=\"#FF9800\"><a href=\"http://www.app.example/doc/privacy.html\">《隐私政策》</a ></font>")
            val clickableHtmlBuilder = SpannableStringBuilder(originalText)
            // Collects the URLSpans over the whole text; the two anchors give two spans, each
            // handled in turn.
            val urls =
                clickableHtmlBuilder.getSpans(0, originalText.length, URLSpan::class.java)
            for (span in urls) {
                setLinkClickable(clickableHtmlBuilder, span)
            }
            return clickableHtmlBuilder
        }

    private fun setLinkClickable(
        clickableHtmlBuilder: SpannableStringBuilder,
        urlSpan: URLSpan?
    ) {
        // The bounds are read before removeSpan, because once a span is removed getSpanStart and
        // getSpanEnd return -1 for it.
        val start = clickableHtmlBuilder.getSpanStart(urlSpan)
        val end = clickableHtmlBuilder.getSpanEnd(urlSpan)
        val end2 = clickableHtmlBuilder.getSpanEnd(urlSpan)
        clickableHtmlBuilder.removeSpan(urlSpan)
        // The new span covers the same characters, so the tappable area stays exactly the old
        // anchor text.
        clickableHtmlBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                // The closure captures the removed span, so each link opens its own URL; null is
                // passed if urlSpan was null.
                LinkActivity.start(context, urlSpan?.url)
            }

            override fun updateDrawState(texPaint: TextPaint) {
                // Paints the links in the same orange as the HTML font colour and without an
                // underline.
                texPaint.color = Color.parseColor("#FF9800")
                texPaint.isUnderlineText = false
            }
        }, start, end, end2)
    }

    private fun initClick() {
        close.setOnClickListener(this)
        agree.setOnClickListener(this)
    }

    private fun initView(view: View) {
        close = view.findViewById(R.id.close)
        tv = view.findViewById(R.id.tv)
        agree = view.findViewById(R.id.agree)
    }

    fun show() {
        showPopupWindow()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.close -> {

            }
            R.id.agree -> {
                onOptionListener?.onOptionAgree()
            }
        }
        // Runs after the when for every click, so both buttons close the popup, and agree notifies
        // its listener first.
        dismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }


    fun getOnOptionListener(): PopLoginAgreement.OnOptionListener? {
        return onOptionListener
    }

    fun setListener(onOptionListener: PopLoginAgreement.OnOptionListener) {
        this.onOptionListener = onOptionListener
    }

    fun setOnOptionListener(onOptionListener: PopLoginAgreement.OnOptionListener?) {
        this.onOptionListener = onOptionListener
    }

}
