package com.rensalia.wayouji.orders

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.wildfirechat.model.Conversation
import com.rensalia.wayouji.App
import com.rensalia.wayouji.MainActivity
import com.rensalia.wayouji.R
import com.rensalia.wayouji.TestApp
import com.rensalia.wayouji.WithBackend
import com.rensalia.wayouji.api
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Game
import com.rensalia.wayouji.bean.entrust.Entrust
import com.rensalia.wayouji.chat.entrust.EntrustConfirmActivity
import com.rensalia.wayouji.chat.entrust.toClient.EntrustToDelegateActivity
import com.rensalia.wayouji.click
import com.rensalia.wayouji.hall.enter
import com.rensalia.wayouji.hall.hall
import com.rensalia.wayouji.hall.join
import com.rensalia.wayouji.initLibraries
import com.rensalia.wayouji.list
import com.rensalia.wayouji.me
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.next
import com.rensalia.wayouji.popup
import com.rensalia.wayouji.smsLogin
import com.rensalia.wayouji.text
import com.rensalia.wayouji.titled
import com.rensalia.wayouji.toast
import com.rensalia.wayouji.ui.entrust.EntrustIllustrateActivity
import com.rensalia.wayouji.ui.entrust.EntrustListActivity
import com.rensalia.wayouji.ui.entrust.EntrustSendActivity
import com.rensalia.wayouji.ui.mine.seller.shop.ShopDetailActivity
import com.rensalia.wayouji.ui.pay.PayOrderActivity
import com.rensalia.wayouji.ui.session.SessionActivity
import com.rensalia.wayouji.until
import com.rensalia.wayouji.utils.KvUtil
import com.rensalia.wayouji.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** My selling and my entrusts (the purchases are in PurchasesTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class OrdersTest : WithBackend() {
    /** Two users who have agreed to the terms, as the login screens leave them; the second is signed in. */
    private lateinit var trader: Pair<String, String>
    private lateinit var client: Pair<String, String>

    @Before
    fun signIn() {
        initLibraries()
        trader = account("1370000%04d".format(++accounts))
        client = account("1370000%04d".format(++accounts))
        KvUtil.encode("isAgreement", true)
        App.instance.initAgreed()
    }

    @Test
    fun myGoodsOpenFromMySellingAndTakeANewPrice() {
        val goods = api.hallDraft(RxQuest.qb(mapOf("name" to "金币一万", "price" to 15.0, "goodsUsage" to 0, "goodsType" to 1)))!!.blockingFirst().id
        // Published and listed in my community's market hall, which needs no audit.
        val hall = hall("市场")
        api.hallGoodsPublish(RxQuest.qb(mapOf("id" to goods)))!!.blockingFirst()
        api.hallExamine(RxQuest.qb(mapOf("channelId" to hall.id, "goodsId" to goods)))!!.blockingFirst()
        // A buyer joins the community, opens the goods from its hall and collects it there.
        signInAs(trader)
        join(hall)
        val shop = enter(hall)
        click(row(list(shop, 0), "金币一万"))
        click(next(), R.id.collectLt)
        until { toast().takeIf { it == "已收藏" } }
        signInAs(client)
        val selling = fromMine(R.id.sellerTv)
        click(row(list(selling, 0), "金币一万"))
        val detail = next() as ShopDetailActivity
        // Goods listed with no secured trade nor views yet, and the buyer's collect.
        assertTrue(text(row(detail.findViewById(R.id.rv), "0浏览")).contains("1收藏"))
        input(detail, R.id.changePrice, "13.5")
        until { api.goodsDetail(RxQuest.qb(mapOf("id" to goods)))!!.blockingFirst().price?.takeIf { it == 13.5 } }
        // Listed in my only hall, which shows with 收回, it is taken off the shelf there: the hall lists it no more.
        assertTrue(text(row(detail.findViewById(R.id.rv), "收回")).contains("市场"))
        val off = detail.findViewById<View>(R.id.unGrounding)
        assertTrue(off.isEnabled)
        click(off)
        until { detail.isFinishing.takeIf { it } }
        assertEquals(emptyList<Any>(), api.hallGoodList(RxQuest.qb(mapOf("channelId" to hall.id)))!!.blockingFirst().list)
    }

    @Test
    fun theTraderRefusesAnEntrustFromHisListAndItsSenderSeesIt() {
        val entrust = send(trader.second, goods("皮肤礼包", 12.5), 12.5, 2)
        signInAs(trader)
        send(client.second, goods("坐骑", 8.0), 8.0, 1)
        // The entrusts sent to the trader, not those he sent.
        val received = list(fromMine(R.id.entrustHandle), 0)
        // The game's and the area's names, from the catalogue ids it was sent with.
        assertTrue(text(row(received, "25.0")).let { "游戏名称 : 王者荣耀" in it && "游戏区服 : 微信区 微信一区" in it })
        click(row(received, "25.0"))
        assertFalse(text(received).contains("8.0"))
        val detail = next() as EntrustToDelegateActivity
        click(until { detail.findViewById<View>(R.id.refuse).takeIf { it.isShown } })
        until { entrust(entrust).state?.takeIf { it == 12 } }

        signInAs(client)
        val sent = list(fromMine(R.id.entrustTv), 0)
        assertTrue(text(row(sent, "25.0")).contains("已拒绝"))
        assertFalse(text(sent).contains("8.0"))
    }

    @Test
    fun anEntrustSentFromAChatIsAgreedToByTheTrader() {
        goods("皮肤礼包", 12.5)
        // The entrust entry is offered in a chat with a big trader.
        val send = fromChatPanel(Conversation(Conversation.ConversationType.Single, trader.second, true), "发起委托") as EntrustSendActivity
        click(send, R.id.gameRt)
        val picker = until { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        shadowOf(send).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("game", Game().apply { id = "game1"; name = "王者" }))
        assertEquals("王者", send.findViewById<TextView>(R.id.name).text.toString())
        // The area picker lists the game's areas from a catalogue this backend does not hold: its choice is set as it leaves it.
        send.findViewById<TextView>(R.id.area).text = "微信一区"
        send.findViewById<EditText>(R.id.role).setText("刺客乙")
        // My goods of the game, picked from my list.
        click(until { send.findViewById<RecyclerView>(R.id.rv).getChildAt(0) })
        click(popup(), R.id.choose)
        val mine = next() as EntrustListActivity
        click(row(mine.findViewById(R.id.rv), "皮肤礼包"))
        click(mine, R.id.right)
        until { send.findViewById<RecyclerView>(R.id.rv).takeIf { it.adapter!!.itemCount == 2 } }
        click(send, R.id.timeRt)
        click((ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        click(send, R.id.sure)
        val entrust = until { entrusts(0).firstOrNull() }
        assertEquals(12.5, entrust.uaAmount!!, 0.0)
        assertEquals("刺客乙", entrust.uaGameRole)
        assertEquals(10, entrust.state)

        // The trader finds it as a card in the chat, agrees and pays for it, which the payment stand-in leaves unpaid.
        signInAs(trader)
        val chat = chat(Conversation(Conversation.ConversationType.Single, client.second))
        click(until { views(chat.window.decorView).firstOrNull { it.id == R.id.parentLt && text(it).contains("委托金额") } })
        val detail = next() as EntrustToDelegateActivity
        click(until { detail.findViewById<View>(R.id.agree).takeIf { it.isShown } })
        val confirm = next() as EntrustConfirmActivity
        assertEquals("委托金: ¥12.5", confirm.findViewById<TextView>(R.id.totalMoney).text.toString())
        confirm.findViewById<EditText>(R.id.roleEt).setText("法师丙")
        click(confirm, R.id.sure)
        val pay = next() as PayOrderActivity
        pay.findViewById<RecyclerView>(R.id.rv).getChildAt(1).performClick() // 支付宝
        click(pay, R.id.goPay)
        val accepted = until { entrust(entrust.id).takeIf { it.state == 11 } }
        assertEquals(1, api.orderDetail(RxQuest.qb(mapOf("id" to accepted.abOrderId)))!!.blockingFirst().pstate)
        // The goods go to the role the trader typed on the confirm screen, not the client's.
        assertEquals("法师丙", api.orderDetail(RxQuest.qb(mapOf("id" to accepted.abOrderId)))!!.blockingFirst().getDelivery()!!.gameRole)
        backend.markPaid(accepted.abOrderId!!)
        assertEquals(21, entrust(entrust.id).state)
    }

    /** A new user signed in by SMS code, kept in Room as the login screens keep one: token and id. */
    private fun account(phone: String): Pair<String, String> {
        val login = smsLogin(phone)
        KvUtil.encode("wf_token", login.wf_token)
        BaseActivity.db.userDao.insert(me()).blockingAwait()
        return login.token!! to login.userId!!
    }

    /** Goods of mine for game1 that the hall has published. */
    private fun goods(name: String, price: Double): String =
        api.hallDraft(RxQuest.qb(mapOf("name" to name, "price" to price, "goodsUsage" to 0, "c1" to "game1")))!!.blockingFirst().id!!

    /** An entrust of [num] of my [goods] at [price] to [userId], as the send screen sends it. */
    private fun send(userId: String, goods: String, price: Double, num: Int): String {
        val item = mapOf("name" to "", "content" to "", "id" to goods, "num" to num, "price" to price)
        val fields = mapOf("userId" to userId, "goodsList" to listOf(item), "limitTime" to "2030-01-01", "c1" to "g1", "c2" to "o1", "c3" to "o3", "gameRole" to "刺客乙")
        api.sendEntrust(RxQuest.qb(fields))!!.blockingFirst()
        return entrusts(0).single().id!!
    }

    /** The entrusts I sent (type 0) or that were sent to me (1). */
    private fun entrusts(type: Int): List<Entrust> = api.entrustList(RxQuest.qb(mapOf("type" to type)))!!.blockingFirst().list!!

    private fun entrust(id: String?): Entrust = api.entrustDetail(RxQuest.qb(mapOf("id" to id)))!!.blockingFirst()
}

/** [user] (token and id) signs in on this phone, the IM client too. */
internal fun signInAs(user: Pair<String, String>) {
    KvUtil.encode("token", user.first)
    KvUtil.encode("userId", user.second)
    App.instance.connectIm()
}

/** The screen that the mine tab's entry [id] opens, as the signed-in user taps it. */
internal fun fromMine(id: Int): Activity {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.findViewById<RadioButton>(R.id.mine).isChecked = true
    click(until { main.findViewById<View>(id)?.takeIf { it.isShown } })
    return next()
}

/** The chat of [conversation], opened as from the messages tab. */
internal fun chat(conversation: Conversation): Activity {
    SessionActivity.start(Robolectric.buildActivity(MainActivity::class.java).setup().get(), conversation, "")
    return next()
}

/** The screen that the entry titled [title] of the chat's '+' panel opens (past the entrust's safety note). */
internal fun fromChatPanel(conversation: Conversation, title: String): Activity {
    val chat = chat(conversation)
    click(until { chat.findViewById<View>(R.id.extImg) })
    click(until { titled(chat.window.decorView, title)?.takeIf { it.isShown } })
    val screen = next()
    if (screen !is EntrustIllustrateActivity) return screen
    click(screen, R.id.sure)
    return next()
}
