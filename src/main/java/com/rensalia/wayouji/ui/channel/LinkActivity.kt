/*
 * Shows a web page inside an AgentWeb view that fills parentLt, loading the URL that start stored
 * in the companion object. Until the page reports its own title, the heading shows the loading
 * text from getRubric. Once a non-empty page title arrives, it replaces that heading. Opening
 * other pages is disallowed, and unknown URLs are intercepted. The web cache is cleared right
 * after loading begins, and the web lifecycle is destroyed with the activity.
 */
package com.rensalia.wayouji.ui.channel

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity

/**
 * 频道链接
 */
class LinkActivity : BaseActivity() {
    private var web: AgentWeb? = null
    lateinit var parentLt: LinearLayout

    companion object {
        /**
         * Public and static, so it is shared by every instance and overwritten by each start call,
         * and initData reads it.
         */
        var url: String? = null
        fun start(activity: Activity, url: String?) {
            this.url = url
            activity.startActivity(Intent(activity, LinkActivity::class.java))
        }
    }

    override fun getLayout(): Int = R.layout.activity_link

    override fun initView() {
        parentLt = findViewById(R.id.parentLt)
    }

    override fun initData() {
        // The -1 values are MATCH_PARENT, so the web view fills parentLt in both directions.
        web = AgentWeb.with(this)
            .setAgentWebParent(parentLt, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(ContextCompat.getColor(this, R.color.orange2))
            .setWebChromeClient(object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, rubric: String?) {
                    super.onReceivedTitle(view, rubric)
                    // Null or empty titles are ignored, which keeps the previous heading.
                    if (!rubric.isNullOrEmpty()) {
                        title?.text = rubric
                    }
                }
            })
            .setWebViewClient(object : WebViewClient() {
                override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                    // Only delegates to the default, so no request is actually intercepted.
                    return super.shouldInterceptRequest(view, request)
                }
            })
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(url)

        // Runs after go(url) has been called, so it clears the cache once loading has begun.
        web?.clearWebCache()

        // Disables the overscroll glow on the underlying WebView.
        web?.webCreator?.webView?.overScrollMode = View.OVER_SCROLL_NEVER
    }

    override fun onDestroy() {
        super.onDestroy()
        // Forwards destruction so AgentWeb can release its WebView after the activity ends.
        web?.webLifeCycle?.onDestroy()
    }

    override fun onClicks(v: View) {
    }

    override fun isImmersion(): Boolean {
        return true
    }

    override fun getRubric(): String {
        return "加载中..."
    }
}
