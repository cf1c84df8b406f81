/*
 * Receives an upload's outcome: a Picture on success, or the Exception on failure.
 */
package com.rensalia.wayouji.utils.upLoad

import com.rensalia.wayouji.bean.upLoadPhoto.Picture

interface UpLoadCallBack {

    fun onSuccess(picture: Picture)

    fun onFail(exception: Exception)


}
