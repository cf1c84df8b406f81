/*
 * Shows an agreement page in an embedded AgentWeb view and lets the user open the feature only
 * after ticking the consent box. The start method records callBack in a companion flag shared by
 * all instances, then launches the screen. A tap on open checks the box and calls api.open. A
 * successful result runs jump. Depending on the flag, jump either swaps the property screen for
 * MineLegumesActivity or just returns to the caller. Either way it broadcasts "upInfo" on Bus and
 * finishes. The web view is torn down in onDestroy.
 */
package com.rensalia.wayouji.ui.mine.property

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import autodispose2.AutoDispose
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver

class PropertyAgreementActivity : BaseActivity() {

    private lateinit var webLt: LinearLayout
    private lateinit var cb: CheckBox
    private lateinit var agreementTv: TextView
    private lateinit var open: TextView
    private var web: AgentWeb? = null
    companion object {
        /**
         * This is a static flag that keeps the last value passed to start. It is false until start
         * is first called.
         */
        private var callBack = false
        fun start(activity: Activity,callBack : Boolean) {
            val intent = Intent(activity, PropertyAgreementActivity::class.java)
            this.callBack = callBack
            activity.startActivity(intent)
        }
    }

    override fun getLayout(): Int = R.layout.activity_property_agreement

    override fun initView() {
        webLt = findViewById(R.id.webLt)
        cb = findViewById(R.id.cb)
        agreementTv = findViewById(R.id.agreementTv)
        open = findViewById(R.id.open)
    }

    override fun initData() {
        initWeb()
        initClick()
    }

    private fun initWeb() {
        // The web view fills webLt (-1 is MATCH_PARENT for both sides). Links that try to open
        // other apps are disallowed, and unknown URL schemes are intercepted rather than followed.
        web = AgentWeb.with(this)
            .setAgentWebParent(webLt, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(ContextCompat.getColor(this, R.color.orange2))//使用默认进度条
            .setWebChromeClient(object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    // Only a non-empty page title replaces the text of the activity's title view.
                    // Null or blank titles leave the previous text.
                    if (title != null && title.isNotEmpty()) {
                        this@PropertyAgreementActivity.title?.text = title
                    }
                }
            })//传入WebChromeClient
            .setWebViewClient(object : WebViewClient() {
                override fun shouldInterceptRequest(
                    view: WebView?,
                    request: WebResourceRequest?
                ): WebResourceResponse? {
                    return super.shouldInterceptRequest(view, request)
                }
            })
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go("http://res.app-docs.example/doc/wadou.html")
        // This turns off the overscroll effect. The safe calls skip it if the web view was not
        // created.
        web?.webCreator?.webView?.overScrollMode = View.OVER_SCROLL_NEVER
    }

    private fun initClick() {
        open.setOnClickListener (this)
    }

    private fun open() {
        // With the box unchecked, no request is sent and only a toast appears.
        if (!cb.isChecked) {
            ToastUtils.showShort("请阅读并同意相关协议")
            return
        }
        val map = HashMap<String, Any>()
        api.open(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(this.scopeProvider))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(o: RxResult) {
                    // A result that is not a success shows no message and leaves the screen open.
                    if (o.isSuccess) {
                        jump()
                    }
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    // The server's error message is shown as a short toast.
                    ToastUtils.showShort(errorMsg)
                }

            })
    }

    /**
     * 未设置回调时关闭资产页并打开挖豆页，然后通知刷新信息
     */
    private fun jump() {
        // When callBack is true, the caller stays in place and relies only on the event below.
        // When it is false, the property screen is closed and the bean screen is opened instead.
        if (!callBack) {
            ActivityUtils.finishActivity(MinePropertyActivity::class.java)
            ActivityUtils.startActivity(MineLegumesActivity::class.java)
        }
        // The event is sent in both branches, and before this activity finishes, so listeners can
        // refresh user info.
        Bus.sendEvent("upInfo")
        ActivityUtils.finishActivity(this)
    }
    override fun onClicks(v: View) {
        when (v.id) {
            R.id.open ->{
                open()
            }
        }
    }

    override fun isImmersion(): Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        // The AgentWeb lifecycle is destroyed here, after the activity's own teardown, to release
        // the WebView.
        web?.webLifeCycle?.onDestroy()
    }
}
