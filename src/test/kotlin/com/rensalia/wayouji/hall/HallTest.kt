package com.rensalia.wayouji.hall

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.rensalia.wayouji.App
import com.rensalia.wayouji.R
import com.rensalia.wayouji.WithBackend
import com.rensalia.wayouji.api
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.click
import com.rensalia.wayouji.initLibraries
import com.rensalia.wayouji.list
import com.rensalia.wayouji.me
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.next
import com.rensalia.wayouji.open
import com.rensalia.wayouji.pollClock
import com.rensalia.wayouji.row
import com.rensalia.wayouji.smsLogin
import com.rensalia.wayouji.titled
import com.rensalia.wayouji.toast
import com.rensalia.wayouji.ui.hall.check.HallGoodsCheckActivity
import com.rensalia.wayouji.ui.hall.home.HallHomeActivity
import com.rensalia.wayouji.ui.hall.home.HallHomeDetailActivity
import com.rensalia.wayouji.ui.hall.home.PropsDetailActivity
import com.rensalia.wayouji.ui.hall.set.CommunityMarketDetailsActivity
import com.rensalia.wayouji.ui.hall.set.HallSetActivity
import com.rensalia.wayouji.ui.hall.up.HallUpActivity
import com.rensalia.wayouji.ui.askBuy.publish.AskBuyInfoActivity
import com.rensalia.wayouji.ui.askBuy.quotation.QuoteDetailActivity
import com.rensalia.wayouji.ui.mine.wantTobuy.MineWantToBuyActivity
import com.rensalia.wayouji.until
import com.rensalia.wayouji.utils.KvUtil
import java.time.Duration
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
import org.robolectric.util.ReflectionHelpers

