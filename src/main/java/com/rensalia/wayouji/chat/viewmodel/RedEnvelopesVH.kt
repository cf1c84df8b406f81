/*
 * Runs the red-envelope network calls and hands each result to observers through its own
 * MutableResult field, not through return values. Each request method builds a parameter map and
 * wraps it with RxQuest.qb. It applies RxSchedulers.dispatchObs and binds the subscription to the
 * caller's lifecycle with AutoDispose, which disposes it when that lifecycle ends. On error every
 * request shows a toast, and the bind and receive calls also publish false. authAli works
 * differently: it builds an Alipay OAuth URL and starts OpenAuthTask, whose outcome goes only to
 * the caller's callback.
 */
package com.rensalia.wayouji.chat.viewmodel

import android.util.Base64

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.alipay.sdk.app.OpenAuthTask
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.kunminx.architecture.domain.message.MutableResult
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.chat.redEnvelopes.bean.ReceiveRecord
import com.rensalia.wayouji.chat.redEnvelopes.bean.RedEnvelopesDetails
import com.rensalia.wayouji.chat.redEnvelopes.bean.RedEnvelopesOrder
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.utils.KvUtil

import io.reactivex.rxjava3.core.Observable

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.HashMap
import java.util.LinkedHashMap

class RedEnvelopesVH : ViewModel() {

    /**
     * Set by getRedEnvelopesDetails, and may be set to null when the success payload is null.
     */
    var redEnvelopesDetails = MutableResult<RedEnvelopesDetails>()


    // 红包订单
    var order = MutableResult<RedEnvelopesOrder>()

    // 绑定红包账号成功
    var bindSuccess = MutableResult<Boolean>()

    // 获取个人信息
    var user = MutableResult<User>()
    /**
     * Set by redEnvelopesReceive: the reply's isSuccess on success, null if the reply object is
     * null, false on error.
     */
    var receiveSuccess = MutableResult<Boolean>()

    // 获取个人红包记录
    var redEnvelopesRecord = MutableResult<ReceiveRecord>()


