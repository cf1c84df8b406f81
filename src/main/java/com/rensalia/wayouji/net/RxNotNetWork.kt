/*
 * Interceptor that throws RxException with code 2001, before any request is sent, when the device
 * reports no network connection.
 */
package com.rensalia.wayouji.net

import com.blankj.utilcode.util.NetworkUtils
import com.rensalia.wayouji.net.converter.RxException

import okhttp3.Interceptor
import okhttp3.Response

class RxNotNetWork : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!NetworkUtils.isConnected()) {
            throw RxException("请检查网络设置", 2001)
        }
        return chain.proceed(chain.request())
    }
}