/** Jobs 32 to 37: a community's market hall, its listings and audit, want-to-buy requests and quotations. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class HallTest : WithBackend() {
    private lateinit var host: Activity

    @Before
    fun setUp() {
        // A tab's scroll and a popup's animation take time: each poll runs the screen's clock on.
        pollClock = Duration.ofMillis(25)
        initLibraries()
        login()
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @Test
    fun aBuyerBrowsesTheHallAndOpensAListedGoods() {
        val hall = hall("寻宝市场")
        val goodsId = list(hall, "龙鳞宝甲", goodsType = 1)
        login()

        HallHomeActivity.start(host, hall, "寻宝市场", null)
        val screen = next()
        click(until { row(goodsList(screen), "龙鳞宝甲") })
        assertEquals(HallHomeDetailActivity::class.java.name, started().component!!.className)
        assertEquals(goodsId, HallHomeDetailActivity.detail!!.id)
    }

    @Test
    fun propsGoodsOpenThePropsDetail() {
        val hall = hall("道具市场")
        val goodsId = list(hall, "传说坐骑", goodsType = 2)
        login()

        HallHomeActivity.start(host, hall, "道具市场", null)
        click(until { row(goodsList(next()), "传说坐骑") })
        assertEquals(PropsDetailActivity::class.java.name, started().component!!.className)
        assertEquals(goodsId, PropsDetailActivity.detail!!.id)
    }

    @Test
    fun theMarketDetailsListTheCommunityHallsAndOpenTheirSettings() {
        val hall = hall("装备市场", shop = mapOf("goodsType" to 1, "distRatio" to 0.05, "wtbType" to 0))
        api.channelCreate(RxQuest.qb(mapOf("serverId" to hall.serverId, "name" to "闲聊", "type" to 1)))!!.blockingFirst()

        CommunityMarketDetailsActivity.start(host, hall.serverId)
        val screen = next()
        val halls = screen.findViewById<RecyclerView>(R.id.rv)
        click(until { row(halls, "装备市场", R.id.market_name_tv) })
        assertEquals(1, halls.adapter!!.itemCount)
        val settings = next()
        assertTrue(settings is HallSetActivity)
        assertEquals("装备市场", until { settings.findViewById<TextView>(R.id.market_name_tv).text?.toString()?.ifEmpty { null } })
    }

    @Test
    fun theOwnerNamesTheHallsAuditorsInItsSettings() {
        val hall = hall("审核员市场", shop = mapOf("goodsType" to 1, "wtbType" to 0))
        val owner = session
        val auditor = login()
        use(owner)

        CommunityMarketDetailsActivity.start(host, hall.serverId)
        click(until { row(next().findViewById(R.id.rv), "审核员市场", R.id.market_name_tv) })
        val settings = next()
        until { settings.findViewById<TextView>(R.id.market_name_tv).text?.toString()?.ifEmpty { null } }
        click(settings.findViewById(R.id.memberProcess))
        val auditors = next()
        click(auditors.findViewById(R.id.addMemberTv))
        // The member picker hands back the ids the owner ticked.
        val picker = until { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        shadowOf(auditors).receiveResult(picker, Activity.RESULT_OK, Intent().putStringArrayListExtra("selectIds", arrayListOf(auditor)))
        val shop = { api.channelDetail(RxQuest.qb(mapOf("channelId" to hall.id)))!!.blockingFirst().shop!! }
        until { shop().usersCanAudit?.takeIf { it == auditor } }
        assertEquals(null, shop().usersCanPost)
    }

    @Test
    fun anAuditorPassesAListingFromTheHall() {
        val hall = hall("审核市场")
        list(hall, "星辰法杖", goodsType = 1)

        HallHomeActivity.start(host, hall, "审核市场", null)
        val screen = next()
        click(screen.findViewById(R.id.sub))
        val check = next()
        assertTrue(check is HallGoodsCheckActivity)
        val listings = until { (check as FragmentActivity).supportFragmentManager.findFragmentByTag("f0")?.view?.findViewById<RecyclerView>(R.id.rv) }
        click(until { row(listings, "星辰法杖", R.id.name) }.findViewById(R.id.agree))
        until { audited(hall, 1).takeIf { it == listOf("星辰法杖") } }
    }

    @Test
    fun anAuditorRefusesOneListingAndTakesAPassedOneDown() {
        val hall = hall("清理市场")
        list(hall, "破损盾牌", goodsType = 1)
        list(hall, "过期药水", goodsType = 1)

        HallHomeActivity.start(host, hall, "清理市场", null)
        click(next().findViewById(R.id.sub))
        val check = next() as FragmentActivity
        val listings = until { check.supportFragmentManager.findFragmentByTag("f0")?.view?.findViewById<RecyclerView>(R.id.rv) }
        click(until { row(listings, "破损盾牌", R.id.name) }.findViewById(R.id.refuse))
        until { audited(hall, 2).takeIf { it == listOf("破损盾牌") } }
        click(until { row(listings, "过期药水", R.id.name) }.findViewById(R.id.agree))
        click(until { row(listings, "过期药水", R.id.name)?.findViewById<View>(R.id.unGrounding)?.takeIf { it.isShown } })
        until { audited(hall, null).takeIf { it == listOf("破损盾牌") } }
    }

    @Test
    fun publishingFromTheHallDraftsAGoodsOfTheHallsTypeAndAsksForItsFields() {
        val hall = hall("账号市场", shop = mapOf("goodsType" to 3))

        HallHomeActivity.start(host, hall, "账号市场", null)
        click(next().findViewById(R.id.publish))
        val kinds = next().findViewById<RecyclerView>(R.id.rv)
        click(until { row(kinds, "上架商品") })
        val publish = next()
        assertEquals(3, HallUpActivity.goodsType)
        val draft = until { api.userShops(RxQuest.qb(mapOf("draftType" to hall.id)))!!.blockingFirst().list?.singleOrNull() }
        assertEquals(3 to 0, draft.goodsType to draft.goodsUsage)
        click(until { publish.findViewById(R.id.publish) })
        assertEquals("请选择商品类型", toast())
    }

    @Test
    fun askingToBuyFromTheHallDraftsABudgetWantToBuyAndAsksForItsFields() {
        val hall = hall("代肝市场", shop = mapOf("goodsType" to 4))
        AskBuyInfoActivity.hall = null

        HallHomeActivity.start(host, hall, "代肝市场", null)
        click(next().findViewById(R.id.publish))
        click(until { row(next().findViewById(R.id.rv), "求购") })
        click(next().findViewById(R.id.budgetLt))
        val form = next()
        val draft = until { AskBuyInfoActivity.hall }
        val drafts = api.userShops(RxQuest.qb(mapOf("draftType" to hall.id)))!!.blockingFirst().list!!
        assertEquals(listOf(draft.id to 1), drafts.map { it.id to it.goodsUsage })
        click(form.findViewById(R.id.publish))
        assertEquals("请选择商品类型", toast())
    }

    @Test
    fun aSellerQuotesOneOfTheirGoodsOnAWantToBuyInTheHall() {
        val hall = hall("求购市场")
        val buyer = session
        list(hall, "求购神剑", goodsType = 1, goodsUsage = 1)
        login()
        api.hallDraft(RxQuest.qb(mapOf("goodsType" to 1, "goodsUsage" to 0, "name" to "青锋神剑", "price" to 66)))!!.blockingFirst()

        HallHomeActivity.start(host, hall, "求购市场", null)
        click(until { row(goodsList(next()), "求购神剑") })
        click(next().findViewById(R.id.sell))
        shown<View>(R.id.goodsIn).performClick()
        click(until { row(next().findViewById(R.id.rv), "青锋神剑") })
        click(shown(R.id.sure))
        until { toast().takeIf { it == "报价成功" } }
        use(buyer)
        val received = api.userQuotationList(RxQuest.qb(mapOf("pageNo" to 1)))!!.blockingFirst().list!!.single()
        assertEquals("青锋神剑" to hall.id, received.name to received.channelId)
    }

    @Test
    fun aCashWantToBuyRefusesSalesOnceServedAndAsksTheSellersGameRole() {
        val hall = hall("现金市场")
        list(hall, "金币十万", goodsType = 1, goodsUsage = 2, more = mapOf("wtbNum" to 2, "wtbNumDone" to 2))
        list(hall, "金币百万", goodsType = 1, goodsUsage = 2, more = mapOf("wtbNum" to 2, "wtbNumDone" to 0))
        login()

        HallHomeActivity.start(host, hall, "现金市场", null)
        val screen = next()
        click(until { row(goodsList(screen), "金币十万") })
        click(next().findViewById(R.id.sell))
        assertEquals("该商品求购已结束", toast())
        click(until { row(goodsList(screen), "金币百万") })
        click(next().findViewById(R.id.sell))
        click(shown(R.id.sure))
        assertEquals("请输入您的发货游戏角色昵称", toast())
    }

    @Test
    fun aBuyerCountersAQuotationAndTheSellerAgrees() {
        val buyer = session
        val wanted = api.hallDraft(RxQuest.qb(mapOf("goodsType" to 1, "goodsUsage" to 1, "name" to "求购坐骑")))!!.blockingFirst().id
        login()
        val seller = session
        val offered = api.hallDraft(RxQuest.qb(mapOf("goodsType" to 1, "goodsUsage" to 0, "name" to "白马坐骑", "price" to 50)))!!.blockingFirst().id
        val body = mapOf("wtbGoodsId" to wanted, "refGoodsId" to offered, "price" to 50.0, "intro" to "全新")
        val quotation = api.sellerQuotation(RxQuest.qb(body))!!.blockingFirst().id
        use(buyer)

        val mine = open(MineWantToBuyActivity::class.java) as FragmentActivity
        click(until { titled(mine.window.decorView, "收到报价") })
        val quotes = until { mine.supportFragmentManager.findFragmentByTag("f3")?.view?.findViewById<RecyclerView>(R.id.rv) }
        click(until { row(quotes, "白马坐骑") }.findViewById(R.id.record))
        click(next().findViewById(R.id.buyerBargaining))
        shown<EditText>(R.id.price).setText("80")
        click(shown(R.id.confirm))
        assertEquals("请设置价格区间以内的价格", toast())
        shown<EditText>(R.id.price).setText("40")
        click(shown(R.id.confirm))
        until { toast().takeIf { it == "已还价" } }
        val counter = { api.backPriceHistory(RxQuest.qb(mapOf("goodsId" to quotation)))!!.blockingFirst().single() }
        assertEquals(40.0, counter().askPrice!!, 0.0)

        val received = api.userQuotationList(RxQuest.qb(mapOf("pageNo" to 1)))!!.blockingFirst().list!!.single { it.id == quotation }
        use(seller)
        QuoteDetailActivity.start(host, received)
        val seen = next()
        click(until { seen.findViewById<View>(R.id.sellerAgree).takeIf { it.isShown } })
        until { toast().takeIf { it == "已同意" } }
        assertEquals(1, counter().state)
    }

    /** The signed-in user, as KV holds it. */
    private val session get() = KvUtil.decodeString("token")!! to KvUtil.decodeString("userId")!!

    /** Signs [account] in again, as a second login would leave KV. */
    private fun use(account: Pair<String, String>) {
        KvUtil.encode("token", account.first)
        KvUtil.encode("userId", account.second)
    }

    /** A new account signed in as the login screens leave one: token and id in KV, the user in Room. */
    private fun login(): String {
        val login = smsLogin("1360000%04d".format(++accounts))
        BaseActivity.db.userDao.insert(me()).blockingAwait()
        return login.userId!!
    }

    /** A community with a market-hall channel (type 6) of the given name. */
    private fun hall(name: String, shop: Map<String, Any>? = null): Channel {
        val servo = api.createServo(RxQuest.qb(mapOf("name" to "$name 社区", "type" to 1)))!!.blockingFirst()
        return api.channelCreate(RxQuest.qb(mapOf("serverId" to servo.id, "name" to name, "type" to 6, "shop" to shop)))!!.blockingFirst()
    }

    /** A goods drafted, filled in and published, then listed in [hall] as the publish screens do; its id. */
    private fun list(hall: Channel, name: String, goodsType: Int, goodsUsage: Int = 0, more: Map<String, Any> = emptyMap()): String {
        val draft = api.hallDraft(RxQuest.qb(mapOf("goodsType" to goodsType, "goodsUsage" to goodsUsage, "draftType" to hall.id)))!!.blockingFirst()
        val goods = mapOf("id" to draft.id, "name" to name, "price" to "18", "inventory" to 1, "goodsType" to goodsType, "goodsUsage" to goodsUsage) + more
        api.hallGoodsModifyAll(RxQuest.qb(goods))!!.blockingFirst()
        api.hallGoodsPublish(RxQuest.qb(mapOf("id" to draft.id)))!!.blockingFirst()
        api.hallExamine(RxQuest.qb(mapOf("channelId" to hall.id, "goodsId" to draft.id)))!!.blockingFirst()
        return draft.id!!
    }

    /** The names of [hall]'s listings in the given audit state (all with null), as the audit list reads them. */
    private fun audited(hall: Channel, state: Int?) =
        api.hallGoodCheckList(RxQuest.qb(mapOf("channelId" to hall.id, "audit" to state)))!!.blockingFirst().list!!.map { it.goods?.name }

    /** The view [id] of the window shown last that holds one (a popup over the screen), once it shows. */
    private fun <T : View> shown(id: Int): T = until {
        val windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        ReflectionHelpers.getField<List<View>>(windows, "mViews").asReversed().firstNotNullOfOrNull { find<T>(it, id) }
    }

    /** The shown view [id] under [view], looked up child by child (the popup's own views hide theirs from findViewById). */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> find(view: View, id: Int): T? = when {
        view.visibility != View.VISIBLE -> null
        view.id == id -> view as T
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find<T>(view.getChildAt(it), id) }
        else -> null
    }

    private fun goodsList(screen: Activity) = list(screen, 0)

    private fun started(): Intent = until { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() }
}
