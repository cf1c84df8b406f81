/*
 * Interceptor that lets each request run, then writes one log entry with its URL, content type,
 * masked headers, decoded request body, method and response text. The response text comes from a
 * clone of the buffered body, so the caller can still read the response.
 */
package com.rensalia.wayouji.net

import com.blankj.utilcode.util.LogUtils
import com.rensalia.wayouji.utils.StrUtil

import java.io.IOException
import java.net.URLDecoder
import java.nio.charset.Charset

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import okio.Buffer

class RxLog : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val url = original.url.toString()
        val method = original.method
        // The request proceeds before anything is logged, so the entry is written only after a
        // response arrives; if proceed throws, nothing is logged.
        val proceed = chain.proceed(original)
        LogUtils.i(
            String.format(
                "...\n请求链接：%s\nContent-Type：%s\n请求head：%s\n请求参数：%s\n请求方式：%s\n请求响应：%s",
                url,
                original.body?.contentType()?.toString(),
                StrUtil.splitStr(maskSecrets(original.headers)),
                getRequestInfo(original),
                method,
                getResponseInfo(original, proceed)
            )
        )

        return proceed
    }

    /**
     * Returns a copy of the headers with every Authorization and kfsid value replaced by ***,
     * while the request itself keeps the real values.
     */
    private fun maskSecrets(headers: Headers): Headers {
        val builder = headers.newBuilder()
        // the session headers set by RxHeader must not reach the log
        if (headers["Authorization"] != null) builder.set("Authorization", "***")
        if (headers["kfsid"] != null) builder.set("kfsid", "***")
        return builder.build()
    }

    private fun getRequestInfo(original: Request): String? {
        original.body?.let { body ->
            body.contentType()?.let {
                // Multipart bodies are logged as an empty string and are not read.
                if (it.type.contains("multipart")) {
                    return ""
                }
            }

            var str = ""
            try {
                val buffer = Buffer()
                body.writeTo(buffer)
                val charset = Charset.forName("utf-8")
                str = buffer.readString(charset)
                // URL-decodes the body text, so "a%20b" becomes "a b"; a malformed escape throws
                // IllegalArgumentException, and the raw text is returned instead.
                return URLDecoder.decode(str, "utf-8")
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            }
            return str
        }
        return ""
    }

    private fun getResponseInfo(
        original: Request,
        response: Response?
    ): String? {
        original.body?.let { body ->
            body.contentType()?.let {
                // No response text is logged for an unsuccessful response, or when the request has
                // no body or no content type.
                if (response == null || !response.isSuccessful) {
                    return null
                }
                it.type
                response.body?.let {
                    val length = it.contentLength()
                    val source = it.source()
                    try {
                        // Buffers the whole response body; reading from a clone leaves the source
                        // buffer intact for the code that consumes the response.
                        source.request(Long.MAX_VALUE)
                        val bodyBuffer = source.buffer
                        val charset = Charset.forName("utf-8")
                        // A contentLength of 0 yields null, while an unknown length (-1) still
                        // reads whatever was buffered.
                        return if (length != 0L) bodyBuffer.clone().readString(charset) else null
                    } catch (e: IOException) {
                        e.printStackTrace()
                    } catch (e: OutOfMemoryError) {
                        e.printStackTrace()
                    }
                } ?: return null
            } ?: return null
        }

        return null
    }
}
