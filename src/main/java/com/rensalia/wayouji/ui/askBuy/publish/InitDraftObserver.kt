/*
 * Stores a fetched draft hall in AskBuyInfoActivity's static hall field. A null result leaves any
 * earlier value in place, and errors are shown as a toast.
 */
package com.rensalia.wayouji.ui.askBuy.publish

import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.bean.Halls
import com.rensalia.wayouji.net.converter.RxObserver

class InitDraftObserver : RxObserver<Halls.Hall?>() {

    override fun onSuccess(o: Halls.Hall?) {
        if (o == null) return
        AskBuyInfoActivity.hall = o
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
