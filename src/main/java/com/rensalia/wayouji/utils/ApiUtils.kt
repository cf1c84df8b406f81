/*
 * Wraps three Retrofit calls so callers get plain success and failure lambdas instead of Call and
 * Response objects. Each method builds an ApiService from RetrofitClient and enqueues the call. It
 * then reports one outcome: onSuccess with a non-null body, or onFailure with the transport error,
 * a non-2xx status or a missing body. getVipDescription uses getInstance, while postBank and
 * uploadMedia both use getInstanceBank. uploadMedia first requires the file's SHA-256 to be
 * computable, then sends the file as a multipart part.
 */
package com.rensalia.wayouji.utils

import com.rensalia.wayouji.ui.other.BankListBean
import com.rensalia.wayouji.ui.other.MeadiaBean
import com.rensalia.wayouji.vip.ApiResponse
import com.rensalia.wayouji.vip.ApiService
import com.rensalia.wayouji.vip.RetrofitClient
import java.io.File
import java.net.URLConnection
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object ApiUtils {

    fun getVipDescription(onSuccess: (ApiResponse) -> Unit, onFailure: (Throwable) -> Unit) {
        val call: Call<ApiResponse> = RetrofitClient.getInstance().create(ApiService::class.java).getVipDescription()
        call.enqueue(object : Callback<ApiResponse> {
            override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                // isSuccessful is true only for 2xx codes. let returns Unit after onSuccess, so
                // the elvis branch runs only when the body is null, such as an empty 2xx reply.
                if (response.isSuccessful) {
                    val apiResponse = response.body()
                    apiResponse?.let {
                        onSuccess(it)
                    } ?: onFailure(Exception("Response body is null"))
                } else {
                    onFailure(Exception("Response not successful"))
                }
            }

            // Network errors, timeouts, cancellation and body-conversion failures arrive here and
            // are passed on unchanged.
            override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                onFailure(t)
            }
        })
    }

    fun postBank(body: RequestBody, onSuccess: (BankListBean) -> Unit, onFailure: (Throwable) -> Unit) {
        // Same flow as getVipDescription, but it uses the client from getInstanceBank and sends
        // the caller's body as given.
        val call: Call<BankListBean> = RetrofitClient.getInstanceBank().create(ApiService::class.java).loadBank( body)
        call.enqueue(object : Callback<BankListBean> {
            override fun onResponse(call: Call<BankListBean>, response: Response<BankListBean>) {
                if (response.isSuccessful) {
                    val apiResponse = response.body()
                    apiResponse?.let {
                        onSuccess(it)
                    } ?: onFailure(Exception("Response body is null"))
                } else {
                    onFailure(Exception("Response not successful"))
                }
            }

            override fun onFailure(call: Call<BankListBean>, t: Throwable) {
                onFailure(t)
            }
        })
    }



    fun uploadMedia(
        token: String,
        meta:String,
        file: File,
        onSuccess: (MeadiaBean) -> Unit,
        onFailure: (Throwable) -> Unit) {
        // Fails fast before any request is built when no hash can be computed.
        val sha256 = FileHashUtils.getFileSHA256(file)
        if (sha256 == null) {
            onFailure(Exception("无法获取文件的 SHA-256 哈希值"))
            return
        }
        val metaJson = """
        {
            "filename": "${file.name}",
            "meta": "$meta"
        }
    """.trimIndent()
        val metaPart = metaJson.toRequestBody("application/json".toMediaType())
        val fileName = file.name
        // The type is guessed from the extension, for example photo.png gives image/png. Unknown
        // extensions fall back to application/octet-stream.
        val contentType = URLConnection.guessContentTypeFromName(fileName) ?: "application/octet-stream"
        // asRequestBody reads the file when the request is written, so the file must still exist
        // when the call is sent.
        val requestFile = file.asRequestBody(contentType.toMediaType())
        // The part's field name is file, and it carries the original file name as its filename.
        val filePart = MultipartBody.Part.createFormData("file", fileName, requestFile)
        val call: Call<MeadiaBean> = RetrofitClient.getInstanceBank().create(ApiService::class.java).uploadMedia(token,meta,filePart)
        call.enqueue(object : Callback<MeadiaBean> {
            override fun onResponse(call: Call<MeadiaBean>, response: Response<MeadiaBean>) {
                if (response.isSuccessful) {
                    val MeadiaBean = response.body()
                    if (MeadiaBean != null) {
                        onSuccess(MeadiaBean)
                    } else {
                        onFailure(Exception("响应体为空"))
                    }
                } else {
                    // Unlike the other two methods, this message includes the HTTP code and reason
                    // phrase, for example 413 - Payload Too Large.
                    onFailure(Exception("响应失败: ${response.code()} - ${response.message()}"))
                }
            }

            override fun onFailure(call: Call<MeadiaBean>, t: Throwable) {
                onFailure(t)
            }
        })
    }
}
