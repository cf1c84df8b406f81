package com.rensalia.wayouji.share

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.App
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.tauth.UiError
import com.sina.weibo.sdk.common.UiError as WbUiError

/**
 * Shares a link or a text to a platform: 1000 WeChat (scene 0 a chat, 1 the moments), 1001 Weibo,
 * 1002 QQ. WeChat goes through the app's WeChat API; QQ and Weibo have no client on this device,
 * so their shares end in the error callback. Callbacks set right after a share still get its end.
 */
class ShareUtils private constructor() {
    private var qqSuccess: ((Any?) -> Unit)? = null
    private var qqError: ((UiError?) -> Unit)? = null
    private var wbSuccess: ((Oauth2AccessToken?) -> Unit)? = null
    private var wbError: ((WbUiError?) -> Unit)? = null
    private val main = Handler(Looper.getMainLooper())

    fun qwShareUrl(
        activity: Activity,
        platform: Int,
        title: String,
        description: String,
        url: String,
        imageUrl: String,
        scene: Int = 0,
    ): ShareUtils {
        val message = WXMediaMessage(WXWebpageObject(url)).apply {
            this.title = title
            this.description = description
        }
        return share(platform, scene, message)
    }

    fun qwShareStr(platform: Int, scene: Int, text: String?): ShareUtils {
        val message = WXMediaMessage(WXTextObject(text)).apply { description = text }
        return share(platform, scene, message)
    }

    fun setOnQqCallBackListener(success: (Any?) -> Unit, error: (UiError?) -> Unit): ShareUtils {
        qqSuccess = success
        qqError = error
        return this
    }

    fun setOnWbCallBackListener(success: (Oauth2AccessToken?) -> Unit, error: (WbUiError?) -> Unit): ShareUtils {
        wbSuccess = success
        wbError = error
        return this
    }

    private fun share(platform: Int, scene: Int, message: WXMediaMessage): ShareUtils {
        qqSuccess = null; qqError = null; wbSuccess = null; wbError = null
        when (platform) {
            WECHAT -> {
                val api = App.instance?.wxApi
                if (api == null || !api.isWXAppInstalled) {
                    ToastUtils.showShort("未安装微信")
                } else {
                    api.sendReq(SendMessageToWX.Req().apply {
                        transaction = "share" + System.currentTimeMillis()
                        this.message = message
                        this.scene = if (scene == 1) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
                    })
                }
            }
            WEIBO -> main.post { wbError?.invoke(WbUiError(-1, "未安装微博")) }
            QQ -> main.post { qqError?.invoke(UiError(-1, "未安装QQ")) }
        }
        return this
    }

    companion object {
        private const val WECHAT = 1000
        private const val WEIBO = 1001
        private const val QQ = 1002
        private val instance by lazy { ShareUtils() }

        @JvmStatic
        fun get(): ShareUtils = instance
    }
}
