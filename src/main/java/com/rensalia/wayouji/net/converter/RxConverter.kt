package com.rensalia.wayouji.net.converter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit converter for the backend's `{code, message, data}` envelope: a response is unwrapped
 * by RxResponseBodyA (data parsed as the method's type, or RxException for a code other than 0);
 * request bodies are written as JSON.
 */
class RxConverter private constructor(private val gson: Gson) : Converter.Factory() {
    companion object {
        fun create(): RxConverter = RxConverter(Gson())
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> = RxResponseBodyA(gson, gson.getAdapter(TypeToken.get(type)))

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        GsonConverterFactory.create(gson).requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
