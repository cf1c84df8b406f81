/*
 * Lazily built singleton that owns one Retrofit instance and its OkHttp client, and hands out
 * service implementations through create. The client runs its interceptors in the order they are
 * added and stores responses in an on-disk cache.
 */
package com.rensalia.wayouji.net

import com.rensalia.wayouji.App
import com.rensalia.wayouji.net.converter.RxConverter

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class RxManager private constructor() {
    companion object {
        @get:JvmName("instance")
        val instance: RxManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RxManager()
        }
        fun getInstance() = instance
    }

    private val file = File(App.instance.externalCacheDir, "wayouji")
    /**
     * 1024 * 1024 * 100 bytes gives a 100 MiB cache in the wayouji folder under the external cache
     * directory.
     */
    private val cache: Cache = Cache(file, 1024 * 1024 * 100)
    /**
     * Built on the first create call, not when the singleton is constructed.
     */
    private val retrofit: Retrofit by lazy { buildRetrofit() }

    private fun buildRetrofit(): Retrofit {
        // Retrofit tries converter factories in the order they are added, so scalars handles
        // String and primitive types before RxConverter sees the rest.
        return Retrofit.Builder()
            .baseUrl("http://api.backend.example/")
            .client(configOkHttpClient())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(RxConverter.create()).build()
    }

    private fun configOkHttpClient(): OkHttpClient {
        // RxNotNetWork runs first, so offline calls fail before headers are added; RxHeader comes
        // before RxLog, so the logged headers include the added ones in masked form.
        return OkHttpClient().newBuilder()
            .addInterceptor(RxNotNetWork())
            .addInterceptor(RxHeader())
            .addInterceptor(RxLog())
            .addInterceptor(RxCache())
            .cache(cache)
            .connectTimeout(1500, TimeUnit.SECONDS)
            .readTimeout(1500, TimeUnit.SECONDS)
            .writeTimeout(1500, TimeUnit.SECONDS)
            .build()
    }

    fun <T> create(service: Class<T>): T {
        return retrofit.create(service)
    }
}
