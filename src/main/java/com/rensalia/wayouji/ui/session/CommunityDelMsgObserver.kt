/*
 * Reports the outcome of deleting a message as short toasts; the PopLoad and true are handed to
 * the RxObserver base constructor, which decides their use.
 */
package com.rensalia.wayouji.ui.session

import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.popwindow.PopLoad

/**
     * 在该社区中删除这条信息的消息回调
     */
    class CommunityDelMsgObserver(load: PopLoad?) : RxObserver<RxResult?>(load, true) {
        override fun onSuccess(rxResult: RxResult?) {
            // A null result, or one whose isSuccess is false, returns without any toast.
            if (rxResult == null) return
            if (rxResult.isSuccess) {
                ToastUtils.showShort("删除成功")
            }
        }

        override fun onError(
            e: Throwable,
            errorMsg: String?,
            errorCode: Int,
            errorData: String?
        ) {
            // The message from the base observer is shown as is, even when null.
            ToastUtils.showShort(errorMsg)
        }
    }
