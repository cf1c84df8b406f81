/*
 * Reacts to a request that returns an RxResult. On success it toasts a confirmation and closes the
 * info and choose screens of the ask-buy flow. On failure it toasts the server's error message.
 */
package com.rensalia.wayouji.ui.askBuy.publish

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.converter.RxObserver

class AddCheckObserver : RxObserver<RxResult>() {

    override fun onSuccess(o: RxResult) {
        ToastUtils.showShort("发布成功")
        // Finishing both classes closes the whole two-screen flow, not just the top screen.
        ActivityUtils.finishActivity(AskBuyInfoActivity::class.java)
        ActivityUtils.finishActivity(AskBuyChooseActivity::class.java)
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
