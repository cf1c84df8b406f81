/*
 * Helpers that turn maps, strings and files into OkHttp request bodies and multipart parts for
 * Retrofit calls.
 */
package com.rensalia.wayouji.net

import com.google.gson.GsonBuilder

import java.io.File
import java.nio.file.Files

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object RxQuest {
    /**
     * 将参数转化为json格式的body
     */
    fun qb(params: Map<String, Any?>?): RequestBody {
        // HTML escaping is disabled, so characters such as < > & = stay literal in the JSON
        // instead of becoming unicode escapes; a null map serializes as null.
        val json = GsonBuilder().disableHtmlEscaping().create().toJson(params)
        return json.toRequestBody(
            "application/json".toMediaTypeOrNull()
        )
    }

    fun qbStr(params: String): RequestBody {
        return params.toRequestBody(
            "application/json".toMediaTypeOrNull()
        )
    }

    fun body(file: File, id: String?): RequestBody? {
        // The body carries the id text, not the file contents; the file only supplies the probed
        // media type, and a null id returns null.
        return id?.toRequestBody(
            Files.probeContentType(file.toPath())
                ?.toMediaTypeOrNull()
        )
    }

    fun part(file: File): MultipartBody.Part {
        return MultipartBody.Part
            .createFormData(
                "file",
                file.name,
                file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
    }

    fun filenameBody(file: File): RequestBody {
        return file.name.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    fun fileBody(file: File): RequestBody {
        return file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
    }

    /**
     * Produces the same "file" form field and filename as part.
     */
    fun multipartBodyPart(file: File): MultipartBody.Part {
        val fileBody = fileBody(file)
        return MultipartBody.Part.createFormData("file", file.name, fileBody)
    }
}
