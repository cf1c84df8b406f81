package com.rensalia.wayouji.orders

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.rensalia.wayouji.App
import com.rensalia.wayouji.R
import com.rensalia.wayouji.backend.Backend
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.room.base.DbManager
import com.rensalia.wayouji.ui.mine.entrust.MineEntrustActivity
import com.rensalia.wayouji.ui.mine.seller.MineSellerActivity
import com.rensalia.wayouji.utils.KvUtil
import com.tencent.mmkv.MMKV
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Jobs 46 and 50: my selling and my entrusts (43, 44, 45, 47: PurchasesTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class OrdersTest {
    private lateinit var host: Activity

    /** A signed-in user, as the login screens leave one: token and id in KV, the user in Room. */
    @Before
    fun signIn() {
        val app = ApplicationProvider.getApplicationContext<App>()
        Utils.init(app)
        MMKV.initialize(app)
        DbManager.init(app)
        val phone = "1370000%04d".format(++accounts)
        api.sendCode(RxQuest.qb(mapOf("mobile" to phone)))!!.blockingFirst()
        val body = mapOf("way" to 2, "mobile" to phone, "vfcode" to backend.smsCode(phone)!!, "platform" to 2)
        val login = api.login(RxQuest.qb(body))!!.blockingFirst()
        KvUtil.encode("token", login.token)
        KvUtil.encode("userId", login.userId)
        BaseActivity.db.userDao.insert(api.user(RxQuest.qb(emptyMap()))!!.blockingFirst()).blockingAwait()
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @Test
    fun mySellingShowsMyListings() {
        api.hallDraft(RxQuest.qb(mapOf("name" to "金币一万", "price" to 8.0, "goodsUsage" to 0)))!!.blockingFirst()
        val screen = open(MineSellerActivity::class.java)
        val goods = list(screen, 0)
        assertEquals(1, until { goods.adapter?.itemCount?.takeIf { it > 0 } })
    }

    @Test
    fun myEntrustsListWhatISent() {
        api.sendEntrust(RxQuest.qb(mapOf("gameName" to "王者", "uaAmount" to 30.0, "state" to 10)))!!.blockingFirst()
        val screen = open(MineEntrustActivity::class.java)
        val sent = list(screen, 0)
        assertEquals(1, until { sent.adapter?.itemCount?.takeIf { it > 0 } })
    }

    private fun <T : Activity> open(type: Class<T>): T =
        Robolectric.buildActivity(type, Intent(host, type)).setup().get()

    /** The list of the tab at [index], once its fragment is shown. */
    private fun list(screen: Activity, index: Int): RecyclerView = until {
        (screen as FragmentActivity).supportFragmentManager.findFragmentByTag("f$index")?.view?.findViewById(R.id.rv)
    }

    private fun text(view: View): String = if (view is ViewGroup) {
        (0 until view.childCount).joinToString(" ") { text(view.getChildAt(it)) }
    } else (view as? TextView)?.text?.toString() ?: ""

    private fun click(activity: Activity, id: Int) {
        Thread.sleep(600)
        assertTrue(activity.findViewById<View>(id).performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun next(): Activity {
        val intent = until { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.let(::text)?.trim()

    private fun <T> until(get: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out; last toast: " + toast())
    }

    companion object {
        private val api get() = BaseActivity.api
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
