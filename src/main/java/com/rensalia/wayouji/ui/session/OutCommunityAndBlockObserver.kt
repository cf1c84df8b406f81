/*
 * Handles the reply to kicking a user out of the community and blocking them: any non-null result
 * closes the fragment's personal center popup, and an error toasts its message.
 */
package com.rensalia.wayouji.ui.session

import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.popwindow.PopLoad

    /**
     * 将用户踢出社区和拉黑的回调
     */
    class OutCommunityAndBlockObserver(
        private val fragment: ConversationFragment,
        load: PopLoad?
    ) : RxObserver<RxResult?>(load, true) {
        override fun onSuccess(rxResult: RxResult?) {
            // isSuccess is not checked, so any non-null result dismisses the popup.
            if (rxResult == null) return
            fragment.popPersonalCenter.dismiss()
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
