/*
 * Callback contract that reports an uploaded file's path or the failure exception.
 */
package com.rensalia.wayouji.utils.upLoad

interface UpLoadFileCallBack {
    fun onSuccess(path:String)

    fun onFail(exception:Exception)
}
