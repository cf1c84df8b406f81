/*
 * Shows a goods page in a WebView, loading either the URL given to start or, when content is
 * non-empty, that URL with a goods id from GoodsDetailsWebVM appended. start keeps url and content
 * in companion fields, so it must run before initData reads them. MyClient records each page URL
 * in currentPageUrl, and isAppPage compares it with the start URL to gate the bridge calls that
 * return the token or open payment. File inputs pass through MyClientChrome, the permission flow
 * and onActivityResult, which share the callback and params fields and clear them after each
 * chooser round.
 */
package com.rensalia.wayouji.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.goods.GoodsWebCopy
import com.rensalia.wayouji.bean.order.Order
import com.rensalia.wayouji.dialog.PermissionDialogFragment
import com.rensalia.wayouji.ui.activity.viewModel.GoodsDetailsWebVM
import com.rensalia.wayouji.ui.pay.PayOrderActivity
import com.rensalia.wayouji.utils.KvUtil
import java.util.HashMap

class GoodsDetailsWebActivity : BaseActivity() {

    /**
     * Obtained through ViewModelProvider on first access, so it is scoped to this activity and
     * kept across configuration changes.
     */
    private val viewModel: GoodsDetailsWebVM by lazy {
        ViewModelProvider(this)[GoodsDetailsWebVM::class.java]
    }
    private lateinit var webView: WebView
    private lateinit var progressBar: ProgressBar
    private lateinit var backIv: ImageView
    private lateinit var forwardIv: ImageView
    private lateinit var wjIv: ImageView
    private lateinit var emptyLl: LinearLayout

    // 访问文件
    private var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * Set together in onShowFileChooser and read after the permission request; both are reset once
     * the chooser result arrives or the intent cannot be started.
     */
    private var mFileChooserParams: WebChromeClient.FileChooserParams? = null

    // 当前主页面地址
    @Volatile
    private var currentPageUrl: String? = null


    override fun getLayout(): Int {
        return R.layout.activity_web_view
    }

