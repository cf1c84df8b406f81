package com.rensalia.wayouji

import androidx.test.core.app.ApplicationProvider
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.other.LoginActivity
import com.rensalia.wayouji.utils.KvUtil
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The backend's {code, message, data} envelope as the app's Retrofit client reads it: the app's
 * URLs stay as written, the JVM's proxy setting points them at a local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class NetEnvelopeTest {
    private val server = MockWebServer()
    private lateinit var api: RxApi

    @Before
    fun setUp() {
        ApplicationProvider.getApplicationContext<App>().initAgreed() // the user agreed before logging in
        server.start()
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", server.port.toString())
        api = RxManager.getInstance().create(RxApi::class.java)
    }

    @After
    fun tearDown() {
        System.clearProperty("http.proxyHost")
        System.clearProperty("http.proxyPort")
        server.shutdown()
    }

    private class Outcome<T> : RxObserver<T>() {
        var value: T? = null
        var errorMsg: String? = null
        var errorCode = 0
        override fun onSuccess(o: T) {
            value = o
        }

        override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
            this.errorMsg = errorMsg
            this.errorCode = errorCode
        }
    }

    private fun answer(json: String) = server.enqueue(MockResponse().setBody(json))

    @Test
    fun successHandsOnTheDataOrTheWholeEnvelope() {
        answer("""{"code":0,"message":"ok","data":{"nickname":"Lan","coin":12}}""")
        val user = Outcome<User>()
        api.user(RxQuest.qb(mapOf("id" to "u1"))).blockingSubscribe(user)
        assertEquals("Lan", user.value?.nickname)
        assertEquals(12, user.value?.coin)
        assertEquals("POST http://api.appbackend.example/v1/user/userinfo HTTP/1.1", server.takeRequest(10, TimeUnit.SECONDS)!!.requestLine)

        // no data: the envelope itself is the result
        answer("""{"code":0,"message":"sent","data":null}""")
        val result = Outcome<RxResult>()
        api.sendCode(RxQuest.qb(mapOf("phone" to "13800000000"))).blockingSubscribe(result)
        assertTrue(result.value!!.isSuccess)
        assertEquals("sent", result.value!!.message)
    }

    @Test
    fun aFailureCodeReachesOnErrorWithTheServersReason() {
        answer("""{"code":7,"message":"","data":{"sub_msg":"余额不足"}}""")
        val user = Outcome<User>()
        api.user(RxQuest.qb(mapOf())).blockingSubscribe(user)
        assertNull(user.value)
        assertEquals(7, user.errorCode)
        assertEquals("余额不足", user.errorMsg)

        answer("""{"code":3,"message":"手机号错误","data":"x"}""")
        val sms = Outcome<RxResult>()
        api.sendCode(RxQuest.qb(mapOf())).blockingSubscribe(sms)
        assertEquals(3, sms.errorCode)
        assertEquals("x", sms.errorMsg)

        // an HTTP error status is a network problem
        server.enqueue(MockResponse().setResponseCode(500))
        val failed = Outcome<RxResult>()
        api.sendCode(RxQuest.qb(mapOf())).blockingSubscribe(failed)
        assertEquals(1002, failed.errorCode)

        server.shutdown()
        val offline = Outcome<RxResult>()
        api.sendCode(RxQuest.qb(mapOf())).blockingSubscribe(offline)
        assertEquals(1003, offline.errorCode)
    }

    @Test
    fun anExpiredTokenLogsOutAndKeepsOnlyTheAgreement() {
        KvUtil.encode("token", "t-1")
        KvUtil.encode("userId", "u1")
        KvUtil.encode("isAgreement", true)
        answer("""{"code":401,"message":"token已过期","data":""}""")
        val user = Outcome<User>()
        api.user(RxQuest.qb(mapOf())).blockingSubscribe(user)

        assertNull(user.errorMsg) // the screen's onError is not called
        assertEquals("", KvUtil.decodeString("token"))
        assertEquals("", KvUtil.decodeString("userId"))
        assertTrue(KvUtil.decodeBoolean("isAgreement"))
        val started = shadowOf(ApplicationProvider.getApplicationContext<App>()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, started.component?.className)
    }
}
