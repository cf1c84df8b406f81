/*
 * Ignores success of an RxResult request and shows a failure as a toast. The PopLoad passed in,
 * which may be null, goes to RxObserver with true, as CosTokenObserver also does.
 */
package com.rensalia.wayouji.ui.hall.up

import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.popwindow.PopLoad

class PathToObserver(load: PopLoad?) : RxObserver<RxResult>(load, true) {
    override fun onSuccess(o: RxResult?) {

    }

    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
        ToastUtils.showShort(errorMsg)
    }
}
