/*
 * Applies a server reply by removing one item from the fragment's cover list or photo list. A null
 * success is ignored, and an error only shows its message as a toast.
 */
package com.rensalia.wayouji.ui.hall.up

import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.converter.RxObserver

class DelPictureObserver(private val isCover: Boolean,
                         private val fragment: HallUpFragment,
                         private val position: Int) : RxObserver<RxResult>() {
    override fun onSuccess(o: RxResult?) {
        if (o == null) {
            return
        }
        // The position is fixed when the observer is built, so removing by index assumes the
        // chosen adapter has not shifted since then.
        if (isCover) {
            fragment.coverAdapter.removeAt(position)
        } else {
            fragment.adapter.removeAt(position)
        }
    }

    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
        ToastUtils.showShort(errorMsg)
    }
}
