package com.rensalia.wayouji.ui.other

import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.converter.RxObserver

/** The answer to a request for an SMS code: the server's message, or the error, as a toast. */
open class SendCodeObserver : RxObserver<RxResult>() {
    override fun onSuccess(t: RxResult?) {
        val msg = t?.fullMessage()
        ToastUtils.showShort(if (msg.isNullOrEmpty()) "验证码已发送" else msg)
    }

    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
        ToastUtils.showShort(errorMsg)
    }
}
