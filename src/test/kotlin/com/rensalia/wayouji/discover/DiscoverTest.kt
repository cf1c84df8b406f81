package com.rensalia.wayouji.discover

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import cn.wildfirechat.message.share.ShareStyleOneMessageContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager

import com.rensalia.wayouji.App
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.share.ShareCommunitysActivity
import com.rensalia.wayouji.bean.share.ShareCommunitysFragment
import com.rensalia.wayouji.bean.share.ShareFriendsActivity
import com.rensalia.wayouji.bean.share.ShareFriendsFragment
import com.rensalia.wayouji.checkActivities
import com.rensalia.wayouji.click
import com.rensalia.wayouji.discover.Users.send
import com.rensalia.wayouji.discover.Users.signIn
import com.rensalia.wayouji.fragments.FindTwoFragment
import com.rensalia.wayouji.fragments.community.live.CommunityLiveActivity
import com.rensalia.wayouji.fragments.community.live.LiveFragment
import com.rensalia.wayouji.fragments.community.live.LiveSettingsActivity
import com.rensalia.wayouji.fragments.find.transaction.FindTransactionFragment
import com.rensalia.wayouji.fragments.find.transaction.adapter.FindTransactionGameAdapter
import com.rensalia.wayouji.fragments.find.transaction.adapter.FindTransactionGoodsNewAdapter
import com.rensalia.wayouji.fragments.find.transaction.game.GameManagerActivity
import com.rensalia.wayouji.layOut
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.next
import com.rensalia.wayouji.popwindow.PopCommonMsg
import com.rensalia.wayouji.popwindow.PopJoinCommunity
import com.rensalia.wayouji.post
import com.rensalia.wayouji.room.base.DbManager
import com.rensalia.wayouji.row
import com.rensalia.wayouji.text
import com.rensalia.wayouji.toast
import com.rensalia.wayouji.ui.activity.GoodsDetailsWebActivity
import com.rensalia.wayouji.ui.forum.pop.PopAction
import com.rensalia.wayouji.ui.hall.home.HallHomeDetailActivity
import com.rensalia.wayouji.ui.other.CreateDiscordActivity
import com.rensalia.wayouji.ui.other.ServerActivity
import com.rensalia.wayouji.ui.session.SessionActivity
import com.rensalia.wayouji.until
import com.rensalia.wayouji.utils.KvUtil
import com.rensalia.wayouji.views

import java.time.Duration

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Live links (audit, settings), the Discover tab (my games, goods), sharing to a friend or a community, and activity codes. */
@RunWith(RobolectricTestRunner::class)
class DiscoverTest {

    private val api get() = BaseActivity.api

    @Before
    fun declaredScreensOnly() = checkActivities()

    /** The games kept on this device are a new install's (none, until a game screen fetches the platform's), not an earlier test's. */
    @Before
    fun noGamesKept() = BaseActivity.db.gameDao.delete().blockingAwait()