    override fun initView() {
        webView = findViewById(R.id.web_view)
        progressBar = findViewById(R.id.progressBar)
        backIv = findViewById(R.id.back_iv)
        forwardIv = findViewById(R.id.forward_iv)
        wjIv = findViewById(R.id.wj_iv)
        emptyLl = findViewById(R.id.web_empty_ll)
        val webSettings = webView.getSettings()
        // With a connection the normal cache rules apply; offline, cached copies are served even
        // if expired and the network is only a fallback.
        if (NetworkUtils.isConnected()) {  //根据网络情况重新加载网络缓存
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT)
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK)
        }

        webSettings.allowFileAccess = true
        webSettings.javaScriptEnabled = true
        webSettings.setDomStorageEnabled(true)
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.blockNetworkImage = false
        webSettings.setDomStorageEnabled(true)
        //https 页面中的 http 图片等资源按兼容模式加载
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)

        webView.webViewClient = MyClient()
        webView.webChromeClient = MyClientChrome()

        // Page scripts reach this object by the name WebViewInterface; its methods run on a
        // WebView thread rather than the UI thread and read currentPageUrl, which the UI thread
        // writes.
        var wvi = WebViewInterface(this)
        webView.addJavascriptInterface(wvi, "WebViewInterface")
    }

    override fun initData() {
        // Moves wjIv 100 pixels down and back, 2 seconds per pass; a repeat count of 10 gives 11
        // passes, about 22 seconds. Fill-after keeps the final position, and onProgressChanged
        // cancels it early at 100 percent.
        anim = TranslateAnimation(0f, 0f, 0f, 100f)
        anim!!.apply {
            setDuration(2000)
            setRepeatCount(10)
            setRepeatMode(Animation.REVERSE)
            setFillEnabled(true)
            setFillAfter(true)
        }
        wjIv.animation = anim
        anim!!.start()
        visible(emptyLl)
        visible(progressBar)
        // 关闭界面
        getClose()?.setOnClickListener(this)
        backIv.setOnClickListener(this)
        forwardIv.setOnClickListener(this)
        // With empty content, url is loaded as given; otherwise url acts as a prefix, so url "A"
        // with goods id "42" loads "A42".
        if (StringUtils.isEmpty(content)) {
            url?.let { webView.loadUrl(it) }
        } else {
            content?.let {
                viewModel.getGoodsDetails(this, it)
            }
            // Only a non-empty id triggers a load; an empty id leaves the placeholder and progress
            // bar showing.
            viewModel.goodsIdGet().observe(this) { goodsId ->
                if (goodsId.isNotEmpty()) {
                    webView.loadUrl(url + goodsId)
                }
            }
        }
    }

    override fun onClicks(v: View) {
        when (v.id) {
            // Back and close both step through WebView history first, finishing the activity only
            // when there is no earlier entry.
            R.id.back_iv, R.id.close -> {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    finish()
                }
            }

            R.id.forward_iv -> {
                if (webView.canGoForward()) {
                    webView.goForward()
                }
            }
        }
    }

    override fun getRubric(): String {
        return "加载中..."
    }

    override fun isImmersion(): Boolean {
        return true
    }

    /**
     * The chooser needs both camera and image access; if either is missing, an explanation dialog
     * comes first and its confirm button starts the request.
     */
    private fun initPermission() {
        if (!XXPermissions.isGranted(
                this, Permission.READ_MEDIA_IMAGES, Permission.CAMERA
            )
        ) {
            showPermissionDialog()
        } else {
            openPermission()
        }
    }

    private fun showPermissionDialog() {
        val msg = getString(R.string.dialog_msg_camera_permission_tips)
        val permissionDialogFragment = PermissionDialogFragment.newInstance(msg,
            object : PermissionDialogFragment.OnPermissionConfirm {
                override fun onPermissionConfirm() {
                    openPermission()
                }
            })
        permissionDialogFragment.show(this.supportFragmentManager, "PermissionDialogFragment")
    }

    private fun openPermission() {
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .permission(Permission.READ_MEDIA_IMAGES).request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // mFileChooserParams was stored by onShowFileChooser before this request, and
                    // createIntent builds the picker intent from the page's file input.
                    val intent: Intent = mFileChooserParams!!.createIntent()
                    try {
                        startActivityForResult(intent, 100)
                    } catch (e: Exception) {
                        mUploadCallbackAboveL = null
                        mFileChooserParams = null
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // The page receives null, meaning no file, only when both permissions are
                    // denied; if one of them is granted, the pending callback is kept.
                    if (!XXPermissions.isGranted(this@GoodsDetailsWebActivity, Permission.CAMERA) && !XXPermissions.isGranted(this@GoodsDetailsWebActivity, Permission.READ_MEDIA_IMAGES)) {
                        mUploadCallbackAboveL?.onReceiveValue(null)
                        mUploadCallbackAboveL = null
                        mFileChooserParams = null
                    }
                    if (doNotAskAgain) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(this@GoodsDetailsWebActivity, permissions)
                    } else {
                        ToastUtils.showShort("需要相关权限才能使用")
                    }
                }
            })
    }

    /**
     * The back key walks WebView history before falling through to the default handling, which
     * closes the screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // anim lives in the companion object, so it is cancelled here as well as at full progress;
        // clearCache(false) clears the in-memory cache and leaves disk files.
        anim?.cancel()
        webView.clearCache(false)
        webView.destroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 100 is the request code passed to startActivityForResult in openPermission. A result
        // code other than OK or cancel delivers nothing, but both fields are still reset.
        if (requestCode == 100) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val results = WebChromeClient.FileChooserParams.parseResult(resultCode, data)
                    mUploadCallbackAboveL?.onReceiveValue(results)
                }

                Activity.RESULT_CANCELED -> mUploadCallbackAboveL?.onReceiveValue(null)
                else -> {}
            }
            mUploadCallbackAboveL = null
            mFileChooserParams = null
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    inner class WebViewInterface constructor(val content: Context) {

        @JavascriptInterface
        fun getAppToken(): String? {
            // Returns null unless the current page shares scheme and host with the start URL;
            // otherwise it returns the value stored under the key "token".
            if (!isAppPage(currentPageUrl)) {
                return null
            }
            val token = KvUtil.decodeString("token")
            LogUtils.d("token requested")
            return token
        }

        @JavascriptInterface
        fun getAppPlatform(): String {
            return "Android"
        }

        @JavascriptInterface
        fun getAppDevice(): String {
            // Returns the device's Android ID through DeviceUtils.
            return DeviceUtils.getAndroidID()
        }

        @JavascriptInterface
        fun onKydConfirmPay(msg: String) {
            // Uses the same page check as getAppToken, so pages on another host cannot open the
            // payment screen.
            if (!isAppPage(currentPageUrl)) {
                return
            }
            LogUtils.d("msg $msg")
            pay(msg)
        }

        @JavascriptInterface
        fun onKydCopy(json: String) {
            LogUtils.d("json$json")
            val gson = Gson()
            // Unlike the token and pay calls, this one has no page check. Gson returns null for
            // empty input, hence the safe calls; a missing msg or type shows a toast and copies
            // nothing.
            val gwc = gson.fromJson(json, GoodsWebCopy::class.java)
            if (gwc?.msg.isNullOrEmpty() || gwc?.type.isNullOrEmpty()) {
                ToastUtils.showShort("分享内容为空")
                return
            }
            ClipboardUtils.copyText(gwc.msg)
            // 复制成功弹框
            when (gwc.type) {
                "link" -> {
                    showDialog("邀请好友挖一挖", "您已成功复制分享链接，快去分享给您的好友吧。")
                }

                "command" -> {
                    showDialog("复制成功", "您已成功复制口令，快去分享给您的好友，让他打开挖游机APP帮您挖现金折扣吧。")
                }

                "publisher" -> {
                    showDialog("app下载", "您已成功复制APP下载链接，快去分享给您的好友吧。")
                }
            }
        }
    }

    inner class MyClientChrome : WebChromeClient() {

        /**
         * Returning true tells the WebView the app owns filePathCallback, which must later receive
         * a value or null before another chooser can open.
         */
        override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
            mUploadCallbackAboveL = filePathCallback
            mFileChooserParams = fileChooserParams
            initPermission()
            return true
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            LogUtils.e("progress:$newProgress")
            progressBar.progress = newProgress
            // At 100 percent the loading placeholder and bar are hidden and the animation is
            // stopped.
            if (newProgress==100){
                gone(emptyLl)
                gone(progressBar)
                anim!!.cancel()
            }
        }

        override fun onReceivedTitle(view: WebView?, titleWeb: String?) {
            LogUtils.e("web load url:${view?.url}")
            // The page title replaces the loading text that getRubric supplies as the first title.
            initTitle(titleWeb!!)
        }
    }

    inner class MyClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // Runs at the start of each main-frame load, so the bridge checks always see the page
            // now loading.
            currentPageUrl = url
            super.onPageStarted(view, url, favicon)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?, request: WebResourceRequest?
        ): Boolean {
            val url = request?.url.toString()
            LogUtils.e("web页面加载链接：$url")
            // These schemes go to system apps through ACTION_VIEW; a missing handler is only
            // logged. Both branches return true, so every other URL is reloaded in this WebView by
            // loadUrl.
            if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("smsto:") || url.startsWith(
                    "mms:"
                ) || url.startsWith("mmsto:") || url.startsWith("mailto:")
            ) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    LogUtils.e("no activity for $url")
                }
                return true
            } else {
                view?.loadUrl(url)
            }
            return true
        }

        override fun onReceivedError(
            view: WebView?, request: WebResourceRequest?, error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
        }

    }

    /**
     * An empty msg parses to null and nothing happens. delivery is converted by fastjson into a
     * JSON object before the map is passed to PayOrderActivity.
     */
    private fun pay(msg: String) {
        val order = Gson().fromJson(msg, Order::class.java)
        order ?: return
        val map = HashMap<String, Any?>()
        map["id"] = order.id
        map["amount"] = order.price
        map["payWay"] = order.payType
        map["delivery"] = JSON.toJSON(order.delivery)
        map["recType"] = order.recType
        PayOrderActivity.start(this, "buyGoods", map, "GoodsDetailsWebActivity")
    }

    /**
     * Scheme and host are compared ignoring case, and path or query never count: https with host
     * Shop matches https with host shop, while http against https fails. A null URL or a start URL
     * without a host always gives false.
     */
    private fun isAppPage(pageUrl: String?): Boolean {
        val base = url?.let { Uri.parse(it) } ?: return false
        val page = pageUrl?.let { Uri.parse(it) } ?: return false
        return !base.host.isNullOrEmpty() &&
                base.host.equals(page.host, ignoreCase = true) &&
                base.scheme.equals(page.scheme, ignoreCase = true)
    }

    /**
     * Shows a plain dialog whose single button dismisses it.
     */
    private fun showDialog(title: String, msg: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setMessage(msg)

        builder.setPositiveButton("确定") { dialog, _ ->
            // 关闭对话框
            dialog.dismiss()
        }

        // 创建并显示对话框
        val dialog = builder.create()
        dialog.show()
    }

    companion object {

        /**
         * These fields are static, so all instances share them; each start call overwrites url and
         * content, and the activity reads whichever values were set last.
         */
        private var anim: TranslateAnimation? = null
        private var url: String? = null
        private var content: String? = null

        fun start(context: Context, url: String, content: String) {
            this.url = url
            this.content = content
            val intent = Intent(context, GoodsDetailsWebActivity::class.java)
            context.startActivity(intent)
        }
    }

}
