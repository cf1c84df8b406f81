/*
 * Bridges an upload callback into an RxJava emitter. Success emits the picture once and then
 * completes; failure signals the exception as an error.
 */
package com.rensalia.wayouji.ui.askBuy.publish

import com.rensalia.wayouji.bean.upLoadPhoto.Picture
import com.rensalia.wayouji.utils.upLoad.UpLoadCallBack

import io.reactivex.rxjava3.core.ObservableEmitter

class CosUpLoadCallback(private val emitter: ObservableEmitter<Picture>) : UpLoadCallBack {

    override fun onSuccess(picture: Picture) {
        emitter.onNext(picture)
        emitter.onComplete()
    }

    override fun onFail(exception: Exception) {
        emitter.onError(exception)
    }

}
