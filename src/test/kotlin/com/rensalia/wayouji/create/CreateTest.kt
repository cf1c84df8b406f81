package com.rensalia.wayouji.create

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.rensalia.wayouji.TestApp
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.bean.Login
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.bean.show.ImageResult
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.fragments.community.CommunityShowActivity
import com.rensalia.wayouji.fragments.find.recommend.adapter.FindChildAdapter
import com.rensalia.wayouji.fragments.find.show.FindShowAdapter
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.ui.collect.CollectActivity
import com.rensalia.wayouji.ui.collect.fragment.CollectCreateFragment
import com.rensalia.wayouji.ui.collect.fragment.CollectShowFragment
import com.rensalia.wayouji.ui.create.home.CreateDetailActivity
import com.rensalia.wayouji.ui.create.home.CreateHomeActivity
import com.rensalia.wayouji.ui.create.read.ReadActivity
import com.rensalia.wayouji.ui.create.report.ReportActivity
import com.rensalia.wayouji.ui.create.set.CreateSetActivity
import com.rensalia.wayouji.ui.create.set.vip.CreateVipActivity
import com.rensalia.wayouji.ui.create.set.vip.CreateVipFragment
import com.rensalia.wayouji.ui.create.up.WorkUpActivity
import com.rensalia.wayouji.ui.create.up.WorkUpFragment
import com.rensalia.wayouji.ui.create.video.ShareShowActivity
import com.rensalia.wayouji.ui.create.video.VideoShowActivity
import com.rensalia.wayouji.ui.forum.ForumHomeActivity
import com.rensalia.wayouji.ui.forum.ForumHomeDetailActivity
import com.rensalia.wayouji.ui.forum.ForumPublishActivity
import com.rensalia.wayouji.ui.person.PersonalDataActivity
import com.rensalia.wayouji.ui.person.adapter.PersonShowAdapter
import com.rensalia.wayouji.ui.publish.show.PublishShowActivity
import com.rensalia.wayouji.ui.publish.show.VideoCoverSelectActivity
import com.rensalia.wayouji.ui.pay.PayOrderActivity
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.rensalia.wayouji.WithBackend
import com.rensalia.wayouji.api
import com.rensalia.wayouji.click
import com.rensalia.wayouji.initLibraries
import com.rensalia.wayouji.layOut
import com.rensalia.wayouji.list
import com.rensalia.wayouji.me
import com.rensalia.wayouji.mineTab
import com.rensalia.wayouji.next
import com.rensalia.wayouji.openGallery
import com.rensalia.wayouji.picked
import com.rensalia.wayouji.post
import com.rensalia.wayouji.requested
import com.rensalia.wayouji.row
import com.rensalia.wayouji.smsLogin
import com.rensalia.wayouji.titled
import com.rensalia.wayouji.toast
import com.rensalia.wayouji.until
import com.rensalia.wayouji.utils.KvUtil
import java.io.File
import java.time.Duration
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Show feeds, forums, creation plazas, reports and profiles. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class CreateTest : WithBackend() {
    private lateinit var host: Activity
    private lateinit var me: Login

    @Before
    fun signIn() {
        initLibraries()
        me = account()
        KvUtil.encode("token", me.token)
        KvUtil.encode("userId", me.userId)
        BaseActivity.db.userDao.insert(me()).blockingAwait()
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @Test
    fun browseACommunityShowFeedAndOpenAShow() {
        val servo = api.createServo(RxQuest.qb(mapOf("name" to "秀场社区", "type" to 1, "showSubjectMode" to 1)))!!.blockingFirst()
        for (topic in listOf("攻略", "剧情")) api.communitySubjectAdd(RxQuest.qb(mapOf("subject" to topic, "serverId" to servo.id))).blockingFirst()
        show(servo, "通关截图")
        show(servo, "剧情解说", "剧情")
        val intent = Intent(host, CommunityShowActivity::class.java)
            .putExtra("community_server_id", servo.id).putExtra("community_name", servo.name)
        val screen = Robolectric.buildActivity(CommunityShowActivity::class.java, intent).setup().get()
        val feed = until { screen.supportFragmentManager.findFragmentByTag("showFragment")?.view?.findViewById<RecyclerView>(R.id.rv) }
        val shown = until { row(feed, R.id.title, "通关截图") }
        // The first topic's tab lists the Shows of that topic only.
        assertFalse((feed.adapter as FindShowAdapter).items.any { it.title == "剧情解说" })
        click(shown)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(VideoShowActivity::class.java.name, started.component!!.className)
        assertTrue(started.getStringExtra("show_video_json")!!.contains("通关截图"))
        assertEquals(servo.id, started.getStringExtra("show_video_service_id"))
    }

    @Test
    fun likeAndCollectAShowWhileWatchingIt() {
        val servo = api.createServo(RxQuest.qb(mapOf("name" to "看秀社区", "type" to 1)))!!.blockingFirst()
        val id = show(servo, "连招演示")
        val (screen) = watch(servo)
        click(screen.findViewById(R.id.cl_like))
        until { marks("v1/digg/list", id).takeIf { it.length() == 1 } }
        until { screen.findViewById<TextView>(R.id.ivLike).text.toString().takeIf { it == "1" } }
        click(screen.findViewById(R.id.cl_collect))
        until { marks("v1/collect/list", id).takeIf { it.length() == 1 } }
        until { screen.findViewById<TextView>(R.id.tv_collect).text.toString().takeIf { it == "1" } }
    }

    @Test
    fun watchAShowThatHasNoPictures() {
        val servo = api.createServo(RxQuest.qb(mapOf("name" to "文字社区", "type" to 1)))!!.blockingFirst()
        val fields = mapOf("title" to "只说不晒", "content" to "今天不发图", "subject" to "攻略", "serverId" to servo.id, "dataType" to 4)
        api.publishShowAdd(RxQuest.qb(fields)).blockingFirst()
        val (screen) = watch(servo)
        // My own Show: its details are shown in full, down to the hidden follow button.
        until { screen.findViewById<View>(R.id.show_play_follow_iv).takeIf { it.visibility == View.INVISIBLE } }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tv_pager_position).visibility)
    }

    @Test
    fun aGiftToAShowIsRefusedWithoutWaBi() {
        val servo = api.createServo(RxQuest.qb(mapOf("name" to "打赏社区", "type" to 1)))!!.blockingFirst()
        val id = show(servo, "绝地翻盘")
        val (screen, watching) = watch(servo)
        click(screen.findViewById(R.id.cl_gifs))
        val gift = until { watching.childFragmentManager.findFragmentByTag("rewardFragment")?.view }
        until { gift.findViewById<TextView>(R.id.tv_wabi).text.toString().takeIf { it == "0" } }
        // The sheet tells how many have given to the Show.
        assertEquals("0人对本作品进行了微赏", gift.findViewById<TextView>(R.id.tv_detail).text.toString())
        click(gift.findViewById(R.id.tv_reward))
        assertEquals("请选择礼物", toast())
        click(gift.findViewById(R.id.cl_num_six))
        click(gift.findViewById(R.id.tv_reward))
        until { toast()?.takeIf { it == "哇币不足" } }
        assertEquals(0, (call("v1/show/detail", mapOf("id" to id)) as JSONObject).optInt("giftNum"))
    }

    @Test
    fun buyWaBiFromTheMineTabThenGiftAShowAndJoinItsRank() {
        val servo = api.createServo(RxQuest.qb(mapOf("name" to "赏秀社区", "type" to 1)))!!.blockingFirst()
        show(servo, "极限翻盘")
        // Sixty wa-bi bought in the prop mall: the order stays unpaid until Alipay says it is paid.
        click(mineTab(host), R.id.propTv)
        val mall = next() as AppCompatActivity
        click(mall.findViewById(R.id.ll_wabi_buy))
        val packs = until { mall.supportFragmentManager.findFragmentByTag("BuyWabiDialogFragment")?.view }
        click(until { row(packs.findViewById(R.id.recycler_view), R.id.tv_num, "60哇币") }.findViewById(R.id.ll_background))
        click(packs.findViewById(R.id.tv_confirm))
        val pay = next() as PayOrderActivity
        pay.findViewById<RecyclerView>(R.id.rv).getChildAt(1).performClick() // 支付宝
        click(pay.findViewById(R.id.goPay))
        until { toast()?.takeIf { it == "支付失败" } }
        assertEquals(0, me().coin)
        backend.markPaid(pay.parameterCheckOrder["id"] as String)
        assertEquals(60, me().coin)
        // A rose (30 wa-bi) to the Show; its gift rank lists the giver with what was given.
        val (screen, watching) = watch(servo)
        click(screen.findViewById(R.id.cl_gifs))
        val gift = until { watching.childFragmentManager.findFragmentByTag("rewardFragment")?.view }
        click(gift.findViewById(R.id.cl_num_one))
        click(gift.findViewById(R.id.tv_reward))
        until { toast()?.takeIf { it == "打赏成功" } }
        assertEquals(30, me().coin)
        click(screen.findViewById(R.id.iv_reward))
        val gifts = until { watching.childFragmentManager.findFragmentByTag("GifDialogFragment") }
        click(gifts.requireView().findViewById(R.id.tv_gifs))
        val rank = until { gifts.childFragmentManager.findFragmentByTag("GiftRankListFragment")?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
        val giver = until { row(rank, R.id.tv_desc, me().nickname!!) }
        assertEquals("30", giver.findViewById<TextView>(R.id.tv_count).text.toString())
    }

    @Test
    fun publishAVideoShowToTheCommunityUnderATopic() {
        val app = RuntimeEnvironment.getApplication()
        val (servo, publish) = publishing("剪辑社区", "高光", R.id.phone, "五杀集锦", "今晚的五杀集锦来了")
        click(publish.findViewById(R.id.tv_publish))
        assertEquals("主题不能为空", toast())
        topic(publish, "高光")
        click(publish.findViewById(R.id.tv_publish))
        assertEquals("请选择视频", toast())
        // The gallery and the cover screen hand back what the user picked in them.
        val video = File(app.filesDir, "penta.mp4").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        openGallery(publish.findViewById(R.id.iv_thumb))
        val picked = LocalMedia().apply { realPath = video.path; width = 720; height = 1280 }
        shadowOf(publish).receiveResult(requested("com.luck.picture.lib.basic.PictureSelectorSupporterActivity"), Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(picked)))
        click(publish.findViewById(R.id.tv_publish))
        assertEquals("请选择封面", toast())
        val cover = File(app.filesDir, "penta.jpg").apply { writeBytes(ByteArray(64)) }
        click(publish.findViewById(R.id.iv_cover))
        shadowOf(publish).receiveResult(requested(VideoCoverSelectActivity::class.java.name), Activity.RESULT_OK,
            Intent().putExtra("coverImg", ImageResult(cover.path, 720, 1280)))
        click(publish.findViewById(R.id.tv_publish))
        val show = until { rows("v1/show/list", mapOf("serverId" to servo.id)).optJSONObject(0) }
        assertEquals("五杀集锦", show.getString("title"))
        assertEquals("高光", show.getString("subject"))
        assertTrue(show.getString("media").contains("penta.mp4"))
        until { publish.isFinishing.takeIf { it } }
    }

    @Test
    fun aTopicFoundBySearchingTheTopicListIsPicked() {
        val (_, publish) = publishing("搜题社区", "高光", R.id.phone, "五杀集锦", "今晚的五杀集锦来了")
        click(publish.findViewById(R.id.cl_subject))
        val dialog = until { publish.supportFragmentManager.findFragmentByTag("subjectsDialogFragment")?.view }
        dialog.findViewById<EditText>(R.id.content).setText("高")
        click(until { row(dialog.findViewById(R.id.recycler_view), R.id.name, "高光") })
        assertEquals("高光", publish.findViewById<TextView>(R.id.tv_subject).text.toString())
    }

    @Test
    fun publishAPhotoShowToTheCommunity() {
        val app = RuntimeEnvironment.getApplication()
        val (servo, publish) = publishing("晒图社区", "开箱", R.id.photo, "开箱晒图", "今天开到了传说皮肤")
        topic(publish, "开箱")
        click(publish.findViewById(R.id.tv_publish))
        assertEquals("请选择图片", toast())
        // The gallery hands what the user picked to the callback the screen gave it.
        val grid = publish.findViewById<RecyclerView>(R.id.recycler_view)
        layOut(grid)
        openGallery(grid.getChildAt(grid.childCount - 1))
        picked(File(app.filesDir, "skin.jpg").apply { writeBytes(ByteArray(64)) })
        click(publish.findViewById(R.id.tv_publish))
        assertEquals("请选择封面", toast())
        openGallery(publish.findViewById(R.id.iv_cover))
        picked(File(app.filesDir, "skin-cover.jpg").apply { writeBytes(ByteArray(64)) })
        // Publishing sends the uploads that are back: the user waits for both.
        until { (field(publish, "uploadSuccessImgMap") as Map<*, *>).takeIf { it.size == 1 } }
        until { field(field(publish, "publishShowParams")!!, "cover") }
        click(publish.findViewById(R.id.tv_publish))
        val show = until { rows("v1/show/list", mapOf("serverId" to servo.id)).optJSONObject(0) }
        assertEquals(4, show.getInt("dataType"))
        assertEquals("开箱", show.getString("subject"))
        assertTrue(show.getString("images").contains("skin.jpg"))
        assertTrue(show.getString("cover").contains("skin-cover.jpg"))
        until { publish.isFinishing.takeIf { it } }
    }

    @Test
    fun readAndWriteCommentsOnAShowWhileWatchingIt() {
        val servo = api.createServo(RxQuest.qb(mapOf("name" to "评秀社区", "type" to 1)))!!.blockingFirst()
        val id = show(servo, "极限操作")
        call("v1/post/publish", mapOf("targetId" to id, "targetType" to 12, "content" to "太秀了"), account().token!!)
        val (screen, watching) = watch(servo)
        click(screen.findViewById(R.id.cl_message))
        val sheet = field(watching, "pop") as View
        val comments = sheet.findViewById<RecyclerView>(R.id.rv)
        until { row(comments, R.id.content, "太秀了") }
        click(sheet.findViewById(R.id.commentRt))
        val input = field(sheet, "pop") as View
        input.findViewById<EditText>(R.id.content).setText("学到了")
        click(input.findViewById(R.id.send))
        val talk = until { rows("v1/post/list", mapOf("targetId" to id, "content" to "学到了")).optJSONObject(0) }
        assertEquals(12, talk.getInt("targetType"))
        until { row(comments, R.id.content, "学到了") }
    }

    @Test
    fun publishAForumPostFromTheCommunityForum() {
        val servo = api.createServo(RxQuest.qb(mapOf("name" to "涂鸦社区", "type" to 1)))!!.blockingFirst()
        ForumHomeActivity.start(host, servo)
        val forum = next()
        click(forum.findViewById(R.id.publish))
        val publish = next() as ForumPublishActivity
        click(publish.findViewById(R.id.right))
        assertEquals("请填写发布的内容", toast())
        publish.findViewById<EditText>(R.id.content).setText("出一把传说武器")
        click(publish.findViewById(R.id.right))
        val post = until { rows("v1/ewu/list", mapOf("serverId" to servo.id)).optJSONObject(0) }
        assertEquals("出一把传说武器", post.getString("content"))
        until { publish.isFinishing.takeIf { it } }
        assertEquals("发布成功", toast())
        // The forum's list shows the new post at once.
        val list = forum.findViewById<RecyclerView>(R.id.rv)
        until { layOut(list); titled(list, "出一把传说武器") }
    }

    @Test
    fun likeAPostFromTheCommunityForum() {
        val servo = api.createServo(RxQuest.qb(mapOf("name" to "点赞社区", "type" to 1)))!!.blockingFirst()
        val post = call("v1/ewu/add", mapOf("content" to "收一把传说武器", "serverId" to servo.id), account().token!!) as JSONObject
        ForumHomeActivity.start(host, servo)
        val forum = next()
        val list = until { forum.findViewById<RecyclerView>(R.id.rv) }
        click(until { layOut(list); titled(list, "收一把传说武器")?.let { list.getChildAt(0) } })
        val detail = next() as ForumHomeDetailActivity
        until { ForumHomeDetailActivity.forumCard?.takeIf { it.id == post.getString("id") } }
        click(detail.findViewById(R.id.zanLt))
        val like = until { rows("v1/digg/list", mapOf("targetId" to post.getString("id"))).optJSONObject(0) }
        assertEquals(me.userId, like.getString("ownerId"))
        val liked = call("v1/ewu/detail", mapOf("id" to post.getString("id"))) as JSONObject
        assertTrue(liked.getBoolean("liked"))
        assertEquals(1, liked.getInt("diggNum"))
        // Back in the forum, the list shows the post still, with its like.
        val back = until { shadowOf(detail).resultIntent }
        shadowOf(forum).receiveResult(detail.intent, shadowOf(detail).resultCode, back)
        layOut(list)
        val row = list.getChildAt(0)
        assertTrue(titled(row, "收一把传说武器") != null && row.findViewById<TextView>(R.id.hotNum).text.endsWith("热度: 1"))
    }

    @Test
    fun aLikeOnAPostGoneMeanwhileIsNotGivenToThePostOpenedBefore() {
        val servo = api.createServo(RxQuest.qb(mapOf("name" to "删帖社区", "type" to 1)))!!.blockingFirst()
        val first = api.forumPublish(RxQuest.qb(mapOf("content" to "收一把传说武器", "serverId" to servo.id)))!!.blockingFirst()
        val gone = api.forumPublish(RxQuest.qb(mapOf("content" to "出一把传说武器", "serverId" to servo.id)))!!.blockingFirst()
        ForumHomeDetailActivity.start(host, first.id)
        next()
        until { ForumHomeDetailActivity.forumCard?.takeIf { it.id == first.id } }
        // The second post is deleted before its detail opens: the detail shows why it did not load.
        api.forumDel(RxQuest.qb(mapOf("id" to gone.id)))!!.blockingFirst()
        ForumHomeDetailActivity.start(host, gone.id)
        val detail = next() as ForumHomeDetailActivity
        until { toast()?.takeIf { it == "帖子不存在" } }
        click(detail.findViewById(R.id.zanLt))
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, rows("v1/digg/list", mapOf("targetId" to first.id)).length())
    }

    @Test
    fun pinAPostFromTheCommunityForumAndFindItPinnedAtTheTop() {
        val servo = api.createServo(RxQuest.qb(mapOf("name" to "置顶社区", "type" to 1)))!!.blockingFirst()
        call("v1/ewu/add", mapOf("content" to "收一把传说武器", "serverId" to servo.id))
        val post = call("v1/ewu/add", mapOf("content" to "出一把传说武器", "serverId" to servo.id)) as JSONObject
        ForumHomeActivity.start(host, servo)
        val forum = next()
        val list = until { forum.findViewById<RecyclerView>(R.id.rv) }
        click(until { layOut(list); titled(list, "出一把传说武器")?.let { list.getChildAt(1) } })
        val detail = next() as ForumHomeDetailActivity
        until { ForumHomeDetailActivity.forumCard?.takeIf { it.id == post.getString("id") } }
        click(detail.findViewById(R.id.done))
        click(until { row(popup(detail, "popAction")!!.findViewById(R.id.rv_shareList), R.id.tv_community_name, "置顶") })
        // The forum lists the pinned post first, and it opens pinned.
        click(until { layOut(list); list.getChildAt(0)?.takeIf { titled(it, "出一把传说武器") != null } })
        val again = next() as ForumHomeDetailActivity
        until { ForumHomeDetailActivity.forumCard?.takeIf { it.id == post.getString("id") && it.sort != null } }
        click(again.findViewById(R.id.done))
        until { row(popup(again, "popAction")!!.findViewById(R.id.rv_shareList), R.id.tv_community_name, "取消置顶") }
    }

    @Test
    fun commentOnAForumPost() {
        val servo = api.createServo(RxQuest.qb(mapOf("name" to "评论社区", "type" to 1)))!!.blockingFirst()
        val post = api.forumPublish(RxQuest.qb(mapOf("content" to "收一把传说武器", "serverId" to servo.id)))!!.blockingFirst()
        ForumHomeDetailActivity.start(host, post.id)
        val detail = next() as ForumHomeDetailActivity
        click(detail.findViewById(R.id.talk))
        val pop = detail.pop!!
        click(pop.findViewById(R.id.send))
        assertEquals("请输入您要评论的内容!!", toast())
        pop.findViewById<EditText>(R.id.content).setText("我有，私聊")
        click(pop.findViewById(R.id.send))
        val talk = until { rows("v1/post/list", mapOf("targetId" to post.id)).optJSONObject(0) }
        assertEquals("我有，私聊", talk.getString("content"))
        assertEquals(9, talk.getInt("targetType"))
    }

    @Test
    fun openAWorkFromTheCreationPlazaThenCollectItAndFollowItsAuthor() {
        val (servo, channel) = plaza()
        val author = account()
        call("v1/plaza/item/add", mapOf("channelId" to channel.id, "title" to "像素画教程", "dataType" to 1), author.token!!)
        CreateHomeActivity.start(host, channel, "创作广场", servo)
        val home = next()
        click(until { home.findViewById<RecyclerView>(R.id.rv)?.let { row(it, R.id.title, "像素画教程") } })
        val detail = next() as CreateDetailActivity
        click(detail.findViewById(R.id.collect))
        val collect = until { rows("v1/collect/list", mapOf("targetType" to 5)).optJSONObject(0) }
        assertEquals(me.userId, collect.getString("ownerId"))
        until { toast()?.takeIf { it == "已收藏" } }
        click(detail.findViewById(R.id.follow))
        val follow = until { rows("v1/user/follow/list", mapOf("targetId" to author.userId)).optJSONObject(0) }
        assertEquals(me.userId, follow.getString("ownerId"))
    }

    @Test
    fun aWorkOpenedEarlierKeepsItsOwnWorkAfterAnotherWorkOpens() {
        val (servo, channel) = plaza()
        val author = account()
        for (title in listOf("像素画教程", "水彩教程")) call("v1/plaza/item/add", mapOf("channelId" to channel.id, "title" to title, "dataType" to 1), author.token!!)
        val works = rows("v1/plaza/item/list", mapOf("channelId" to channel.id))
        val first = (0 until works.length()).map { works.getJSONObject(it) }.first { it.getString("title") == "像素画教程" }.getString("id")
        CreateHomeActivity.start(host, channel, "创作广场", servo)
        val home = next()
        click(until { home.findViewById<RecyclerView>(R.id.rv)?.let { row(it, R.id.title, "像素画教程") } })
        val detail = next() as CreateDetailActivity
        click(until { home.findViewById<RecyclerView>(R.id.rv)?.let { row(it, R.id.title, "水彩教程") } })
        next()
        click(detail.findViewById(R.id.collect))
        val collect = until { rows("v1/collect/list", mapOf("targetType" to 5)).optJSONObject(0) }
        assertEquals(first, collect.getString("targetId"))
    }

    @Test
    fun aCommentWithoutPicturesShowsNoneWhereAGoneCommentsPictureWas() {
        val servo = api.createServo(RxQuest.qb(mapOf("name" to "晒图社区", "type" to 1)))!!.blockingFirst()
        val id = show(servo, "配色方案")
        val other = account()
        val picture = palette()
        val images = JSONArray().put(picture.path).toString()
        val pictured = call("v1/post/publish", mapOf("targetId" to id, "targetType" to 12, "content" to "我的配色", "images" to images), other.token!!) as JSONObject
        val (screen, watching) = watch(servo)
        click(screen.findViewById(R.id.cl_message))
        val sheet = field(watching, "pop") as View
        val comments = sheet.findViewById<RecyclerView>(R.id.rv)
        until { row(comments, R.id.content, "我的配色")?.findViewById<ImageView>(R.id.img)?.drawable }
        // Its writer takes the pictured comment back and writes one without pictures; the comments open again.
        post("v1/post/del", mapOf("id" to pictured.getString("id")), other.token!!)
        call("v1/post/publish", mapOf("targetId" to id, "targetType" to 12, "content" to "好看"), other.token!!)
        click(screen.findViewById(R.id.cl_message))
        val plain = until { row(comments, R.id.content, "好看") }
        assertNull(plain.findViewById<ImageView>(R.id.img).drawable)
    }

    @Test
    fun readANovelFromTheCreationPlaza() {
        val (servo, channel) = plaza()
        val text = File(RuntimeEnvironment.getApplication().filesDir, "night.txt").apply { writeText("第一章 长夜\n风起了。\n") }
        val draft = api.createOpus(RxQuest.qb(mapOf("channelId" to channel.id, "dataType" to 3)))!!.blockingFirst()
        api.digitUpFile(RxQuest.body(text, draft.id), RxQuest.part(text))!!.blockingFirst()
        val file = rows("v1/plaza/item/files/list", mapOf("targetId" to draft.id)).getJSONObject(0)
        val files = JSONArray().put(JSONObject().put("url", file.getString("url"))).toString()
        api.editOpus(RxQuest.qb(mapOf("id" to draft.id, "title" to "长夜", "files" to files)))!!.blockingFirst()
        CreateHomeActivity.start(host, channel, "创作广场", servo)
        val home = next()
        click(until { home.findViewById<RecyclerView>(R.id.rv)?.let { row(it, R.id.title, "长夜") } })
        val reader = next() as ReadActivity
        until { reader.findViewById<TextView>(R.id.page).text.toString().takeIf { it == "第一章 长夜\n风起了。\n" } }
    }

    @Test
    fun aWorkPublishedFromThePlazaIsFoundThereByAnotherUser() {
        val app = RuntimeEnvironment.getApplication()
        val (servo, channel) = plaza()
        CreateHomeActivity.start(host, channel, "创作广场", servo)
        click(next().findViewById(R.id.publish))
        val up = next() as WorkUpActivity
        val form = until { up.supportFragmentManager.findFragmentById(R.id.ft) as WorkUpFragment? }
        until { form.work }
        // The work's file, from the phone's file picker that the upload control opens.
        filePicker()
        click(form.upLoad)
        val pick = until { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_GET_CONTENT } }
        assertEquals("*/*", pick.type)
        val file = File(app.filesDir, "pixel.psd").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(up).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        until { form.upLoad.text.toString().takeIf { it == "pixel.psd" } }
        form.caption.setText("像素画教程")
        click(form.introduceRt)
        fill(form.pop, "一步步画出像素角色")
        click(form.labelRt)
        val labels = form.popUpLabel!!
        val chips = labels.label!!
        // The last chip adds a tag.
        click(until { layOut(chips); chips.getChildAt(chips.childCount - 1) })
        fill(field(labels, "pop"), "像素")
        click(labels.right!!)
        // A preview image, from the gallery that the grid's add tile opens.
        layOut(form.rv)
        openGallery(form.rv.getChildAt(0))
        picked(File(app.filesDir, "preview.png").apply { writeBytes(ByteArray(64)) })
        until { form.adapter.items.takeIf { it.isNotEmpty() } }
        form.cb.isChecked = true
        click(form.up)
        until { up.isFinishing.takeIf { it } }
        val work = rows("v1/plaza/item/list", mapOf("channelId" to channel.id)).getJSONObject(0)
        assertEquals("一步步画出像素角色", work.getString("intro"))
        assertTrue(work.getString("files").contains("pixel.psd"))
        assertEquals(1, JSONArray(work.getString("images")).length())
        KvUtil.encode("token", account().token)
        CreateHomeActivity.start(host, channel, "创作广场", servo)
        val home = next()
        until { home.findViewById<RecyclerView>(R.id.rv)?.let { row(it, R.id.title, "像素画教程") } }
    }

    @Test
    fun theOwnerRenamesTheCreationPlaza() {
        val (servo, channel) = plaza()
        CreateHomeActivity.start(host, channel, "创作广场", servo)
        val home = next()
        click(home.findViewById(R.id.set))
        val settings = next() as CreateSetActivity
        click(settings.findViewById(R.id.nickLt))
        val name = until { popup(settings, "popSetNick") }
        name.findViewById<EditText>(R.id.name).setText("像素工坊")
        click(name.findViewById(R.id.right))
        val plaza = until { rows("v1/plaza/list", mapOf("serverId" to servo.id)).optJSONObject(0) }
        assertEquals("像素工坊", plaza.getString("name"))
    }

    @Test
    fun theOwnerOpensAVipTierFromThePlazaSettingsAndPricesIt() {
        val (servo, channel) = plaza()
        call("v1/channel/plazamodify", mapOf("channelId" to channel.id, "what" to 101, "vipMode" to 2))
        call("v1/plaza/vip/add", mapOf("channelId" to channel.id, "name" to "白银会员"))
        CreateHomeActivity.start(host, channel, "创作广场", servo)
        click(next().findViewById(R.id.set))
        val settings = next() as CreateSetActivity
        click(until { row(settings.findViewById(R.id.vipRv), R.id.vip, "白银会员") })
        val editor = next() as CreateVipActivity
        val tier = until { editor.supportFragmentManager.fragments.firstOrNull { it is CreateVipFragment } }
        until { tier.view?.findViewById<TextView>(R.id.name)?.text?.toString()?.takeIf { it == "白银会员" } }
        click(tier.requireView(), R.id.priceLt)
        fill(field(tier, "popPrice"), "30")
        click(tier.requireView(), R.id.publish)
        until { editor.isFinishing.takeIf { it } }
        val priced = (call("v1/plaza/vips", mapOf("channelId" to channel.id)) as JSONObject).getJSONArray("vips").getJSONObject(0)
        assertEquals(30.0, priced.getDouble("price1"), 0.0)
        assertEquals(360.0, priced.getDouble("price4"), 0.0)
    }

    @Test
    fun theOwnerMakesThePlazasFirstVipTierFromItsSettings() {
        val (servo, channel) = plaza()
        call("v1/channel/plazamodify", mapOf("channelId" to channel.id, "what" to 101, "vipMode" to 2))
        CreateHomeActivity.start(host, channel, "创作广场", servo)
        click(next().findViewById(R.id.set))
        val tiers = next().findViewById<RecyclerView>(R.id.vipRv)
        click(until { tiers.takeIf { it.isShown }?.let { layOut(it); titled(it, "添加会员") } })
        val editor = next() as CreateVipActivity
        click(editor, R.id.right)
        val tier = until { editor.supportFragmentManager.fragments.firstOrNull { it is CreateVipFragment } }
        until { tier.view?.findViewById<TextView>(R.id.name)?.text?.toString()?.takeIf { it == "会员昵称" } }
        assertEquals(1, (call("v1/plaza/vips", mapOf("channelId" to channel.id)) as JSONObject).getInt("vipNum"))
    }

    @Test
    fun onlyTheOwnerOpensThePlazaSettings() {
        val (servo, channel) = plaza()
        val other = account()
        KvUtil.encode("token", other.token)
        KvUtil.encode("userId", other.userId)
        CreateHomeActivity.start(host, channel, "创作广场", servo)
        val home = next()
        click(home.findViewById(R.id.set))
        assertEquals("只有社区主有权限设置~", toast())
    }

    @Test
    fun reportSomeoneElsesForumPostWithAReasonAndText() {
        val author = account()
        val post = call("v1/ewu/add", mapOf("content" to "低价出号", "serverId" to "0"), author.token!!) as JSONObject
        ForumHomeDetailActivity.start(host, post.getString("id"))
        val detail = next() as ForumHomeDetailActivity
        until { ForumHomeDetailActivity.forumCard?.takeIf { it.id == post.getString("id") } }
        click(detail.findViewById(R.id.done))
        val actions = popup(detail, "popAction")!!.findViewById<RecyclerView>(R.id.rv_shareList)
        click(until { row(actions, R.id.tv_community_name, "举报") })
        val report = next() as ReportActivity
        val rows = report.findViewById<RecyclerView>(R.id.rv)
        layOut(rows)
        click(rows.findViewById(R.id.report))
        assertEquals("请选择举报信息", toast())
        click(rows.findViewHolderForAdapterPosition(5)!!.itemView)
        layOut(rows)
        click(rows.findViewById(R.id.report))
        assertEquals("请输入举报内容", toast())
        val foot = rows.findViewHolderForAdapterPosition(rows.adapter!!.itemCount - 1)!!.itemView
        foot.findViewById<EditText>(R.id.content).setText("广告刷屏")
        click(rows.findViewById(R.id.report))
        val sent = until { rows("v1/report/list", mapOf("targetId" to post.getString("id"))).optJSONObject(0) }
        assertEquals(5, sent.getInt("reportType"))
        assertEquals(9, sent.getInt("targetType"))
        assertEquals("广告刷屏", sent.getString("content"))
        until { report.isFinishing.takeIf { it } }
    }

    @Test
    fun followAndUnfollowAUserFromTheirProfile() {
        val other = account()
        PersonalDataActivity.start(host, other.userId)
        val profile = next()
        until { profile.findViewById<TextView>(R.id.name).text.toString().takeIf { it == other.nickname } }
        val follow = profile.findViewById<TextView>(R.id.follow)
        click(follow)
        assertEquals("已关注", follow.text.toString())
        val follows = { rows("v1/user/follow/list", mapOf("targetId" to other.userId)) }
        assertEquals(me.userId, until { follows().optJSONObject(0) }.getString("ownerId"))
        click(follow)
        assertEquals("关注", follow.text.toString())
        until { follows().takeIf { it.length() == 0 } }
    }

    @Test
    fun myProfileOpensMyCollectionsWithTheShowAndTheWorkICollected() {
        val (servo, channel) = plaza()
        val work = api.createOpus(RxQuest.qb(mapOf("channelId" to channel.id, "dataType" to 1, "title" to "像素画教程")))!!.blockingFirst()
        api.collect(RxQuest.qb(mapOf("targetId" to work.id, "targetType" to 5, "type" to 1)))!!.blockingFirst()
        api.collect(RxQuest.qb(mapOf("targetId" to show(servo, "他的秀"), "targetType" to 12, "type" to 1)))!!.blockingFirst()
        PersonalDataActivity.start(host, me.userId)
        val profile = next()
        val collections = profile.findViewById<TextView>(R.id.tv_friend_or_collect)
        until { collections.text.toString().takeIf { it == "我的收藏" } }
        click(collections)
        val mine = next() as CollectActivity
        // The Show page, shown first, lists the Show once.
        val shows = until { mine.supportFragmentManager.fragments.firstOrNull { it is CollectShowFragment }?.view?.findViewById<RecyclerView>(R.id.rv) }
        val collected = until { (shows.adapter as PersonShowAdapter).items.takeIf { it.isNotEmpty() } }
        // Any second load of the page has come back by now.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("他的秀"), collected.map { it.title })
        mine.findViewById<ViewPager2>(R.id.vp).currentItem = 3
        val works = until { mine.supportFragmentManager.fragments.firstOrNull { it is CollectCreateFragment }?.view?.findViewById<RecyclerView>(R.id.person_create_rv) }
        until { row(works, R.id.title, "像素画教程") }
    }

    @Test
    fun aProfileKeepsShowingItsOwnUsersShowsAfterAnotherProfileOpens() {
        show(plaza().first, "我的秀")
        PersonalDataActivity.start(host, me.userId)
        val shows = list(next(), 0)
        val titles = { (shows.adapter as PersonShowAdapter).items.map { it.title } }
        until { titles().takeIf { it.isNotEmpty() } }
        PersonalDataActivity.start(host, account().userId)
        list(next(), 0)
        // Both profiles' Show lists load again, and the answers have come back by now.
        Bus.sendEvent("upShowList")
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("我的秀"), titles())
    }

    @Test
    fun myCollectedWorksKeepTheFirstPageWhenTheNextOneLoads() {
        val (_, channel) = plaza()
        val titles = (1..21).map { "像素作品$it" }
        titles.forEach { title ->
            val work = api.createOpus(RxQuest.qb(mapOf("channelId" to channel.id, "dataType" to 1, "title" to title)))!!.blockingFirst()
            api.collect(RxQuest.qb(mapOf("targetId" to work.id, "targetType" to 5, "type" to 1)))!!.blockingFirst()
        }
        PersonalDataActivity.start(host, me.userId)
        val collections = next().findViewById<TextView>(R.id.tv_friend_or_collect)
        until { collections.text.toString().takeIf { it == "我的收藏" } }
        click(collections)
        val mine = next() as CollectActivity
        mine.findViewById<ViewPager2>(R.id.vp).currentItem = 3
        val page = until { mine.supportFragmentManager.fragments.firstOrNull { it is CollectCreateFragment }?.view }
        val shown = { (page.findViewById<RecyclerView>(R.id.person_create_rv).adapter as FindChildAdapter).items.map { it.title.orEmpty() } }
        until { shown().takeIf { it.size == 20 } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A finger pulls the list up past its end, and the second page loads below the first.
        val sm = page.findViewById<ViewGroup>(R.id.sm)
        listOf(MotionEvent.ACTION_DOWN to 600f, MotionEvent.ACTION_MOVE to 100f).forEach { (action, y) ->
            MotionEvent.obtain(0, 0, action, 100f, y, 0).let { sm.onInterceptTouchEvent(it); it.recycle() }
        }
        until { shown().takeIf { it.size != 20 } }
        assertEquals(titles.sorted(), shown().sorted())
    }

    /** A new account, signed in by SMS code as the login screens do it. */
    private fun account(): Login = smsLogin("1360000%04d".format(++accounts), kept = false)

    /** The phone's file picker, which answers the upload control's request for any kind of file. */
    private fun filePicker() {
        val app = RuntimeEnvironment.getApplication()
        val picker = ComponentName("com.android.documentsui", "com.android.documentsui.picker.PickActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(picker)
        shadowOf(app.packageManager).addIntentFilterForActivity(picker, IntentFilter(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_OPENABLE)
            addDataType("*/*")
        })
    }

    /** My community with a creation-plaza channel (type 5), selected as the community tab selects it. */
    private fun plaza(): Pair<Servo, Channel> {
        val servo = api.createServo(RxQuest.qb(mapOf("name" to "创作社区", "type" to 1)))!!.blockingFirst()
        val channel = api.channelCreate(RxQuest.qb(mapOf("serverId" to servo.id, "type" to 5, "name" to "作品")))!!.blockingFirst()
        KvUtil.encode("serverId", servo.id)
        return servo to channel
    }

    /** My photo Show [title] in [servo] under [topic]; its id. */
    private fun show(servo: Servo, title: String, topic: String = "攻略"): String {
        val fields = mapOf("title" to title, "content" to "一图流$title", "subject" to topic, "serverId" to servo.id, "dataType" to 4, "images" to "[]")
        return JSONObject(api.publishShowAdd(RxQuest.qb(fields)).blockingFirst()).getJSONObject("data").getString("id")
    }

    /** The Show feed of [servo] opened at its first Show, once that Show has loaded: the screen and the fragment that plays it. */
    private fun watch(servo: Servo): Pair<AppCompatActivity, Fragment> {
        val rows = call("v1/discover/show/list", mapOf("serverId" to servo.id)) as JSONObject
        VideoShowActivity.start(host, rows.getJSONArray("list").toString(), 0, "CommunityShowSettingActivity", servo.id!!)
        val screen = next() as AppCompatActivity
        val watching = screen.supportFragmentManager.findFragmentById(R.id.ft)!!
        until { field(watching, "detailVideoData") }
        return screen to watching
    }

    private fun marks(path: String, id: String) = rows(path, mapOf("targetId" to id))

    /** The records the backend lists under [path], whether it pages them or not. */
    private fun rows(path: String, fields: Map<String, Any?>): JSONArray =
        call(path, fields).let { if (it is JSONObject) it.getJSONArray("list") else it as JSONArray }

    /** What the backend answers [path] for a client signed in with [token]: the envelope's data. */
    private fun call(path: String, fields: Map<String, Any?>, token: String = KvUtil.decodeString("token")!!): Any =
        post(path, fields, token).get("data")

    /** The publish screen that [button] of the upload pop of a new community [name] opens, [title] and [content] typed; the community has the topic [topic]. */
    private fun publishing(name: String, topic: String, button: Int, title: String, content: String): Pair<Servo, PublishShowActivity> {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val servo = api.createServo(RxQuest.qb(mapOf("name" to name, "type" to 1, "showSubjectMode" to 1)))!!.blockingFirst()
        api.communitySubjectAdd(RxQuest.qb(mapOf("subject" to topic, "serverId" to servo.id))).blockingFirst()
        val intent = Intent(host, CommunityShowActivity::class.java).putExtra("community_server_id", servo.id)
        val screen = Robolectric.buildActivity(CommunityShowActivity::class.java, intent).setup().get()
        click(until { screen.findViewById<View>(R.id.publish).takeIf { it.visibility == View.VISIBLE } })
        click(popup(screen, "popUpload")!!.findViewById(button))
        val publish = next() as PublishShowActivity
        publish.findViewById<EditText>(R.id.et_title).setText(title)
        publish.findViewById<EditText>(R.id.et_content).setText(content)
        return servo to publish
    }

    /** Picks [name] in the topic list of [publish]. */
    private fun topic(publish: PublishShowActivity, name: String) {
        click(publish.findViewById(R.id.cl_subject))
        val topics = until { publish.supportFragmentManager.findFragmentByTag("subjectsDialogFragment")?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
        click(until { row(topics, R.id.name, name) })
    }

    /** The gallery's answer: [file] picked, handed to the callback of the gallery opened last. */
    private fun picked(file: File) = picked(LocalMedia().apply { realPath = file.path; width = 720; height = 1280 })

    /** A 64x48 PNG in the app's files, for a comment's picture. */
    private fun palette() = File(RuntimeEnvironment.getApplication().filesDir, "palette.png").apply {
        outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Types [text] into the input popup [pop] and confirms it. */
    private fun fill(pop: Any?, text: String) {
        val content = pop!!.javaClass.getMethod("getContentView").invoke(pop) as View
        content.findViewById<EditText>(R.id.name).setText(text)
        click(content.findViewById(R.id.right))
    }

    private fun field(owner: Any, name: String): Any? =
        generateSequence<Class<*>>(owner.javaClass) { it.superclass }.firstNotNullOf { type -> type.declaredFields.firstOrNull { it.name == name } }
            .apply { isAccessible = true }.get(owner)

    private fun popup(activity: Activity, name: String): View? {
        val pop = activity.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(activity)
        return pop?.javaClass?.getMethod("getContentView")?.invoke(pop) as View?
    }

    /** The row of [list] whose [id] view shows [text], once it is laid out. */
    private fun row(list: RecyclerView, id: Int, text: String): View? {
        layOut(list)
        return row(list, text, id)
    }

    @Test
    fun twoPreviewPicturesDeletedOneQuicklyAfterTheOtherAreTheOnesThatGo() {
        val app = RuntimeEnvironment.getApplication()
        val (servo, channel) = plaza()
        CreateHomeActivity.start(host, channel, "创作广场", servo)
        click(next().findViewById(R.id.publish))
        val up = next() as WorkUpActivity
        val form = until { up.supportFragmentManager.findFragmentById(R.id.ft) as WorkUpFragment? }
        until { form.work }
        for (n in 1..3) {
            layOut(form.rv)
            openGallery(form.rv.getChildAt(form.rv.childCount - 1))
            picked(File(app.filesDir, "preview$n.png").apply { writeBytes(ByteArray(64)) })
            until { form.adapter.items.takeIf { it.size == n } }
        }
        val pictures = form.adapter.items.toList()
        // The first two pictures' delete marks, tapped before the server has answered either.
        layOut(form.rv)
        val first = form.rv.getChildAt(0).findViewById<View>(R.id.del)
        val second = form.rv.getChildAt(1).findViewById<View>(R.id.del)
        assertTrue(first.performClick() && second.performClick())
        until { form.adapter.items.takeIf { it.size == 1 } }
        assertEquals(pictures[2].pathToUrl, form.adapter.items.single().pathToUrl)
    }

    @Test
    fun theGiftsSheetOfAShowDeletedMeanwhileSwitchesItsTabs() {
        val servo = api.createServo(RxQuest.qb(mapOf("name" to "删秀社区", "type" to 1)))!!.blockingFirst()
        val id = show(servo, "昙花一现")
        api.showDetailDel(RxQuest.qb(mapOf("id" to id))).blockingFirst()
        // The Show's shared card opens it after it was deleted: its details never load.
        ShareShowActivity.start(host, id, 12)
        val screen = next() as AppCompatActivity
        val watching = screen.supportFragmentManager.findFragmentById(R.id.ft)!!
        click(until { watching.view }.findViewById(R.id.iv_reward))
        val gifts = until { watching.childFragmentManager.findFragmentByTag("GifDialogFragment")?.view }
        click(gifts.findViewById(R.id.tv_gifs))
        assertEquals(View.VISIBLE, gifts.findViewById<View>(R.id.tv_gif_line).visibility)
        click(gifts.findViewById(R.id.tv_gif_record))
        assertEquals(View.VISIBLE, gifts.findViewById<View>(R.id.tv_record_line).visibility)
    }

    @Test
    fun aWorkWhoseTagsWereConfirmedWithNoneCheckedAsksForATag() {
        val app = RuntimeEnvironment.getApplication()
        val (servo, channel) = plaza()
        CreateHomeActivity.start(host, channel, "创作广场", servo)
        click(next().findViewById(R.id.publish))
        val up = next() as WorkUpActivity
        val form = until { up.supportFragmentManager.findFragmentById(R.id.ft) as WorkUpFragment? }
        until { form.work }
        filePicker()
        click(form.upLoad)
        val pick = until { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_GET_CONTENT } }
        val file = File(app.filesDir, "pixel.psd").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(up).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        until { form.upLoad.text.toString().takeIf { it == "pixel.psd" } }
        form.caption.setText("像素画教程")
        click(form.introduceRt)
        fill(form.pop, "一步步画出像素角色")
        // The tag popup confirmed without any tag checked.
        click(form.labelRt)
        click(form.popUpLabel!!.right!!)
        click(form.up)
        assertEquals("请选择标签", toast())
    }

    @Test
    fun aPublishFormOpenedEarlierKeepsItsOwnKindAfterAnotherOpens() {
        val app = RuntimeEnvironment.getApplication()
        val (_, files) = plaza()
        val (_, pictures) = plaza()
        filePicker()
        WorkUpActivity.start(host, files, 1)
        val up = next() as WorkUpActivity
        val form = until { up.supportFragmentManager.findFragmentById(R.id.ft) as WorkUpFragment? }
        until { form.work }
        // A picture work's form opens meanwhile.
        WorkUpActivity.start(host, pictures, 4)
        val other = next() as WorkUpActivity
        until { (other.supportFragmentManager.findFragmentById(R.id.ft) as WorkUpFragment?)?.work }
        click(form.upLoad)
        val pick = until { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_GET_CONTENT } }
        assertEquals("*/*", pick.type)
    }

    @Test
    fun aPictureOfACommentFlickedPastShowsInNoOtherCommentsRow() {
        val servo = api.createServo(RxQuest.qb(mapOf("name" to "快翻社区", "type" to 1)))!!.blockingFirst()
        val id = show(servo, "配色方案")
        val other = account()
        val picture = palette()
        call("v1/post/publish", mapOf("targetId" to id, "targetType" to 12, "content" to "我的配色", "images" to JSONArray().put(picture.path).toString()), other.token!!)
        for (n in 2..10) call("v1/post/publish", mapOf("targetId" to id, "targetType" to 12, "content" to "${n}楼"), other.token!!)
        val (screen, watching) = watch(servo)
        click(screen.findViewById(R.id.cl_message))
        val comments = (field(watching, "pop") as View).findViewById<RecyclerView>(R.id.rv)
        until { row(comments, R.id.content, "10楼") }
        // A sheet half the list high, flicked to the end, to the top and to the end again before the looper runs; the rows it then shows.
        comments.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(comments.measuredHeight / 2, View.MeasureSpec.EXACTLY))
        comments.layout(0, 0, 1080, comments.measuredHeight)
        for (dy in listOf(100000, -100000, 100000)) comments.scrollBy(0, dy)
        val rows = (0 until comments.childCount).map { comments.getChildAt(it) }
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        assertTrue(rows.any { it.findViewById<TextView>(R.id.content).text.toString() == "10楼" })
        assertTrue(rows.all { it.findViewById<ImageView>(R.id.img).drawable == null })
    }
}
