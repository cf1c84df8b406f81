package com.rensalia.wayouji.discover

import android.app.Activity
import android.os.Looper
import android.view.View

import com.rensalia.wayouji.backend.Backend
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.utils.KvUtil

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Users signed in through the backend stand-in, and what another user or the operator sends it. */
object Users {
    val backend: Backend by lazy { Backend.start() }

    /** Signs [phone] in by SMS code, as the login screens do, and keeps the session as they do. */
    fun signIn(phone: String): String {
        backend
        val api = BaseActivity.api
        api.sendCode(RxQuest.qb(mapOf("mobile" to phone)))!!.blockingFirst()
        val body = mapOf("way" to 2, "mobile" to phone, "vfcode" to backend.smsCode(phone)!!, "platform" to 2)
        val login = api.login(RxQuest.qb(body))!!.blockingFirst()
        KvUtil.encode("token", login.token)
        KvUtil.encode("userId", login.userId)
        return login.userId!!
    }

    /** A request another user's app (or the operator) sends under [token]; its answer's data. */
    fun send(token: String, path: String, fields: Map<String, Any?>): JSONObject {
        val request = Request.Builder().url("http://api.appbackend.example/$path")
            .header("Authorization", token)
            .post(JSONObject(fields).toString().toRequestBody("application/json".toMediaType()))
            .build()
        val text = OkHttpClient().newCall(request).execute().body!!.string()
        return JSONObject(text).getJSONObject("data")
    }

    fun click(root: View, id: Int) {
        Thread.sleep(600)
        assertTrue(root.findViewById<View>(id).performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun <T> until(get: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    /** The activity started last, created and shown. */
    fun next(): Activity {
        val intent = until { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
