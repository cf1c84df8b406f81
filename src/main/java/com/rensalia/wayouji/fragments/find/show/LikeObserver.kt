package com.rensalia.wayouji.fragments.find.show

import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.converter.RxObserver

/** The answer to a like from the Show feed: the card already shows the new state; a failure is told. */
class LikeObserver : RxObserver<RxResult>() {
    override fun onSuccess(o: RxResult?) {}

    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
        ToastUtils.showShort(errorMsg)
    }
}