    @Test
    fun aCopiedInviteCodeJoinsTheCommunity() {
        signIn("13900000101")
        val owner = KvUtil.decodeString("token")
        val server = send(owner, "v1/server/add", mapOf("name" to "挖宝社", "posterUrl" to "http://api.appbackend.example/file/poster")).getString("id")
        send(owner, "v1/cac/add", mapOf("code" to "WB2024", "act" to 2, "v1" to server, "v2" to KvUtil.decodeString("userId")))
        signIn("13900000102")
        copy("【挖游记】:/\uD83C\uDF4FWB2024\uD83C\uDF4F 复制后打开")
        val screen = Robolectric.buildActivity(GameManagerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val pop = until { (popup(screen, "popJoinCommunity") as PopJoinCommunity).takeIf { it.isShowing } }
        // The popup names the community, which this user hasn't stored, with its level and members.
        until { text(pop.contentView).takeIf { "挖宝社" in it && "v0" in it && "成员:  1" in it } }
        click(pop.contentView, R.id.pop_join_tv)
        until { toast()?.takeIf { it == "加入社区成功" } }
        assertTrue(api.servoList(RxQuest.qb(emptyMap()))!!.blockingFirst().any { it.id == server })
        assertEquals(0, KvUtil.decodeInt("position"))
    }

    @Test
    fun aCopiedDigCodeOpensTheEventPage() {
        signIn("13900000111")
        val operator = KvUtil.decodeString("token")
        send(operator, "v1/cac/add", mapOf("code" to "DIG77", "act" to 1))
        copy(":/\uD83D\uDE80DIG77\uD83D\uDE80")
        val screen = Robolectric.buildActivity(GameManagerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val pop = until { (popup(screen, "popCommonMsg") as PopCommonMsg).takeIf { it.isShowing } }
        click(pop.contentView, R.id.pop_sure_tv)
        assertTrue(next() is GoodsDetailsWebActivity)
        assertEquals("http://h5.wayouji.example/kydGoodsDetail?id=", page("url"))
        assertEquals("DIG77", page("content"))
    }

    @Test
    fun textWithoutAnActivityCodeAsksNothing() {
        signIn("13900000121")
        copy("WB2024")
        val screen = Robolectric.buildActivity(GameManagerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(!(popup(screen, "popJoinCommunity") as PopJoinCommunity).isShowing)
        assertTrue(!(popup(screen, "popCommonMsg") as PopCommonMsg).isShowing)
    }

    @Test
    fun goodsFromTheFindTabSharedToMyChannelArriveAsACardThatOpensThem() {
        // A seller's goods, listed in a market hall and passed.
        signIn("13900000131")
        val seller = KvUtil.decodeString("token")
        val goods = send(seller, "v1/goods/add", mapOf("name" to "传说武器", "price" to 88, "goodsUsage" to 0, "goodsType" to 1)).getString("id")
        val market = send(seller, "v1/server/add", mapOf("name" to "交易所", "posterUrl" to "http://api.appbackend.example/file/poster")).getString("id")
        val hall = send(seller, "v1/channel/add", mapOf("serverId" to market, "type" to 6, "name" to "市场")).getString("id")
        post("v1/shop/item/add", mapOf("goodsId" to goods, "channelId" to hall), seller)
        val item = send(seller, "v1/shop/audit/item/list", mapOf("channelId" to hall)).getJSONArray("list").getJSONObject(0).getString("id")
        post("v1/shop/item/audit", mapOf("id" to item, "op" to 1), seller)
        // I find them on the Find tab's 挖宝 page and share them to my channel.
        signIn("13900000132")
        App.instance.initAgreed()
        val server = api.createServo(RxQuest.qb(mapOf("name" to "攻略组", "posterUrl" to "http://api.appbackend.example/file/poster")))!!.blockingFirst().id
        val channel = api.channelCreate(RxQuest.qb(mapOf("serverId" to server, "name" to "闲聊")))!!.blockingFirst()
        val tab = findTab()
        tab.requireView().findViewById<ViewPager>(R.id.vp_home_pager).currentItem = 2
        val trade = until { tab.childFragmentManager.fragments.firstOrNull { it is FindTransactionFragment }?.view?.findViewById<RecyclerView>(R.id.goodsRv) }
        row(until { trade.takeIf { (it.adapter as FindTransactionGoodsNewAdapter).items.isNotEmpty() } }, 0)
        val detail = next() as HallHomeDetailActivity
        click(detail, R.id.report)
        val actions = (HallHomeDetailActivity::class.java.getDeclaredField("popAction").apply { isAccessible = true }.get(detail) as PopAction).contentView
        val options = actions.findViewById<RecyclerView>(R.id.rv_shareList)
        click(until { layOut(options); row(options, "社区分享", R.id.tv_community_name) })
        val share = next() as ShareCommunitysActivity
        val page = until { share.supportFragmentManager.fragments.firstOrNull { it is ShareCommunitysFragment } as ShareCommunitysFragment? }
        row(until { page.rv.takeIf { it.adapter?.itemCount == 1 } }, 0)
        val channels = until { page.popInput?.takeIf { it.isShowing } }
        row(until { channels.contentView.findViewById<RecyclerView>(R.id.rv_channel).takeIf { it.adapter?.itemCount == 1 } }, 0)
        until { toast()?.takeIf { it == "分享成功~" } }
        // The card in the channel's chat opens the goods.
        val group = Conversation(Conversation.ConversationType.Group, channel.imGroupId)
        val card = JSONObject((ChatManager.Instance().getMessages(group, 0, true, 10).single().content as ShareStyleOneMessageContent).content)
        assertEquals("传说武器", card.getString("title"))
        SessionActivity.start(host(), group, "闲聊", channel.id, emptyList())
        val chat = next()
        click(until { views(chat.window.decorView).firstOrNull { it.id == R.id.parentLt && text(it).contains("传说武器") } })
        assertEquals(goods, (next() as HallHomeDetailActivity).detail?.id)
    }

    @Test
    fun shareAPostToAFriend() {
        val friend = signIn("13900000171")
        signIn("13900000172")
        App.instance.initAgreed()
        val me = KvUtil.decodeString("token")
        send(me, "v1/user/friend/add", mapOf("friendId" to friend, "friend" to mapOf("id" to friend, "nickname" to "阿友")))
        ShareFriendsActivity.start(host(), "post-10", 9)
        val share = next() as ShareFriendsActivity
        val page = until { share.supportFragmentManager.fragments.firstOrNull { it is ShareFriendsFragment } as ShareFriendsFragment? }
        until { page.adapter.items.takeIf { it.size == 1 } }
        row(page.rv, 0)
        until { toast()?.takeIf { it == "分享成功~" } }
        assertTrue(share.isFinishing)
        val sent = send(me, "v1/share/list", mapOf("shareTo" to friend)).getJSONArray("list").getJSONObject(0)
        assertEquals("post-10", sent.getString("targetId"))
        assertEquals("user", sent.getString("shareToType"))
        // Its card is in my chat with the friend.
        val chat = ChatManager.Instance().getMessages(Conversation(Conversation.ConversationType.Single, friend), 0, true, 10)
        assertEquals("post-10", JSONObject((chat.single().content as ShareStyleOneMessageContent).content).getString("targetId"))
    }

    @Test
    fun aGameTakenOutOfMyGamesIsOfferedOnce() {
        signIn("13900000181")
        val token = KvUtil.decodeString("token")
        val game = send(token, "v1/dict/games/add", mapOf("name" to "原神-181")).getString("id")
        send(token, "v1/dict/games/add", mapOf("name" to "星穹-181"))
        api.userGameAddList(RxQuest.qb(mapOf("id" to game, "name" to "原神-181")))!!.blockingFirst()
        val tab = findTab()
        val mine = tab.requireView().findViewById<RecyclerView>(R.id.gameRv)
        until { (mine.adapter as FindTransactionGameAdapter).items.takeIf { games -> games.any { it.name == "原神-181" } } }
        click(tab.requireView(), R.id.add)
        val screen = next() as GameManagerActivity
        until { screen.adapterAll.items.takeIf { games -> games.any { it.name == "星穹-181" } } }
        val have = screen.findViewById<RecyclerView>(R.id.alreadyRv)
        layOut(have)
        click(have.getChildAt(0).findViewById(R.id.delete))
        assertEquals(1, screen.adapterAll.items.count { it.name == "原神-181" })
        until { api.userGameLikeList(RxQuest.qb(emptyMap()))!!.blockingFirst().takeIf { it.isEmpty() } }
    }

    @Test
    fun addAGameToMyGamesFromTheDiscoverTab() {
        // The app keeps the platform's games in Room once fetched: with none kept, as on a new install, it fetches them with the one added.
        DbManager.db.clearAllTables()
        signIn("13900000141")
        send(KvUtil.decodeString("token"), "v1/dict/games/add", mapOf("name" to "原神-141"))
        val tab = findTab()
        click(tab.requireView(), R.id.add)
        val screen = next() as GameManagerActivity
        val list = until { screen.rv.takeIf { rv -> (0 until (rv.adapter?.itemCount ?: 0)).any { screen.adapterAll.getItem(it)?.name == "原神-141" } } }
        row(list, (0 until list.adapter!!.itemCount).first { screen.adapterAll.getItem(it)?.name == "原神-141" })
        until { api.userGameLikeList(RxQuest.qb(emptyMap()))!!.blockingFirst().takeIf { games -> games.any { it.name == "原神-141" } } }
    }

    @Test
    fun aManagerPassesAMembersLiveLink() {
        signIn("13900000161")
        val servo = api.createServo(RxQuest.qb(mapOf("name" to "主播营")))!!.blockingFirst()
        val manager = KvUtil.decodeString("token")
        signIn("13900000162")
        val link = api.liveAdd(RxQuest.qb(mapOf("serverId" to servo.id, "title" to "今晚开黑", "linkUrl" to "https://live.bilibili.com/1")))!!
            .blockingFirst().id!!
        KvUtil.encode("token", manager)
        CommunityLiveActivity.start(host(), servo, true)
        val live = next() as CommunityLiveActivity
        live.findViewById<ViewPager2>(R.id.vp).currentItem = 2
        val audit = until {
            live.supportFragmentManager.fragments.firstOrNull { it is LiveFragment && it.arguments?.getInt("type") == 2 } as LiveFragment?
        }
        until { audit.getLiveData().takeIf { it.size == 1 } }
        val list = audit.requireView().findViewById<RecyclerView>(R.id.live_rv)
        layOut(list)
        Thread.sleep(600)
        assertTrue(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.live_goto_tv).performClick())
        until { toast()?.takeIf { it == "已通过!" } }
        // The passed link leaves the audit tab and is listed under the links tab.
        assertEquals(2, send(manager, "v1/livelink/detail", mapOf("id" to link)).getInt("state"))
        assertEquals(0, send(manager, "v1/livelink/list", mapOf("serverId" to servo.id, "state" to "1,3")).getJSONArray("list").length())
        CommunityLiveActivity.start(host(), servo, true)
        val reopened = next() as CommunityLiveActivity
        val links = until {
            reopened.supportFragmentManager.fragments.firstOrNull { it is LiveFragment && it.arguments?.getInt("type") == 0 } as LiveFragment?
        }
        until { links.getLiveData().singleOrNull()?.takeIf { it.id == link } }
    }

    @Test
    fun turnOffMembersPublishingLiveLinks() {
        signIn("13900000151")
        val create = Robolectric.buildActivity(CreateDiscordActivity::class.java).setup().get()
        create.findViewById<EditText>(R.id.name).setText("直播团")
        click(create, R.id.create)
        val servo = until { api.servoList(RxQuest.qb(mapOf("filter" to "joined")))!!.blockingFirst().firstOrNull() }
        ServerActivity.start(host(), servo.id)
        val settings = next() as ServerActivity
        until { settings.findViewById<TextView>(R.id.name).text.toString().takeIf { it == "直播团" } }
        click(settings, R.id.channelLiveRt)
        val screen = next() as LiveSettingsActivity
        val switch = screen.findViewById<CompoundButton>(R.id.switch_permission)
        assertTrue(switch.isChecked)
        Thread.sleep(600)
        switch.isPressed = true
        switch.performClick()
        until {
            api.servoDetail(RxQuest.qb(mapOf("serverId" to servo.id)))!!.blockingFirst().takeIf { it.liveMemberPublish == 0 }
        }
    }

    /** MainActivity's Find tab. */
    private fun findTab() = FindTwoFragment().also { (host() as AppCompatActivity).supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }

    /** The screen that the app's starters are called from. */
    private fun host(): Activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun copy(text: String) {
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("code", text))
    }

    private fun page(name: String): Any? =
        GoodsDetailsWebActivity::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null)

    private fun popup(activity: BaseActivity, name: String): Any =
        BaseActivity::class.java.getDeclaredField(name).apply { isAccessible = true }.get(activity)!!

    /** A tap on row [position] of [list], once it is laid out. */
    private fun row(list: RecyclerView, position: Int) {
        layOut(list)
        click(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }
}
