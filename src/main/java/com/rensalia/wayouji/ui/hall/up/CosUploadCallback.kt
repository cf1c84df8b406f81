/*
 * Bridges the listener-style UpLoadCallBack onto an Rx ObservableEmitter. A success emits the
 * uploaded Picture and then completes the stream, and a failure ends the stream with the
 * exception.
 */
package com.rensalia.wayouji.ui.hall.up

import com.rensalia.wayouji.bean.upLoadPhoto.Picture
import com.rensalia.wayouji.utils.upLoad.UpLoadCallBack
import io.reactivex.rxjava3.core.ObservableEmitter

class CosUploadCallback(private val emitter: ObservableEmitter<Picture>) : UpLoadCallBack {
    override fun onSuccess(picture: Picture) {
        emitter.onNext(picture)
        emitter.onComplete()
    }

    override fun onFail(exception: Exception) {
        emitter.onError(exception)
    }
}
