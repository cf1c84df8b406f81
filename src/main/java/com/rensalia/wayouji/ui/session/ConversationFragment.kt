/*
 * Shows one chat conversation as a scrolling message list with an input panel, and keeps that list
 * current. bindView looks up the views, and initData then builds the popups, the RecyclerView and
 * the view models; setupConversation needs those view models, so it must come after initData.
 * setupConversation sets the conversation and loads the first page of messages. After that,
 * pulling down adds older pages, and reaching the bottom adds newer pages when the list was opened
 * around a focus or unread point. LiveData observers add, update, remove or burn messages that
 * belong to this conversation. For groups it also calls REST endpoints through api and drives
 * popups for a tapped member's profile, invitations and message deletion.
 */
package com.rensalia.wayouji.ui.session

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose.autoDisposable
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.TypingMessageContent
import cn.wildfirechat.message.core.MessageDirection
import cn.wildfirechat.message.notification.RecallMessageContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.GroupInfo
import cn.wildfirechat.model.GroupMember
import cn.wildfirechat.model.UserOnlineState
import cn.wildfirechat.remote.ChatManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.bean.community.CommunityUserRules
import com.rensalia.wayouji.bean.editid.EditIdBean
import com.rensalia.wayouji.bean.user.UserInfo
import com.rensalia.wayouji.chat.ChatKit
import com.rensalia.wayouji.chat.ConversationViewModel
import com.rensalia.wayouji.chat.GroupViewModel
import com.rensalia.wayouji.chat.MentionSpan
import com.rensalia.wayouji.chat.UiMessage
import com.rensalia.wayouji.chat.UserViewModel
import com.rensalia.wayouji.chat.Utils.DownloadManager
import com.rensalia.wayouji.chat.Utils.UIUtils
import com.rensalia.wayouji.chat.viewmodel.MessageViewModel
import com.rensalia.wayouji.chat.viewmodel.SettingViewModel
import com.rensalia.wayouji.chat.viewmodel.UserOnlineStateViewModel
import com.rensalia.wayouji.chat.weight.InputAwareLayout
import com.rensalia.wayouji.chat.weight.KeyboardAwareLinearLayout
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.event.EventChannelSpeak
import com.rensalia.wayouji.fragments.community.invatepopu.PopInvateToCommunity
import com.rensalia.wayouji.fragments.community.personcenter.PopPersonalCenter
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.popwindow.PopCommonMsg
import com.rensalia.wayouji.popwindow.PopModify
import com.rensalia.wayouji.ui.channel.EditIdActivity
import com.rensalia.wayouji.ui.channel.notice.ChannelNoticeListActivity
import com.rensalia.wayouji.ui.channel.viewModel.ChannelViewModel
import com.rensalia.wayouji.ui.person.PersonalDataActivity
import com.rensalia.wayouji.ui.session.pop.PopNotice
import com.rensalia.wayouji.utils.DelayUtil
import java.io.File
import java.util.HashMap
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Receives keyboard callbacks from the InputAwareLayout. Most state lives in fields that initData,
 * setupConversation and the observers share, so the order of those calls matters.
 */
class ConversationFragment : BaseFragment(), KeyboardAwareLinearLayout.OnKeyboardShownListener, KeyboardAwareLinearLayout.OnKeyboardHiddenListener {
    override fun getLayout(): Int = R.layout.fragment_conversation

    override fun onClicks(v: View) {

    }

    /**
     * Registering with Bus here lets the sticky EventChannelSpeak reach setIsSpeak. The lateinit
     * views found here must exist before bindEvents and initData touch them.
     */
    override fun bindView(view: View) {
        Bus.register(this)
        rootLayout = view.findViewById(R.id.rootLayout)
        contentLayout = view.findViewById(R.id.contentLayout)
        sm = view.findViewById(R.id.sm)
        rv = view.findViewById(R.id.rv)
        line = view.findViewById(R.id.line)
        inputPanelLayout = view.findViewById(R.id.inputPanelLayout)
        noticePopLine = view.findViewById<View>(R.id.notice_ppo_view)
    }

    /**
     * Keyboard-shown events from rootLayout are routed to onKeyboardShown in this fragment.
     */
    override fun bindEvents() {
        rootLayout.addOnKeyboardShownListener(this)
        // pull down loads older messages, an empty list just ends the refresh
        sm.setOnRefreshListener { refreshLayout: RefreshLayout ->
            if (!adapter.listMessages.isNullOrEmpty()) {
                // loadMoreOldMessages finishes the refresh indicator itself once the older page
                // arrives.
                loadMoreOldMessages()
            } else {
                refreshLayout.finishRefresh()
            }
        }
    }

    private lateinit var rootLayout: InputAwareLayout
    lateinit var contentLayout: LinearLayout
    lateinit var sm: SmartRefreshLayout
    lateinit var rv: RecyclerView
    lateinit var line: View
    private lateinit var inputPanelLayout: ConversationInputPanel
    /**
     * Computed on first use, which is normally initServer or getUserRules, and then reused for
     * every server request.
     */
    private val serverId: String by lazy { ServerIdProvider() }
    /**
     * Holds the server detail from the last successful initServer response, and stays null until
     * one arrives.
     */
    internal var detail: Servo? = null
    private var channelId: String? = null
    /**
     * Keeps the raw rule codes from getUserRules; the permission flags are derived from them in
     * the same callback.
     */
    internal var rules: List<String>? = null
    /**
     * Set while loadMoreNewMessages waits for its page, so that repeated idle-scroll events don't
     * start a second request.
     */
    private var loadingNewMessage = false
    lateinit var popPersonalCenter: PopPersonalCenter
    lateinit var popInvateToCommunity: PopInvateToCommunity
    private lateinit var popNotice: PopNotice
    private lateinit var noticePopLine: View
    /**
     * Set only by getUserRules, and passed to the notice list screen when the notice popup is
     * tapped.
     */
    private var isHaveNoticePermission: Boolean = false


