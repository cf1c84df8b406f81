/*
 * Handles the reply to an apply request: a successful result shows a short toast, and an error
 * toasts the message it carries.
 */
package com.rensalia.wayouji.ui.session

import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.converter.RxObserver

    class ApplyForObserver : RxObserver<RxResult?>() {
        override fun onSuccess(rxResult: RxResult?) {
            // A null result, or one whose isSuccess is false, ends here silently.
            if (rxResult == null) return
            if (rxResult.isSuccess) {
                ToastUtils.showShort("已申请")
            }
        }

        override fun onError(
            e: Throwable,
            errorMsg: String?,
            errorCode: Int,
            errorData: String?
        ) {
            ToastUtils.showShort(errorMsg)
        }
    }
