package com.rensalia.wayouji.hall

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.rensalia.wayouji.App
import com.rensalia.wayouji.MainActivity
import com.rensalia.wayouji.R
import com.rensalia.wayouji.TestApp
import com.rensalia.wayouji.WithBackend
import com.rensalia.wayouji.api
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.bean.goods.GoodsChild
import com.rensalia.wayouji.bean.goods.SellerReputation
import com.rensalia.wayouji.bean.share.ShareFriendsActivity
import com.rensalia.wayouji.click
import com.rensalia.wayouji.initLibraries
import com.rensalia.wayouji.layOut
import com.rensalia.wayouji.list
import com.rensalia.wayouji.me
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.next
import com.rensalia.wayouji.openGallery
import com.rensalia.wayouji.picked
import com.rensalia.wayouji.png
import com.rensalia.wayouji.orders.fromMine
import com.rensalia.wayouji.pollClock
import com.rensalia.wayouji.post
import com.rensalia.wayouji.row
import com.rensalia.wayouji.shown
import com.rensalia.wayouji.smsLogin
import com.rensalia.wayouji.titled
import com.rensalia.wayouji.toast
import com.rensalia.wayouji.ui.hall.check.HallGoodsCheckActivity
import com.rensalia.wayouji.ui.hall.check.adapter.HallGoodsCheckAdapter
import com.rensalia.wayouji.ui.hall.home.HallHomeActivity
import com.rensalia.wayouji.ui.hall.home.HallHomeDetailActivity
import com.rensalia.wayouji.ui.hall.home.adapter.HallHomeGoodsNewAdapter
import com.rensalia.wayouji.ui.hall.home.PropsDetailActivity
import com.rensalia.wayouji.ui.hall.set.HallSetActivity
import com.rensalia.wayouji.ui.hall.up.HallUpFragment
import com.rensalia.wayouji.ui.pay.PayGenerateOrderActivity
import com.rensalia.wayouji.until
import com.rensalia.wayouji.utils.KvUtil
import com.luck.picture.lib.entity.LocalMedia
import com.youth.banner.Banner
import java.io.File
import java.lang.reflect.Modifier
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** A community's market hall, its listings and audit, want-to-buy requests and quotations. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class HallTest : WithBackend() {
    @Before
    fun setUp() {
        // A tab's scroll and a popup's animation take time: each poll runs the screen's clock on.
        pollClock = Duration.ofMillis(25)
        initLibraries()
        login()
        // The user has agreed to the terms, so the app starts its IM client as the launcher does.
        KvUtil.encode("isAgreement", true)
        App.instance.initAgreed()
    }

    @Test
    fun aSellerPublishesGoodsInTheHallAndABuyerOpensItAndReachesPayment() {
        val hall = hall("道具市场", shop = mapOf("goodsType" to 1, "gameId" to "g1", "gameName" to "王者荣耀", "auditMode" to 0))
        // A seller in the wa-dou activity (title 102) also sets the share of the price that buyers get back as wa-dou.
        post("v1/user/wadou/open", emptyMap())
        val up = publishForm(hall)
        click(up, R.id.gamePlate)
        click(until { cell(shown(R.id.childRv), "微信区") }.findViewById(R.id.cb))
        click(until { cell(shown(R.id.parentRv), "服务器") })
        click(until { cell(shown(R.id.childRv), "微信一区") }.findViewById(R.id.cb))
        click(shown(R.id.right))
        choose(up, R.id.goodsType, "皮肤")
        fill(up, R.id.goodsNick to "龙鳞宝甲", R.id.goodsIntro to "满级皮肤", R.id.goodsPrice to "88", R.id.goodsNum to "3")
        choose(up, R.id.favourableWay, "5%")
        // A photo from the gallery (this picker doesn't crop) goes up to the storage service and onto the goods.
        val grid = up.findViewById<RecyclerView>(R.id.rv).also { layOut(it) }
        openGallery(grid.getChildAt(grid.childCount - 1))
        val photo = File(RuntimeEnvironment.getApplication().filesDir, "armor.png").apply { writeBytes(png()) }
        picked(LocalMedia().apply { path = photo.path; realPath = photo.path; width = 8; height = 8 })
        // The grid shows the uploaded picture from the storage URL that the backend answers.
        val form = (up as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<HallUpFragment>().single()
        assertTrue(until { form.adapter.items.singleOrNull()?.accessUrl }.endsWith("/armor.png"))
        up.findViewById<View>(R.id.payAliCb).performClick()
        click(up, R.id.publish)
        until { toast().takeIf { it == "发布成功" } }
        val goods = until { api.userShops(RxQuest.qb(mapOf("draftType" to hall.id)))!!.blockingFirst().list!!.single().takeIf { it.images != null } }
        assertTrue(goods.getImages()!!.single().url!!.endsWith("/armor.png"))
        assertEquals(listOf("311", "g1", "o1", "o3", "o6"), listOf(goods.payTypes, goods.c1, goods.c2, goods.c3, goods.c7))
        assertEquals(listOf<Any?>(88.0, 3, 2, 0.05), listOf(goods.price, goods.inventory, goods.pw, goods.pwRatio))

        login()
        join(hall)
        val shop = enter(hall)
        val rows = list(shop, 0)
        tapListing(shop, "龙鳞宝甲")
        // A goods with no cover of its own lists with its first picture.
        assertTrue((rows.adapter as HallHomeGoodsNewAdapter).items.single().goods!!.cover!!.endsWith("/armor.png"))
        val detail = next()
        assertEquals("王者荣耀" to "微信区 微信一区", until { (detail as HallHomeDetailActivity).detail!!.takeIf { it.gameArea != null } }.let { it.gameC1 to it.gameArea })
        click(detail, R.id.buy)
        assertTrue(next() is PayGenerateOrderActivity)
    }

    @Test
    fun aCoachPublishesAServiceWithoutADiscount() {
        val hall = hall("陪玩市场", shop = mapOf("goodsType" to 2, "gameId" to "g1", "gameName" to "王者荣耀", "auditMode" to 0))
        val up = publishForm(hall)
        click(up, R.id.gamePlate)
        click(until { cell(shown(R.id.rv), "安卓", R.id.tag) }.findViewById<View>(R.id.tag))
        click(shown(R.id.right))
        fill(up, R.id.unitPrice to "30", R.id.capacity to "国服打野")
        choose(up, R.id.favourableWay, "5%")
        up.findViewById<View>(R.id.payAliCb).performClick()
        click(up, R.id.publish)
        until { toast().takeIf { it == "发布成功" } }
        // No discount was picked, so the service is saved with none.
        val goods = until { api.userShops(RxQuest.qb(mapOf("draftType" to hall.id)))!!.blockingFirst().list!!.singleOrNull() }
        assertEquals(30.0 to null, goods.price to goods.discounts)
    }

    @Test
    fun aCoachTakesTheCroppedScreenshotOffTheDraftAgain() {
        val hall = hall("陪玩市场", shop = mapOf("goodsType" to 2, "gameId" to "g1", "gameName" to "王者荣耀", "auditMode" to 0))
        val up = publishForm(hall)
        // The screenshot is picked and cropped alone, and goes up at once as the draft's cover.
        val covers = up.findViewById<RecyclerView>(R.id.coverRv).also { layOut(it) }
        openGallery(covers.getChildAt(covers.childCount - 1))
        val shot = File(RuntimeEnvironment.getApplication().filesDir, "shot.png").apply { writeBytes(png()) }
        picked(LocalMedia().apply { path = shot.path; cutPath = shot.path; width = 8; height = 8 })
        val draft = { api.userShops(RxQuest.qb(mapOf("draftType" to hall.id)))!!.blockingFirst().list!!.single() }
        until { draft().cover }
        click(until { layOut(covers); covers.getChildAt(0)?.findViewById<View>(R.id.del) })
        until { draft().takeIf { it.cover == null } }
    }

    @Test
    fun propsGoodsOpenThePropsDetail() {
        val hall = hall("道具市场")
        val goodsId = list(hall, "传说坐骑", goodsType = 2)
        login()
        join(hall)

        tapListing(enter(hall), "传说坐骑")
        assertEquals(PropsDetailActivity::class.java.name, started().component!!.className)
        assertEquals(goodsId, (started().getSerializableExtra("detail") as Goods).id)
    }

    @Test
    fun aListingWithItsSellersRecordPassesBetweenScreens() {
        // A screen hands the goods back as a serializable extra, which the system writes to a parcel.
        val goods = Goods().apply { goods = GoodsChild().apply { name = "传说坐骑"; sellerSta = SellerReputation() } }
        val parcel = Parcel.obtain()
        Intent().putExtra("goods", goods).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val back = Intent.CREATOR.createFromParcel(parcel).getSerializableExtra("goods") as Goods
        assertEquals("传说坐骑", back.goods!!.name)
    }

    @Test
    fun propsGoodsFromASellersMarketAreSharedToAFriendFromThePropsDetail() {
        val goodsId = list(hall("道具市场"), "传说坐骑", goodsType = 2)
        login()
        // A seller's market page hands the goods over as the backend holds it, with no listing's target set.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        PropsDetailActivity.start(host, api.goodsDetail(RxQuest.qb(mapOf("id" to goodsId)))!!.blockingFirst())
        val detail = next() as PropsDetailActivity
        click(detail, R.id.report)
        val actions = detail.popAction.contentView.findViewById<RecyclerView>(R.id.rv_shareList)
        click(until { layOut(actions); row(actions, "好友", R.id.tv_community_name) })
        assertTrue(next() is ShareFriendsActivity)
    }

    @Test
    fun anEarlierPropsDetailOrdersItsOwnGoodsAfterALaterOneOpened() {
        val hall = hall("道具市场")
        val first = list(hall, "传说坐骑", goodsType = 2)
        val later = list(hall, "史诗坐骑", goodsType = 2, more = mapOf("price" to "30"))
        login()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val goods = { id: String -> api.goodsDetail(RxQuest.qb(mapOf("id" to id)))!!.blockingFirst() }
        PropsDetailActivity.start(host, goods(first))
        val earlier = next()
        // Another detail opens over it (from a chat card, say); back on the first, its order is still the first goods'.
        PropsDetailActivity.start(host, goods(later))
        next()
        click(earlier, R.id.teamUp)
        assertEquals("18.0", (next() as PayGenerateOrderActivity).findViewById<TextView>(R.id.goodsTotalPrice).text.toString())
    }

    @Test
    fun aGoodsDetailRestoredAfterTheProcessDiedShowsItsSeller() {
        val hall = hall("装备市场")
        list(hall, "星辰法杖", goodsType = 1)
        val seller = api.userInFoDetail(RxQuest.qb(mapOf("userId" to session.second)))!!.blockingFirst().nickname
        login()
        join(hall)
        tapListing(enter(hall), "星辰法杖")
        val detail = next()
        // The process dies in the background, taking the goods in the screen's statics; the system brings the screen back from its intent.
        HallHomeDetailActivity::class.java.declaredFields.filter { Modifier.isStatic(it.modifiers) && it.type == Goods::class.java }.forEach { ReflectionHelpers.setStaticField(it, null) }
        val restored = Robolectric.buildActivity(HallHomeDetailActivity::class.java, detail.intent).setup().get()
        assertEquals(seller, until { restored.findViewById<TextView>(R.id.name).text.toString().ifEmpty { null } })
    }

    @Test
    fun theOwnerChangesTheListedGoodsPricePutsItOnAnotherHallAndTakesItOffTheShelf() {
        val hall = hall("装备市场", shop = mapOf("goodsType" to 1, "auditMode" to 0, "distRatio" to 0.1))
        val other = api.channelCreate(RxQuest.qb(mapOf("serverId" to hall.serverId, "name" to "二手市场", "type" to 6,
            "visibleAll" to 1, "shop" to mapOf("goodsType" to 1, "auditMode" to 0, "distRatio" to 0.2))))!!.blockingFirst()
        val goodsId = list(hall, "星辰法杖", goodsType = 1)
        tapListing(enter(hall), "星辰法杖")
        val detail = next()
        click(detail, R.id.changePrice)
        input("66")
        until { api.goodsDetail(RxQuest.qb(mapOf("id" to goodsId)))!!.blockingFirst().price?.takeIf { it == 66.0 } }

        click(detail, R.id.showCase)
        click(until { cell(shown(R.id.rv), "二手市场", R.id.hallName) })
        click(shown(R.id.next))
        // The split of the price that the hall takes, confirmed.
        assertEquals("二手市场", shown<TextView>(R.id.sellTv).let { shown<TextView>(R.id.name).text })
        click(shown(R.id.next))
        until { toast().takeIf { it == "上架成功" } }
        assertEquals(listOf(goodsId), listed(other).map { it.id })

        click(detail, R.id.unGrounding)
        until { detail.isFinishing.takeIf { it } }
        assertEquals(emptyList<Goods>() to emptyList<Goods>(), listed(hall) to listed(other))
    }

    @Test
    fun theOwnerRunsTheMarketFromTheHall() {
        val hall = hall("装备市场", shop = mapOf("goodsType" to 1, "wtbType" to 0, "distRatio" to 0.05))
        val screen = enter(hall)
        click(until { screen.findViewById<View>(R.id.set).takeIf { it.isShown } })
        click(next().let { opened -> until { row(opened.findViewById(R.id.rv), "装备市场", R.id.market_name_tv) } })
        val settings = next()
        assertTrue(settings is HallSetActivity)
        until { settings.findViewById<TextView>(R.id.market_name_tv).text?.toString()?.ifEmpty { null } }
        click(settings, R.id.confirm)
        assertEquals("选择您的游戏类型哦!!", toast())
        choose(settings, R.id.column, "和平精英")
        choose(settings, R.id.divide, "20%")
        click(settings, R.id.market_name_tv)
        input("")
        assertEquals("请输入市场名称", toast())
        fill(settings, R.id.market_name_tv to "宝藏集市")
        val shop = { api.channelDetail(RxQuest.qb(mapOf("channelId" to hall.id)))!!.blockingFirst().shop!! }
        until { shop().takeIf { it.distRatio == 0.2 } }
        assertEquals("g2" to "和平精英", shop().gameId to shop().gameName)
        until { api.servoDetail(RxQuest.qb(mapOf("serverId" to hall.serverId)))!!.blockingFirst().shopName?.takeIf { it == "宝藏集市" } }
        click(settings, R.id.confirm)
        assertTrue(settings.isFinishing)
        // The market settings, opened again, read the new name from the market channel.
        click(screen, R.id.set)
        click(next().let { opened -> until { row(opened.findViewById(R.id.rv), "宝藏集市", R.id.market_name_tv) } })
        assertEquals("宝藏集市", next().let { reopened -> until { reopened.findViewById<TextView>(R.id.market_name_tv).text?.toString()?.ifEmpty { null } } })
    }

    @Test
    fun theOwnerNamesAnAuditorWhoThenSeesTheAuditButton() {
        val hall = hall("审核员市场", shop = mapOf("goodsType" to 3, "wtbType" to 0, "auditMode" to 2))
        val owner = session
        val auditor = login()
        join(hall)
        val member = session
        use(owner)

        val screen = enter(hall)
        click(until { screen.findViewById<View>(R.id.set).takeIf { it.isShown } })
        click(next().let { opened -> until { row(opened.findViewById(R.id.rv), "审核员市场", R.id.market_name_tv) } })
        val settings = next()
        until { settings.findViewById<TextView>(R.id.market_name_tv).text?.toString()?.ifEmpty { null } }
        click(settings.findViewById(R.id.memberProcess))
        val auditors = next()
        click(auditors.findViewById(R.id.addMemberTv))
        // The member picker lists the community's members; the owner ticks the auditor and confirms.
        val picker = next()
        val name = api.userInFoDetail(RxQuest.qb(mapOf("userId" to auditor)))!!.blockingFirst().nickname
        click(until { row(picker.findViewById(R.id.rv), name, R.id.name) })
        click(picker, R.id.confirm)
        // The ids come back copied, as they would from the picker's own process.
        val ids = ArrayList(shadowOf(picker).resultIntent.getStringArrayListExtra("selectIds")!!)
        shadowOf(auditors).receiveResult(picker.intent, shadowOf(picker).resultCode, Intent().putStringArrayListExtra("selectIds", ids))
        val shop = { api.channelDetail(RxQuest.qb(mapOf("channelId" to hall.id)))!!.blockingFirst().shop!! }
        until { shop().usersCanAudit?.takeIf { it == auditor } }
        assertEquals(null, shop().usersCanPost)

        use(member)
        val seen = enter(hall)
        until { seen.findViewById<View>(R.id.sub).takeIf { it.isShown } }
        assertTrue(!seen.findViewById<View>(R.id.set).isShown)
        login()
        join(hall)
        val plain = enter(hall)
        // Time for the channel detail that would show the button to come back.
        Thread.sleep(500)
        until { list(plain, 0) }
        assertTrue(!plain.findViewById<View>(R.id.sub).isShown)
    }

    @Test
    fun anAuditorPassesAListingFromTheHall() {
        val hall = hall("审核市场", shop = mapOf("goodsType" to 1, "auditMode" to 2))
        list(hall, "星辰法杖", goodsType = 1)

        val screen = enter(hall)
        click(until { screen.findViewById<View>(R.id.sub).takeIf { it.isShown } })
        val check = next()
        assertTrue(check is HallGoodsCheckActivity)
        val listings = until { (check as FragmentActivity).supportFragmentManager.findFragmentByTag("f0")?.view?.findViewById<RecyclerView>(R.id.rv) }
        // Buyers see a listing once it is passed.
        assertEquals(emptyList<Goods>(), listed(hall))
        click(until { row(listings, "星辰法杖", R.id.name) }.findViewById(R.id.agree))
        until { audited(hall, 1).takeIf { it == listOf("星辰法杖") } }
        assertEquals(listOf("星辰法杖"), listed(hall).map { it.name })
    }

    @Test
    fun anAuditorRefusesOneListingAndTakesAPassedOneDown() {
        val hall = hall("清理市场", shop = mapOf("goodsType" to 1, "auditMode" to 2))
        list(hall, "破损盾牌", goodsType = 1)
        list(hall, "过期药水", goodsType = 1)

        val screen = enter(hall)
        click(until { screen.findViewById<View>(R.id.sub).takeIf { it.isShown } })
        val check = next() as FragmentActivity
        val listings = until { check.supportFragmentManager.findFragmentByTag("f0")?.view?.findViewById<RecyclerView>(R.id.rv) }
        click(until { row(listings, "破损盾牌", R.id.name) }.findViewById(R.id.refuse))
        until { audited(hall, 2).takeIf { it == listOf("破损盾牌") } }
        click(until { row(listings, "过期药水", R.id.name) }.findViewById(R.id.agree))
        click(until { row(listings, "过期药水", R.id.name)?.findViewById<View>(R.id.unGrounding)?.takeIf { it.isShown } })
        until { audited(hall, null).takeIf { it == listOf("破损盾牌") } }
    }

    @Test
    fun theAuditListLoadsItsNextPagesBelowTheFirst() {
        val hall = hall("翻页市场", shop = mapOf("goodsType" to 1, "auditMode" to 2))
        val names = (1..21).map { "待审道具$it" }
        names.forEach { list(hall, it, goodsType = 1) }

        val screen = enter(hall)
        click(until { screen.findViewById<View>(R.id.sub).takeIf { it.isShown } })
        val check = next() as FragmentActivity
        val page = until { check.supportFragmentManager.findFragmentByTag("f0")?.view }
        val shown = { (page.findViewById<RecyclerView>(R.id.rv).adapter as HallGoodsCheckAdapter).items.map { it.name.orEmpty() } }
        until { shown().ifEmpty { null } }
        // A finger pulls the list up past its end until every listing has come, each page below the last.
        while (shown().size < names.size) {
            val before = shown().size
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            listOf(MotionEvent.ACTION_DOWN to 600f, MotionEvent.ACTION_MOVE to 100f).forEach { (action, y) ->
                MotionEvent.obtain(0, 0, action, 100f, y, 0).let { page.findViewById<ViewGroup>(R.id.sm).onInterceptTouchEvent(it); it.recycle() }
            }
            until { shown().takeIf { it.size != before } }
        }
        assertEquals(names.sorted(), shown().sorted())
    }

    @Test
    fun aWantToBuyPublishedInTheHallIsQuotedWithNewGoodsAndStaysListed() {
        val hall = hall("代肝市场", shop = mapOf("goodsType" to 4, "auditMode" to 0))
        val buyer = session
        click(enter(hall), R.id.publish)
        click(next().let { opened -> until { row(opened.findViewById(R.id.rv), "求购") } })
        click(next(), R.id.budgetLt)
        val form = next()
        choose(form, R.id.typeRt, "代练上分")
        fill(form, R.id.nickRt to "求代练上王者", R.id.introRt to "三天内上王者")
        click(form, R.id.buyPriceRt)
        shown<EditText>(R.id.startPrice).setText("20")
        shown<EditText>(R.id.endPrice).setText("50")
        click(shown(R.id.right))
        click(form, R.id.timeRt)
        click((ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        click(form, R.id.publish)
        until { toast().takeIf { it == "发布成功" } }
        val held = api.userShops(RxQuest.qb(mapOf("draftType" to hall.id)))!!.blockingFirst().list!!.single()
        val wanted = held.id
        assertEquals(listOf<Any?>(1L, 1, "o15", 20.0, 50.0), listOf(held.wtbNum, held.goodsUsage, held.c7, held.price, held.price2))

        login()
        join(hall)
        tapListing(enter(hall), "求代练上王者")
        click(next(), R.id.sell)
        shown<View>(R.id.goodsNew).performClick()
        fill(null, R.id.title to "王者代练", R.id.capacity to "百星王者带飞", R.id.price to "30")
        click(shown(R.id.sure))
        until { toast().takeIf { it == "报价成功" } }
        assertEquals(listOf(wanted to "求代练上王者"), listed(hall).map { it.id to it.name })
        use(buyer)
        val received = api.userQuotationList(RxQuest.qb(mapOf("pageNo" to 1)))!!.blockingFirst().list!!.single()
        assertEquals("王者代练" to hall.id, received.name to received.channelId)
    }

    @Test
    fun aSellerFindsAWantToBuyFromTheHallsBannerAndQuotesOneOfTheirGoods() {
        val hall = hall("求购市场")
        val buyer = session
        list(hall, "求购神剑", goodsType = 1, goodsUsage = 1)
        login()
        join(hall)
        api.hallDraft(RxQuest.qb(mapOf("goodsType" to 1, "goodsUsage" to 0, "name" to "青锋神剑", "price" to 66)))!!.blockingFirst()

        // The hall's banner opens its want-to-buy list, whose section title opens that section's own list.
        val home = enter(hall)
        val slides = until { home.findViewById<Banner<*, *>>(R.id.budgetBanner).viewPager2.getChildAt(0) as? RecyclerView }
        click(until { layOut(slides); slides.getChildAt(0) })
        val sections = next().findViewById<RecyclerView>(R.id.rv)
        click(until { layOut(sections); row(sections, "求购神剑")?.let { sections.getChildAt(0).findViewById<View>(R.id.title) } })
        val section = next().findViewById<RecyclerView>(R.id.rv)
        click(until { layOut(section); row(section, "求购神剑") })
        click(next().findViewById(R.id.sell))
        shown<View>(R.id.goodsIn).performClick()
        click(next().let { opened -> until { row(opened.findViewById(R.id.rv), "青锋神剑") } })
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
        join(hall)

        val screen = enter(hall)
        tapListing(screen, "金币十万")
        click(next().findViewById(R.id.sell))
        assertEquals("该商品求购已结束", toast())
        tapListing(screen, "金币百万")
        click(next().findViewById(R.id.sell))
        click(shown(R.id.sure))
        assertEquals("请输入您的发货游戏角色昵称", toast())
    }

    @Test
    fun aBuyerCountersAQuotationTheSellerAgreesFromTheirQuotationsAndTheBuyerPaysTheAgreedPrice() {
        val buyer = session
        val wanted = api.hallDraft(RxQuest.qb(mapOf("goodsType" to 1, "goodsUsage" to 1, "name" to "求购坐骑")))!!.blockingFirst().id
        login()
        val seller = session
        val offered = api.hallDraft(RxQuest.qb(mapOf("goodsType" to 1, "goodsUsage" to 0, "name" to "白马坐骑", "price" to 50)))!!.blockingFirst().id
        val body = mapOf("wtbGoodsId" to wanted, "refGoodsId" to offered, "price" to 50.0, "intro" to "全新")
        val quotation = api.sellerQuotation(RxQuest.qb(body))!!.blockingFirst().id
        use(buyer)

        val asked = quotation("白马坐骑")
        assertTrue(!asked.findViewById<View>(R.id.sellerAgree).isShown)
        click(until { asked.findViewById<View>(R.id.buyerBargaining).takeIf { it.isShown } })
        shown<EditText>(R.id.price).setText("80")
        click(shown(R.id.confirm))
        assertEquals("请设置价格区间以内的价格", toast())
        shown<EditText>(R.id.price).setText("40")
        click(shown(R.id.confirm))
        until { toast().takeIf { it == "已还价" } }
        val counter = { api.backPriceHistory(RxQuest.qb(mapOf("goodsId" to quotation)))!!.blockingFirst().single() }
        assertEquals(40.0, counter().askPrice!!, 0.0)

        // The seller finds it among the quotations they made and answers the counter-offer once its history has come.
        use(seller)
        val seen = quotation("白马坐骑")
        click(until { seen.findViewById<View>(R.id.sellerAgree).takeIf { it.isShown } })
        // The buyer's buttons are not the seller's.
        assertTrue(!seen.findViewById<View>(R.id.buyerPay).isShown)
        until { toast().takeIf { it == "已同意" } }
        assertEquals(1, counter().state)

        // The buyer pays the agreed price, which the payment stand-in leaves unpaid.
        use(buyer)
        quotation("白马坐骑").let { seenByBuyer -> click(until { seenByBuyer.findViewById<View>(R.id.buyerPay).takeIf { it.isShown } }) }
        val confirm = next() as PayGenerateOrderActivity
        confirm.findViewById<EditText>(R.id.propRole).setText("骑士甲")
        click(confirm, R.id.deliveryLt)
        click(shown(R.id.rbCloud))
        until { confirm.findViewById<TextView>(R.id.totalMoney).text.toString().ifEmpty { null } }
        click(confirm, R.id.goPay)
        val pay = next()
        pay.findViewById<RecyclerView>(R.id.rv).getChildAt(1).performClick() // 支付宝
        click(pay, R.id.goPay)
        val order = until { api.buyerOrders(RxQuest.qb(mapOf("pageNo" to 1)))!!.blockingFirst().list!!.singleOrNull() }
        assertEquals(40.0, order.amount!!, 0.0)
    }

    /** The detail of the quotation of [name] in my want-to-buys' quotations tab (those I made and those I received). */
    private fun quotation(name: String): Activity {
        val mine = fromMine(R.id.wtbTv) as FragmentActivity
        click(until { titled(mine.window.decorView, "收发报价") })
        val quotes = until { mine.supportFragmentManager.findFragmentByTag("f3")?.view?.findViewById<RecyclerView>(R.id.rv) }
        click(until { row(quotes, name) }.findViewById(R.id.record))
        return next()
    }

    /** The signed-in user, as KV holds it. */
    private val session get() = KvUtil.decodeString("token")!! to KvUtil.decodeString("userId")!!

    /** Signs [account] in again, as a second login would leave KV. */
    private fun use(account: Pair<String, String>) {
        KvUtil.encode("token", account.first)
        KvUtil.encode("userId", account.second)
    }

    /** A new account signed in as the login screens leave one: token, IM token and id in KV, the user in Room. */
    private fun login(): String {
        val login = smsLogin("1360000%04d".format(++accounts))
        KvUtil.encode("wf_token", login.wf_token)
        BaseActivity.db.userDao.insert(me()).blockingAwait()
        return login.userId!!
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

    /** Taps the listing [name] on the hall [screen], once the hall lists it. */
    /** The hall's publish form: its publish button, then the "上架商品" row. */
    private fun publishForm(hall: Channel): Activity {
        click(enter(hall), R.id.publish)
        click(next().let { opened -> until { row(opened.findViewById(R.id.rv), "上架商品") } })
        return next()
    }

    private fun tapListing(screen: Activity, name: String) = click(until { row(list(screen, 0), name) })

    /** The goods that buyers see listed in [hall]. */
    private fun listed(hall: Channel) = api.hallGoodList(RxQuest.qb(mapOf("channelId" to hall.id)))!!.blockingFirst().list!!.map { it.goods!! }

    /** The names of [hall]'s listings in the given audit state (all with null), as the audit list reads them. */
    private fun audited(hall: Channel, state: Int?) =
        api.hallGoodCheckList(RxQuest.qb(mapOf("channelId" to hall.id, "audit" to state)))!!.blockingFirst().list!!.map { it.goods?.name }

    /** Types [words] into the input popup shown last and confirms them. */
    private fun input(words: String) {
        shown<EditText>(R.id.content).setText(words)
        click(shown(R.id.confirm))
    }

    /** Taps each field of [screen] (of the popup shown last with none) and types its words into the input popup it opens. */
    private fun fill(screen: Activity?, vararg fields: Pair<Int, String>) = fields.forEach { (field, words) ->
        click(screen?.findViewById<View>(field) ?: shown<View>(field))
        input(words)
    }

    /** Taps [field] of [screen] and turns the wheel of the popup it opens to [name], confirmed. */
    private fun choose(screen: Activity, field: Int, name: String) {
        click(screen, field)
        val wheel = until { shown<WheelView>(R.id.wheel).takeIf { it.adapter != null && it.adapter.itemsCount > 0 } }
        wheel.currentItem = (0 until wheel.adapter.itemsCount).first { wheel.adapter.getItem(it).toString() == name }
        click(shown(R.id.confirm))
    }

    /** The row of a popup's list [rows] whose [id] view shows [name], once it is laid out. */
    private fun cell(rows: RecyclerView, name: String, id: Int = R.id.cb): View? {
        layOut(rows)
        return row(rows, name, id)
    }

    /** The view [id] of the window shown last that holds one (a popup over the screen), once it shows. */
    private fun <T : View> shown(id: Int): T = until {
        WindowManagerGlobal.getInstance().windowViews.asReversed().firstNotNullOfOrNull { find<T>(it, id) }
    }

    /** The shown view [id] under [view], looked up child by child (the popup's own views hide theirs from findViewById). */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> find(view: View, id: Int): T? = when {
        view.visibility != View.VISIBLE -> null
        view.id == id -> view as T
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find<T>(view.getChildAt(it), id) }
        else -> null
    }

    private fun started(): Intent = until { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() }
}

/**
 * A community of the signed-in user, first on the rail, with a market-hall channel (type 6) of the
 * given name that its members see; the hall needs no audit unless [shop] says how it audits.
 */
internal fun hall(name: String, shop: Map<String, Any> = mapOf("goodsType" to 1, "auditMode" to 0)): Channel {
    val servo = api.createServo(RxQuest.qb(mapOf("name" to "$name 社区", "type" to 1, "posterUrl" to "http://api.appbackend.example/file/poster")))!!.blockingFirst()
    KvUtil.encode("position", 0)
    val fields = mapOf("serverId" to servo.id, "name" to name, "type" to 6, "visibleAll" to 1, "shop" to shop)
    return api.channelCreate(RxQuest.qb(fields))!!.blockingFirst()
}

/** The signed-in user joins [hall]'s community, which the rail then shows first. */
internal fun join(hall: Channel) {
    post("v1/server/join", mapOf("serverId" to hall.serverId))
    KvUtil.encode("position", 0)
}

/** [hall] as a user opens it: the community tab, then the hall's channel. */
internal fun enter(hall: Channel): HallHomeActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    click(until { shown(main, R.id.channelLayout, hall.name!!) })
    return next() as HallHomeActivity
}
