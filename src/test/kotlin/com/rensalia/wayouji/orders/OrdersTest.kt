package com.rensalia.wayouji.orders

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.rensalia.wayouji.App
import com.rensalia.wayouji.WithBackend
import com.rensalia.wayouji.api
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.initLibraries
import com.rensalia.wayouji.list
import com.rensalia.wayouji.me
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.open
import com.rensalia.wayouji.smsLogin
import com.rensalia.wayouji.ui.mine.entrust.MineEntrustActivity
import com.rensalia.wayouji.ui.mine.seller.MineSellerActivity
import com.rensalia.wayouji.until
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs 46 and 50: my selling and my entrusts (43, 44, 45, 47: PurchasesTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class OrdersTest : WithBackend() {
    private lateinit var host: Activity

    /** A signed-in user, as the login screens leave one: token and id in KV, the user in Room. */
    @Before
    fun signIn() {
        initLibraries()
        smsLogin("1370000%04d".format(++accounts))
        BaseActivity.db.userDao.insert(me()).blockingAwait()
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
}
