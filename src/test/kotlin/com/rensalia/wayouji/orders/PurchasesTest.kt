package com.rensalia.wayouji.orders

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.rensalia.wayouji.App
import com.rensalia.wayouji.R
import com.rensalia.wayouji.TestApp
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Game
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.bean.order.Order
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.ui.hall.home.HallHomeDetailActivity
import com.rensalia.wayouji.ui.askBuy.publish.AskBuyChooseActivity
import com.rensalia.wayouji.ui.askBuy.publish.AskBuyInfoActivity
import cn.wildfirechat.model.Conversation
import com.rensalia.wayouji.WithBackend
import com.rensalia.wayouji.api
import com.rensalia.wayouji.chat.fastOrder.toBuy.OrderDetailToBuyerActivity
import com.rensalia.wayouji.chat.fastOrder.toBuy.OrderDetailToSellerActivity
import com.rensalia.wayouji.click
import com.rensalia.wayouji.cloud.RecordService
import com.rensalia.wayouji.cloud.SendGoodsActivity
import com.rensalia.wayouji.initLibraries
import com.rensalia.wayouji.list
import com.rensalia.wayouji.me
import com.rensalia.wayouji.next
import com.rensalia.wayouji.open
import com.rensalia.wayouji.popup
import com.rensalia.wayouji.post
import com.rensalia.wayouji.smsLogin
import com.rensalia.wayouji.text
import com.rensalia.wayouji.titled
import com.rensalia.wayouji.toast
import com.rensalia.wayouji.ui.mine.buyer.MineBuyerActivity
import com.rensalia.wayouji.ui.mine.buyer.OrderDetailActivity
import com.rensalia.wayouji.ui.mine.seller.OrderDetailToSellActivity
import com.rensalia.wayouji.ui.mine.wantTobuy.MineWantToBuyActivity
import com.rensalia.wayouji.ui.mine.wantTobuy.OrderDetailWtbActivity
import com.rensalia.wayouji.ui.mine.wantTobuy.OrderDetailWtbBudgetActivity
import com.rensalia.wayouji.ui.pay.PayGenerateOrderActivity
import com.rensalia.wayouji.ui.pay.PayOrderActivity
import com.rensalia.wayouji.ui.pay.PayWtbGenerateOrderActivity
import com.rensalia.wayouji.until
import com.rensalia.wayouji.utils.KvUtil
import com.rensalia.wayouji.views
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import razerdp.basepopup.BasePopupInitializer

