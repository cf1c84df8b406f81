package com.rensalia.wayouji.chats

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import com.rensalia.wayouji.App
import com.rensalia.wayouji.MainActivity
import com.rensalia.wayouji.R
import com.rensalia.wayouji.TestApp
import com.rensalia.wayouji.WithBackend
import com.rensalia.wayouji.api
import com.rensalia.wayouji.chat.redEnvelopes.HandOutRedEnvelopesActivity
import com.rensalia.wayouji.chat.redEnvelopes.ReceiveRedEnvelopesActivity
import com.rensalia.wayouji.chat.redEnvelopes.ReceiveRedEnvelopesRecordActivity
import com.rensalia.wayouji.fragments.community.conversation.FansFragment
import com.rensalia.wayouji.fragments.community.conversation.FollowFragment
import com.rensalia.wayouji.fragments.community.conversation.FriendsActivity
import com.rensalia.wayouji.fragments.community.conversation.FriendsFragment
import com.rensalia.wayouji.fragments.community.conversation.FriendsRequestActivity
import com.rensalia.wayouji.fragments.community.conversation.SearchFriendsActivity
import com.rensalia.wayouji.fragments.community.conversation.NewFriendsActivity
import com.rensalia.wayouji.ui.group.CreateOrEditMemberGroupActivity
import com.rensalia.wayouji.ui.group.EditGroupActivity
import com.rensalia.wayouji.ui.group.GroupAuditListActivity
import com.rensalia.wayouji.ui.group.GroupSettingsActivity
import com.rensalia.wayouji.ui.channel.ChannelMemberActivity
import com.rensalia.wayouji.ui.channel.notice.EditNoticeActivity
import com.rensalia.wayouji.ui.person.PersonalDataActivity
import com.rensalia.wayouji.ui.channel.notice.ChannelNoticeListActivity
import com.rensalia.wayouji.ui.group.CommunityGroupActivity
import com.rensalia.wayouji.ui.other.kefu.KeFuOrderDetailActivity
import com.rensalia.wayouji.ui.other.kefu.KeFuOrdersActivity
import com.rensalia.wayouji.ui.other.kefu.KeFuWorkOrderActivity
import com.rensalia.wayouji.ui.voice.RoomVoiceActivity
import com.rensalia.wayouji.ui.voice.service.RoomVoiceService
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.befriend
import com.rensalia.wayouji.click
import com.rensalia.wayouji.cloud.window.EasyWindow
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.next
import com.rensalia.wayouji.post
import com.rensalia.wayouji.row
import com.rensalia.wayouji.shown
import com.rensalia.wayouji.smsLogin
import com.rensalia.wayouji.text
import com.rensalia.wayouji.toast
import com.rensalia.wayouji.ui.session.SessionActivity
import com.rensalia.wayouji.until
import com.rensalia.wayouji.utils.KvUtil
import com.rensalia.wayouji.views
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.util.ReflectionHelpers

