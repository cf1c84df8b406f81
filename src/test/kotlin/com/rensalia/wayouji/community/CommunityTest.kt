package com.rensalia.wayouji.community

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ClipboardUtils
import com.google.gson.JsonParser
import com.rensalia.wayouji.TestApp
import com.rensalia.wayouji.MainActivity
import com.rensalia.wayouji.R
import com.rensalia.wayouji.WithBackend
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.bean.Role
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.befriend
import com.rensalia.wayouji.click
import com.rensalia.wayouji.fragments.community.ChannelFragment
import com.rensalia.wayouji.fragments.community.CommunityFragment
import com.rensalia.wayouji.fragments.community.CreateCommunityDialogFragment
import com.rensalia.wayouji.fragments.community.JoinFragment
import com.rensalia.wayouji.fragments.community.search.SearchCommunityActivity
import com.rensalia.wayouji.fragments.community.search.SearchRecommendHotActivity
import com.rensalia.wayouji.initLibraries
import com.rensalia.wayouji.layOut
import com.rensalia.wayouji.me
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.open
import com.rensalia.wayouji.popup
import com.rensalia.wayouji.post
import com.rensalia.wayouji.requested
import com.rensalia.wayouji.titled
import com.rensalia.wayouji.room.base.DbManager
import com.rensalia.wayouji.row
import com.rensalia.wayouji.shown
import com.rensalia.wayouji.smsLogin
import com.rensalia.wayouji.ui.channel.AddIdentityGroupActivity
import com.rensalia.wayouji.ui.channel.ChannelMemberActivity
import com.rensalia.wayouji.ui.channel.ChannelPowerSetActivity
import com.rensalia.wayouji.ui.channel.ChannelSetActivity
import com.rensalia.wayouji.ui.channel.ChannelSortActivity
import com.rensalia.wayouji.ui.channel.CreateChannelTypeActivity
import com.rensalia.wayouji.ui.channel.IdentityGroupSelectActivity
import com.rensalia.wayouji.ui.channel.SeniorPowerSetActivity
import com.rensalia.wayouji.ui.channel.WhoLookActivity
import com.rensalia.wayouji.ui.channel.assistance.AssistanceActivity
import com.rensalia.wayouji.ui.channel.ManageChannelActivity
import com.rensalia.wayouji.ui.group.IdentityGroupCreateActivity
import com.rensalia.wayouji.ui.helper.CommunityHelperActivity
import com.rensalia.wayouji.ui.helper.CommunityHelperCreateActivity
import com.rensalia.wayouji.ui.helper.CreateCommunityActivity
import com.rensalia.wayouji.ui.helper.HelperCenterActivity
import com.rensalia.wayouji.ui.group.IdentityGroupManageActivity
import com.rensalia.wayouji.ui.group.IdentityGroupManagerActivity
import com.rensalia.wayouji.ui.other.ApplyCreateActivity
import com.rensalia.wayouji.ui.other.CreateDiscordActivity
import com.rensalia.wayouji.ui.other.ServerActivity
import com.rensalia.wayouji.ui.other.ServoDetailsActivity
import com.rensalia.wayouji.ui.WebViewActivity
import com.rensalia.wayouji.ui.other.commsetting.CommunityOpenSetting
import com.rensalia.wayouji.ui.other.commsetting.GameMarketSettingActivity
import com.rensalia.wayouji.ui.other.commsetting.ReviewCommunityMemberActivity
import com.rensalia.wayouji.ui.session.SessionActivity
import com.rensalia.wayouji.until
import com.rensalia.wayouji.utils.KvUtil
import com.rensalia.wayouji.views
import com.king.zxing.util.CodeUtils
import java.time.Duration
import java.util.concurrent.CompletableFuture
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/**
 * The community rail, joining, creating, a community's home (its invite QR code,
 * leaving, deleting), boosting it, its settings, channel groups and roles, and the helper centre.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class CommunityTest : WithBackend() {
    private lateinit var userId: String

    @Before
    fun signIn() {
        val app = initLibraries()
        // The Room database outlives the test's application (DbManager keeps it): leave it empty,
        // and the rail with no stored selection, as on a new install.
        DbManager.db.clearAllTables()
        KvUtil.removeKey("position")
        userId = login()
        // The user has agreed to the terms, so the app starts its IM client as the launcher does.
        KvUtil.encode("isAgreement", true)
        app.initAgreed()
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

        // The hot communities are offered by name, and a tap searches for it.
        val search = start(SearchCommunityActivity::class.java)
        click(until { search.findViewById<RecyclerView>(R.id.hotRv)?.let { layOut(it); row(it, other) } })
        click(until { search.findViewById<RecyclerView>(R.id.rv)?.let { row(it, other) } }.findViewById(R.id.join))
        until { myServos().takeIf { other.id in it } }
    }

    @Test
    fun joinFromTheFirstPageByCode() {
        val servo = createServo("首页邀请社区")
        val code = inviteCode(servo)
        login()
        val main = start(MainActivity::class.java)
        val join = until { joinPage(main) }
        // A wrong code is refused with the stand-in's word alone.
        join.findViewById<EditText>(R.id.servoCode).setText("000000")
        click(join.findViewById(R.id.join))
        toast("邀请码无效")
        join.findViewById<EditText>(R.id.servoCode).setText(code)
        click(join.findViewById(R.id.join))
        until { myServos().takeIf { servo.id in it } }
        assertEquals(0, KvUtil.decodeInt("position"))
        // The community's home counts its owner and the new member.
        val home = until { community(main).childFragmentManager.fragments.firstOrNull { it is ChannelFragment }?.view }
        until { texts(home).takeIf { "2位成员" in it } }
    }

    @Test
    fun joinFromTheFirstPagesHotList() {
        val hot = createServo("首页热门社区")
        login()
        val join = until { joinPage(start(MainActivity::class.java)) }
        val rows = join.findViewById<RecyclerView>(R.id.recommendRv)
        click(until { layOut(rows); row(rows, hot) }.findViewById(R.id.join))
        until { myServos().takeIf { hot.id in it } }
        assertEquals(listOf(hot.id), BaseActivity.api.servoList(RxQuest.qb(mapOf("filter" to "joined")))!!.blockingFirst().map { it.id })
    }

    @Test
    fun joinACommunityByItsInviteCode() {
        val servo = createServo("邀请社区")
        val code = inviteCode(servo)
        login()
        val community = community(start(MainActivity::class.java))
        click(community.requireView().findViewById(R.id.add))
        val menu = until { community.childFragmentManager.fragments.firstOrNull { it is DialogFragment } }
        click(menu.requireView().findViewById(R.id.ll_invitation))
        val input = until { menu.childFragmentManager.findFragmentByTag("InputJoinCommunityDialogFragment")?.view }
        click(input.findViewById(R.id.tv_confirm))
        toast("请输入社区邀请码")

        input.findViewById<EditText>(R.id.et).setText(code)
        click(input.findViewById(R.id.tv_confirm))
        until { myServos().takeIf { servo.id in it } }
        // The joined community is shown first.
        until { main(community).model.messageLiveData.value?.takeIf { it.id == servo.id } }
    }

    @Test
    fun switchBetweenMyCommunitiesOnTheRail() {
        createServo("左栏一")
        createServo("左栏二")
        val main = start(MainActivity::class.java)
        val community = community(main)
        val rail = until { lists(main.window.decorView).firstOrNull { it.adapter === community.adapter && it.childCount == 2 } }
        val first = until { main.model.messageLiveData.value }
        val second = community.adapter.items.single { it.id != first.id }

        click(rail.getChildAt(community.adapter.items.indexOf(second)))
        assertEquals(second.id, main.model.messageLiveData.value?.id)
        assertEquals(second.id, KvUtil.decodeString("serverId"))
        assertEquals(community.adapter.items.indexOf(second), KvUtil.decodeInt("position"))
    }

    @Test
    fun dragACommunityDownTheRail() {
        val (first, second, third) = listOf("排序一", "排序二", "排序三").map { createServo(it) }
        val main = start(MainActivity::class.java)
        val community = community(main)
        val rail = until { lists(main.window.decorView).firstOrNull { it.adapter === community.adapter && it.childCount == 3 } }
        until { main.model.messageLiveData.value?.takeIf { it.id == first.id } }
        dragDown(rail, 0)
        // The order is kept for the next start, and the selected community stays selected where it now stands.
        val order = listOf(second.id, first.id, third.id)
        until { BaseActivity.api.servoList(RxQuest.qb(emptyMap()))!!.blockingFirst().map { it.id }.takeIf { it == order } }
        assertEquals(order, community.adapter.items.map { it.id })
        assertEquals(1, KvUtil.decodeInt("position"))
    }

    @Test
    fun createACommunityAfterTheRealNameCheck() {
        val community = community(start(MainActivity::class.java))
        click(community.requireView().findViewById(R.id.add))
        val menu = until { community.childFragmentManager.fragments.firstOrNull { it is DialogFragment } }
        click(menu.requireView().findViewById(R.id.ll_create_my_community))

        val check = next(ApplyCreateActivity::class.java)
        check.findViewById<EditText>(R.id.name).setText("张三")
        check.findViewById<EditText>(R.id.idCard).setText("1101051949123100")
        click(check.findViewById(R.id.submit))
        toast("请输入正确的身份证号")
        check.findViewById<EditText>(R.id.idCard).setText("11010519491231002X")
        click(check.findViewById(R.id.submit))

        val create = next(CreateDiscordActivity::class.java)
        click(create.findViewById(R.id.create))
        toast("请输入伺服名称")
        val name = "新建社区$userId"
        create.findViewById<EditText>(R.id.name).setText(name)
        click(create.findViewById(R.id.create))
        until { create.isFinishing.takeIf { it } }
        val mine = BaseActivity.api.servoList(RxQuest.qb(mapOf("filter" to "joined")))!!.blockingFirst()
        assertEquals(listOf(name), mine.map { it.name })
        until { BaseActivity.db.servoDao.getList().blockingFirst().firstOrNull { it.name == name }?.takeIf { it.memberCount == 1 } }
    }

    @Test
    fun createACommunityFromATemplate() {
        // The user passed the real-name check: the menu offers the platform's community templates.
        BaseActivity.api.modifyInfo(RxQuest.qb(mapOf("idChecked" to true)))!!.blockingFirst()
        val community = community(start(MainActivity::class.java))
        click(community.requireView().findViewById(R.id.add))
        val menu = until { community.childFragmentManager.fragments.firstOrNull { it is CreateCommunityDialogFragment } }
        until { (CreateCommunityDialogFragment::class.java.getDeclaredField("isCheck").apply { isAccessible = true }.get(menu) as Boolean?)?.takeIf { it } }
        click(menu.requireView().findViewById(R.id.ll_create_my_community))
        val templates = until { menu.childFragmentManager.findFragmentByTag("CommunityListDialogFragment")?.view?.findViewById<ViewGroup>(R.id.ll_template_group)?.takeIf { it.childCount == 2 } }
        assertEquals(listOf("游戏开黑", "游戏公会"), texts(templates).toList())
        click(templates.getChildAt(1))

        val create = next(CreateCommunityActivity::class.java)
        click(create.findViewById(R.id.et_name))
        val input = until { create.supportFragmentManager.findFragmentByTag("GiftInputNumDialogFragment")?.view }
        val name = "公会$userId"
        input.findViewById<EditText>(R.id.et_num).setText(name)
        click(input.findViewById(R.id.tv_confirm))
        click(create.findViewById(R.id.tv_create))
        toast("创建成功")
        // The community has the template's channels, in its channel groups.
        val servo = BaseActivity.api.servoList(RxQuest.qb(mapOf("filter" to "joined")))!!.blockingFirst().single { it.name == name }
        val channels = JsonParser.parseString(BaseActivity.api.channelList(RxQuest.qb(mapOf("serverId" to servo.id)))!!.blockingFirst()).asJsonObject["data"].asJsonObject
        assertEquals(listOf("公告", "公会语音"), channels["channels"].asJsonArray.map { it.asJsonObject["name"].asString })
        assertEquals(listOf("default", "公会"), channels["groups"].asJsonArray.map { it.asJsonObject["name"].asString })
    }

    @Test
    fun browseACommunityHomeThenLeaveIt() {
        val servo = createServo("频道社区")
        BaseActivity.api.channelGroup(RxQuest.qb(mapOf("serverId" to servo.id, "name" to "攻略区")))!!.blockingFirst()
        val channel = mapOf("serverId" to servo.id, "type" to 1, "name" to "闲聊频道", "group" to "攻略区", "visibleAll" to 1)
        BaseActivity.api.channelCreate(RxQuest.qb(channel))!!.blockingFirst()
        login()
        BaseActivity.api.jsonServo(RxQuest.qb(mapOf("serverId" to servo.id)))!!.blockingFirst()

        val main = start(MainActivity::class.java)
        val home = until { community(main).childFragmentManager.fragments.firstOrNull { it is ChannelFragment } as ChannelFragment? }
        until { texts(home.requireView()).takeIf { "攻略区" in it && "闲聊频道" in it } }
        assertTrue("频道社区" in texts(home.requireView()))
        // The platform's activity shows on the home and opens its page.
        until { ChannelFragment::class.java.getDeclaredField("activityId").apply { isAccessible = true }.get(home).takeIf { it == "act1" } }
        val activities = home.requireView().findViewById<View>(R.id.community_activity_only_tv)
        assertTrue(activities.isShown)
        click(activities)
        requested(WebViewActivity::class.java.name)

        // The menu tells the owner apart by the signed-in user that the page reads from Room.
        until { ChannelFragment::class.java.getDeclaredField("userInfo").apply { isAccessible = true }.get(home) }
        click(home.requireView().findViewById(R.id.behavior))
        click(home.popServo!!.contentView.findViewById(R.id.out))
        click(home.popOut!!.contentView.findViewById(R.id.out))
        until { myServos().takeIf { servo.id !in it } }
        toast("已退出该社区")
        assertEquals(emptyList<Servo>(), BaseActivity.api.servoList(RxQuest.qb(mapOf("filter" to "joined")))!!.blockingFirst())
    }

    @Test
    fun theCommunityActivityPageCopiesAnInviteLinkAndSaysSo() {
        createServo("活动社区")
        val main = start(MainActivity::class.java)
        val home = until { community(main).childFragmentManager.fragments.firstOrNull { it is ChannelFragment } as ChannelFragment? }
        until { ChannelFragment::class.java.getDeclaredField("activityId").apply { isAccessible = true }.get(home).takeIf { it == "act1" } }
        click(home.requireView().findViewById(R.id.community_activity_only_tv))
        val page = next(WebViewActivity::class.java)
        val bridge = shadowOf(page.findViewById<WebView>(R.id.web_view)).getJavascriptInterface("WebViewInterface") as WebViewActivity.WebViewInterface
        // The WebView calls the page's bridge on a thread of its own, not on the main one.
        CompletableFuture.runAsync { bridge.onKydCopy("""{"type":"link","msg":"http://h5.example/invite?code=1"}""") }.get()
        val dialog = until { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }
        assertEquals("邀请好友挖一挖", shadowOf(dialog).title.toString())
        assertEquals("http://h5.example/invite?code=1", ClipboardUtils.getText().toString())
    }

    @Test
    fun boostACommunityWithPowerPacks() {
        val servo = createServo("助力社区")
        val main = start(MainActivity::class.java)
        val home = until { community(main).childFragmentManager.fragments.firstOrNull { it is ChannelFragment } as ChannelFragment? }
        until { home.servo }
        click(home.requireView().findViewById(R.id.levelLt))
        val assist = next(AssistanceActivity::class.java)
        until { AssistanceActivity.user?.takeIf { it.id == userId } }
        // A page for each community level, as the platform's published config describes them.
        until { assist.findViewById<ViewPager2>(R.id.vp).adapter?.itemCount?.takeIf { it == 6 } }
        click(assist.findViewById(R.id.assist))
        click(popup().findViewById(R.id.use))
        toast("暂无可直接使用的助力包")
        assist.finish()

        // Three packs bought and paid; the main page reads the user again.
        val order = BaseActivity.api.buyPowerPack(RxQuest.qb(mapOf("num" to 3)))!!.blockingFirst().order!!
        backend.markPaid(order.id!!)
        val again = until { community(start(MainActivity::class.java)).childFragmentManager.fragments.firstOrNull { it is ChannelFragment } as ChannelFragment? }
        until { again.servo }
        click(again.requireView().findViewById(R.id.levelLt))
        val boost = next(AssistanceActivity::class.java)
        until { AssistanceActivity.user?.takeIf { it.id == userId && it.powerPackNum == 3 } }
        click(boost.findViewById(R.id.assist))
        click(popup().findViewById(R.id.use))
        val help = popup()
        click(help.findViewById(R.id.numAdd))
        assertEquals("2", help.findViewById<TextView>(R.id.num).text.toString())
        click(help.findViewById(R.id.sure))
        toast("助力成功")
        assertEquals(2, detail(servo).grow)
        // Two grow reach level 1 of the platform's levels.
        assertEquals(1, detail(servo).level)
        // The helper centre's and the community home's level bars show it, once the helper centre reads the community again.
        until { boost.findViewById<TextView>(R.id.level).text.toString().takeIf { it == "V1" } }
        for (bar in listOf(boost.findViewById<ProgressBar>(R.id.pb_level), again.requireView().findViewById(R.id.progress))) {
            assertFalse(bar.isIndeterminate)
            assertEquals(1, bar.progress)
        }
        assertEquals(1, BaseActivity.api.user(RxQuest.qb(emptyMap()))!!.blockingFirst().powerPackNum)
    }

    @Test
    fun theHelperCentreOffersHelpersForMyOwnCommunitiesOnly() {
        val other = createServo("别人社区")
        login()
        BaseActivity.api.jsonServo(RxQuest.qb(mapOf("serverId" to other.id)))!!.blockingFirst()
        val mine = createServo("我的社区")
        start(MainActivity::class.java)
        until { BaseActivity.db.userDao.getUser().blockingFirst().firstOrNull()?.takeIf { it.id == KvUtil.decodeString("userId") } }

        // The page matches the list against the user it reads from Room, so it is shown again once that is read.
        val page = Robolectric.buildActivity(HelperCenterActivity::class.java).setup()
        until { HelperCenterActivity::class.java.getDeclaredField("user").apply { isAccessible = true }.get(page.get()) }
        page.pause().resume()
        val rows = until { page.get().findViewById<ViewGroup>(R.id.ll_community).takeIf { it.childCount > 0 } }
        assertEquals(listOf(mine.name), (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() })
        click(rows.getChildAt(0))
        val helper = next(CommunityHelperCreateActivity::class.java)
        assertEquals(mine.name, helper.findViewById<TextView>(R.id.tv_name).text.toString())
    }

    @Test
    fun anAdminRenamesTheCommunity() {
        val servo = createServo("旧名社区")
        click(settings(servo).findViewById(R.id.informationRt))

        val details = next(ServoDetailsActivity::class.java)
        until { details.findViewById<TextView>(R.id.nick).text.toString().takeIf { it == servo.name } }
        click(details.findViewById(R.id.nickRt))
        val pop = details.popChannelNick!!
        assertEquals(servo.name, pop.name!!.text.toString())
        pop.name!!.setText("新名社区")
        click(pop.right!!)
        until { detail(servo).name?.takeIf { it == "新名社区" } }
    }

    @Test
    fun anOwnerTurnsTheMarketOnAndOff() {
        val servo = createServo("涂鸦社区")
        click(settings(servo).findViewById(R.id.channelShop))
        val market = next(GameMarketSettingActivity::class.java)
        click(market.findViewById(R.id.switch_market_on))
        until { detail(servo).flags?.takeIf { it == 1 } }
        click(market.findViewById(R.id.switch_market_on))
        until { detail(servo).flags?.takeIf { it == 0 } }
    }

    @Test
    fun anAdminAddsAChannelGroup() {
        val servo = createServo("分组社区")
        click(settings(servo).findViewById(R.id.channelRt))
        val manage = next(ManageChannelActivity::class.java)
        click(manage.findViewById(R.id.add))
        click(popup().findViewById(R.id.type))

        val group = next(CreateChannelTypeActivity::class.java)
        click(group.findViewById(R.id.confirm))
        toast("请输入分类名称")
        // A name is cut at 30 characters, and the counter follows the field.
        group.findViewById<EditText>(R.id.type).setText("攻".repeat(35))
        assertEquals("30/30", group.findViewById<TextView>(R.id.number).text.toString())
        assertEquals(30, group.findViewById<EditText>(R.id.type).text.length)
        group.findViewById<EditText>(R.id.type).setText("攻略")
        assertEquals("2/30", group.findViewById<TextView>(R.id.number).text.toString())
        click(group.findViewById(R.id.confirm))
        until { group.isFinishing.takeIf { it } }
        assertEquals(listOf("default", "攻略"), channelGroups(servo).map { it["name"].asString })
    }

    @Test
    fun anAdminAddsARole() {
        val servo = createServo("身份社区")
        val settings = settings(servo)
        click(settings.findViewById(R.id.identityRt))
        val manage = next(IdentityGroupManageActivity::class.java)
        click(manage.findViewById(R.id.createRole))

        val role = next(IdentityGroupCreateActivity::class.java)
        click(role.findViewById(R.id.create))
        toast("请输入身份组名称")
        role.findViewById<EditText>(R.id.name).setText("版主")
        click(role.findViewById(R.id.create))
        toast("请选择身份组颜色")
        click(role.findViewById(R.id.colorRt))
        val picker = role.popIdentityColor!!
        picker.setDtColor("#3366FF")
        click(picker.contentView.findViewById(R.id.right))
        click(role.findViewById(R.id.create))
        until { role.isFinishing.takeIf { it } }
        // The community's default role stays last.
        assertEquals(listOf("版主", "全体成员"), roles(servo).map { it.name })

        // Two of the platform's rules ticked on the role's senior page are the role's, and it reopens with them ticked.
        val ticked = listOf("管理频道公告", "删除他人消息")
        val list = manage.findViewById<RecyclerView>(R.id.rv)
        click(until { layOut(list); row(list, "版主", R.id.name) })
        val first = next(IdentityGroupManagerActivity::class.java)
        // A switch is tapped as a finger does; it has no click listener of its own, only its change of state.
        ticked.forEach { row(rules(first), it, R.id.name)!!.findViewById<CompoundButton>(R.id.sb).performClick() }
        click(first.findViewById(R.id.confirm))
        until { first.isFinishing.takeIf { it } }
        assertEquals(setOf("105", "206"), roles(servo).single { it.name == "版主" }.rules!!.split(',').toSet())
        until { manage.roles.firstOrNull { it.name == "版主" }?.rules }
        click(until { layOut(list); row(list, "版主", R.id.name) })
        val rows = rules(next(IdentityGroupManagerActivity::class.java))
        val checked = (0 until rows.childCount).map { rows.getChildAt(it) }.filter { it.findViewById<CompoundButton>(R.id.sb)?.isChecked == true }
        assertEquals(ticked, checked.map { it.findViewById<TextView>(R.id.name).text.toString() })
    }

    @Test
    fun anOwnerRefusesAJoinRequestOnceReviewIsOn() {
        val servo = createServo("审核社区")
        channel(servo, "大厅")
        click(settings(servo).findViewById(R.id.rl_open))
        val open = next(CommunityOpenSetting::class.java)
        click(until { open.findViewById<View>(R.id.switch_review_on).takeIf { it.hasOnClickListeners() } })
        until { open.findViewById<View>(R.id.cl_review).takeIf { it.isShown } }
        val joiner = smsLogin("1380000%04d".format(++accounts), kept = false)
        // The request waits for the owner.
        assertTrue(post("v1/server/join", mapOf("serverId" to servo.id), joiner.token!!).isNull("data"))

        val main = start(MainActivity::class.java)
        click(until { shown(main, R.id.channelLayout, "大厅") })
        click(next(SessionActivity::class.java), R.id.done)
        click(next(ChannelMemberActivity::class.java), R.id.tv_review)
        val review = next(ReviewCommunityMemberActivity::class.java)
        val rows = review.findViewById<RecyclerView>(R.id.recycler_view)
        click(until { row(rows, joiner.nickname, R.id.tv_title) }.findViewById(R.id.tv_reject))
        toast("操作成功")
        val refused = until { row(rows, joiner.nickname, R.id.tv_title) }
        assertEquals("已拒绝", refused.findViewById<TextView>(R.id.tv_agree).text.toString())
        assertEquals(View.GONE, refused.findViewById<View>(R.id.tv_reject).visibility)
        assertEquals("[]", post("v1/user/servers", mapOf("filter" to "joined"), joiner.token!!)["data"].toString())
    }

    @Test
    fun anAdminSavesTheChannelsNewOrder() {
        val servo = createServo("排序社区")
        BaseActivity.api.channelGroup(RxQuest.qb(mapOf("serverId" to servo.id, "name" to "攻略区")))!!.blockingFirst()
        val first = channel(servo, "一号频道", "攻略区")
        val second = channel(servo, "二号频道", "攻略区")
        click(settings(servo).findViewById(R.id.channelRt))
        click(next(ManageChannelActivity::class.java), R.id.sort)
        click(popup().findViewById(R.id.channel))

        val sort = next(ChannelSortActivity::class.java)
        val list = until { sort.rv?.takeIf { it.adapter?.itemCount == 4 } }
        layOut(list)
        // The second channel is dragged above the first by its handle, as the drag helper reports a finger's move and release.
        val dragged = list.findViewHolderForAdapterPosition(3)!!
        val handle = dragged.itemView.findViewById<View>(R.id.sort)
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        val drag = sort.quickDragAndSwipe!!
        val target = list.findViewHolderForAdapterPosition(2)!!
        assertTrue(drag.onMove(list, dragged, target))
        drag.onMoved(list, dragged, 3, target, 2, 0, 0)
        drag.clearView(list, dragged)
        click(sort.findViewById(R.id.confirm))
        until { sort.isFinishing.takeIf { it } }
        val group = channelGroups(servo).single { it["name"].asString == "攻略区" }
        assertEquals(listOf(second.id, first.id), group["list"].asJsonArray.map { it.asString })
    }

    @Test
    fun anAdminPicksOneOfTwoRolesToSeeAChannel() {
        val servo = createServo("可见社区")
        val channel = channel(servo, "内部频道")
        val (_, elder) = moderatorAndElder(servo)
        val set = channelSettings(servo, "内部频道")
        click(set, R.id.lookRt)
        val look = next(WhoLookActivity::class.java)
        pickRole(look, "元老")
        until { BaseActivity.api.channelDetail(RxQuest.qb(mapOf("channelId" to channel.id)))!!.blockingFirst().visibleRoles?.takeIf { it == elder.id } }
    }

    @Test
    fun aRoleTakenOffAChannelAndPickedAgainStillSeesItAfterAnotherRoleIsTakenOff() {
        val servo = createServo("可见社区")
        val channel = channel(servo, "内部频道")
        val (moderator, elder) = moderatorAndElder(servo)
        BaseActivity.api.addRoleVisible(RxQuest.qb(mapOf("channelId" to channel.id, "roles" to "${moderator.id},${elder.id}")))!!.blockingFirst()
        val visible = { BaseActivity.api.channelDetail(RxQuest.qb(mapOf("channelId" to channel.id)))!!.blockingFirst().visibleRoles.orEmpty() }
        click(channelSettings(servo, "内部频道"), R.id.lookRt)
        val look = next(WhoLookActivity::class.java)
        val shown = look.findViewById<RecyclerView>(R.id.alreadyGroupRv)
        /** The row of [name] in the channel's roles, once it shows. */
        fun role(name: String) = until { layOut(shown); row(shown, name, R.id.name) }
        // A role is taken off with the remove button of its row's swipe menu.
        fun takeOff(name: String) = click(titled(role(name), look.getString(R.string.member_remove))!!.parent as View)

        takeOff("版主")
        until { visible().takeIf { it == elder.id } }
        pickRole(look, "版主")
        until { visible().split(',').toSet().takeIf { it == setOf(moderator.id, elder.id) } }
        role("版主")
        takeOff("元老")
        until { visible().takeIf { elder.id !in it.split(',') } }
        assertEquals(moderator.id, visible())
    }

    @Test
    fun anAdminTurnsOnAChannelRuleForARoleAndFindsItKept() {
        val servo = createServo("规则社区")
        val channel = channel(servo, "语音大厅")
        BaseActivity.api.createRole(RxQuest.qb(mapOf("serverId" to servo.id, "name" to "版主", "color" to "#3366FF")))!!.blockingFirst()
        val moderator = roles(servo).single { it.name == "版主" }
        val set = channelSettings(servo, "语音大厅")
        click(set, R.id.seniorRt)
        val senior = next(SeniorPowerSetActivity::class.java)

        /** The rule row "管理麦位" of the moderator's rules in the channel, opened from the senior page. */
        fun micRule(): Pair<ChannelPowerSetActivity, View> {
            click(senior, R.id.addRoleTv)
            val pick = next(IdentityGroupSelectActivity::class.java)
            val roles = until { pick.findViewById<RecyclerView>(R.id.rv).takeIf { it.adapter?.itemCount == 1 } }
            layOut(roles)
            click(row(roles, "版主", R.id.name)!!)
            val power = next(ChannelPowerSetActivity::class.java)
            val rows = until { power.rv.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
            layOut(rows)
            return power to row(rows, "管理麦位", R.id.name)!!
        }
        val (power, mic) = micRule()
        // A radio button is tapped as a finger does; the group reports the change.
        mic.findViewById<CompoundButton>(R.id.open).performClick()
        click(power, R.id.confirm)
        until { power.isFinishing.takeIf { it } }
        val kept = JsonParser.parseString(BaseActivity.api.channelDetail(RxQuest.qb(mapOf("channelId" to channel.id)))!!.blockingFirst().ruleRoles).asJsonObject
        // Each rule goes with its choice: 1 on, 0 off, 2 the role's default.
        val choices = kept[moderator.id].asJsonArray.associate { it.asJsonObject.let { item -> item["id"].asInt to item["value"].asInt } }
        assertEquals(1, choices[303])
        assertEquals(setOf(2), (choices - 303).values.toSet())

        // The senior page reads the channel again, and the role's rules open with the rule on.
        until { senior.roleList.takeIf { it.size == 1 } }
        assertTrue(micRule().second.findViewById<CompoundButton>(R.id.open).isChecked)
    }

    @Test
    fun anInvitedFriendAcceptsTheHelperInvitationAndTheOwnerSeesTheNewCommunity() {
        val parent = createServo("帮扶总社")
        val owner = KvUtil.decodeString("token")!!
        val inviter = me().nickname
        val friend = login()
        post("v1/server/promotions/add", mapOf("serverId" to parent.id, "childId" to friend), owner)

        // The friend opens the invitation in the helper centre and accepts it by making a community with its code.
        start(MainActivity::class.java)
        until { BaseActivity.db.userDao.getUser().blockingFirst().firstOrNull()?.takeIf { it.id == friend } }
        val centre = Robolectric.buildActivity(HelperCenterActivity::class.java).setup().get()
        click(until { centre.findViewById<ViewGroup>(R.id.ll_receive_invitation).takeIf { it.childCount > 0 } }.getChildAt(0))
        val invitation = next(CommunityHelperActivity::class.java)
        until { invitation.findViewById<TextView>(R.id.tv_name).text.toString().takeIf { it == inviter } }
        click(invitation, R.id.tv_accept)
        val templates = until { invitation.supportFragmentManager.findFragmentByTag("CommunityListDialogFragment")?.view }
        click(templates.findViewById(R.id.cl_free))
        val create = next(CreateCommunityActivity::class.java)
        assertEquals(detail(parent).pcode, create.findViewById<TextView>(R.id.tv_pcode).text.toString())
        create.findViewById<EditText>(R.id.et_name).setText("帮扶分社")
        click(create, R.id.tv_create)
        toast("创建成功")
        val promotion = JsonParser.parseString(post("v1/server/promotions", mapOf("childId" to friend)).toString())
            .asJsonObject["data"].asJsonObject["list"].asJsonArray.single().asJsonObject
        assertEquals(1, promotion["state"].asInt)

        // The owner, signed in again, finds the new community under the helper page of the home's menu.
        DbManager.db.clearAllTables()
        KvUtil.encode("token", owner)
        KvUtil.encode("userId", userId)
        val home = owned(start(MainActivity::class.java))
        click(home.popServo!!.contentView.findViewById(R.id.ll_community_helper))
        val helper = next(CommunityHelperCreateActivity::class.java)
        until { row(helper.findViewById(R.id.recycler_view), "帮扶分社", R.id.tv_name) }
    }

    @Test
    fun anOwnerInvitesAFriendAsTheCommunitysHelper() {
        val mine = createServo("帮扶社区")
        val friend = befriend(phone())
        start(MainActivity::class.java)
        until { BaseActivity.db.userDao.getUser().blockingFirst().firstOrNull()?.takeIf { it.id == userId } }
        val page = Robolectric.buildActivity(HelperCenterActivity::class.java).setup()
        until { HelperCenterActivity::class.java.getDeclaredField("user").apply { isAccessible = true }.get(page.get()) }
        page.pause().resume()
        click(until { page.get().findViewById<ViewGroup>(R.id.ll_community).takeIf { it.childCount > 0 } }.getChildAt(0))

        val helper = next(CommunityHelperCreateActivity::class.java)
        click(helper.findViewById(R.id.cl_helper))
        val friends = until { helper.supportFragmentManager.findFragmentByTag("FriendDialogFragment")?.view }
        click(until { row(friends.findViewById(R.id.recycler_view), friend.nickname, R.id.name) })
        toast("邀请成功")
        assertTrue(helper.isFinishing)
        val promotions = BaseActivity.api.helperPromotions(RxQuest.qb(mapOf("serverId" to mine.id)))!!.blockingFirst()
        val list = JsonParser.parseString(promotions).asJsonObject["data"].asJsonObject["list"].asJsonArray
        assertEquals(listOf(friend.id), list.map { it.asJsonObject["childId"].asString })
    }

    @Test
    fun theOwnersInviteQrCodeCarriesTheCommunitysCode() {
        val servo = createServo("二维码社区")
        val home = owned(start(MainActivity::class.java))
        click(home.popServo!!.contentView.findViewById(R.id.inviteTv))
        click(until { home.popShare?.contentView?.findViewById<View>(R.id.qrCodeTv) })
        val code = until { (home.popQr!!.contentView.findViewById<ImageView>(R.id.code).drawable as? BitmapDrawable)?.bitmap }
        val invite = BaseActivity.api.servoCode(RxQuest.qb(mapOf("serverId" to servo.id)))!!.blockingFirst()
        assertEquals("A1" + invite.inviteCode, CodeUtils.parseQRCode(code))
    }

    @Test
    fun theOwnerDeletesTheCommunityFromItsHome() {
        val servo = createServo("删除社区")
        val home = owned(start(MainActivity::class.java))
        click(home.popServo!!.contentView.findViewById(R.id.out))
        // The owner is offered deleting, not leaving.
        assertEquals(View.GONE, home.popOut!!.contentView.findViewById<View>(R.id.out).visibility)
        click(home.popOut!!.contentView.findViewById(R.id.delete))
        toast("已删除该社区")
        until { myServos().takeIf { servo.id !in it } }
        assertEquals(-1, KvUtil.decodeInt("position"))
        assertEquals(emptyList<Servo>(), BaseActivity.api.servoList(RxQuest.qb(mapOf("filter" to "joined")))!!.blockingFirst())
    }

    /** A new account signed in as the login screens leave one: token and id in KV. */
    private fun login(): String = smsLogin(phone()).userId!!

    private fun phone() = "1380000%04d".format(++accounts)

    /** The page that the community tab shows a user who has joined nothing. */
    private fun joinPage(main: MainActivity) = community(main).childFragmentManager.fragments.firstOrNull { it is JoinFragment }?.view

    private fun inviteCode(servo: Servo) = BaseActivity.api.servoCode(RxQuest.qb(mapOf("serverId" to servo.id)))!!.blockingFirst().inviteCode!!

    /** A long press on row [index] of [rail], a move past the row below it (within the rail, which would scroll), and the lift, as a finger drags it. */
    private fun dragDown(rail: RecyclerView, index: Int) {
        val row = rail.getChildAt(index)
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, dy: Float) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y + dy, 0).let {
            rail.dispatchTouchEvent(it)
            it.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        touch(MotionEvent.ACTION_DOWN, 0f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        touch(MotionEvent.ACTION_MOVE, row.height / 4f)
        touch(MotionEvent.ACTION_MOVE, row.height * 1.5f)
        touch(MotionEvent.ACTION_UP, row.height * 1.5f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The home of the signed-in user's community on [main], its menu opened as the owner's. */
    private fun owned(main: MainActivity): ChannelFragment {
        val home = until { community(main).childFragmentManager.fragments.firstOrNull { it is ChannelFragment } as ChannelFragment? }
        until { home.servo }
        until { ChannelFragment::class.java.getDeclaredField("userInfo").apply { isAccessible = true }.get(home) }
        click(home.requireView().findViewById(R.id.behavior))
        return home
    }

    /** A community of the signed-in user, with the poster that its home page shows. */
    private fun createServo(name: String): Servo = BaseActivity.api.createServo(
        RxQuest.qb(mapOf("name" to name, "type" to 1, "posterUrl" to "http://api.appbackend.example/file/poster"))
    )!!.blockingFirst()

    /** The senior (rules) page of a role's screen, its rows laid out once they show. */
    private fun rules(role: IdentityGroupManagerActivity): RecyclerView {
        role.vp.currentItem = 1
        val rows = until { role.fragments[1].view?.findViewById<RecyclerView>(R.id.rv)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        layOut(rows)
        return rows
    }

    private fun roles(servo: Servo) = BaseActivity.api.servoAllRoles(RxQuest.qb(mapOf("serverId" to servo.id)))!!.blockingFirst()

    /** The roles 版主 and 元老, made in [servo] in that order. */
    private fun moderatorAndElder(servo: Servo): Pair<Role, Role> {
        listOf("版主" to "#3366FF", "元老" to "#FF6633").forEach { (name, color) ->
            BaseActivity.api.createRole(RxQuest.qb(mapOf("serverId" to servo.id, "name" to name, "color" to color)))!!.blockingFirst()
        }
        val all = roles(servo)
        return all.single { it.name == "版主" } to all.single { it.name == "元老" }
    }

    /** Picks the role [name] on the picker that [look]'s add button opens, of the community's two roles. */
    private fun pickRole(look: WhoLookActivity, name: String) {
        click(look, R.id.addRoleTv)
        val asked = requested(AddIdentityGroupActivity::class.java.name)
        val picker = Robolectric.buildActivity(AddIdentityGroupActivity::class.java, asked).setup().get()
        val rows = until { picker.findViewById<RecyclerView>(R.id.rv).takeIf { it.adapter?.itemCount == 2 } }
        layOut(rows)
        click(row(rows, name, R.id.name)!!)
        click(picker, R.id.confirm)
        // The system hands the screen a copy of the picker's result.
        val picked = shadowOf(picker).resultIntent.getStringArrayListExtra("selectRoleIds")
        shadowOf(look).receiveResult(asked, Activity.RESULT_OK, Intent().putStringArrayListExtra("selectRoleIds", ArrayList(picked!!)))
    }

    private fun detail(servo: Servo): Servo = BaseActivity.api.servoDetail(RxQuest.qb(mapOf("serverId" to servo.id)))!!.blockingFirst()

    /** The settings page of [servo], the signed-in user's community, opened from its home's menu once it shows the community. */
    private fun settings(servo: Servo): ServerActivity {
        val home = owned(start(MainActivity::class.java))
        click(home.popServo!!.contentView.findViewById(R.id.serverRt))
        val settings = next(ServerActivity::class.java)
        until { settings.findViewById<TextView>(R.id.name).text.toString().takeIf { it == servo.name } }
        return settings
    }

    /** The settings of [servo]'s channel [name], opened from the community's channel management. */
    private fun channelSettings(servo: Servo, name: String): ChannelSetActivity {
        click(settings(servo).findViewById(R.id.channelRt))
        val manage = next(ManageChannelActivity::class.java)
        click(until { row(manage.findViewById(R.id.rv), name, R.id.name) })
        val set = next(ChannelSetActivity::class.java)
        until { set.channel }
        return set
    }

    /** A text channel of [servo] that everyone sees, in [group] if one is named. */
    private fun channel(servo: Servo, name: String, group: String? = null): Channel = BaseActivity.api.channelCreate(
        RxQuest.qb(mapOf("serverId" to servo.id, "type" to 1, "name" to name, "group" to group, "visibleAll" to 1))
    )!!.blockingFirst()

    private fun channelGroups(servo: Servo) =
        JsonParser.parseString(BaseActivity.api.channelList(RxQuest.qb(mapOf("serverId" to servo.id)))!!.blockingFirst())
            .asJsonObject["data"].asJsonObject["groups"].asJsonArray.map { it.asJsonObject }

    private fun myServos() = BaseActivity.db.servoDao.getList().blockingFirst().map { it.id }

    private fun community(main: MainActivity) = main.fragments[0] as CommunityFragment

    private fun main(fragment: CommunityFragment) = fragment.requireActivity() as MainActivity

    /** The row of [rows] that shows [servo]'s name, once it is laid out. */
    private fun row(rows: RecyclerView, servo: Servo) = row(rows, servo.name, R.id.name)

    private fun lists(root: View) = views(root).filterIsInstance<RecyclerView>()

    private fun texts(root: View) = views(root).mapNotNull { (it as? TextView)?.text?.toString() }

    /** Waits for a toast that says [text]; AndroidUtilCode's ToastUtils shows it in a view of its own. */
    private fun toast(text: String) = until {
        ShadowToast.showedToast(text).takeIf { it }
            ?: shadowOf(RuntimeEnvironment.getApplication()).shownToasts.any { it.view?.let { view -> text in texts(view) } == true }.takeIf { it }
    }

    private fun <T : Activity> start(type: Class<T>): T = open(type)

    /** The screen of [type] that the app started last, created and shown. */
    private fun <T : Activity> next(type: Class<T>): T = Robolectric.buildActivity(type, requested(type.name)).setup().get()
}
