/*
 * Observes an RxResult request but discards its outcome, because both the success and the error
 * callbacks do nothing.
 */
package com.rensalia.wayouji.ui.hall.up

import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.converter.RxObserver

class DelLoadObserverOne : RxObserver<RxResult>() {

    override fun onSuccess(o: RxResult) {

    }

    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {

    }
}
