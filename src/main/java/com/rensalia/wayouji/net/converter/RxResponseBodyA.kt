/*
 * Retrofit converter that reads the whole body as a JSON envelope with code, message and data. A
 * non-zero code throws an RxException with a chosen message, the code and the raw data text. A
 * zero code passes the data text, or the whole body when data is empty, to the Gson TypeAdapter.
 */
package com.rensalia.wayouji.net.converter

import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import java.io.IOException
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Converter

class RxResponseBodyA<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>
) : Converter<ResponseBody, T> {
    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T {
        val json = value.string()
        val jsonObject = JSONObject(json)
        // code and message are read before the try, so if either is missing, the JSONException is
        // thrown outside the catch below.
        val errorCode = jsonObject.getInt("code")
        val errorMsg = jsonObject.getString("message")
        try {
            // getString returns a nested object or array as its JSON text, and a JSON null as the
            // text "null", which the checks below test for.
            val errorData = jsonObject.getString("data")
            if (errorCode != 0) {
                // 提示文字：message 与 data 中取非空的一个，两者都有时取 data，sub_msg 优先
                var message: String? = null
                if ("null" != errorMsg) {
                    if (errorMsg.length == 0) {
                        message = errorData
                    }
                } else {
                    message = errorData
                }
                if ("null" != errorData) {
                    if (errorData.length == 0) {
                        message = errorMsg
                    }
                } else {
                    message = errorMsg
                }
                // When both are filled, data wins. Message "fail" with data "no stock" gives "no
                // stock", while message "fail" with data "null" gives "fail".
                if (errorMsg.length > 0 && "null" != errorMsg) {
                    if (errorData.length > 0 && "null" != errorData) {
                        message = errorData
                    }
                }
                // optJSONObject yields null if data is a plain string, so a string data field keeps
                // the chosen message.
                if (errorData != null && !(errorData.length == 0)) {
                    val errorMsgs = jsonObject.optJSONObject("data")
                    val subMsg = errorMsgs?.optString("sub_msg")
                    if (subMsg !== null && !(subMsg.length == 0)) {
                        message = subMsg
                    }
                }
                throw RxException(message, errorCode, errorData)
            } else {
                // For example, data "[1,2]" is parsed directly, while data "null" makes the
                // adapter parse the whole envelope.
                var result = errorData
                if (result == null || "null" == result || result.length == 0) {
                    result = json
                }
                return adapter.fromJson(result)
            }
        } catch (e2: JSONException) {
            LogUtils.e("JSONException message: " + e2.message)
            throw RxException(errorMsg, errorCode)
        } finally {
            value.close()
        }
    }
}