    /**
     * initPop comes first because later callbacks show these popups. conversation is non-null here
     * only if setupConversation already ran; otherwise the private setupConversation requests the
     * server detail itself for groups.
     */
    override fun initData() {
        initPop()
        if (conversation?.type == Conversation.ConversationType.Group) {
            initServer()
        }
        initRv()
        initControl()


        // Null emissions are ignored. Each notice replaces the popup text behind a fixed label
        // prefix, and the popup is anchored to noticePopLine only when it isn't already visible,
        // so later notices just refresh the text.
        viewModel.noticeData.observe(this) { data ->
            if (data == null) return@observe
            popNotice.initContent("【公告】${data.content}")
            if (!popNotice.isShowing) {
                popNotice.showPopupWindow(noticePopLine)
            }
        }

    }

    private fun initPop() {
        popNotice = PopNotice(mcontext)
        popNotice.setPopNoticeClick(object : PopNotice.PopNoticeClick {
            override fun onPopClick() {
                // Opens the notice list for the current channel and says whether this user may
                // manage notices.
                ChannelNoticeListActivity.start(mcontext, channelId!!, isHaveNoticePermission)
            }
        })


        popDelMsg = PopCommonMsg(mcontext)
        popDelMsg.setOnPopClick(object : PopCommonMsg.OnPopClick {
            override fun onItemClick(type: Int) {
                // Type 1 only logs the cancel. Type 2 deletes the message whose messageUid was
                // saved by setDelMsg.
                when (type) {
                    1 -> LogUtils.d("cancel delete message")
                    2 -> {
                        communityDelMsg()
                    }
                }
            }
        })
        // PopModify is sized with the inherited width and hFour values; its clicks are handled by
        // InitPopViewClickListener.
        popModify = PopModify(requireContext(), width, hFour)
        popModify.setViewClick(InitPopViewClickListener())
        popInvateToCommunity = context?.let { PopInvateToCommunity(it) }!!
        popInvateToCommunity.setListener(InitPopFollowListener())

        popPersonalCenter = context?.let { PopPersonalCenter(it) }!!
        // Every action in the member profile popup works on personalUserid, which
        // onPortraitClickListener sets before the popup appears.
        popPersonalCenter.setListener(object : PopPersonalCenter.OnFollowListener {
            override fun isFollow(isFollowed: Int) {
                follow(isFollowed)
            }

            override fun chat() {
                // Chat needs the profile loaded by initUser, so nothing happens until
                // personaluserInfo is set.
                if (personaluserInfo == null) {
                    return
                }
                // Opens a single chat with the tapped member, passing that user's isBigBusinessman
                // value into the Conversation and using the nickname as the title.
                var conversation =
                    Conversation(Conversation.ConversationType.Single, personalUserid, personaluserInfo!!.isBigBusinessman)
                SessionActivity.start(requireActivity(), conversation, personaluserInfo!!.nickname)
            }

            override fun addFriend() {
                applyFor(personalUserid)
            }


            override fun checkHomePage() {
                PersonalDataActivity.start(requireActivity(), personalUserid);
            }

            override fun idSetting() {
                EditIdActivity.start(requireActivity(), personalUserid)
            }

            override fun remarks() {

            }

            override fun invite() {
                // Fetches this user's server list first; the invite popup is shown only once that
                // list is non-empty.
                initServers()
            }

            override fun giveGift() {
                ToastUtils.showShort("对不起，该功能暂未开放，无法使用。")
            }

            // The request carries serverId, the current conversation's target and the blacklist
            // flag exactly as the popup passed it; OutCommunityAndBlockObserver handles the reply
            // using the load dialog.
            override fun outCommunityAndBlock(addToBlacklist: Int) {
                val map: MutableMap<String, Any?> = mutableMapOf()
                map["serverId"] = this@ConversationFragment.serverId
                map["targetId"] = this@ConversationFragment.conversation?.target
                map["addToBlacklist"] = addToBlacklist
                api.communityOutMember(RxQuest.qb(map))
                    ?.compose(RxSchedulers.dispatchObs())
                    ?.to(autoDisposable(AndroidLifecycleScopeProvider.from(this@ConversationFragment.lifecycle)))
                    ?.subscribe(OutCommunityAndBlockObserver(this@ConversationFragment, load))
            }
        });
    }

