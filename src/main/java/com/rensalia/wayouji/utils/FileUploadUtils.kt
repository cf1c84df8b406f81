package com.rensalia.wayouji.utils

import java.io.File

import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Uploads a picture to the merchant media API (as ApiService.uploadMedia does through Retrofit):
 * a multipart POST of the JSON meta and the file, signed by the given Authorization value.
 */
class FileUploadUtils(private val baseUrl: String, private val authorization: String) {
    private val client = OkHttpClient()

    fun uploadFile(file: File, meta: String, callback: Callback) {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("meta", null, meta.toRequestBody("application/json".toMediaTypeOrNull()))
            .addFormDataPart("file", file.name, file.asRequestBody("image/jpeg".toMediaTypeOrNull()))
            .build()
        val request = Request.Builder().url(baseUrl + "v3/merchant/media/upload")
            .header("Authorization", authorization)
            .post(body)
            .build()
        client.newCall(request).enqueue(callback)
    }
}
