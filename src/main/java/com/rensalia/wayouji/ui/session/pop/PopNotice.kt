/*
 * Announcement popup: the constructor inflates the notice layout, binds the text and close views,
 * then wires the clicks. Callers supply text through initContent and an optional PopNoticeClick.
 * Tapping the text runs that callback and closes the popup.
 */
package com.rensalia.wayouji.ui.session.pop

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.rensalia.wayouji.R

import razerdp.basepopup.BasePopupWindow

/**
 * 公告弹窗
 */
class PopNotice(context: Context) : BasePopupWindow(context) {
    private lateinit var contentTv: TextView
    private lateinit var closeIv: ImageView

    private var popNoticeClick: PopNoticeClick? = null

    init {
        val view = View.inflate(context, R.layout.pop_notice, null)
        setOutSideDismiss(true)
        setBackgroundColor(Color.TRANSPARENT)
        contentView = view
        // initView must run before initClick, because the click setup reads the lateinit views
        // that initView assigns.
        initView(view)
        initClick()
    }

    private fun initView(view: View) {
        contentTv = view.findViewById(R.id.notice_pop_content_tv)
        closeIv = view.findViewById(R.id.close_notice_pop_iv)
    }

    private fun initClick() {
        contentTv.setOnClickListener {
            // Without a callback, a text tap does nothing and the popup stays open.
            if (popNoticeClick == null) return@setOnClickListener
            popNoticeClick!!.onPopClick()
            this@PopNotice.dismiss()
        }
        closeIv.setOnClickListener { this@PopNotice.dismiss() }
    }

    fun initContent(string: String?) {
        // Null or empty text returns early and keeps any earlier content.
        if (string.isNullOrEmpty()) return
        val str = SpannableString(string)
        // Colours characters 0 to 3 opaque green. Text shorter than four characters makes setSpan
        // throw.
        str.setSpan(ForegroundColorSpan(0xFF00FF00.toInt()), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        contentTv.text = str
    }

    fun setPopNoticeClick(popNoticeClick: PopNoticeClick) {
        this.popNoticeClick = popNoticeClick
    }

    interface PopNoticeClick {
        fun onPopClick()
    }
}
