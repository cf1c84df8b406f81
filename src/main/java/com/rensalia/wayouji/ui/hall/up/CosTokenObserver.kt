package com.rensalia.wayouji.ui.hall.up

import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.bean.upLoadPhoto.CosToken
import com.rensalia.wayouji.bean.upLoadPhoto.Picture
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.popwindow.PopLoad

/**
 * isBg is forwarded unchanged to initUpLoad to tell the upload target apart.
 */
class CosTokenObserver(private val picture: Picture, private val fragment: HallUpFragment, private val isBg: Boolean, load: PopLoad) : RxObserver<CosToken>(load, true) {

    override fun onSuccess(o: CosToken?) {
        if (o == null) {
            return
        }
        // Local path and size are copied from the picked picture onto the token before the upload
        // starts; the picture keeps the token's path, which its delete names.
        o.absolutePath = picture.path
        // Throws if the picture has no width or height.
        o.width = picture.width!!
        o.height = picture.height!!
        o.pathToUrl = o.path
        picture.pathToUrl = o.path

        fragment.initUpLoad(o, isBg)
    }

    /**
     * Errors are only shown as a toast; nothing is uploaded.
     */
    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
        ToastUtils.showShort(errorMsg)
    }
}