/** Channel chat, voice, group chats, red envelopes, private chat and friends, customer service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ChatsTest : WithBackend() {
    private var userId = ""

    /** A signed-in user who has agreed to the terms: token and id in KV, the IM client connected. */
    @Before
    fun signIn() {
        userId = login()
        KvUtil.encode("isAgreement", true)
        App.instance.initAgreed()
    }

    /** The speaking rights of a channel are a sticky event: none is left for the next test. */
    @After
    fun clearStickyEvents() {
        EventBus.getDefault().removeAllStickyEvents()
    }

    @Test
    fun textChannelOpensFromTheCommunityAndSendsToItsGroup() {
        val channel = community(mapOf("name" to "闲聊", "type" to 1, "visibleAll" to 1, "messageAll" to 1))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(until { shown(main, R.id.channelLayout, "闲聊") })
        val session = next() as SessionActivity
        val conversation = SessionActivity.conversation!!
        assertEquals(Conversation.ConversationType.Group, conversation.type)
        assertEquals(channel.imGroupId, conversation.target)
        type(session, "大家好")
        val sent = ChatManager.Instance().getMessages(conversation, 0, true, 10).single()
        assertEquals("大家好", (sent.content as TextMessageContent).content)
        assertEquals(userId, sent.sender)
        until { shown(session, R.id.rv, "大家好") }
    }

    @Test
    fun aMemberOutsideTheSpeakingRolesCannotWriteInTheChannel() {
        val servo = community(mapOf("name" to "公告栏", "type" to 1, "visibleAll" to 1, "messageAll" to 0, "messageRoles" to "r-host")).serverId
        val owner = KvUtil.decodeString("token")
        val member = login()
        api.jsonServo(RxQuest.qb(mapOf("serverId" to servo)))!!.blockingFirst()
        val token = KvUtil.decodeString("token")
        KvUtil.encode("token", owner)
        api.addRoleMember(RxQuest.qb(mapOf("serverId" to servo, "roleId" to "r-guest", "target" to member)))!!.blockingFirst()
        KvUtil.encode("token", token)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(until { shown(main, R.id.channelLayout, "公告栏") })
        val session = next() as SessionActivity
        until { session.findViewById<View>(R.id.noSpeakTv)?.takeIf { it.isShown } }
        assertFalse(session.findViewById<View>(R.id.inputParentLt).isShown)
    }

    @Test
    fun aChannelsLatestNoticeShowsOnEntryAndOpensTheNoticeList() {
        val channel = community(mapOf("name" to "公告频道", "type" to 1, "visibleAll" to 1, "messageAll" to 1))
        api.channelNoticePublish(RxQuest.qb(mapOf("channelId" to channel.id, "content" to "今晚八点开黑", "cover" to "", "top" to 0)))!!.blockingFirst()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(until { shown(main, R.id.channelLayout, "公告频道") })
        next() as SessionActivity
        val notice = until {
            shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView
                ?.findViewById<TextView>(R.id.notice_pop_content_tv)?.takeIf { it.text.isNotEmpty() }
        }
        assertEquals("【公告】今晚八点开黑", notice.text.toString())
        click(notice)
        val list = next() as ChannelNoticeListActivity
        until { shown(list, R.id.channel_notice_rv, "今晚八点开黑") }
    }

    @Test
    fun voiceChannelJoinsTheRoomAndLeavesIt() {
        community(mapOf("name" to "语音厅", "type" to 2, "visibleAll" to 1))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(until { shown(main, R.id.channelLayout, "语音厅") })
        val room = next() as RoomVoiceActivity
        // The creator joins as the host, under the uid the token gave.
        until { RoomVoiceActivity.membersInChannel.firstOrNull { it.uid == userId.toInt() } }
        assertEquals(userId.toInt(), KvUtil.decodeInt("uid"))
        assertEquals(1, RoomVoiceActivity.user?.mc)
        click(room.findViewById(R.id.leave))
        until { room.isFinishing.takeIf { it } }
    }

    @Test
    fun tappingTheFloatingVoiceWindowTakesTheUserBackIntoTheRoom() {
        val channel = community(mapOf("name" to "语音厅", "type" to 2, "visibleAll" to 1))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(until { shown(main, R.id.channelLayout, "语音厅") })
        val room = next() as RoomVoiceActivity
        until { RoomVoiceActivity.membersInChannel.firstOrNull { it.uid == userId.toInt() } }
        // The room goes on in the background service, which shows the floating window.
        RoomVoiceService.start(room, channel)
        Robolectric.buildService(RoomVoiceService::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService).create().startCommand(0, 1)
        click(ReflectionHelpers.getStaticField<List<EasyWindow<*>>>(EasyWindow::class.java, "windows").single().contentView.findViewById(R.id.parentLt))
        next() as RoomVoiceActivity
        until { RoomVoiceActivity.membersInChannel.firstOrNull { it.uid == userId.toInt() } }
    }

    @Test
    fun aMessageFromAnotherUserIsListedAndAnsweredInTheMessagesTab() {
        val me = userId
        val (other, _, chat) = aChatOpenedOnAMessageFromAnotherUser()
        until { shown(chat, R.id.rv, "在吗") }
        // The message shows its sender's nickname, which the IM server has from the account.
        val name = api.userInFoDetail(RxQuest.qb(mapOf("userId" to other)))!!.blockingFirst().nickname!!
        assertTrue(views(chat.window.decorView).any { it.id == R.id.nameTextView && (it as TextView).text.toString() == name })
        type(chat, "在的")
        val reply = ChatManager.Instance().getMessages(Conversation(Conversation.ConversationType.Single, other), 0, true, 10).last()
        assertEquals("在的", (reply.content as TextMessageContent).content)
        assertEquals(me, reply.sender)
    }

    @Test
    fun aReplyThatQuotesAMessageIsSentWithTheQuote() {
        val (other, asked, chat) = aChatOpenedOnAMessageFromAnotherUser()
        val words = until { views(chat.findViewById(R.id.rv)).firstOrNull { it is TextView && it.text.toString() == "在吗" } }
        generateSequence(words) { it.parent as? View }.first { it.isLongClickable }.performLongClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0))
        type(chat, "在的")
        val reply = ChatManager.Instance().getMessages(Conversation(Conversation.ConversationType.Single, other), 0, true, 10).last()
        assertEquals(asked.messageUid, (reply.content as TextMessageContent).quoteInfo?.messageUid)
    }

    @Test
    fun aGroupChatOfTheCommunityIsListedAndOpens() {
        val servo = community(mapOf("name" to "闲聊", "type" to 1, "visibleAll" to 1), flags = 4).serverId
        val qun = api.qunCreate(RxQuest.qb(mapOf("name" to "开黑群", "subject" to "", "serverId" to servo, "members" to userId)))!!.blockingFirst().qun!!
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(until { (shown(main, R.id.common_rv, "") as RecyclerView?)?.getChildAt(0) })
        val groups = next() as CommunityGroupActivity
        val row = until { shown(groups, R.id.community_group_name_tv, "开黑群")?.parent as? View }
        click(row.findViewById(R.id.group_apply_tv))
        next() as SessionActivity
        assertEquals(qun.imGroupId, SessionActivity.conversation!!.target)
        assertEquals(qun.id, SessionActivity.conversation!!.qunId)
    }

    @Test
    fun aGroupChatIsMadeWithAFriendRenamedAndJoinedByAnotherFromItsSettingsAndDissolved() {
        val friend = befriend("1360000%04d".format(++accounts))
        val another = befriend("1360000%04d".format(++accounts))
        val servo = community(mapOf("name" to "闲聊", "type" to 1, "visibleAll" to 1), flags = 4).serverId
        api.communitySubjectAdd(RxQuest.qb(mapOf("subject" to "开黑", "serverId" to servo)))!!.blockingFirst()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(until { (shown(main, R.id.common_rv, "") as RecyclerView?)?.getChildAt(0) })
        click((next() as CommunityGroupActivity).findViewById(R.id.create_group_btn))
        val create = next() as CreateOrEditMemberGroupActivity
        click(create.findViewById(R.id.group_subject_tv))
        val topics = until { create.supportFragmentManager.findFragmentByTag("subjectsDialogFragment")?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
        click(until { row(topics, "开黑", R.id.name) })
        click(until { row(create.findViewById(R.id.friends_rv), friend.nickname, R.id.friends_name_tv) })
        click(create.findViewById(R.id.finish_tv))

        // The new group chat opens, with the friend in it.
        val chat = next() as SessionActivity
        val qun = api.qunList(RxQuest.qb(emptyMap()))!!.blockingFirst().list!!.single()
        assertEquals(qun.imGroupId, SessionActivity.conversation!!.target)
        assertEquals(setOf(userId, friend.id), qun.members!!.map { it.userId }.toSet())
        click(chat.findViewById(R.id.doSomeone))
        val settings = next() as GroupSettingsActivity
        val dissolve = until { settings.findViewById<TextView>(R.id.dissolve_group_chat_tv).takeIf { it.text.toString() == "解散群聊" } }
        assertEquals(qun.name, settings.findViewById<TextView>(R.id.group_title_tv).text.toString())
        assertEquals("2人", settings.findViewById<TextView>(R.id.more_member_tv).text.toString())

        // The maker renames the group and adds another friend; the page shows both on coming back.
        click(settings.findViewById(R.id.group_title_select_rl))
        val edit = next() as EditGroupActivity
        edit.findViewById<EditText>(R.id.edit_content_et).setText("开黑小队")
        click(edit.findViewById(R.id.edit_finish_tv))
        answer(settings, edit)
        assertEquals("开黑小队", settings.findViewById<TextView>(R.id.group_title_tv).text.toString())
        click(settings.findViewById(R.id.add_member_iv))
        val add = next() as CreateOrEditMemberGroupActivity
        click(until { row(add.findViewById(R.id.friends_rv), another.nickname, R.id.friends_name_tv) })
        click(add.findViewById(R.id.finish_tv))
        answer(settings, add)
        until { shown(settings, R.id.more_member_tv, "3人") }
        val renamed = api.qunList(RxQuest.qb(emptyMap()))!!.blockingFirst().list!!.single()
        assertEquals("开黑小队", renamed.name)
        assertEquals(setOf(userId, friend.id, another.id), renamed.members!!.map { it.userId }.toSet())
        click(dissolve)
        until { api.qunList(RxQuest.qb(emptyMap()))!!.blockingFirst().takeIf { it.list == null } }
    }

    @Test
    fun theOwnerSeesTheChannelsMembersByRoleAndPublishesANotice() {
        val channel = community(mapOf("name" to "成员频道", "type" to 1, "visibleAll" to 1, "messageAll" to 1))
        val owner = userId
        val token = KvUtil.decodeString("token")
        val member = login()
        api.jsonServo(RxQuest.qb(mapOf("serverId" to channel.serverId)))!!.blockingFirst()
        KvUtil.encode("token", token)
        KvUtil.encode("userId", owner)
        api.createRole(RxQuest.qb(mapOf("serverId" to channel.serverId, "name" to "版主", "color" to "#3366FF")))!!.blockingFirst()
        val role = api.servoAllRoles(RxQuest.qb(mapOf("serverId" to channel.serverId)))!!.blockingFirst().first { it.name == "版主" }
        api.addRoleMember(RxQuest.qb(mapOf("serverId" to channel.serverId, "roleId" to role.id, "target" to member)))!!.blockingFirst()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(until { shown(main, R.id.channelLayout, "成员频道") })
        click((next() as SessionActivity).findViewById(R.id.done))

        // The member given the role is listed under it, the owner among the other members.
        val members = next() as ChannelMemberActivity
        val names = listOf(member, owner).map { api.userInFoDetail(RxQuest.qb(mapOf("userId" to it)))!!.blockingFirst().nickname!! }
        until { text(members.findViewById(R.id.rv)).takeIf { Regex("版主.*${names[0]}.*成员.*${names[1]}").containsMatchIn(it) } }
        // The owner holds every rule, publishing notices among them.
        until { ChannelMemberActivity::class.java.getDeclaredField("rules").apply { isAccessible = true }.get(members) }
        click(members.findViewById(R.id.tv_channel_notice))
        val notices = next() as ChannelNoticeListActivity
        assertEquals(View.VISIBLE, notices.findViewById<View>(R.id.channel_notice_publish_tv).visibility)
        click(notices.findViewById(R.id.channel_notice_publish_tv))
        val edit = next() as EditNoticeActivity
        edit.findViewById<EditText>(R.id.notice_content_et).setText("周末开黑")
        click(edit.findViewById(R.id.notice_publish_sure_tv))
        until { edit.isFinishing.takeIf { it } }
        assertEquals("周末开黑", rows("v1/channel/notice/list", mapOf("channelId" to channel.id)).getJSONObject(0).getString("content"))
    }

    @Test
    fun aUserFoundBySearchIsAskedToBeAFriend() {
        val me = userId
        val token = KvUtil.decodeString("token")
        val other = login()
        val nickname = api.userInFoDetail(RxQuest.qb(mapOf("userId" to other)))!!.blockingFirst().nickname!!
        KvUtil.encode("token", token)
        KvUtil.encode("userId", me)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<RadioButton>(R.id.session).isChecked = true
        click(until { main.findViewById<View>(R.id.friends)?.takeIf { it.isShown } })
        val requests = next()
        // A cleared search history hides its section; the next search brings it back.
        click(requests.findViewById(R.id.clearAll))
        val history = requests.findViewById<View>(R.id.historyLt)
        until { history.takeIf { it.visibility == View.GONE } }
        click(requests.findViewById(R.id.search))
        val search = next() as SearchFriendsActivity
        search.findViewById<EditText>(R.id.content).setText(nickname)
        click(search.findViewById(R.id.search))
        until { history.takeIf { it.visibility == View.VISIBLE } }
        click(until { shown(search, R.id.name, nickname)?.parent as? View }.findViewById(R.id.addFriends))
        until { toast()?.takeIf { it == "已申请" } }
        assertEquals(me, rows("v1/friend/invite/list", mapOf("targetId" to other)).getJSONObject(0).getString("userId"))
        // The requests screen offers the search again.
        until { shown(Robolectric.buildActivity(FriendsRequestActivity::class.java).setup().get(), R.id.name, nickname) }
    }

    @Test
    fun redEnvelopeAsksForAlipayThenOrdersUnpaid() {
        val other = login()
        login().let { userId = it }
        App.instance.connectIm()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SessionActivity.start(main, Conversation(Conversation.ConversationType.Single, other), "朋友")
        val chat = next()
        click(until { chat.findViewById<View>(R.id.extImg) })
        click(until { tappable(chat, "发红包") })
        val send = next() as HandOutRedEnvelopesActivity
        send.findViewById<EditText>(R.id.red_envelopes_quota_et).setText("8.8")
        // Not bound to Alipay yet: the send button asks to authorise first.
        click(send.findViewById(R.id.hand_out_red_envelopes_tv))
        assertEquals(0, myOrders().size)
        // Alipay's answer to the authorisation, as its SDK hands it back.
        send.onResult(9000, "", Bundle().apply { putString("auth_code", "ali-code") })
        until { api.user(RxQuest.qb(emptyMap()))!!.blockingFirst().titles?.takeIf { "32" in it } }
        shadowOf(Looper.getMainLooper()).idle()
        // A lone decimal point is no amount: the screen says so and orders nothing.
        send.findViewById<EditText>(R.id.red_envelopes_quota_et).setText(".")
        click(send.findViewById(R.id.hand_out_red_envelopes_tv))
        assertEquals("请输入正确的红包金额!", toast())
        assertEquals(0, myOrders().size)
        send.findViewById<EditText>(R.id.red_envelopes_quota_et).setText("8.8")
        click(send.findViewById(R.id.hand_out_red_envelopes_tv))
        val order = until { myOrders().firstOrNull() }
        assertEquals(8.8, order.amount!!.toDouble(), 0.001)
        assertEquals(1, order.pstate)
        assertFalse(send.isFinishing)
    }

    @Test
    fun customerServiceQuestionOnAnOrderOpensTheServiceChatWhoseCardOpensIt() {
        api.goodBuy(RxQuest.qb(mapOf("goodsId" to "g1", "goodsName" to "金币", "num" to 1, "payType" to 311)))!!.blockingFirst()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<RadioButton>(R.id.mine).isChecked = true
        click(until { main.findViewById<View>(R.id.keFuTv)?.takeIf { it.isShown } })
        val form = next() as KeFuWorkOrderActivity
        form.findViewById<RadioButton>(R.id.buyerRb).isChecked = true
        form.findViewById<EditText>(R.id.kfQuestion).setText("没收到货")
        form.findViewById<EditText>(R.id.kfPhone).setText("13600001111")
        click(form.findViewById(R.id.submit))
        assertEquals("请选择你遇到问题的订单", toast())
        click(form.findViewById(R.id.kfOrder))
        val orders = next() as KeFuOrdersActivity
        val asked = shadowOf(form).nextStartedActivityForResult
        click(until { shown(orders, R.id.title, "金币")?.let { tappable(it) } })
        shadowOf(form).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(orders).resultIntent)
        click(form.findViewById(R.id.submit))
        val chat = next() as SessionActivity
        assertEquals("kefu", SessionActivity.conversation!!.target)
        assertTrue(SessionActivity.conversation!!.isKf)
        // The question's card is in the chat, names the asker a buyer, and opens the question.
        val card = until { shown(chat, R.id.kf_order_question_desc, "没收到货")?.let { tappable(it) } }
        assertEquals("买家", card.findViewById<TextView>(R.id.kf_order_user).text.toString())
        click(card)
        val detail = next() as KeFuOrderDetailActivity
        assertEquals("没收到货", detail.findViewById<TextView>(R.id.wOrder_Question).text.toString())
    }

    @Test
    fun aMemberAppliesToJoinAGroupChatAndItsMakerAgrees() {
        val owner = userId
        val ownerToken = KvUtil.decodeString("token")
        val servo = community(mapOf("name" to "闲聊", "type" to 1, "visibleAll" to 1), flags = 4).serverId
        val qun = api.qunCreate(RxQuest.qb(mapOf("name" to "申请群", "subject" to "", "serverId" to servo, "members" to owner)))!!.blockingFirst().qun!!
        val member = login()
        api.jsonServo(RxQuest.qb(mapOf("serverId" to servo)))!!.blockingFirst()
        // The member is in no group chat yet.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(until { (shown(main, R.id.common_rv, "") as RecyclerView?)?.getChildAt(0) })
        val groups = next() as CommunityGroupActivity
        val row = until { shown(groups, R.id.community_group_name_tv, "申请群")?.parent as? View }
        click(row.findViewById(R.id.group_apply_tv))
        until { toast()?.takeIf { it == "申请已提交" } }

        // The maker finds the request's card in the member's chat in the messages tab, and opens the requests from it.
        val memberToken = KvUtil.decodeString("token")
        KvUtil.encode("token", ownerToken)
        KvUtil.encode("userId", owner)
        val messages = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        messages.findViewById<RadioButton>(R.id.session).isChecked = true
        click(until { shown(messages, R.id.contentTv, "[申请入群]")?.let { tappable(it) } })
        val chat = next() as SessionActivity
        click(until { shown(chat, R.id.tv_look, "查看") })
        val audit = next() as GroupAuditListActivity
        click(until { audit.findViewById<RecyclerView>(R.id.audit_group_rv).getChildAt(0) }.findViewById(R.id.agree_tv))
        until { toast()?.takeIf { it == "已同意" } }
        KvUtil.encode("token", memberToken)
        assertTrue(qun.id in api.qunList(RxQuest.qb(emptyMap()))!!.blockingFirst().list!!.map { it.id })
    }

    @Test
    fun aPaidRedEnvelopeFromAnotherUserIsTakenInTheChatAndListedInTheTakes() {
        val me = userId
        val token = KvUtil.decodeString("token")
        api.redEnvelopesBindAliOpenId(RxQuest.qb(mapOf("auth_code" to "ali-code")))!!.blockingFirst()
        val sender = login()
        val envelope = mapOf("payType" to 301, "type" to 1, "num" to 1, "amount" to 8.8, "userId" to me, "note" to "恭喜发财")
        val order = api.getRedEnvelopesOrder(RxQuest.qb(envelope))!!.blockingFirst().order!!
        // Once it is paid, its card is in the chat with the friend.
        backend.markPaid(order.id!!)
        KvUtil.encode("token", token)
        KvUtil.encode("userId", me)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SessionActivity.start(main, Conversation(Conversation.ConversationType.Single, sender), "朋友")
        val chat = next()
        click(until { shown(chat, R.id.note_tv, "恭喜发财")?.let { tappable(it) } })
        click(until {
            shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.findViewById<View>(R.id.take_red_envelope_tv)
        })
        val receive = next() as ReceiveRedEnvelopesActivity
        until { shown(receive, R.id.send_quota_tv, "8.8") }
        val take = api.getRedEnvelopesDetails(RxQuest.qb(mapOf("id" to order.id)))!!.blockingFirst().takes!!.single()
        assertEquals(me, take.userId)
        assertEquals(880L, take.amount)
        click(receive.findViewById(R.id.toolbar_right_iv))
        click(until { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.findViewById<View>(R.id.take_red_envelope_record_tv) })
        val takes = next() as ReceiveRedEnvelopesRecordActivity
        val senderName = api.userInFoDetail(RxQuest.qb(mapOf("userId" to sender)))!!.blockingFirst().nickname!!
        until { shown(takes, R.id.receive_rv, senderName) }
        assertTrue(text(takes.findViewById(R.id.receive_rv)).contains("8.8元"))
    }

    @Test
    fun aFriendRequestFromAProfileIsAgreedToFromTheAddressBook() {
        val me = userId
        val token = KvUtil.decodeString("token")
        val other = login()
        PersonalDataActivity.start(Robolectric.buildActivity(Activity::class.java).setup().get(), me)
        val profile = next() as PersonalDataActivity
        val nickname = api.userInFoDetail(RxQuest.qb(mapOf("userId" to me)))!!.blockingFirst().nickname!!
        until { shown(profile, R.id.name, nickname) }
        click(profile.findViewById(R.id.tv_friend_or_collect))
        until { rows("v1/friend/invite/list", mapOf("targetId" to me)).takeIf { it.length() == 1 } }
        KvUtil.encode("token", token)
        KvUtil.encode("userId", me)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<RadioButton>(R.id.session).isChecked = true
        click(until { main.findViewById<View>(R.id.address)?.takeIf { it.isShown } })
        val book = next() as FriendsActivity
        click(until { page<FriendsFragment>(book).rv.getChildAt(0) })
        val requests = next() as NewFriendsActivity
        // The requests screen tells the main screen it was opened; the main screen takes the sticky notice off.
        assertNotEquals("upApplyFriendS", EventBus.getDefault().getStickyEvent(String::class.java))
        val agree = until { requests.findViewById<RecyclerView>(R.id.rv).getChildAt(0)?.findViewById<TextView>(R.id.agree) }
        click(agree)
        until { agree.text.toString().takeIf { it == "已同意" } }
        val friends = until { api.friends(RxQuest.qb(mapOf("pageNo" to 1, "pageSize" to 10)))!!.blockingFirst().list!!.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(other), friends.map { it.friendId })
    }

    @Test
    fun myFollowsAndFansAreListedAndAFanIsFollowedBack() {
        val me = userId
        val token = KvUtil.decodeString("token")
        val idol = login()
        val fan = login()
        api.follow(RxQuest.qb(mapOf("targetId" to me)))!!.blockingFirst()
        KvUtil.encode("token", token)
        KvUtil.encode("userId", me)
        api.follow(RxQuest.qb(mapOf("targetId" to idol)))!!.blockingFirst()
        val names = listOf(idol, fan).map { api.userInFoDetail(RxQuest.qb(mapOf("userId" to it)))!!.blockingFirst().nickname!! }

        val book = Robolectric.buildActivity(FriendsActivity::class.java).setup().get()
        until { page<FollowFragment>(book).rv.getChildAt(0)?.takeIf { text(it).contains(names[0]) } }
        val row = until { page<FansFragment>(book).rv.getChildAt(0)?.takeIf { text(it).contains(names[1]) } }
        click(row.findViewById(R.id.follow))
        until { toast()?.takeIf { it == "已关注" } }
        val follows = api.follows(RxQuest.qb(mapOf("pageNo" to 1, "pageSize" to 10)))!!.blockingFirst().list!!
        assertEquals(listOf(idol to 0, fan to 1), follows.map { it.followId to it.bothFlag })
    }

    /** A community of mine, selected on the community tab, with one channel of [channel]'s fields: the channel. */
    private fun community(channel: Map<String, Any>, flags: Int = 0): Channel {
        val fields = mapOf("name" to "聊天社区", "type" to 1, "flags" to flags, "posterUrl" to "http://api.appbackend.example/file/poster")
        val servo = api.createServo(RxQuest.qb(fields))!!.blockingFirst().id!!
        KvUtil.encode("position", 0)
        return api.channelCreate(RxQuest.qb(channel + ("serverId" to servo)))!!.blockingFirst()
    }

    /** The records the backend holds under [path] that match [fields], read as the signed-in user. */
    private fun rows(path: String, fields: Map<String, Any?>): JSONArray = post(path, fields).getJSONObject("data").getJSONArray("list")

    /** The page of the address book [book] that is a [T]. */
    private inline fun <reified T : Fragment> page(book: FriendsActivity): T = until { book.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull() }

    private fun myOrders() = api.buyerOrders(RxQuest.qb(mapOf("pageNo" to 1, "pageSize" to 10)))!!.blockingFirst().list!!

    /** [screen]'s answer, once it closed, handed back to [host], which asked for it. */
    private fun answer(host: Activity, screen: Activity) {
        until { screen.isFinishing.takeIf { it } }
        shadowOf(host).receiveResult(shadowOf(host).nextStartedActivityForResult.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /** Types [words] in the chat's box and sends them. */
    private fun type(chat: Activity, words: String) {
        until { chat.findViewById<EditText>(R.id.editText) }.setText(words)
        click(chat.findViewById(R.id.sendButton))
    }

    private fun tappable(screen: Activity, words: String): View? = views(screen.window.decorView)
        .firstOrNull { it is TextView && it.isShown && it.text.toString() == words }?.let { tappable(it) }

    /** The view itself or the nearest of its parents that a tap on it reaches. */
    private fun tappable(view: View): View? = generateSequence(view) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }

    /**
     * Another phone: a new user signs in and writes "在吗" to me; back on my phone, the messages tab
     * lists it and a tap opens the chat. Gives that user's id, the message and the chat screen.
     */
    private fun aChatOpenedOnAMessageFromAnotherUser(): Triple<String, Message, SessionActivity> {
        val me = userId
        val token = KvUtil.decodeString("token")
        val other = login()
        ChatManager.Instance().connect(other, "")
        val asked = ChatManager.Instance().sendMessage(Conversation(Conversation.ConversationType.Single, me), TextMessageContent("在吗"))
        KvUtil.encode("token", token)
        KvUtil.encode("userId", me)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<RadioButton>(R.id.session).isChecked = true
        click(until { shown(main, R.id.contentTv, "在吗")?.let { tappable(it) } })
        return Triple(other, asked, next() as SessionActivity)
    }

    /** A new account signed in as the login screens leave one: token, IM token and id in KV. */
    private fun login(): String {
        val login = smsLogin("1360000%04d".format(++accounts))
        KvUtil.encode("wf_token", login.wf_token)
        return login.userId!!
    }
}
