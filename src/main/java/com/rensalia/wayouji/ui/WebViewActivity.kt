/*
 * Hosts a full-screen WebView that loads either the URL passed to start() or, when that URL is
 * empty, an address built from a domain in a config response plus the stored path. start() keeps
 * its arguments in companion fields, which initData() reads once the activity is created. Page
 * scripts reach the app through the WebViewInterface bridge for payment, clipboard sharing and
 * device or token lookups. The two client classes send special URL schemes to other apps and drive
 * the progress bar and title. File uploads pass from onShowFileChooser through the permission flow
 * to a chooser started with request code 100, then to onActivityResult, all sharing the two upload
 * fields.
 */
package com.rensalia.wayouji.ui

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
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

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.goods.GoodsWebCopy
import com.rensalia.wayouji.bean.hall.DiscountConfig
import com.rensalia.wayouji.bean.order.Order
import com.rensalia.wayouji.dialog.PermissionDialogFragment
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.pay.PayOrderActivity
import com.rensalia.wayouji.utils.KvUtil

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class WebViewActivity : BaseActivity() {

    /**
     * Set only from the config response's h5_domain and used as the host of the fallback address.
     */
    private var h5Port: String? = null
    private lateinit var webView: WebView
    private lateinit var forwardIv: ImageView
    private lateinit var backIv: ImageView
    private lateinit var wjIv: ImageView
    private lateinit var progressBar: ProgressBar
    private lateinit var emptyLl: LinearLayout

    override fun getLayout(): Int = R.layout.activity_web_view

    override fun getRubric(): String = "加载中..."

    override fun isImmersion(): Boolean = true

    override fun initView() {
        webView = findViewById(R.id.web_view)
        progressBar = findViewById(R.id.progressBar)
        backIv = findViewById(R.id.back_iv)
        forwardIv = findViewById(R.id.forward_iv)
        wjIv = findViewById(R.id.wj_iv)
        emptyLl = findViewById(R.id.web_empty_ll)

        // The cache mode is picked once, from connectivity at the moment the view is built, and
        // does not follow later network changes.
        val webSettings: WebSettings = webView.settings
        //网络可用时根据cache-control决定是否从网络上取数据
        if (NetworkUtils.isConnected()) {
            webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        } else {
            // 无网络时优先使用缓存
            webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }
        webSettings.allowFileAccess = true //设置可以访问文件
        webSettings.javaScriptEnabled = true  //支持js
        webSettings.domStorageEnabled = true


        // 支持通过JS打开新窗口
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        // 支持viewport
        webSettings.useWideViewPort = true
        // 缩放至屏幕的大小 针对超宽的页面(pc页面)
        webSettings.loadWithOverviewMode = true
        //阻塞加载网络图片协议http和https,默认为false
        webSettings.blockNetworkImage = false
        //设置 DOM storage API 是否可用。默认false
        webSettings.domStorageEnabled = true
        //https页面仅按兼容模式加载部分http内容
        webSettings.mixedContentMode= WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        // Both clients are inner classes, so they read this activity's views and upload fields
        // directly.
        webView.webViewClient = MyClient()
        webView.webChromeClient = MyClientChrome()
        val wvi = WebViewInterface(this)
        // Page scripts see the bridge under the global name WebViewInterface, so the page must
        // call it by exactly that name.
        webView.addJavascriptInterface(wvi,"WebViewInterface")
    }

    override fun initData() {
        // Moves the icon 100 pixels down and back; REVERSE with repeatCount 10 gives 11 two-second
        // passes, about 22 seconds, unless onProgressChanged cancels it at 100.
        val translateAnimation = TranslateAnimation(0f, 0f, 0f, 100f)
        anim = translateAnimation
        anim?.run {
            duration = 2000
            repeatCount = 10
            repeatMode = Animation.REVERSE
            setFillEnabled(true)
            fillAfter = true
        }
        wjIv.animation = anim
        anim?.start()
        visible(progressBar)
        // A non-empty URL from start() wins; otherwise the empty layout stays visible until the
        // config request supplies an address.
        if (url.isNotEmpty() && url.isNotEmpty() && url.length > 0){
            gone(emptyLl)
            webView.loadUrl(url)
        } else {
            visible(emptyLl)
            initConfig()
        }
        // close comes from the base class and may be null, hence the safe call; it is handled the
        // same way as the back icon.
        close?.setOnClickListener(this)
        backIv.setOnClickListener(this)
        forwardIv.setOnClickListener(this)
    }

    override fun onClicks(v: View) {
        when(v.id){
            R.id.back_iv, R.id.close ->{
                // Steps back through page history first and finishes the activity only when there
                // is nothing to go back to.
                if (webView.canGoBack()){
                    webView.goBack()
                } else {
                    finish()
                }
            }
            R.id.forward_iv ->{
                if (webView.canGoForward()){
                    webView.goForward()
                }
            }
        }
    }

    /** 初始化相关权限 */
    private fun initPermission() {
        // Both the images and camera permissions must already be granted to skip the explanation
        // dialog.
        if (!XXPermissions.isGranted(
                this,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.CAMERA,
            )
        ) {
            //没有相关权限
            showPermissionDialog()
        } else {
            //已有权限
            openPermission()
        }
    }

    /**
     * The dialog only explains; the system request is made in openPermission once the user
     * confirms.
     */
    private fun showPermissionDialog() {
        val cameraTips =
            getString(R.string.dialog_msg_camera_permission_tips)
        val dialog = PermissionDialogFragment.newInstance(
            cameraTips,
            object : PermissionDialogFragment.OnPermissionConfirm {
                override fun onPermissionConfirm() {
                    openPermission()
                }
            })
        dialog.show(supportFragmentManager, "PermissionDialogFragment")
    }

    private fun openPermission() {
        XXPermissions.with(this)
            .permission(Manifest.permission.CAMERA)
            .permission(Manifest.permission.READ_MEDIA_IMAGES)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    //调用系统sdk打开一个上传图片的界面
                    val intent = mFileChooserParams!!.createIntent()
                    try {
                        // Request code 100 is matched in onActivityResult, which hands the chosen
                        // file back to the page.
                        startActivityForResult(intent, 100)
                    } catch (e: Exception) {
                        // If no activity can handle the chooser intent, the pending references are
                        // dropped.
                        mUploadCallbackAboveL = null
                        mFileChooserParams = null
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // The page's callback is answered with null only when both permissions are
                    // missing; if one is granted, the pending callback stays stored.
                    if (!XXPermissions.isGranted(this@WebViewActivity, Manifest.permission.CAMERA) && !XXPermissions.isGranted(this@WebViewActivity, Manifest.permission.READ_MEDIA_IMAGES)) {
                        mUploadCallbackAboveL?.onReceiveValue(null)
                        mUploadCallbackAboveL = null
                        mFileChooserParams = null
                    }
                    // After a permanent denial the system dialog no longer appears, so the user is
                    // sent to the settings screen for the listed permissions.
                    if (doNotAskAgain) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予权限")
                        XXPermissions.startPermissionActivity(
                            this@WebViewActivity,
                            permissions,
                        )
                    } else {
                        ToastUtils.showShort("需要相关权限才能使用")
                    }
                }
            })
    }

    private fun initConfig(){
        val params = mutableMapOf<String, Any>()
        // AutoDispose ties the subscription to this lifecycle, so a response arriving after the
        // matching lifecycle event is not delivered; the request runs on an io thread and results
        // arrive on the main thread.
        val scopeProvider: AndroidLifecycleScopeProvider = AndroidLifecycleScopeProvider.from(lifecycle)
        api.useConfig(RxQuest.qb(params))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(scopeProvider))
            ?.subscribe(object : RxObserver<DiscountConfig?>() {
                override fun onSuccess(o: DiscountConfig?) {
                    if (o == null) return
                    h5Port = o.h5_domain
                    webView.loadUrl("http://$h5Port/$end")
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    LogUtils.e("errorMsg${errorMsg}errorCode${errorCode}")
                }
            })
    }

    /**
     * Held from the page's file request until a result is delivered or the chooser fails to start.
     */
    private var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
    private var mFileChooserParams: WebChromeClient.FileChooserParams? = null

    inner class MyClientChrome : WebChromeClient(){
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // Returning true claims the request, so the page receives files only when
            // onActivityResult or the denial path calls the stored callback.
            mUploadCallbackAboveL = filePathCallback
            mFileChooserParams = fileChooserParams
            initPermission()
            return true
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            LogUtils.e("progress: $newProgress")
            // At 100 the page counts as loaded: the animation stops and the empty and progress
            // views are hidden; anim is set in initData before any load begins.
            progressBar.progress = newProgress
            if (newProgress == 100){
                anim!!.cancel()
                gone(emptyLl)
                gone(progressBar)
            }
        }

        override fun onReceivedTitle(view: WebView?, titleWeb: String?) {
            LogUtils.e("web load url:${view?.url}")
            // The page's own title goes to the base class's title handling in place of the loading
            // text from getRubric.
            initTitle(titleWeb!!)
        }
    }

    inner class WebViewInterface{
        val content: Context

        constructor(content: Context){
            this.content = content
        }

        @JavascriptInterface
        fun onKydConfirmPay(msg: String){
            // msg carries the order JSON; parsing and navigation happen in pay.
            LogUtils.d("msg $msg")
            pay(msg)
        }

        @JavascriptInterface
        fun onKydCopy(json: String){
            LogUtils.d("json$json")
            // Gson returns null for an empty string, which the check below treats like a missing
            // msg or type.
            val goodsWebCopy = Gson().fromJson(json,GoodsWebCopy::class.java)
            if (goodsWebCopy == null || goodsWebCopy.msg.isNullOrEmpty() || goodsWebCopy.type.isNullOrEmpty()){
                ToastUtils.showShort("分享内容为空")
            } else {
                ClipboardUtils.copyText(goodsWebCopy.msg)
                // The text is copied for any non-empty type, but a dialog appears only for
                // command, link or publisher; any other type copies without feedback.
                when(goodsWebCopy.type){
                    "command" ->{
                        showDialog(title = "复制成功", message="您已成功复制口令，快去分享给您的好友，让他打开挖游机APP帮您挖现金折扣吧。")
                    }
                    "link" ->{
                        showDialog(title = "邀请好友挖一挖", message = "您已成功复制分享链接，快去分享给您的好友吧。")
                    }
                    "publisher" ->{
                        showDialog(title = "app下载", message = "您已成功复制APP下载链接，快去分享给您的好友吧。")
                    }
                }
            }
        }

        @JavascriptInterface
        fun getAppDevice(): String {
            // Gives the page the device's Android ID.
            return DeviceUtils.getAndroidID()
        }

        @JavascriptInterface
        fun getAppToken(): String? {
            // Returns the value stored under the key token, or null when none is stored.
            val token: String? = KvUtil.decodeString("token")
            return token
        }

        @JavascriptInterface
        fun getAppPlatform(): String {
            return "Android"
        }

    }


    inner class MyClient : WebViewClient(){

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?,
        ): Boolean {
            val uri: Uri? = request?.url
            val url = uri.toString()
            LogUtils.e("web页面加载链接：$url")
            // Phone, message and mail schemes are handed to whichever app handles ACTION_VIEW, and
            // a missing handler is only logged; both branches return true, so every other link is
            // loaded explicitly through loadUrl in this WebView.
            return if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("smsto:") || url.startsWith("mms:") || url.startsWith(
                    "mmsto:"
                ) || url.startsWith("mailto:")
            ) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    LogUtils.e("no activity for $url")
                }
                true
            } else {
                view?.loadUrl(url)
                true
            }
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?,
        ) {
            // Only passes the error on; the empty layout is not shown again here.
            super.onReceivedError(view, request, error)

        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //点击返回键应该后退 而不是直接杀死activity
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()){
            webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        anim?.cancel()

        // false clears only the in-memory cache, leaving cache files on disk.
        webView.clearCache(false)
        webView.destroy()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //文件选择的结果
        when (requestCode) {
            100 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // Only the single Uri in dataString is returned; an OK result without data
                        // delivers null, the same as a cancel.
                        val dataString = data?.dataString
                        val results = dataString?.let { arrayOf(Uri.parse(it)) }
                        //返回给web
                        mUploadCallbackAboveL?.onReceiveValue(results)
                    }
                    Activity.RESULT_CANCELED -> {
                        //用户取消了选择
                        mUploadCallbackAboveL?.onReceiveValue(null)
                    }
                }
                //不管是正常还是取消了，都要将callback置为null
                mUploadCallbackAboveL = null
                mFileChooserParams = null
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun pay(msg: String) {
        // An empty or null message makes Gson return null, and then no payment screen opens.
        val order = Gson().fromJson<Order>(msg, Order::class.java)
        if (order == null) return
        val params = HashMap<String, Any?>()
        params["id"] = order.id
        params["amount"] = order.price
        params["payWay"] = order.payType
        // delivery is turned by fastjson into a JSON object tree rather than passed as the bean.
        params["delivery"] = JSON.toJSON(order.delivery)
        params["recType"] = order.recType
        // Passes the literal buyGoods and this screen's name as the caller along with the order
        // fields.
        PayOrderActivity.start(this,"buyGoods", params, "WebViewActivity")
    }

    /**
     * Runs on the UI thread so the bridge methods can call it from their background thread.
     */
    private fun showDialog(title: String, message: String) = runOnUiThread {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.run {
            setTitle(title)
            setMessage(message)
            setPositiveButton("确定"
            ) { dialog, which -> dialog.dismiss() }
            show()
        }
    }

    companion object{

        /**
         * Companion fields outlive any one instance: url and end keep the values of the most
         * recent start() call, and anim is shared by whichever instance last ran initData.
         */
        private var url: String = ""
        private var end: String? = null
        private var anim: TranslateAnimation? = null

        /**
         * Stores the path and URL before launching, since the new activity reads them from these
         * fields rather than from the intent.
         */
        fun start(content: Context, end: String, url: String){
            this.end = end
            this.url = url
            content.startActivity(Intent(content,WebViewActivity::class.java))
        }
    }
}
