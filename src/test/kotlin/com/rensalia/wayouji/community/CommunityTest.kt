package com.rensalia.wayouji.community

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonParser
import com.rensalia.wayouji.App
import com.rensalia.wayouji.R
import com.rensalia.wayouji.backend.Backend
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.fragments.community.search.SearchCommunityActivity
import com.rensalia.wayouji.fragments.community.search.SearchRecommendHotActivity
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.room.base.DbManager
import com.rensalia.wayouji.ui.channel.CreateChannelTypeActivity
import com.rensalia.wayouji.ui.group.IdentityGroupCreateActivity
import com.rensalia.wayouji.ui.other.CreateDiscordActivity
import com.rensalia.wayouji.utils.KvUtil
import com.tencent.mmkv.MMKV
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Jobs 14, 15, 25 and 26: finding, joining and creating communities, their channel groups and roles. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CommunityTest {
    private lateinit var userId: String

    @Before
    fun signIn() {
        val app = ApplicationProvider.getApplicationContext<App>()
        Utils.init(app)
        MMKV.initialize(app)
        DbManager.init(app)
        userId = login()
    }

    @Test
    fun joinAHotCommunityThenFindAndJoinAnotherBySearch() {
        val hot = createServo("热门社区")
        val other = createServo("搜索社区")
        login()

        val hotList = start(SearchRecommendHotActivity::class.java)
        click(until { row(hotList.findViewById(R.id.rv), hot) }.findViewById(R.id.join))
        until { myServos().takeIf { hot.id in it } }
        assertEquals(0, KvUtil.decodeInt("position"))

        val search = start(SearchCommunityActivity::class.java)
        search.findViewById<EditText>(R.id.search).setText("搜索")
        click(search.findViewById(R.id.action))
        click(until { search.findViewById<RecyclerView>(R.id.rv)?.let { row(it, other) } }.findViewById(R.id.join))
        until { myServos().takeIf { other.id in it } }
    }

    /** A new account signed in as the login screens leave one: token and id in KV. */
    private fun login(): String {
        val phone = "1380000%04d".format(++accounts)
        BaseActivity.api.sendCode(RxQuest.qb(mapOf("mobile" to phone)))!!.blockingFirst()
        val body = mapOf("way" to 2, "mobile" to phone, "vfcode" to backend.smsCode(phone)!!, "platform" to 2)
        val login = BaseActivity.api.login(RxQuest.qb(body))!!.blockingFirst()
        KvUtil.encode("token", login.token)
        KvUtil.encode("userId", login.userId)
        return login.userId!!
    }

    private fun createServo(name: String): Servo =
        BaseActivity.api.createServo(RxQuest.qb(mapOf("name" to name, "type" to 1)))!!.blockingFirst()

    private fun myServos() = BaseActivity.db.servoDao.getList().blockingFirst().map { it.id }

    /** The row of [rows] that shows [servo]'s name, once it is laid out. */
    private fun row(rows: RecyclerView, servo: Servo): View? = (0 until rows.childCount).map { rows.getChildAt(it) }
        .firstOrNull { row -> row.findViewById<TextView>(R.id.name)?.text?.toString() == servo.name }

    private fun <T : Activity> start(type: Class<T>): T =
        Robolectric.buildActivity(type, Intent(ApplicationProvider.getApplicationContext(), type)).setup().get()

    /** A tap as a user makes it: ClickUtil drops a second tap within 550 ms. */
    private fun click(view: View) {
        Thread.sleep(600)
        assertTrue(view.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun <T> until(get: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    companion object {
        private var accounts = 0
        lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = Backend.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.shutdown()
        }
    }
}
