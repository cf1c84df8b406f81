/*
 * Holds two Retrofit instances with Gson conversion, one for the resource host and one for the
 * WeChat Pay merchant API; each is built on first access and reused after that.
 */
package com.rensalia.wayouji.vip

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    private const val BASE_URL = "https://res.app.example/"

    fun getInstance() = instance
    fun getInstanceBank() = instanceBank
    /**
     * Renaming the getter keeps it from clashing with the JVM signature of the getInstance()
     * function above.
     */
    @get:JvmName("instance")
    val instance: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
    @get:JvmName("instanceBank")
    val instanceBank: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl("https://api.mch.weixin.qq.com/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
