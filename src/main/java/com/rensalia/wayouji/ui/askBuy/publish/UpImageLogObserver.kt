/*
 * Observes the final CosPicture result, passing the PopLoad and true to RxObserver. On success it
 * logs a non-null result as JSON. On failure it toasts the error message.
 */
package com.rensalia.wayouji.ui.askBuy.publish

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.rensalia.wayouji.bean.upLoadPhoto.CosPicture
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.popwindow.PopLoad

class UpImageLogObserver(load : PopLoad) : RxObserver<CosPicture?>(load, true) {

    override fun onSuccess(o: CosPicture?) {
        if (o==null) return
        LogUtils.d("AskBuyInfo 上传图片信息 ${Gson().toJson(o)}")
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
