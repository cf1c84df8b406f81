/*
 * Base observer for a download stream. It shows the PopDown when the subscription starts, passes
 * each emitted value to onDownLoadSuccess, and hides the window when the stream completes or
 * fails. Before onDownLoadFail is called, an error is turned into an RxException message and code,
 * except that an expired-token message logs the user out instead. saveFile writes a ResponseBody
 * to disk and reports percent progress through onProgress, passing the same PopDown so a subclass
 * can update it.
 */
package com.rensalia.wayouji.net.converter

import retrofit2.HttpException
import com.google.gson.JsonParseException
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.popwindow.PopDown
import io.reactivex.rxjava3.observers.DisposableObserver
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.text.ParseException
import java.util.concurrent.TimeoutException
import okhttp3.ResponseBody
import org.json.JSONException

/**
 * 下载观察者基类，保存文件并回调进度
 */
abstract class RxDownLoadObserver<T: Any> (  //进度条，下载前可以显示等待框
    private var pop: PopDown?,
) : DisposableObserver<T>() {

    abstract fun onDownLoadSuccess(t: T)

    abstract fun onDownLoadFail(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?)

    abstract fun onProgress(progress: Int, total: Long, pop: PopDown?)

    override fun onStart() {
        // 显示进度条
        pop?.show()
    }

    override fun onNext(t: T) {
        onDownLoadSuccess(t)
    }

    override fun onError(e: Throwable) {
        // The window is dismissed here only if it is showing, while onComplete dismisses it
        // without that check.
        if (pop != null && pop!!.isShowing) {
            dismiss()
        }
        val e1: RxException
        // An RxException keeps its own message and code. If the message contains the token-expired
        // text, the user is logged out and onDownLoadFail is never called.
        if (e is RxException) {
            e1 = e
            if (e1.errorMsg != null) {
                val errorMsg = e1.errorMsg
                if (errorMsg != null && errorMsg.contains("token已过期")) {
                    BaseActivity.outLogin()
                    return
                }
            }
        } else if (e is HttpException || e is TimeoutException) {
            e1 = RxException("网络问题", e, 1002)
        } else if (e is ConnectException || e is java.net.UnknownHostException) {
            e1 = RxException("连接错误", e, 1003)
        } else if (e is InterruptedIOException) {
            e1 = RxException("连接超时", e, 1004)
        } else if (e is JsonParseException
            || e is JSONException
            || e is ParseException
        ) {
            e1 = RxException("解析失败", e, 1001)
        } else {
            e1 = RxException("未知错误", e, 1005)
        }
        // The original throwable is passed on. Only the message, code and data come from the
        // wrapper.
        onDownLoadFail(e, e1.errorMsg, e1.errorCode, e1.errorData)
    }

    override fun onComplete() {
        dismiss()
    }

    private fun dismiss() {
        // 销毁弹窗
        if (pop != null) {
            pop!!.dismiss()
        }
    }

    /**
     * @param responseBody 下载的文件
     * @param destFileDir 本地文件存储的文件夹
     * @param destFileName 本地文件名
     * @return 把下载的文件保存到本地
     */
    fun saveFile(responseBody: ResponseBody, destFileDir: String, destFileName: String): File {
        // Copies the body in 2048-byte chunks and calls onProgress after each chunk, on the thread
        // that called saveFile.
        val buf = ByteArray(2048)
        var len: Int
        var fos: FileOutputStream? = null
        var file: File? = null
        var ins: InputStream? = null
        try {
            ins = responseBody.byteStream()
            val total = responseBody.contentLength()
            val dir = File(destFileDir)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            file = File(dir, destFileName)
            fos = FileOutputStream(file)
            var sum: Long = 0
            while (ins.read(buf).also { len = it } != -1) {
                sum += len.toLong()
                fos.write(buf, 0, len)
                // Percent of contentLength written so far. For example, 4096 of 8192 bytes gives
                // 50.
                val progress = (sum * 100 / total).toInt()
                onProgress(progress, total, pop)
            }
            fos.flush()
            return file
        } finally {
            // Each stream is closed in its own try, so a failed input close still lets the output
            // close. Close errors are printed, not thrown.
            try {
                ins?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