    /**
     * Each response replaces the previous value rather than appending to it, so an observer that
     * shows several pages has to merge them itself.
     */
    fun redEnvelopesRecord(
        baseActivity: BaseActivity,
        pageNo: Int
    ) {
        val body: Observable<ReceiveRecord>? = BaseActivity.api.redEnvelopesRecord(
            RxQuest.qb(HashMap<String, Any?>().apply {
                this["pageNo"] = pageNo
                // The page size is fixed at 500, and callers choose only the page number.
                this["pageSize"] = 500
            })
        )?.compose(RxSchedulers.dispatchObs())

        // If the api call returns null, nothing is subscribed, so neither a value nor a toast
        // appears.
        body?.to(
            AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(
                    baseActivity.lifecycle
                )
            )
        )?.subscribe(
            object : RxObserver<ReceiveRecord?>(baseActivity.load, true) {
                override fun onSuccess(o: ReceiveRecord?) {
                    redEnvelopesRecord.value = o
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }


    fun getRedEnvelopesDetails(
        baseActivity: BaseActivity,
        id: String,
    ) {
        val body: Observable<RedEnvelopesDetails>? = BaseActivity.api.getRedEnvelopesDetails(
            RxQuest.qb(HashMap<String, Any?>().apply {
                this["id"] = id
            })
        )?.compose(RxSchedulers.dispatchObs())

        body?.to(
            AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(
                    baseActivity.lifecycle
                )
            )
        )?.subscribe(
            object : RxObserver<RedEnvelopesDetails?>(baseActivity.load, true) {
                override fun onSuccess(o: RedEnvelopesDetails?) {
                    redEnvelopesDetails.value = o
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * channelId, userId and qunId are put into the map even when null, so callers for private and
     * group chats each pass null for the ids they do not use.
     */
    fun getRedEnvelopesOrder(
        baseActivity: BaseActivity,
        type: Int,
        num: Int,
        amount: Double,
        channelId: String?,// 私聊-用户id
        userId: String?,
        qunId: String?, // 群聊-群话id
        note: String,
    ) {
        val body: Observable<RedEnvelopesOrder>? = BaseActivity.api.getRedEnvelopesOrder(
            RxQuest.qb(HashMap<String, Any?>().apply {
                // The pay type is fixed here, and callers cannot choose it.
                this["payType"] = 301
                this["type"] = type
                this["num"] = num
                // The amount is sent as the given Double with no rounding, so a caller passing 0.1
                // + 0.2 sends 0.30000000000000004.
                this["amount"] = amount

                this["channelId"] = channelId
                this["userId"] = userId
                this["qunId"] = qunId

                this["note"] = note
            })
        )?.compose(RxSchedulers.dispatchObs())

        body?.to(
            AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(
                    baseActivity.lifecycle
                )
            )
        )?.subscribe(
            object : RxObserver<RedEnvelopesOrder?>() {
                override fun onSuccess(o: RedEnvelopesOrder?) {
                    order.value = o
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * Sends the auth code to the server and publishes whether the binding worked through
     * bindSuccess.
     */
    fun redEnvelopesBindAliOpenId(
        baseActivity: FragmentActivity,
        authCode: String
    ) {
        val body: Observable<RxResult>? = BaseActivity.api.redEnvelopesBindAliOpenId(
            RxQuest.qb(HashMap<String, Any?>().apply {
                this["auth_code"] = authCode
            })
        )?.compose(RxSchedulers.dispatchObs())

        body?.to(
            AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(
                    baseActivity.lifecycle
                )
            )
        )?.subscribe(
            object : RxObserver<RxResult?>() {
                override fun onSuccess(o: RxResult?) {
                    // A reply that arrives but has isSuccess false publishes false, the same as a
                    // network error.
                    bindSuccess.value = o?.isSuccess
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    // Publishing false on error gives observers waiting on bindSuccess a result;
                    // without it they would get no value at all.
                    bindSuccess.value = false
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * Sends an empty parameter map. On error the failure is logged and toasted, and user keeps its
     * previous value.
     */
    fun initUser(baseActivity: FragmentActivity) {
        val body = BaseActivity.api.user(
            RxQuest.qb(
                HashMap<String, Any?>()
            )
        )?.compose(RxSchedulers.dispatchObs())

        body?.to(
            AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(
                    baseActivity.lifecycle
                )
            )
        )
            ?.subscribe(object : RxObserver<User?>() {
                override fun onSuccess(o: User?) {
                    user.value = o
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    LogUtils.e(errorMsg)
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * Takes a BaseFragment, so the request uses that fragment's api and is disposed when the
     * fragment's lifecycle ends, not the activity's. The id is sent as given, null included.
     */
    fun redEnvelopesReceive(
        baseActivity: BaseFragment,
        id: String?
    ) {
        val body: Observable<RxResult?>? = baseActivity.api.redEnvelopesReceive(
            RxQuest.qb(HashMap<String, Any?>().apply {
                this["id"] = id
            })
        )?.compose(RxSchedulers.dispatchObs())

        body?.to(
            AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(
                    baseActivity.lifecycle
                )
            )
        )?.subscribe(
            object : RxObserver<RxResult?>(baseActivity.load, true) {
                override fun onSuccess(o: RxResult?) {
                    receiveSuccess.value = o?.isSuccess
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    // Sets false on error so a receive screen waiting on receiveSuccess always
                    // gets a result.
                    receiveSuccess.value = false
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    fun authAli(
        baseActivity: FragmentActivity,
        scheme: String,
        callback: OpenAuthTask.Callback
    ) {
        // The state value is the stored user id, Base64-encoded and then URL-encoded. For example,
        // "u1" becomes "dTE=\n" and then "dTE%3D%0A".
        val userId = base64Encode(KvUtil.decodeString("userId"))
        val params: MutableMap<String, String> = LinkedHashMap()
        // The state value is URL-encoded, since Base64.DEFAULT output can contain
        // '+', '/', '=' and a trailing newline.
        params["url"] =
            "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_base&state=${URLEncoder.encode(userId, "UTF-8")}"
        val openAuthTask = OpenAuthTask(baseActivity)
        // Logs the whole URL, including the encoded user id, at error level.
        LogUtils.e("authAli url: ${params["url"]}")
        // The result goes straight to the caller's callback, and this ViewModel stores nothing
        // from it.
        openAuthTask.execute(
            scheme,
            OpenAuthTask.BizType.AccountAuth, params, callback, false
        )
    }

    // 编码
    private fun base64Encode(content: String): String {
        try {
            val bytes = content.toByteArray(Charset.forName("UTF-8"))
            // Base64.DEFAULT also inserts a line break after every 76 output characters, so long
            // inputs produce several embedded newlines.
            return Base64.encodeToString(bytes, Base64.DEFAULT)
        } catch (e: UnsupportedEncodingException) {
            LogUtils.e(e.message)
        }
        return ""
    }
}