    private fun initRv() {
        adapter = ConversationMessageAdapter(this)
        // A portrait tap only closes the input panel here; member profiles are opened through
        // onPortraitClickListener.
        adapter.setOnPortraitClickListener { userInfo -> // hide keyboard
            inputPanelLayout.closeConversationInputPanel()
        }
        adapter.setOnMessageReceiptClickListener { message: UiMessage? -> }
        // In groups a mention span goes in at the cursor: one space is appended, then the one
        // character at selectionEnd is replaced by the span. For example, with "hi" and the cursor
        // at 2, the text becomes "hi " and then "hi@Ann ". In other chats the plain display name
        // is appended.
        adapter.setOnPortraitLongClickListener { userInfo: cn.wildfirechat.model.UserInfo ->
            if (conversation?.type == Conversation.ConversationType.Group) {
                val mentionSpannable = mentionSpannable(userInfo)
                var selectionEnd = inputPanelLayout.editText.selectionEnd
                inputPanelLayout.editText.editableText.append(" ")
                inputPanelLayout.editText.editableText.replace(selectionEnd, selectionEnd + 1, mentionSpannable)
            } else {
                inputPanelLayout.editText.editableText.append(userViewModel?.getUserDisplayName(userInfo))
            }
        }
        layoutManager = LinearLayoutManager(activity)
        rv.layoutManager = layoutManager
        rv.adapter = adapter
        // With no item animator, notify calls redraw rows in place without change animations.
        rv.itemAnimator = null
        // Posted so that the scroll runs after the first layout, when itemCount and row heights
        // are known.
        rv.post { rv.scrollToPosition(adapter.itemCount - 1) }
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Checked only when scrolling stops. A list that can't scroll further down counts
                // as "at bottom", and new messages then auto-scroll.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!recyclerView.canScrollVertically(1)) {
                        moveToBottom = true
                        // Newer pages are fetched only when the list was opened at a focus message
                        // or an unread start, no fetch is running, and the last fetch wasn't
                        // empty.
                        if ((initialFocusedMessageId != -1L || firstUnreadMessageId != 0L) && !loadingNewMessage && shouldContinueLoadNewMessage) {
                            val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                            // Requires the last fully visible row to be within the final two
                            // positions. For example, with 22 items, position 20 or 21 triggers
                            // the load and position 19 does not.
                            if (lastVisibleItemPosition > adapter.itemCount - 3) {
                                loadMoreNewMessages()
                            }
                        }
                    } else {
                        // The user scrolled away from the end, so incoming messages no longer pull
                        // the list down.
                        moveToBottom = false
                    }
                }
            }

            // Any vertical movement, up or down, hides the soft keyboard; a zero dy does nothing.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) {
                    KeyboardUtils.hideSoftInput(rv)
                } else if (dy < 0) {
                    KeyboardUtils.hideSoftInput(rv)
                }
            }
        })
        // Returning false lets the touched view still handle the event after the keyboard is
        // hidden.
        contentLayout.setOnTouchListener { v, event ->
            KeyboardUtils.hideSoftInput(rv)
            false
        }
        rv.setOnTouchListener { v, event ->
            KeyboardUtils.hideSoftInput(rv)
            false
        }
    }

    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Public entry point for showing a conversation; it must be called after initData, because it
     * uses the view models and rv. channelId is kept on the fragment and also written onto the
     * conversation object itself.
     */
    fun setupConversation(conversation: Conversation, focusMessageId: Long, target: String?, channelId: String?) {
        this.channelId = channelId
        this.conversation = conversation
        conversation.channelId = channelId
        LogUtils.d("conversation: $conversation")

        // Watching is stopped for the same non-friend single chats and groups that are watched
        // below, so setting up twice does not leave a duplicate watch.
        if (conversation?.type == Conversation.ConversationType.Single) {
            if (!ChatManager.Instance().isMyFriend(conversation?.target)) {
                userOnlineStateViewModel!!.unwatchOnlineState(conversation!!.type.value, arrayOf(conversation?.target))
            }
        } else if (conversation?.type == Conversation.ConversationType.Group) {
            userOnlineStateViewModel!!.unwatchOnlineState(conversation!!.type.value, arrayOf(conversation?.target))
        }

        // A fresh adapter replaces the one from initRv, so no rows from an earlier conversation
        // remain.
        adapter = ConversationMessageAdapter(this)
        rv.adapter = adapter
        if ((conversation.type == Conversation.ConversationType.Single && !ChatManager.Instance().isMyFriend(conversation.target))
            || conversation.type == Conversation.ConversationType.Group
        ) {
            userOnlineStateViewModel!!.watchUserOnlineState(
                conversation.type.value,
                arrayOf(conversation.target)
            )
        }
        // A value of -1 means there is no focus message, and loadMessage then loads the newest
        // messages.
        this.initialFocusedMessageId = focusMessageId
        this.channelPrivateChatUser = target
        setupConversation(conversation)
    }

    /**
     * For groups this registers the group observers, then requests the members, the group info and
     * this user's own membership, each forced fresh from the group view model.
     */
    private fun setupConversation(conversation: Conversation) {
        if (conversation.type == Conversation.ConversationType.Group) {
            groupViewModel = ViewModelProvider(this).get(GroupViewModel::class.java)
            initGroupObservers()
            groupViewModel!!.getGroupMembers(conversation.target, true)
            groupInfo = groupViewModel!!.getGroupInfo(conversation.target, true)
            groupMember = groupViewModel!!.getGroupMember(conversation.target, userViewModel!!.userId)
            // showGroupMemberName is true only when the user setting with key 5 for this group is
            // exactly "1"; the settings observer re-checks the same key.
            showGroupMemberName = "1" == userViewModel!!.getUserSetting(
                5,
                groupInfo!!.target
            )
            updateGroupMuteStatus()
            initServer()
            LogUtils.d("channelId: $channelId")
            if (!channelId.isNullOrEmpty()) {
                viewModel.channelNoticeLatest(this, channelId!!)
            }
            // Without a qunId the @ permission and other rights come from getUserRules; with one,
            // @ is allowed only when this user is the group leader.
            if (conversation.qunId.isNullOrEmpty()) {
                getUserRules()
            } else {
                inputPanelLayout.setAT(conversation.groupLeaderId == userId())
            }

        }
        userViewModel!!.getUserInfo(userViewModel!!.userId, true)
        inputPanelLayout.initConversation(conversation)
        // Chat rooms get no initial history load here.
        if (conversation.type != Conversation.ConversationType.ChatRoom) {
            loadMessage(initialFocusedMessageId)
        }

        // with many unread messages, remember where the unread part starts
        val conversationInfo = ChatManager.Instance().getConversation(conversation)!!
        val unreadCount =
            conversationInfo.unreadCount.unread + conversationInfo.unreadCount.unreadMention + conversationInfo.unreadCount.unreadMentionAll
        // The range is inclusive. With 5 unread nothing is stored; with 50 the first unread id is
        // stored, which lets the scroll listener page newer messages in.
        if (unreadCount in 11..299) {
            firstUnreadMessageId = ChatManager.Instance().getFirstUnreadMessageId(conversation)
        }
        // Unread status is cleared only after it has been read, so the count above still reflects
        // the unread messages.
        conversationViewModel!!.clearUnreadStatus(conversation)
    }

    /**
     * Uses an empty request map. On a non-empty result the invite popup is shown if hidden, and
     * 300 ms later InitServersDelayCallback fills it with the list; an empty list shows nothing.
     */
    private fun initServers() {
        val map: MutableMap<String, Any?> = mutableMapOf()
        api.servoList(
            RxQuest.qb(map)
        )?.compose(RxSchedulers.dispatchObs())
            ?.to(autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<List<Servo>>(load(""), true) {
                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                }

                override fun onSuccess(o: List<Servo>?) {
                    if (!o.isNullOrEmpty()) {
                        if (!popInvateToCommunity.isShow) {
                            popInvateToCommunity.show(popInvateToCommunity)
                        }


                        DelayUtil.delay(300, InitServersDelayCallback(this@ConversationFragment, o))
                    }
                }
            })
    }

    /**
     * Stores the detail for serverId on success, and shows the server's error message as a toast
     * on failure.
     */
    private fun initServer() {
        val map: MutableMap<String, Any?> = mutableMapOf()
        map["serverId"] = serverId
        api.servoDetail(
            RxQuest.qb(map)
        )?.compose(RxSchedulers.dispatchObs())
            ?.to(autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Servo>() {
                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                }

                override fun onSuccess(o: Servo?) {
                    detail = o
                }
            })
    }

    /**
     * Requests profile data for the conversation's target; InitUserMessObserver handles the reply.
     */
    private fun initUserMess(conversation: Conversation?) {
        val map: MutableMap<String, Any?> = mutableMapOf()
        map["userId"] = conversation?.target
        api.userInFoDetail(
            RxQuest.qb(map)
        )?.compose(RxSchedulers.dispatchObs())
            ?.to(autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(
                InitUserMessObserver(
                    conversation,
                )
            )
    }

    /**
     * Does nothing until both groupInfo and groupMember are known. Input is disabled when mute is
     * 1 and the member is not Owner, Manager or Allowed. For example, with mute 1 a Normal member
     * is blocked and a Manager is not.
     */
    private fun updateGroupMuteStatus() {
        if (groupInfo != null && groupMember != null) {
            if (groupInfo!!.mute == 1 && groupMember!!.type != GroupMember.GroupMemberType.Owner
                && groupMember!!.type != GroupMember.GroupMemberType.Manager && groupMember!!.type != GroupMember.GroupMemberType.Allowed
            ) {
                inputPanelLayout.disableInput("全员禁言中")
            } else {
                inputPanelLayout.enableInput()
            }
        }
    }

    /**
     * The span covers the label and its trailing space. INCLUSIVE_EXCLUSIVE means text typed at
     * the span's start joins it, while text typed after it stays outside.
     */
    private fun mentionAllSpannable(): SpannableString {
        val content = "@所有人"
        val spannableString = SpannableString(content + " ")
        spannableString.setSpan(MentionSpan(true), 0, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    private fun mentionSpannable(userInfo: cn.wildfirechat.model.UserInfo): SpannableString {
        val name = "@" + ChatManager.Instance().getGroupMemberDisplayName(userInfo)
        val spannableString = SpannableString("$name ")
        spannableString.setSpan(MentionSpan(userInfo.uid), 0, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * Returns true when an attached input such as a panel was open and has now been closed, so the
     * caller should not leave the screen.
     */
    fun onBackPressed(): Boolean {
        return if (rootLayout.currentInput != null) {
            rootLayout.hideAttachedInput(true)
            inputPanelLayout.closeConversationInputPanel()
            true
        } else {
            false
        }
    }

    /**
     * The anchor is the message at itemCount - 2, read after the progress bar is shown, and the
     * page holds up to 20 newer messages.
     */
    private fun loadMoreNewMessages() {
        loadingNewMessage = true
        adapter.showLoadingNewMessageProgressBar()
        conversationViewModel!!.loadNewMessages(
            conversation, channelPrivateChatUser, adapter.getItem(adapter.itemCount - 2).message.messageId, MESSAGE_LOAD_COUNT_PER_TIME
        ).observe(this) { newMessages ->
            loadingNewMessage = false
            adapter.dismissLoadingNewMessageProgressBar()
            // An empty page stops further newer-page loads; only loadMessage with a focus id turns
            // them back on.
            if (newMessages.isNullOrEmpty()) {
                shouldContinueLoadNewMessage = false
            }
            if (!newMessages.isNullOrEmpty()) {
                adapter.addMessagesAtTail(newMessages)
            }
        }
    }


    /**
     * Must run before setupConversation, because that method dereferences the view models created
     * here.
     */
    private fun initControl() {
        inputPanelLayout.init(this, rootLayout)
        inputPanelLayout.setOnInputPanelChangeListener(object : ConversationInputPanel.OnInputPanelChangeListener {
            override fun onInputPanelExpanded() {
                // Keeps the newest message visible when the input panel opens.
                rv.scrollToPosition(adapter.itemCount - 1)
            }

            override fun onInputPanelCollapsed() {
            }
        })
        // This view model is app-scoped, so its observers use observeForever and onDestroy has to
        // remove them by reference.
        conversationViewModel = ChatKit.getAppScopeViewModel(ConversationViewModel::class.java)
        conversationViewModel?.clearConversationMessageLiveData()?.observeForever(clearConversationMessageObserver)
        conversationViewModel?.secretConversationStateLiveData()
            ?.observe(
                viewLifecycleOwner,
                Observer { targetIdState ->
                    if (conversation?.type == Conversation.ConversationType.SecretChat && conversation?.target == targetIdState.first) {
                        reloadMessage()
                    }
                }
            )
        messageViewModel = ViewModelProvider(this).get(MessageViewModel::class.java)
        messageViewModel!!.messageLiveData().observeForever(messageLiveDataObserver)
        messageViewModel!!.messageUpdateLiveData().observeForever(messageUpdateLiveDatObserver)
        messageViewModel!!.messageRemovedLiveData().observeForever(messageRemovedLiveDataObserver)
        messageViewModel!!.messageStartBurnLiveData().observeForever(messageStartBurnLiveDataObserver)
        messageViewModel!!.messageBurnedLiveData().observeForever(messageBurnedLiveDataObserver)
        // Each read-receipt emission re-reads the read entries for the whole conversation, not
        // just the changed one.
        messageViewModel!!.messageReadLiveData().observe(requireActivity()) {
            val conversationRead = ChatManager.Instance().getConversationRead(conversation)
            adapter.readEntries = conversationRead
        }

        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        userViewModel!!.userInfoLiveData().observeForever(userInfoUpdateLiveDataObserver)
        // Does nothing outside groups. It rebinds every row only when the member-name setting
        // really changed, but it reloads messages on every settings update.
        settingUpdateLiveDataObserver = Observer<Any?> {
            if (groupInfo == null) return@Observer
            val showGroupMemberName = "1" == userViewModel!!.getUserSetting(5, groupInfo!!.target)
            if (showGroupMemberName != this@ConversationFragment.showGroupMemberName) {
                this@ConversationFragment.showGroupMemberName = showGroupMemberName
                adapter.notifyDataSetChanged()
            }
            reloadMessage()
        }
        settingViewModel = ViewModelProvider(this).get(SettingViewModel::class.java)
        settingViewModel?.settingUpdatedLiveData()?.observeForever(settingUpdateLiveDataObserver!!)
        userOnlineStateViewModel = ViewModelProvider(this).get(UserOnlineStateViewModel::class.java)
        userOnlineStateViewModel?.userOnlineStateLiveData?.observe(viewLifecycleOwner, userOnlineStateLiveDataObserver)
    }

    /**
     * Handles messages from every conversation, so anything that isn't for this conversation is
     * dropped first.
     */
    private val messageLiveDataObserver = Observer<UiMessage> { newMessage ->
        if (!isMessageInCurrentConversation(newMessage)) {
            return@Observer
        }
        val messageContent = newMessage.message.content
        // Recall contents are not appended here; displayable means the message has a non-zero
        // messageId.
        if (isDisplayableMessage(newMessage) && messageContent !is RecallMessageContent) {
            // When the list was opened around a focus point, newer messages may be missing between
            // it and this one, so the list is reloaded from the newest messages and paging of
            // newer ones stops.
            if (shouldContinueLoadNewMessage) {
                shouldContinueLoadNewMessage = false
                reloadMessage()
                return@Observer
            }
            adapter.addNewMessage(newMessage)
            // Scrolls only when the user is at the bottom or sent the message; the 100 ms delay
            // lets the new row lay out first.
            if (moveToBottom || newMessage.message.sender == ChatManager.Instance().userId) {
                UIUtils.postTaskDelay({
                    val itemCount = adapter.itemCount
                    if (itemCount - 1 < 0) {
                        return@postTaskDelay
                    }
                    rv.scrollToPosition(itemCount - 1)
                }, 100)
            }
        }
        // A received typing notice is kept per sender only if it is under 10 s old. Age is now -
        // serverTime + serverDeltaTime; for example 1,000,000 - 995,000 + 0 = 5,000 ms, so it is
        // kept.
        if (messageContent is TypingMessageContent && newMessage.message.direction == MessageDirection.Receive) {
            if (typingMessageMap == null) {
                typingMessageMap = HashMap()
            }
            val deltaTime = System.currentTimeMillis() - newMessage.message.serverTime + ChatManager.Instance().serverDeltaTime
            if (deltaTime < TYPING_INTERNAL) {
                typingMessageMap!![newMessage.message.sender] = newMessage.message
            }
        } else if (newMessage.message.direction == MessageDirection.Receive) {
            if (typingMessageMap != null) {
                typingMessageMap!!.remove(newMessage.message.sender)
            }
        }
        // a received message is read right away while the page is in front
        if (lifecycle.currentState == Lifecycle.State.RESUMED && newMessage.message.direction == MessageDirection.Receive) {
            conversationViewModel!!.clearUnreadStatus(conversation)
        }
    }
    /**
     * In chat rooms an update with a null conversation is treated as a recall. The row with the
     * same messageUid has its content swapped for a RecallMessageContent that keeps the original
     * sender.
     */
    private val messageUpdateLiveDatObserver = Observer<UiMessage> { updateMessage ->
        if (conversation?.type == Conversation.ConversationType.ChatRoom) {
            if (updateMessage.message.conversation == null) {
                for (uiMessage in adapter.listMessages) {
                    if (uiMessage.message.messageUid == updateMessage.message.messageUid) {
                        val recallMessageContent = RecallMessageContent(uiMessage.message.sender, uiMessage.message.messageUid)
                        recallMessageContent.originalSender = uiMessage.message.sender
                        uiMessage.message.content = recallMessageContent
                        adapter.updateMessage(uiMessage)
                        break
                    }
                }
                return@Observer
            }
        }
        if (!isMessageInCurrentConversation(updateMessage)) {
            return@Observer
        }
        if (isDisplayableMessage(updateMessage)) {
            adapter.updateMessage(updateMessage)
        }
    }
    /**
     * A removal with a null conversation is not filtered by conversation. Messages with messageId
     * 0 are removed even though they are not otherwise displayable.
     */
    private val messageRemovedLiveDataObserver = Observer<UiMessage> { removedMessage ->
        if (removedMessage.message.conversation != null && !isMessageInCurrentConversation(removedMessage)) {
            return@Observer
        }
        if (removedMessage.message.messageId == 0L || isDisplayableMessage(removedMessage)) {
            adapter.removeMessage(removedMessage)
        }
    }

    private val messageStartBurnLiveDataObserver = Observer<Pair<String, Long>> { stringPair -> }
    /**
     * Each burned id is removed from the adapter one at a time.
     */
    private val messageBurnedLiveDataObserver = Observer<List<Long>> { messageIds ->
        for (messageId in messageIds) {
            adapter.removeMessageById(messageId)
        }
    }
    /**
     * Relies on Conversation equality. A match empties the adapter and redraws it.
     */
    private val clearConversationMessageObserver = Observer<Conversation> { conversation ->
        if (conversation == this.conversation) {
            adapter.setListMessages(null)
            adapter.notifyDataSetChanged()
        }
    }
    /**
     * Rebinds only the rows on screen, passing the user list as payload. For example, with first 3
     * and last 9, seven rows from position 3 are refreshed.
     */
    private val userInfoUpdateLiveDataObserver = Observer<List<cn.wildfirechat.model.UserInfo>> { userInfos ->
        val conversationType = conversation?.type ?: Conversation.ConversationType.Single
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        adapter.notifyItemRangeChanged(first, last - first + 1, userInfos)
    }
    private val userOnlineStateLiveDataObserver = Observer<Map<String, UserOnlineState>> {

    }

    /**
     * Keyed by sender id; created lazily by the first received typing message.
     */
    private var typingMessageMap: MutableMap<String, Message>? = null
    private var messageViewModel: MessageViewModel? = null
    private var userViewModel: UserViewModel? = null
    private var groupViewModel: GroupViewModel? = null
    private var conversationViewModel: ConversationViewModel? = null
    private var settingViewModel: SettingViewModel? = null
    private var userOnlineStateViewModel: UserOnlineStateViewModel? = null
    /**
     * True only after a focused load, and turned off by an empty newer page or by a new message
     * that forces a reload.
     */
    private var shouldContinueLoadNewMessage = false
    private lateinit var adapter: ConversationMessageAdapter
    private var channelPrivateChatUser: String? = null
    private var initialFocusedMessageId: Long = 0
    private var conversation: Conversation? = null
    private var groupInfo: GroupInfo? = null
    private var groupMember: GroupMember? = null
    /**
     * Starts true so that the first messages stick to the bottom until the user scrolls away.
     */
    private var moveToBottom = true
    /**
     * Zero means no unread start was recorded.
     */
    private var firstUnreadMessageId: Long = 0
    private var groupMembersUpdateLiveDataObserver: Observer<List<GroupMember>>? = null
    private var groupInfosUpdateLiveDataObserver: Observer<List<GroupInfo>>? = null
    private var settingUpdateLiveDataObserver: Observer<Any?>? = null
    private var showGroupMemberName = false
    private var personalUserid: String? = null
    private var personaluserInfo: UserInfo? = null

    companion object {
        private const val TAG = "convFragment"
        /**
         * 10 * 1000 = 10,000 ms, the maximum age of a typing notice that is still stored.
         */
        private const val TYPING_INTERNAL = (10 * 1000).toLong()

        /**
         * The count passed to loadAroundMessages when opening at a focus message.
         */
        private const val MESSAGE_LOAD_AROUND = 10
        /**
         * The page size for both older and newer paging.
         */
        private const val MESSAGE_LOAD_COUNT_PER_TIME = 20

        const val REQUEST_PICK_MENTION_CONTACT = 100
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 1 shl 15 = 32768. Request codes at or above it go to the input panel extension first,
        // and only unhandled ones fall through.
        if (requestCode >= 1 shl 15) {
            val handled = inputPanelLayout.extension.onActivityResult(requestCode, resultCode, data)
            if (handled) {
                return
            }
            Log.d(TAG, "extension can not handle $requestCode")
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_PICK_MENTION_CONTACT) {
                // A mentionAll extra builds the mention-all span; otherwise the picked userId is
                // resolved within this group.
                val mentionSpannableString: SpannableString = if (data!!.getBooleanExtra("mentionAll", false)) {
                    mentionAllSpannable()
                } else {
                    val userId = data.getStringExtra("userId")
                    val userInfo = userViewModel!!.getUserInfo(userId, groupInfo!!.target, false)
                    mentionSpannable(userInfo)
                }
                // The character just before the cursor is replaced. For example, in "hi @" with
                // the cursor at 4, range [3,4) becomes "@Ann ", giving "hi @Ann ". At cursor 0 the
                // range is [0,1).
                var selectionEnd = inputPanelLayout.editText.selectionEnd
                if (selectionEnd > 0) {
                    selectionEnd--
                } else {
                    selectionEnd = 0
                }
                // Blue text is laid over the whole mention span, on top of its MentionSpan.
                mentionSpannableString.setSpan(ForegroundColorSpan(Color.BLUE), 0, mentionSpannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                inputPanelLayout.editText.editableText.replace(selectionEnd, selectionEnd + 1, mentionSpannableString)
            }
        }
    }

    /**
     * A null UiMessage or a null inner message never matches; otherwise the result is Conversation
     * equality.
     */
    private fun isMessageInCurrentConversation(message: UiMessage?): Boolean {
        return if (message?.message == null) {
            false
        } else conversation == message.message.conversation
    }

    private fun isDisplayableMessage(uiMessage: UiMessage): Boolean {
        return uiMessage.message.messageId != 0L
    }

    /**
     * Both observers work only after groupInfo is set. A member update is applied only for this
     * user in this group; an info update replaces groupInfo, re-checks mute and redraws every row.
     */
    private fun initGroupObservers() {
        groupMembersUpdateLiveDataObserver = Observer<List<GroupMember>> { groupMembers ->
            if (groupMembers == null || groupInfo == null) {
                return@Observer
            }
            for (info in groupMembers) {
                if (info.groupId == groupInfo!!.target && info.memberId == userViewModel!!.userId) {
                    groupMember = info
                    updateGroupMuteStatus()
                    break
                }
            }
        }
        groupInfosUpdateLiveDataObserver = androidx.lifecycle.Observer<List<GroupInfo>> { updatedGroupInfos ->
            if (groupInfo == null || updatedGroupInfos == null) {
                return@Observer
            }
            for (info in updatedGroupInfos) {
                if (info.target == groupInfo!!.target) {
                    groupInfo = info
                    updateGroupMuteStatus()
                    adapter.notifyDataSetChanged()
                    break
                }
            }
        }
        groupViewModel!!.groupInfoUpdateLiveData().observeForever(groupInfosUpdateLiveDataObserver!!)
        groupViewModel!!.groupMembersUpdateLiveData().observeForever(groupMembersUpdateLiveDataObserver!!)
    }

    /**
     * Being sticky, the last posted EventChannelSpeak is delivered on registration in bindView, on
     * the main thread; a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun setIsSpeak(eventChannelSpeak: EventChannelSpeak?) {
        if (eventChannelSpeak == null) return
        inputPanelLayout.setIsSpeak(eventChannelSpeak.isSpeak)

    }


    private lateinit var popDelMsg: PopCommonMsg
    /**
     * A focus id loads about 10 messages around it and enables paging of newer messages; -1 loads
     * the latest messages. autoRefresh keeps the indicator up until the data arrives.
     */
    private fun loadMessage(focusMessageId: Long) {
        val liveData = if (focusMessageId != -1L) {
            shouldContinueLoadNewMessage = true
            conversationViewModel!!.loadAroundMessages(conversation, channelPrivateChatUser, focusMessageId, MESSAGE_LOAD_AROUND)
        } else {
            conversationViewModel!!.getMessages(conversation, channelPrivateChatUser)
        }
        sm.autoRefresh()
        adapter.readEntries = ChatManager.Instance().getConversationRead(conversation)
        liveData.observe(this) { messages ->
            sm.finishRefresh()
            adapter.setListMessages(messages)
            adapter.notifyDataSetChanged()
            // With one item or fewer there is nothing to scroll. A focus id that isn't found,
            // giving position -1, leaves the scroll position unchanged.
            if (adapter.itemCount > 1) {
                if (focusMessageId != -1L) {
                    val position = adapter.getMessagePosition(focusMessageId)
                    if (position != -1) {
                        rv.scrollToPosition(position)
                        adapter.highlightFocusMessage(position)
                    }
                } else {
                    moveToBottom = true
                    rv.scrollToPosition(adapter.itemCount - 1)
                }
            }
        }
    }

    /**
     * The page is anchored by both the oldest id and the oldest uid, and new rows are added at the
     * head before the refresh indicator stops.
     */
    private fun loadMoreOldMessages() {
        if (conversationViewModel == null) {
            return
        }
        val oldestMessageId = adapter.oldestMessageId
        val oldestMessageUid = adapter.oldestMessageUid
        val liveData = conversationViewModel!!.loadOldMessages(conversation, channelPrivateChatUser, oldestMessageId, oldestMessageUid, MESSAGE_LOAD_COUNT_PER_TIME)
        if (liveData != null) {
            liveData.observe(requireActivity()) { uiMessages ->
                adapter.addMessagesAtHead(uiMessages)
                sm.finishRefresh()
            }
        }
    }

    /**
     * Replaces the whole list with the newest messages and doesn't move the scroll position.
     */
    private fun reloadMessage() {
        if (conversationViewModel == null) {
            return
        }
        val updatedMessagesLiveData = conversationViewModel!!.getMessages(conversation, channelPrivateChatUser)
        updatedMessagesLiveData?.observe(requireActivity()) { updatedMessages ->
            adapter.setListMessages(updatedMessages)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Sends the messageUid saved by setDelMsg together with serverId; CommunityDelMsgObserver
     * handles the reply.
     */
    private fun communityDelMsg() {
        val map: MutableMap<String, Any?> = mutableMapOf()
        map["serverId"] = serverId
        map["messageUid"] = messageUid
        api.communityDelMsg(
            RxQuest.qb(map)
        )?.compose(RxSchedulers.dispatchObs())
            ?.to(autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(CommunityDelMsgObserver(load))
    }

    override fun onKeyboardShown() {
        inputPanelLayout.onKeyboardShown()
        // Scrolling to the last item keeps the newest message visible above the keyboard.
        rv.scrollToPosition(adapter.itemCount - 1)
    }

    override fun onKeyboardHidden() {
        inputPanelLayout.onKeyboardHidden()
        line.visibility = View.GONE
    }


    /**
     * Clears unread on every return to the foreground, once initControl has created the view
     * model.
     */
    override fun onResume() {
        super.onResume()
        if (conversationViewModel != null) {
            conversationViewModel!!.clearUnreadStatus(conversation)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops any audio that is playing when the page leaves the foreground.
        inputPanelLayout.onActivityPause()
        if (messageViewModel != null) {
            messageViewModel!!.stopPlayAudio()
        }
    }

    /**
     * Dismisses the delete popup, stops watching online state as setupConversation did, and
     * removes the forever-observers by reference.
     */
    override fun onDestroy() {
        super.onDestroy()
        popDelMsg.dismiss()
        if (conversation?.type == Conversation.ConversationType.Single) {
            if (!ChatManager.Instance().isMyFriend(conversation?.target)) {
                userOnlineStateViewModel!!.unwatchOnlineState(conversation!!.type.value, arrayOf(conversation?.target))
            }
        } else if (conversation?.type == Conversation.ConversationType.Group) {
            userOnlineStateViewModel!!.unwatchOnlineState(conversation!!.type.value, arrayOf(conversation?.target))
        }
        messageViewModel!!.messageLiveData().removeObserver(messageLiveDataObserver)
        messageViewModel!!.messageUpdateLiveData().removeObserver(messageUpdateLiveDatObserver)
        messageViewModel!!.messageRemovedLiveData().removeObserver(messageRemovedLiveDataObserver)
        userViewModel!!.userInfoLiveData().removeObserver(userInfoUpdateLiveDataObserver)
        conversationViewModel!!.clearConversationMessageLiveData().removeObserver(clearConversationMessageObserver)
        settingViewModel!!.settingUpdatedLiveData().removeObserver(settingUpdateLiveDataObserver!!)
        unInitGroupObservers()
        inputPanelLayout.onDestroy()
        // For secret chats, the downloaded media file of each loaded message is deleted if it
        // exists.
        if (conversation?.type == Conversation.ConversationType.SecretChat) {
            val messages = adapter.listMessages
            if (messages != null) {
                for (uiMessage in messages) {
                    val file: File? = DownloadManager.mediaMessageContentFile(uiMessage.message)
                    if (file != null && file.exists()) {
                        file.delete()
                    }
                }
            }
        }
    }

    /**
     * Only group conversations created the group view model, so other conversations skip the
     * removal.
     */
    private fun unInitGroupObservers() {
        if (groupViewModel == null) {
            return
        }
        groupViewModel!!.groupInfoUpdateLiveData().removeObserver(groupInfosUpdateLiveDataObserver!!)
        groupViewModel!!.groupMembersUpdateLiveData().removeObserver(groupMembersUpdateLiveDataObserver!!)
    }

    fun setInitQuote(message: Message) {
        inputPanelLayout.initQuoteMessage(message)
    }


    fun setRecallMsg(message: Message) {
        // Hands the message to MessageViewModel; the list changes when its update stream reports
        // the recall.
        messageViewModel?.recallMessage(message)
    }

    private var messageUid: Long = 0
    /**
     * Saves the messageUid for communityDelMsg and opens the confirm popup if it isn't already
     * showing.
     */
    fun setDelMsg(message: Message) {
        LogUtils.d("IM message: ${Gson().toJson(message)}")
        messageUid = message.messageUid
        if (!popDelMsg.isShowing) {
            popDelMsg.show()
        }
    }

    private lateinit var popModify: PopModify

    fun setInputText(content: String) {
        inputPanelLayout.setInputText(content)
    }

    /**
     * Same span insertion as the long-click listener in initRv, but only for groups; other chats
     * get nothing.
     */
    fun onPortraitLongClickListener(userInfo: cn.wildfirechat.model.UserInfo) {
        if (conversation?.type == Conversation.ConversationType.Group) {
            val mentionSpannable = mentionSpannable(userInfo)
            val selectionEnd = inputPanelLayout.editText.selectionEnd
            inputPanelLayout.editText.editableText.append(" ")
            inputPanelLayout.editText.editableText.replace(selectionEnd, selectionEnd + 1, mentionSpannable)
        }
    }

    fun onPortraitClickListener(userInfo: cn.wildfirechat.model.UserInfo) {
        // Ids equal to "admin" or starting with "101" open nothing. In groups the profile popup is
        // loaded through initUser; otherwise the personal data screen opens.
        if (userInfo.uid != "admin" && !userInfo.uid.startsWith("101")) {
            if (conversation?.type == Conversation.ConversationType.Group) {
                personalUserid = userInfo.uid
                initUser(personalUserid)
            } else {
                PersonalDataActivity.start(requireActivity(), userInfo.uid)
            }

        }
    }

    /**
     * A tag of 1 calls follow and any other value calls delFollow. Success reloads the profile so
     * the popup shows the new state; errors are ignored.
     */
    private fun follow(tag: Int) {
        Log.i("fsadfsdf", "follow: $tag")
        val map: MutableMap<String, Any?> = mutableMapOf()
        map["targetId"] = personalUserid
        (if (tag == 1) api.follow(RxQuest.qb(map)) else api.delFollow(RxQuest.qb(map)))?.compose(
            RxSchedulers.dispatchObs()
        )
            ?.to(autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onError(
                    e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?
                ) {
                }

                override fun onSuccess(o: RxResult) {
                    initUser(personalUserid)
                }
            })
    }

    /**
     * On success it stores the profile, shows the popup if hidden and loads the ID list; 300 ms
     * later InitUserDelayCallback fills the popup. A null body only logs.
     */
    private fun initUser(userId: String?) {

        val map: MutableMap<String, Any?> = mutableMapOf()
        map["userId"] = userId
        api.userInfo(
            RxQuest.qb(map)
        )?.compose(RxSchedulers.dispatchObs())?.to(
            autoDisposable(
                AndroidLifecycleScopeProvider.from(lifecycle)
            )
        )?.subscribe(object : RxObserver<UserInfo>() {
            override fun onError(
                e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?
            ) {
                ToastUtils.showShort(errorMsg)
            }

            override fun onSuccess(o: UserInfo?) {
                if (o == null) {
                    LogUtils.d("UserInfo is null")
                    return
                }
                personaluserInfo = o
                if (!popPersonalCenter.isShow) {
                    popPersonalCenter.show(popPersonalCenter)
                }
                personalUserid?.let { initListId(it) }
                DelayUtil.delay(300, InitUserDelayCallback(this@ConversationFragment, o))
            }
        })

    }

    private fun initListId(userId: String) {
        val map: MutableMap<String, Any?> = mutableMapOf()
        map["userId"] = userId
        map["serverId"] = serverId
        api.getChannelMemberList(
            RxQuest.qb(map)
        )?.compose(RxSchedulers.dispatchObs())
            ?.to(autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<List<EditIdBean>>() {
                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                }

                override fun onSuccess(o: List<EditIdBean>) {
                    if (o.isEmpty()) return
                    // Checked entries come first, then allUser ones, so an entry that is both
                    // appears twice. For example, [A checked, B allUser, C neither] becomes [A,
                    // B]; an empty list leaves the popup unchanged.
                    val list = o.filter { it.checked == true }.toMutableList()
                    list.addAll(o.filter { it.allUser == true }.toMutableList())

                    popPersonalCenter.setID(list)
                }
            })
    }

    /**
     * Sends a friend request to userId; ApplyForObserver handles the reply.
     */
    private fun applyFor(userId: String?) {
        val map: MutableMap<String, Any?> = mutableMapOf()
        map["targetId"] = userId
        api.inviteFried(
            RxQuest.qb(map)
        )
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(
                ApplyForObserver()
            )

    }

    /**
     * Fragment-scoped and created on first access; channelNoticeLatest publishes into its
     * noticeData, which initData observes.
     */
    val viewModel: ChannelViewModel by lazy {
        ViewModelProvider(this).get(ChannelViewModel::class.java)
    }

    private fun getUserRules() {
        // With an empty serverId no rules are requested, and no permission flag is set.
        if (serverId.isEmpty()) return
        val map: MutableMap<String, Any?> = mutableMapOf()
        map["serverId"] = serverId
        BaseActivity.api.communityUserRules(
            RxQuest.qb(map)
        )?.compose(RxSchedulers.dispatchObs())
            ?.to(autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<CommunityUserRules>() {
                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                }

                override fun onSuccess(o: CommunityUserRules?) {
                    if (o == null) return
                    // Three separate scans follow, each stopping at its first match. "*" and "999"
                    // satisfy all three: "206" grants adapter permission, "105" notice permission,
                    // and "205" @ permission. For example, ["105"] sets only the notice flag.
                    rules = o.rules
                    o.rules?.let {
                        for (s in it) {
                            if (StringUtils.equals(s, "206") || StringUtils.equals(s, "*") || StringUtils.equals(s, "999")) {
                                adapter.isHavePermission(true)
                                break
                            }
                        }
                    }
                    o.rules?.let {
                        for (s in it) {
                            if (StringUtils.equals(s, "105") || StringUtils.equals(s, "*") || StringUtils.equals(s, "999")) {
                                isHaveNoticePermission = true
                                break
                            }
                        }
                    }
                    o.rules?.let {
                        for (s in it) {
                            if (StringUtils.equals(s, "205") || StringUtils.equals(s, "*") || StringUtils.equals(s, "999")) {
                                inputPanelLayout.setAT(true)
                                break
                            }
                        }

                    }
                }
            })

    }
}
