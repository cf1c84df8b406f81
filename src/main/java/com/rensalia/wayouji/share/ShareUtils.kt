package com.rensalia.wayouji.share

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Handler
import android.os.Looper

import com.blankj.utilcode.util.ActivityUtils
import com.rensalia.wayouji.App
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.tauth.UiError

/**
 * Shares a link or a text to another app: platform 1000 is WeChat (scene 0 a chat, 1 the
 * moments), through the app's WeChat API; 1001 Weibo and 1002 QQ, through the system share sheet
 * of that app. The QQ and Weibo callbacks set right after the call are told whether the share was
 * handed over (no such app installed: an error with a message).
 */
class ShareUtils private constructor() {
    companion object {
        const val WECHAT = 1000
        const val WEIBO = 1001
        const val QQ = 1002
        private const val QQ_PACKAGE = "com.tencent.mobileqq"
        private const val WEIBO_PACKAGE = "com.sina.weibo"
        private val instance by lazy { ShareUtils() }

        fun get(): ShareUtils = instance
    }

    private val handler = Handler(Looper.getMainLooper())
    private var qqSuccess: ((Any?) -> Unit)? = null
    private var qqError: ((UiError?) -> Unit)? = null
    private var wbSuccess: ((Oauth2AccessToken?) -> Unit)? = null
    private var wbError: ((com.sina.weibo.sdk.common.UiError?) -> Unit)? = null

    fun qwShareUrl(
        activity: Activity,
        platform: Int,
        title: String,
        description: String,
        url: String,
        imgUrl: String,
        scene: Int = 0
    ): ShareUtils {
        if (platform == WECHAT) {
            val message = WXMediaMessage(WXWebpageObject(url))
            message.title = title
            message.description = description
            sendToWeChat(message, scene)
        } else {
            shareToApp(activity, platform, "$title\n$description\n$url")
        }
        return this
    }

    fun qwShareStr(platform: Int, scene: Int, text: String): ShareUtils {
        if (platform == WECHAT) {
            val message = WXMediaMessage(WXTextObject(text))
            message.description = text
            sendToWeChat(message, scene)
        } else {
            shareToApp(ActivityUtils.getTopActivity(), platform, text)
        }
        return this
    }

    fun setOnQqCallBackListener(success: (Any?) -> Unit, error: (UiError?) -> Unit): ShareUtils {
        qqSuccess = success
        qqError = error
        return this
    }

    fun setOnWbCallBackListener(
        success: (Oauth2AccessToken?) -> Unit,
        error: (com.sina.weibo.sdk.common.UiError?) -> Unit
    ): ShareUtils {
        wbSuccess = success
        wbError = error
        return this
    }

    private fun sendToWeChat(message: WXMediaMessage, scene: Int) {
        val req = SendMessageToWX.Req()
        req.transaction = "share" + System.currentTimeMillis()
        req.message = message
        req.scene = if (scene == 1) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        App.instance.wxApi?.sendReq(req)
    }

    /**
     * The result is reported on the next turn of the main thread, after the caller has set its
     * callbacks on the returned ShareUtils.
     */
    private fun shareToApp(activity: Activity, platform: Int, text: String) {
        qqSuccess = null; qqError = null; wbSuccess = null; wbError = null
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            .setPackage(if (platform == QQ) QQ_PACKAGE else WEIBO_PACKAGE)
        val started = try {
            activity.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
        handler.post {
            if (platform == QQ) {
                if (started) qqSuccess?.invoke(null) else qqError?.invoke(UiError(-1, "未安装QQ"))
            } else {
                if (started) wbSuccess?.invoke(null) else wbError?.invoke(com.sina.weibo.sdk.common.UiError(-1, "未安装微博"))
            }
        }
    }
}
