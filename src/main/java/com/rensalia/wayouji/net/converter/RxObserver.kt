/*
 * Base observer for ordinary requests. It can show a PopLoad while the call runs, and it turns
 * failures into an RxException message and code for the four-argument onError. The popup is shown
 * and hidden only when a view is given and isShowDialog is true, so the no-argument and
 * one-argument constructors never show it. On completion, onDone runs first and the popup is
 * hidden after a DelayUtil delay of 300.
 */
package com.rensalia.wayouji.net.converter

import retrofit2.HttpException
import com.google.gson.JsonParseException
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.popwindow.PopLoad
import com.rensalia.wayouji.utils.DelayUtil
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.text.ParseException
import java.util.concurrent.TimeoutException
import org.json.JSONException

/**
 * 观察者基类
 */
abstract class RxObserver<T> : RxCallback<T> {
    protected var view: PopLoad? = null
    private var isShowDialog = false

    constructor()

    constructor(view: PopLoad?) {
        this.view = view
    }

    constructor(view: PopLoad?, isShowDialog: Boolean) {
        this.view = view
        this.isShowDialog = isShowDialog
    }

    override fun onStart() {
        if (view != null && isShowDialog) {
            view!!.showPopupWindow()
        }
    }

    override fun onNext(o: T) {
        onSuccess(o)
    }

    override fun onError(e: Throwable) {
        if (view != null && isShowDialog) view!!.dismiss()
        val e1: RxException
        // An RxException keeps its own message and code. An expired-token message logs the user
        // out and returns before the four-argument onError runs.
        if (e is RxException) {
            e1 = e
            if (e1.errorMsg != null) {
                val errorMsg = e1.errorMsg
                if (errorMsg != null && errorMsg.contains("token已过期")) {
                    BaseActivity.outLogin()
                    return
                }
            }
        } else if (e is HttpException || e is TimeoutException) {
            e1 = RxException("网络问题", e, 1002)
        } else if (e is ConnectException || e is java.net.UnknownHostException) {
            e1 = RxException("连接错误", e, 1003)
        } else if (e is InterruptedIOException) {
            e1 = RxException("连接超时", e, 1004)
        } else if (e is JsonParseException
            || e is JSONException
            || e is ParseException
        ) {
            e1 = RxException("解析失败", e, 1001)
        } else {
            e1 = RxException("未知错误", e, 1005)
        }
        dismiss()
        onError(e, e1.errorMsg, e1.errorCode, e1.errorData)
    }

    override fun onComplete() {
        // onDone runs before the delayed dismiss, so a subclass handles completion while the
        // dialog is still shown.
        onDone()
        DelayUtil.delay(300, object : DelayUtil.DelayCallback {
            override fun onDelayFinished() {
                dismiss()
            }
        })
    }

    private fun dismiss() {
        if (view != null && isShowDialog) view!!.dismiss()
    }

    open fun onDone() {}
}