/** Paying for goods, paying an unpaid order later, my purchases, my want-to-buy requests, cloud delivery, a quick buy in a chat. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class PurchasesTest : WithBackend() {
    private lateinit var host: Activity
    private lateinit var seller: String
    private lateinit var sellerId: String
    private lateinit var buyerId: String

    /** A seller and a buyer who have agreed to the terms; the buyer is signed in, the IM client too. */
    @Before
    fun signIn() {
        initLibraries()
        // Created at start as the manifest declares it: popups made with the application context show over the top activity.
        Robolectric.setupContentProvider(BasePopupInitializer::class.java)
        seller = account()
        sellerId = KvUtil.decodeString("userId")!!
        account()
        buyerId = KvUtil.decodeString("userId")!!
        KvUtil.encode("isAgreement", true)
        App.instance.initAgreed()
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @Test
    fun buyGoodsFromItsPageAndPayWithAlipayWhichAnswersUnpaid() {
        val goods = goods("金币一万")
        HallHomeDetailActivity.start(host, goods)
        click(next(), R.id.buy)
        val confirm = next() as PayGenerateOrderActivity
        click(confirm, R.id.goPay)
        assertEquals("请填写收货角色昵称", toast())
        confirm.findViewById<EditText>(R.id.propRole).setText("剑客一号")
        click(confirm, R.id.goPay)
        assertEquals("请选择收货方式", toast())
        click(confirm, R.id.deliveryLt)
        click(popup(), R.id.rbCloud)
        assertEquals("12.5", until { confirm.findViewById<TextView>(R.id.totalMoney).text.toString().ifEmpty { null } })
        click(confirm, R.id.goPay)

        val pay = next() as PayOrderActivity
        assertEquals("12.5", pay.findViewById<TextView>(R.id.totalPrice).text.toString())
        click(pay, R.id.goPay)
        assertEquals("请选择支付方式", toast())
        pay.findViewById<RecyclerView>(R.id.rv).getChildAt(1).performClick() // 支付宝
        click(pay, R.id.goPay)
        assertEquals("支付失败", until { toast()?.takeIf { it == "支付失败" } })
        val order = myOrders().single { it.targetId == goods.id }
        assertEquals(1, order.pstate)
        assertEquals(311, order.payType)
        assertEquals(1, order.recType)
        assertEquals("剑客一号", order.getDelivery()!!.gameRole)
        // Only the payment provider's word makes it paid.
        backend.markPaid(order.id!!)
        assertEquals(2, myOrders().single { it.id == order.id }.pstate)
    }

    @Test
    fun goodsThatTakeNoBeansOpenTheirPayment() {
        PayGenerateOrderActivity.start(host, goods("月卡").apply { pw = null })
        val confirm = next() as PayGenerateOrderActivity
        assertEquals("12.5", confirm.findViewById<TextView>(R.id.goodsTotalPrice).text.toString())
    }

    @Test
    fun aPaymentRestoredAfterTheProcessDiedShowsItsGoods() {
        HallHomeDetailActivity.start(host, goods("金币一万"))
        click(next(), R.id.buy)
        val confirm = next()
        // The process dies in the background, taking the goods in the screen's statics; the system brings the screen back from its intent.
        PayGenerateOrderActivity::class.java.declaredFields.filter { Modifier.isStatic(it.modifiers) && it.type == Goods::class.java }.forEach { ReflectionHelpers.setStaticField(it, null) }
        val restored = Robolectric.buildActivity(PayGenerateOrderActivity::class.java, confirm.intent).setup().get()
        assertEquals("12.5", restored.findViewById<TextView>(R.id.goodsTotalPrice).text.toString())
    }

    @Test
    fun anUnpaidOrderIsPaidFromMyPurchases() {
        val order = buy(goods("点卡五十"))
        val all = list(open(MineBuyerActivity::class.java), 0)
        row(all, "点卡五十").performClick()
        val pay = next() as PayWtbGenerateOrderActivity
        assertEquals(order.id, until { pay.findViewById<TextView>(R.id.tv_orderId).text.toString().ifEmpty { null } })
        click(pay, R.id.goPay)
        assertEquals("支付失败", until { toast()?.takeIf { it == "支付失败" } })
        assertEquals(1, myOrders().single { it.id == order.id }.pstate)
    }

    @Test
    fun aSecuredOrderIsPaidWithWeChatFromMyPurchases() {
        val order = buy(goods("点券三十", "price" to 30.0, "pw" to 2, "pwRatio" to 0.1), 211)
        click(row(list(fromMine(R.id.buyerTv), 0), "点券三十"))
        val pay = next() as PayWtbGenerateOrderActivity
        // The secured fee, a tenth of the price, is a coupon of which the buyer pays the platform config's half.
        assertEquals("1.5", until { pay.findViewById<TextView>(R.id.welfarePrice).text.toString().ifEmpty { null } })
        assertEquals("3.0元优惠券", pay.findViewById<TextView>(R.id.welfarePriceHint).text.toString())
        click(pay, R.id.goPay)
        // The seller's WeChat prepay request goes to WeChat, which this phone lacks: the order stays unpaid.
        assertTrue(toast()?.startsWith("支付失败") != true)
        assertEquals(1 to 211, myOrders().single { it.id == order.id }.let { it.pstate to it.payType })
    }

    @Test
    fun myPurchasesSortShippedOrdersAndConfirmReceipt() {
        val unpaid = buy(goods("月卡"))
        val shipped = buy(goods("皮肤礼包"))
        backend.markPaid(shipped.id!!)
        asSeller { api.sendGoods(RxQuest.qb(mapOf("id" to shipped.id)))!!.blockingFirst() }
        val screen = open(MineBuyerActivity::class.java)
        assertTrue(text(row(list(screen, 0), "月卡")).contains("立即支付"))
        val toReceive = tab(screen, "待收货", 2)
        val row = row(toReceive, "皮肤礼包")
        assertTrue(!text(toReceive).contains("月卡"))
        click(row.findViewById<View>(R.id.orderState))
        until { myOrders().single { it.id == shipped.id }.dstate?.takeIf { it == 3 } }
        assertEquals(0, myOrders().single { it.id == unpaid.id }.dstate)
    }

    @Test
    fun aPaidOrderIsRefundedFromItsDetailOnlyBeforeItShips() {
        val waiting = buy(goods("战令"))
        val shipped = buy(goods("坐骑"))
        backend.markPaid(waiting.id!!)
        backend.markPaid(shipped.id!!)
        asSeller { api.sendGoods(RxQuest.qb(mapOf("id" to shipped.id)))!!.blockingFirst() }
        val screen = open(MineBuyerActivity::class.java)
        val toShip = tab(screen, "待发货", 1)
        row(toShip, "战令").performClick()
        assertTrue(!text(toShip).contains("坐骑"))
        refund(next())
        assertEquals("申请退款成功", until { toast()?.takeIf { it == "申请退款成功" } })
        assertEquals(1, myOrders().single { it.id == waiting.id }.refundState)

        row(tab(screen, "待收货", 2), "坐骑").performClick()
        refund(next())
        // The refusal's message and its reason.
        assertEquals("退款失败：订单已发货", until { toast()?.takeIf { it != "申请退款成功" } })
        assertEquals(null, myOrders().single { it.id == shipped.id }.refundState)
    }

    @Test
    fun anOrderDetailRestoredAfterTheProcessDiedShowsItsOrder() {
        buy(goods("月卡"))
        val order = buy(goods("战令"))
        backend.markPaid(order.id!!)
        row(tab(open(MineBuyerActivity::class.java), "待发货", 1), "战令").performClick()
        val detail = next()
        // The process dies in the background, taking the screen's static state; the system brings the screen back from its intent.
        ReflectionHelpers.setStaticField(OrderDetailActivity::class.java, "orderId", null)
        val restored = Robolectric.buildActivity(OrderDetailActivity::class.java, detail.intent).setup().get()
        assertEquals(order.id, until { restored.findViewById<TextView>(R.id.orderNumber).text.toString().ifEmpty { null } })
    }

    /** Asks for a refund from an order's detail screen: the more menu, then the confirm dialog. */
    private fun refund(detail: Activity) {
        until { detail.findViewById<TextView>(R.id.orderNumber).text.toString().ifEmpty { null } }
        click(detail, R.id.orderMore)
        click(popup(), R.id.refund)
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun myWantToBuyRequestsOpenAndAreGivenUp() {
        val request = wantToBuy("求购金币")
        // Goods of mine for sale are no want-to-buy.
        api.hallDraft(RxQuest.qb(mapOf("name" to "金币礼包", "price" to 5.0, "goodsUsage" to 0)))!!.blockingFirst()
        asSeller { wantToBuy("求购点券") }
        // Opening the want-to-buy form (a budget) makes a draft, which is none of my requests.
        val drafted = AskBuyInfoActivity.hall
        AskBuyChooseActivity.start(host, null, 1)
        click(next(), R.id.budgetLt)
        assertTrue(next() is AskBuyInfoActivity)
        until { AskBuyInfoActivity.hall?.takeIf { it !== drafted } }
        val requests = list(open(MineWantToBuyActivity::class.java), 0)
        row(requests, "求购金币").performClick()
        assertTrue(!text(requests).contains("求购点券"))
        assertTrue(next() is OrderDetailWtbActivity)
        click(row(requests, "求购金币").findViewById<View>(R.id.orderState))
        until { requests.takeIf { !text(it).contains("求购金币") } }
        // Given up, it is among the ended requests (wtbState "2,3"), no longer among the open ones.
        val ended = api.userAskBuyList(RxQuest.qb(mapOf("wtbState" to "2,3")))!!.blockingFirst().list!!
        assertEquals(listOf(request to 3), ended.map { it.id to it.wtbState })
        val open = api.userAskBuyList(RxQuest.qb(mapOf("goodsUsage" to 2, "wtbState" to 0)))!!.blockingFirst().list!!
        assertTrue(open.none { it.id == request })
    }

    @Test
    fun aQuotationOnMyWantToBuyRequestOpensItsPayment() {
        quote(wantToBuy("求购皮肤"), "皮肤礼盒", 20.0)
        quote(wantToBuy("求购代练", 1), "代练一局", 45.0)
        // My budget request's detail lists its own quotation alone, not the other request's.
        val mine = fromMine(R.id.wtbTv)
        click(row(tab(mine, "预算", 1), "求购代练"))
        val quotes = (next() as OrderDetailWtbBudgetActivity).findViewById<RecyclerView>(R.id.rv)
        row(quotes, "商品金额: 45.0")
        assertEquals(listOf("商品金额: 45.0"), views(quotes).filter { it.id == R.id.goodsPrice }.map(::text).toList())
        click(row(tab(mine, "收发报价", 3), "皮肤礼盒").findViewById(R.id.record))
        click(next(), R.id.buyerPay)
        assertTrue(next() is PayGenerateOrderActivity)
    }

    @Test
    fun theSellerStartsACloudDeliveryAndIsOfferedRecordingPoints() {
        val send = delivery("陪练一局", "法师甲", 0)
        // The buyer did not ask for a recorded delivery, so the seller is offered recording points first.
        click(send, R.id.action)
        until { send.supportFragmentManager.findFragmentByTag("buyRecordShopDialogFragment") }
    }

    @Test
    fun aQuickBuyFromTheChatIsPrepaidAndTheSellerTakesItFromItsCard() {
        // The seller has opened Alipay receipt, which the server marks with 22 among the titles.
        asSeller { api.modifyInfo(RxQuest.qb(mapOf("titles" to "22")))!!.blockingFirst() }
        val quick = fromChatPanel(Conversation(Conversation.ConversationType.Single, sellerId), "快速购买")
        until { quick.findViewById<TextView>(R.id.name).text.toString().ifEmpty { null } }
        click(quick, R.id.gameName)
        val picker = until { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        shadowOf(quick).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("game", Game().apply { id = "game1"; name = "王者" }))
        // The area picker lists the game's areas from a catalogue this backend does not hold: its choice is set as it leaves it.
        quick.findViewById<TextView>(R.id.plate).text = "微信一区"
        input(quick, R.id.role, "刺客乙")
        quick.findViewById<EditText>(R.id.illustrate).setText("代打上分")
        input(quick, R.id.price, "30")
        quick.findViewById<View>(R.id.payAliCb).performClick()
        click(quick, R.id.publish)

        // The buyer prepays with the one way the seller takes, which the payment stand-in leaves unpaid.
        val pay = next() as PayOrderActivity
        assertEquals("30", pay.findViewById<TextView>(R.id.totalPrice).text.toString())
        assertEquals(1, pay.findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount)
        pay.findViewById<RecyclerView>(R.id.rv).getChildAt(0).performClick()
        click(pay, R.id.goPay)
        val order = until { myOrders().singleOrNull() }
        assertEquals(listOf(1, 311, 30.0), listOf(order.pstate, order.payType, order.amount))
        assertEquals(sellerId, order.recId)

        // Paid, it reaches the seller as a card in their chat, from which the seller takes it.
        backend.markPaid(order.id!!)
        signInAs(seller to sellerId)
        val chat = chat(Conversation(Conversation.ConversationType.Single, buyerId))
        click(until { views(chat.window.decorView).firstOrNull { it.id == R.id.fbyLayout && it.isShown } })
        val card = next() as OrderDetailToSellerActivity
        assertEquals("本次交易金额：30.0", card.findViewById<TextView>(R.id.price).text.toString())
        click(card, R.id.send)
        assertEquals("已接单", until { toast()?.takeIf { it == "已接单" } })
        assertTrue(api.orderDetail(RxQuest.qb(mapOf("id" to order.id)))!!.blockingFirst().confirmedTime != null)
    }

    @Test
    fun aQuickBuysDetailBroughtBackByTheSystemShowsItsOwnOrder() {
        // Two prepaid quick buys of the buyer's, each paid and sent as its card into the chat with the seller.
        for (price in listOf("30", "45")) {
            val draft = api.hallDraft(RxQuest.qb(mapOf("goodsType" to 1, "goodsUsage" to 4, "draftType" to "fastbuy", "targetId" to sellerId, "price" to price)))!!.blockingFirst().id
            backend.markPaid(api.fBTBOverbooking(RxQuest.qb(mapOf("id" to draft, "price" to price, "amount" to price, "payWay" to "311")))!!.blockingFirst().order!!.id!!)
        }
        val cards = until { chat(Conversation(Conversation.ConversationType.Single, sellerId)).findViewById<RecyclerView>(R.id.rv) }
        click(row(cards, "30.0元").findViewById<View>(R.id.fbyLayout))
        val first = next() as OrderDetailToBuyerActivity
        assertEquals("本次交易金额：30.0", first.findViewById<TextView>(R.id.price).text.toString())
        // The second card's detail opens while the first stays behind; the system later brings the first back from its intent.
        click(row(cards, "45.0元").findViewById<View>(R.id.fbyLayout))
        assertTrue(next() is OrderDetailToBuyerActivity)
        val restored = Robolectric.buildActivity(OrderDetailToBuyerActivity::class.java, first.intent).setup().get()
        assertEquals("本次交易金额：30.0", restored.findViewById<TextView>(R.id.price).text.toString())
    }

    @Test
    fun theSellerShipsGoodsByPostWithItsTrackingNumber() {
        val delivery = mapOf("type" to 1, "name" to "张三", "phone" to "13800001111", "address" to "北京市海淀区")
        val order = api.goodBuy(RxQuest.qb(mapOf("id" to goods("机械键盘").payId, "num" to 1, "amount" to "12.5", "payType" to 311,
            "recType" to 0, "delivery" to delivery)))!!.blockingFirst().order!!
        backend.markPaid(order.id!!)
        signInAs(seller to sellerId)
        click(row(tab(fromMine(R.id.sellerTv), "待发货", 2), "机械键盘"))
        val sold = next() as OrderDetailToSellActivity
        click(until { sold.findViewById<View>(R.id.tv_upload_shop_record).takeIf { it.isShown } })
        val proof = until { sold.supportFragmentManager.findFragmentByTag("DialogUploadShopOrder")?.view }
        proof.findViewById<EditText>(R.id.et_name).setText("顺丰速运")
        proof.findViewById<EditText>(R.id.et_order).setText("SF1234567890")
        click(proof, R.id.tv_confirm)
        val held = until { post("v1/order/detail", mapOf("id" to order.id)).getJSONObject("data").takeIf { it.has("expressNo") } }
        assertEquals("SF1234567890" to "顺丰速运", held.getString("expressNo") to held.getString("expressName"))
    }

    @Test
    fun aPaidOrderFloatsAPromptThatOpensTheSellersDelivery() {
        val order = buy(goods("陪玩一小时"))
        signInAs(seller to sellerId)
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        backend.markPaid(order.id!!)
        assertEquals("订单号：${order.id}", until { screen.findViewById<TextView>(R.id.orderNo)?.text?.toString()?.ifEmpty { null } })
        click(screen, R.id.sendGoods)
        val send = next() as SendGoodsActivity
        assertEquals(order.id, until { send.findViewById<TextView>(R.id.number).text.toString().ifEmpty { null } })
    }

    /** RecordManager's native push library is one no JVM loads: instrumented, its load and its native calls do nothing, as on a phone without a stream. */
    @Test
    @Config(instrumentedPackages = ["com.rensalia.wayouji.cloud"])
    fun theSellerRecordsTheCloudDeliveryTheBuyerChose() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowSettings.setCanDrawOverlays(true)
        // The phone's own screen-capture consent screen, which the system holds.
        val consent = RuntimeEnvironment.getApplication().getSystemService(MediaProjectionManager::class.java).createScreenCaptureIntent().component!!
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addActivityIfNotPresent(consent)
        val send = delivery("代练一局", "法师乙", 1)
        // The buyer chose a recorded delivery, which the paid order carries: the seller is asked to let the app capture the screen.
        click(send, R.id.action)
        val asked = until { generateSequence { shadowOf(send).nextStartedActivityForResult }.firstOrNull { it.requestCode == 500 } }
        assertEquals(null, send.supportFragmentManager.findFragmentByTag("buyRecordShopDialogFragment"))
        // The seller lets it: the recording is made for the order and its service starts pushing to the recording's address.
        shadowOf(send).receiveResult(asked.intent, Activity.RESULT_OK, Intent())
        val service = until { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
        assertEquals(RecordService::class.java.name, service.component!!.className)
        val rec = post("v1/rec/list", mapOf("orderId" to send.findViewById<TextView>(R.id.number).text.toString())).getJSONObject("data").getJSONArray("list").getJSONObject(0)
        assertEquals(rec.getString("publishUrl"), RecordService.url)
        // The system starts the service: its floating panel ends the recording, which is saved and the order shipped.
        Robolectric.buildService(RecordService::class.java, service).create().startCommand(0, 1)
        click(until { WindowManagerGlobal.getInstance().windowViews.firstOrNull { it.findViewById<View>(R.id.over) != null } }, R.id.over)
        click(until { WindowManagerGlobal.getInstance().windowViews.firstOrNull { it.findViewById<View>(R.id.cancel) != null } }, R.id.confirm)
        val saved = until { post("v1/rec/detail", mapOf("id" to rec.getString("id"))).getJSONObject("data").takeIf { it.has("duration") } }
        assertEquals("2", until { post("v1/order/detail", mapOf("id" to saved.getString("orderId"))).getJSONObject("data").optString("dstate").takeIf { it == "2" } })
    }

    /** The seller's delivery screen of a paid order of [name] for the game role [role], whose buyer chose [recType] (1: a recorded delivery). */
    private fun delivery(name: String, role: String, recType: Int): SendGoodsActivity {
        val delivery = mapOf("type" to 2, "gameName" to "王者", "gameRole" to role)
        val order = api.goodBuy(RxQuest.qb(mapOf("id" to goods(name).payId, "num" to 1, "amount" to "12.5", "payType" to 311,
            "recType" to recType, "delivery" to delivery)))!!.blockingFirst().order!!
        backend.markPaid(order.id!!)
        KvUtil.encode("token", seller)
        OrderDetailToSellActivity.start(host, order.id)
        val sold = next()
        assertEquals("去发货", until { sold.findViewById<TextView>(R.id.orderState).text.toString().ifEmpty { null } })
        click(sold, R.id.cloud_record_shipped_tv)
        val send = next() as SendGoodsActivity
        assertEquals(role, until { send.findViewById<TextView>(R.id.takeGoods).text.toString().ifEmpty { null } })
        assertEquals(order.id, send.findViewById<TextView>(R.id.number).text.toString())
        return send
    }

    /** A new user signed in as the login screens leave one: token and id in KV, the user in Room. */
    private fun account(): String {
        val login = smsLogin("1380000%04d".format(++accounts))
        BaseActivity.db.userDao.insert(me()).blockingAwait()
        return login.token!!
    }

    private fun <T> asSeller(call: () -> T): T {
        val buyer = KvUtil.decodeString("token")
        KvUtil.encode("token", seller)
        try {
            return call()
        } finally {
            KvUtil.encode("token", buyer)
        }
    }

    /** Goods the seller lists (a unique name, [more] fields), as the hall list hands it on: its id is the one paid. */
    private fun goods(name: String, vararg more: Pair<String, Any>): Goods = asSeller {
        val fields = mapOf("name" to name, "price" to 12.5, "goodsUsage" to 0, "goodsType" to 1, "pw" to 1, "payTypes" to "311") + more
        val id = api.hallDraft(RxQuest.qb(fields))!!.blockingFirst().id
        api.goodsDetail(RxQuest.qb(mapOf("id" to id)))!!.blockingFirst().apply { payId = this.id }
    }

    /** A want-to-buy request asking for quotations (goodsUsage 2, or 1: a budget), published as the publish screen does it. */
    private fun wantToBuy(name: String, goodsUsage: Int = 2): String {
        val id = api.hallDraft(RxQuest.qb(mapOf("name" to name, "price" to 30.0, "goodsUsage" to goodsUsage)))!!.blockingFirst().id!!
        api.hallGoodsPublish(RxQuest.qb(mapOf("id" to id)))!!.blockingFirst()
        return id
    }

    /** The seller's quotation on the want-to-buy [request]: new goods [name] offered at [price]. */
    private fun quote(request: String, name: String, price: Double) = asSeller {
        val offered = api.hallDraft(RxQuest.qb(mapOf("name" to name, "price" to price, "goodsUsage" to 0, "goodsType" to 1)))!!.blockingFirst().id
        api.sellerQuotation(RxQuest.qb(mapOf("wtbGoodsId" to request, "refGoodsId" to offered, "price" to price, "intro" to "现货")))!!.blockingFirst()
    }

    /** The order the pay screen sends for [goods], with Alipay or the [payType] given. */
    private fun buy(goods: Goods, payType: Int = 311): Order =
        api.goodBuy(RxQuest.qb(mapOf("id" to goods.payId, "num" to 1, "amount" to goods.price.toString(), "payType" to payType)))!!.blockingFirst().order!!

    private fun myOrders() = api.buyerOrders(RxQuest.qb(mapOf("pageNo" to 1, "pageSize" to 50)))!!.blockingFirst().list!!

    /** The list of the tab titled [title], at [index], once the user has tapped its title. */
    private fun tab(screen: Activity, title: String, index: Int): RecyclerView {
        assertTrue(titled(screen.findViewById(R.id.mg), title)!!.performClick())
        return list(screen, index)
    }
}

/** The row of [list] that shows [name], once it is there (the list laid out as on a screen). */
internal fun row(list: RecyclerView, name: String): View = until {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 1920)
    (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text(it).contains(name) }
}

/** Types [value] into the short-input popup that tapping [id] opens, and confirms it. */
internal fun input(activity: Activity, id: Int, value: String) {
    click(activity, id)
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    val box = popup()
    box.findViewById<EditText>(R.id.content).setText(value)
    click(box, R.id.confirm)
}
