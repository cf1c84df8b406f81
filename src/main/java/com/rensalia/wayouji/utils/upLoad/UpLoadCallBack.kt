package com.rensalia.wayouji.utils.upLoad

import com.rensalia.wayouji.bean.upLoadPhoto.Picture

/**
 * Exactly one of these is expected to be called for each upload result.
 */
interface UpLoadCallBack {

    /**
     * The picture may be null even on success.
     */
    fun onSuccess(picture: Picture)

    fun onFail(exception: Exception)


}
