package com.rensalia.wayouji.net

import com.blankj.utilcode.util.NetworkUtils

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Serves a request from RxManager's disk cache when the device is offline; online requests go to
 * the network as usual.
 */
class RxCache : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (!NetworkUtils.isConnected()) {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
        }
        return chain.proceed(request)
    }
}
