/*
 * Retrofit endpoints for the VIP config JSON and the merchant media upload; both POSTs use one
 * path, one as multipart with an Authorization header and a meta part, the other with a raw body.
 */
package com.rensalia.wayouji.vip

import com.rensalia.wayouji.ui.other.BankListBean
import com.rensalia.wayouji.ui.other.MeadiaBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ApiService {
    @GET("doc/cfg.json")
    fun getVipDescription(): Call<ApiResponse>

    @Multipart
    @POST("v3/merchant/media/upload")
    fun uploadMedia(@Header("Authorization") authHeader: String, @Part("meta") meta: String, @Part file: MultipartBody.Part): Call<MeadiaBean>

    @POST("v3/merchant/media/upload")
    fun loadBank(@Body body: RequestBody): Call<BankListBean>

}
