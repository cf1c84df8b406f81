/*
 * OkHttp interceptor that stamps each outgoing request with stored credentials and device headers,
 * then saves the session value that the server returns in Set-Cookie for later requests.
 */
package com.rensalia.wayouji.net

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.StringUtils
import com.rensalia.wayouji.utils.KvUtil

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class RxHeader : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = KvUtil.decodeString("token")
        val kfsid = KvUtil.decodeString("kfsid")

        // Authorization and kfsid are added only when their stored value is non-empty, so a
        // request made before any value is stored goes out without them.
        val request = chain.request().newBuilder().also {
            //鉴权
            if (!StringUtils.isEmpty(token)) {
                it.header("Authorization", token!!)
            }

            if (!StringUtils.isEmpty(kfsid)) {
                it.header("kfsid", kfsid!!)
            }

            it.header("kfdevicetype", "2")
            it.header("kfdeviceid", DeviceUtils.getAndroidID())
        }.build()

        val proceed = chain.proceed(request)
        // keep the session id from the first part of the cookie
        proceed.headers.get("Set-Cookie")?.also {
            val split = it.split(";")
            KvUtil.encode("kfsid", split[0])
        }

        return proceed;
    }
}
