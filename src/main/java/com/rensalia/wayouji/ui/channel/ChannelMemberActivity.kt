/*
 * Shows the paged member list of one community channel and lets the user act on a tapped member
 * through popups. initView binds views and initData wires listeners, builds the popups and starts
 * two parallel requests: one stores the server detail in detail and one stores the user's
 * permission rules in rules. onResume reloads the list. Tapping a member row stores its id in
 * userId, fetches that user's info into the companion's userInfo and opens PopPersonalCenter;
 * follow, remove, chat, friend-request and ID actions all reuse that userId. Each request goes
 * through getApi, RxSchedulers.dispatchObs and AutoDispose, so its callbacks stop with the
 * activity's lifecycle.
 */
package com.rensalia.wayouji.ui.channel

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import cn.wildfirechat.model.Conversation
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.king.zxing.util.CodeUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.bean.ServoCode
import com.rensalia.wayouji.bean.channel.Member
import com.rensalia.wayouji.bean.community.CommunityUserRules
import com.rensalia.wayouji.bean.editid.EditIdBean
import com.rensalia.wayouji.bean.share.ShareFriendsActivity
import com.rensalia.wayouji.bean.user.UserInfo
import com.rensalia.wayouji.fragments.community.invatepopu.PopInvateToCommunity
import com.rensalia.wayouji.fragments.community.personcenter.PopPersonalCenter
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.popwindow.PopModify
import com.rensalia.wayouji.popwindow.PopQr
import com.rensalia.wayouji.popwindow.PopShare
import com.rensalia.wayouji.share.ShareBean
import com.rensalia.wayouji.share.ShareUtils
import com.rensalia.wayouji.ui.channel.adapter.ChannelMemberAdapter
import com.rensalia.wayouji.ui.channel.notice.ChannelNoticeListActivity
import com.rensalia.wayouji.ui.other.commsetting.ReviewCommunityMemberActivity
import com.rensalia.wayouji.ui.person.PersonalDataActivity
import com.rensalia.wayouji.ui.session.SessionActivity
import com.rensalia.wayouji.utils.DelayUtil
import com.rensalia.wayouji.utils.KvUtil
import razerdp.basepopup.BasePopupWindow

/**
 * Reads channelName and channelId from the companion, so start must set them before launch; the
 * screen title and the channel-notice button use them.
 */
class ChannelMemberActivity : BaseActivity() {

    lateinit var popInvateToCommunity: PopInvateToCommunity
    lateinit var sm: SmartRefreshLayout
    lateinit var rv: RecyclerView
    var adapter: ChannelMemberAdapter? = null
    /**
     * Read from KvUtil on first access and kept for this instance; the list, rules, detail,
     * removal, share and QR requests all send this value.
     */
    private val serverId by lazy { KvUtil.decodeString("serverId") }

    // 页码
    var pageNo = 1
    /**
     * Sent with every page request; with pageNo starting at 1, the first request asks for members
     * 1 to 100.
     */
    var pageSize = 100

    // 总页数
    var pageCount = 0

    /**
     * Adapter position of the most recently tapped row; stays -1 until the first tap.
     */
    private var positionCur = -1

    // 用户点击的item的用户id
    private var userId: String? = null

    // 成员账号信息和个性信息
    lateinit var popPersonalCenter: PopPersonalCenter

    // 备注编辑弹窗
    private var popModify: PopModify? = null

    // 当前用户在社区中的权限规则，105、* 或 999 可管理频道公告
    private var rules: List<String>? = null
    /**
     * Server detail from initServer; it stays null until that request succeeds, and only the
     * community-name line in the personal popup reads it.
     */
    private var detail: Servo? = null

    override fun getLayout(): Int {
        return R.layout.activity_channel_member
    }

    /**
     * Handles clicks for noticeTv and settingsTv, which initData registers with this activity as
     * their listener.
     */
    override fun onClicks(v: View) {
        when (v.id) {
            R.id.tv_channel_notice -> {
                // The flag becomes true on the first rule equal to 105, * or 999; for example,
                // ["101","999"] sets it on the second item. If rules is still null because the
                // request has not returned, or is empty after an error, false is passed.
                var open = false
                if (rules != null && rules!!.isNotEmpty()) {
                    for (rule in rules!!) {
                        if (StringUtils.equals(rule, "105") ||
                            StringUtils.equals(rule, "*") ||
                            StringUtils.equals(rule, "999")
                        ) {
                            open = true
                            break
                        }
                    }
                }
                // channelId comes from the companion and was set by start.
                ChannelNoticeListActivity.start(this, channelId, open)
            }

            // The settings entry only shows a toast.
            R.id.tv_settings -> ToastUtils.showShort("设置")
        }
    }

    private lateinit var noticeTv: TextView
    private lateinit var settingsTv: TextView

    /**
     * Looks up the views that initData and the click handlers need; initData runs after this
     * method, so the lateinit views are set before it uses them.
     */
    override fun initView() {
        sm = findViewById(R.id.sm)
        rv = findViewById(R.id.rv)
        noticeTv = findViewById(R.id.tv_channel_notice)
        settingsTv = findViewById(R.id.tv_settings)

        // Read once here and captured by the review click, separately from the lazy serverId
        // field.
        val s = KvUtil.decodeString("serverId")
        findViewById<TextView>(R.id.tv_review).setOnClickListener {
            ReviewCommunityMemberActivity.start(s)
        }

        findViewById<TextView>(R.id.tv_invite).setOnClickListener {
            popShareShow()
        }
    }

    /**
     * The popups must exist before any tap reaches initUser, because popPersonalCenter is lateinit
     * and initUser uses it directly. initServer and getUserRules run in parallel, and their
     * results arrive later in detail and rules.
     */
    override fun initData() {
        noticeTv.setOnClickListener(this)
        settingsTv.setOnClickListener(this)

        initSm()
        initRv()
        initPop()
        // 初始化服务器信息 popPersonalCenter绑定数据
        initServer()

        // 初始化频道群规
        getUserRules()
    }

    /**
     * Runs on first show and on every return to the screen. It requests the page held in pageNo,
     * and only page 1 replaces the adapter's list.
     */
    override fun onResume() {
        super.onResume()

        initList()
    }

    /**
     * popShareShow creates a new instance on every call; dismissSharePop closes the most recent
     * one.
     */
    var popShare: PopShare? = null
    /**
     * Built once in initPop and filled with a bitmap by initQrCode before each show.
     */
    var popQr: PopQr? = null

    /**
     * 获取当前用户在社区中的权限规则，失败时视为无权限
     */
    private fun getUserRules() {
        // The rules are requested for the server stored under "serverId".
        val map = mutableMapOf<String, Any?>()
        map["serverId"] = serverId
        getApi().communityUserRules(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<CommunityUserRules?>() {
                override fun onSuccess(c: CommunityUserRules?) {
                    // A null body leaves rules as it was, which is null on first load.
                    if (c == null) {
                        return
                    }
                    rules = c.rules
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    // After a failure rules becomes an empty list, so the notice gate gives false
                    // and setRules gets an empty list rather than null.
                    rules = ArrayList()
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * Stores the server detail for the personal popup. On error only a toast is shown and detail
     * stays null, so the community-name line then shows an empty name.
     */
    private fun initServer() {
        val map = mutableMapOf<String, Any?>()
        map["serverId"] = serverId
        getApi().servoDetail(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Servo?>() {
                override fun onSuccess(c: Servo?) {
                    detail = c
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    // 初始化popupView
    private fun initPop() {
        // width and hFour come from BaseActivity. The edit callback only shows its message as a
        // toast.
        popModify = PopModify(this, width, hFour).apply {
            setViewClick(object : PopModify.OnViewClick {
                override fun onEditClick(msg: String, type: Int) {
                    ToastUtils.showShort(msg)
                }
            })
        }

        // The QR popup is built once with high priority and an overlay mask, and initQrCode shows
        // it.
        popQr = PopQr(this)
            .apply {
                setPriority(BasePopupWindow.Priority.HIGH)
            }
        popQr?.setOverlayMask(true)

        // Both item callbacks only show the tapped community's name.
        popInvateToCommunity = PopInvateToCommunity(this).apply {
            setListener(object : PopInvateToCommunity.OnFollowListener {
                override fun setOnclickMyCreateItem(item: Servo) {
                    ToastUtils.showShort(item.name)
                }

                override fun setOnclickMyJoinItem(item: Servo) {
                    ToastUtils.showShort(item.name)
                }
            })
        }

        // Every callback acts on the userId stored by the last row tap in initRv.
        popPersonalCenter = PopPersonalCenter(this).apply {
            setListener(object : PopPersonalCenter.OnFollowListener {
                override fun idSetting() {
                    EditIdActivity.start(this@ChannelMemberActivity, userId)
                }

                override fun remarks() {
                    edit("")
                }

                // Removes userId from the server and sends addToBlacklist as received. The
                // observer is built with load and true.
                override fun outCommunityAndBlock(addToBlacklist: Int) {
                    val map: MutableMap<String, Any?> = HashMap()
                    map["serverId"] = serverId
                    map["targetId"] = userId
                    map["addToBlacklist"] = addToBlacklist
                    getApi().communityOutMember(RxQuest.qb(map))
                        ?.compose(RxSchedulers.dispatchObs())
                        ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this@ChannelMemberActivity.lifecycle)))
                        ?.subscribe(object : RxObserver<RxResult?>(load, true) {
                            override fun onSuccess(c: RxResult?) {
                                // Only an explicit success refreshes. autoRefresh triggers
                                // onRefresh, which resets pageNo to 1 and replaces the whole list.
                                if (c?.isSuccess == true) {
                                    // 移出成员后刷新列表并关闭弹窗
                                    sm.autoRefresh()
                                    popPersonalCenter.dismiss()
                                }
                            }

                            override fun onError(
                                e: Throwable,
                                errorMsg: String?,
                                errorCode: Int,
                                errorData: String?,
                            ) {
                                ToastUtils.showShort(errorMsg)
                            }
                        })
                }

                // Passes the flag straight to follow, where 1 follows and any other value
                // unfollows.
                override fun isFollow(isFollowed: Int) {
                    follow(isFollowed)
                }

                override fun chat() {
                    // userInfo is set by initUser's success. While it is null, chat does nothing.
                    if (userInfo == null) return
                    // Opens a single chat with userId, using the fetched user's isBigBusinessman
                    // as the third argument and the nickname as the session title.
                    val conversation = Conversation(
                        Conversation.ConversationType.Single,
                        userId,
                        userInfo!!.isBigBusinessman
                    )
                    SessionActivity.start(
                        this@ChannelMemberActivity,
                        conversation,
                        userInfo!!.nickname
                    )
                }

                override fun addFriend() {
                    applyFor(userId)
                }

                // Loads the community list and opens the invite popup.
                override fun invite() {
                    initServers()
                }

                override fun checkHomePage() {
                    PersonalDataActivity.start(this@ChannelMemberActivity, userId)
                }

                // Gift sending only shows a not-available message.
                override fun giveGift() {
                    ToastUtils.showShort("对不起，该功能暂未开放，无法使用。")
                }
            })
        }
    }

    /**
     * 显示修改弹窗
     */
    private fun edit(msg: String) {
        // Shows the remark popup. It is a no-op if initPop has not yet created popModify.
        popModify?.showPopupWindow()
    }

    /**
     * 获取该用户在社区中的ID列表（已选中的在前，全员可用的在后）
     * 指定给 popPersonalCenter
     */
    private fun initListId() {
        // Requests the ID entries for userId on this server. An empty result returns early, so the
        // popup keeps the IDs it already had.
        val map: MutableMap<String, Any?> = HashMap()
        map["userId"] = userId
        map["serverId"] = serverId
        getApi().getChannelMemberList(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<List<EditIdBean>>() {
                override fun onSuccess(list: List<EditIdBean>) {
                    if (list.isEmpty()) {
                        return
                    }
                    // Checked entries come first, then every entry with allUser true; for [A
                    // checked, B allUser, C neither] the result is [A, B]. An entry with both
                    // flags appears twice.
                    val checkList: MutableList<EditIdBean> = list.filter {
                        it.checked == true
                    }.toMutableList()

                    checkList.addAll(list.filter {
                        it.allUser == true
                    })
                    popPersonalCenter.setID(checkList)
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * Sets up pull-to-refresh and load-more. Both end their spinners after 800 ms, whether or not
     * the request has returned.
     */
    private fun initSm() {
        sm.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh always restarts at page 1, so initList replaces the list instead of
                // appending.
                pageNo = 1
                initList()
                refreshLayout.finishRefresh(800)
                // Clears an earlier no-more-data state so load-more works again after a refresh.
                refreshLayout.resetNoMoreData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageCount comes from the last response, so load-more stops after its last page.
                if (pageNo < pageCount) {
                    pageNo++
                    initList()
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
                // Runs in both branches and does not depend on the request's outcome.
                refreshLayout.finishLoadMore(800)
            }
        })
    }

    /**
     * Rows come from ChannelMemberAdapter, and a tap on a member row starts the user popup flow.
     */
    private fun initRv() {
        rv.layoutManager = LinearLayoutManager(this)
        adapter = ChannelMemberAdapter().apply {
            setOnItemClickListener { _, _, position ->
                positionCur = position
                val item = getItem(position)
                // Only rows of type 0 carry a member, so taps on any other row type are ignored.
                if (item?.type == 0) {
                    userId = item.member?.userId
                    initUser(userId)
                }
            }
        }
        rv.adapter = adapter
    }


    /**
     * 1 关注，其他取消关注
     */
    private fun follow(tag: Int) {
        // Tag 1 calls follow and any other value calls delFollow, both with userId as targetId.
        Log.i("fsadfsdf", "follow: $tag")
        val map: MutableMap<String, Any?> = HashMap()
        map["targetId"] = userId
        val observable = when (tag) {
            1 -> {
                getApi().follow(RxQuest.qb(map))
            }

            else -> {
                getApi().delFollow(RxQuest.qb(map))
            }
        }
        observable
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(c: RxResult) {
                    // Fetches the user again so the open popup shows the new follow state. show is
                    // skipped while the popup is already visible.
                    initUser(userId)
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                }
            })
    }

    // 获取用户信息 弹窗展示
    private fun initUser(userId: String?) {
        // Fetches the user for the popup. On success it stores the user in the shared userInfo,
        // shows the popup if hidden, requests the ID list and fills in the content 300 ms later.
        val map: MutableMap<String, Any?> = HashMap()
        map["userId"] = userId
        getApi().userInfo(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<UserInfo?>() {
                override fun onSuccess(c: UserInfo?) {
                    // A null body is only logged; the popup is not opened and userInfo keeps its
                    // previous value.
                    if (c == null) {
                        LogUtils.d("UserInfo is null")
                        return
                    }
                    userInfo = c
                    // This check stops the refresh after a follow change from showing the popup
                    // again.
                    if (!popPersonalCenter.isShow) {
                        popPersonalCenter.show(popPersonalCenter)
                    }

                    initListId()
                    DelayUtil.delay(300, object : DelayUtil.DelayCallback {
                        override fun onDelayFinished() {
                            // rules and detail are read when the delay ends, so if their requests
                            // have not returned yet, null rules and an empty name are passed.
                            popPersonalCenter.initBean(c)
                            popPersonalCenter.setRules(rules)
                            // When detail is null the safe call assigns nothing, and the elvis on
                            // the next line still yields an empty name.
                            if (StringUtils.isEmpty(detail?.name)) {
                                detail?.name = ""
                            }
                            popPersonalCenter.setServerName("社区昵称：" + (detail?.name ?: ""))
                        }
                    })
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * 获取邀请加入社区的社区列表
     */
    private fun initServers() {
        // The community list is requested with an empty body. A null or empty result shows
        // nothing.
        val map = mutableMapOf<String, Any>()
        getApi().servoList(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<List<Servo>?>(load(""), true) {
                override fun onSuccess(list: List<Servo>?) {
                    if (list.isNullOrEmpty()) {
                        return
                    }
                    // The popup is shown first, and its list is filled 300 ms later, as in
                    // initUser.
                    if (!popInvateToCommunity.isShow) {
                        popInvateToCommunity.show(popInvateToCommunity)
                    }

                    DelayUtil.delay(300, object : DelayUtil.DelayCallback {
                        override fun onDelayFinished() {
                            popInvateToCommunity.initBean(list)
                        }
                    })
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * Reloads the page held in pageNo against the server stored under "serverId"; pageCount is
     * taken from the response.
     */
    private fun initList() {
        // Sends pageNo, pageSize and serverId; onResume, refresh and load-more all use this
        // method.
        val map: MutableMap<String, Any?> = HashMap()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["serverId"] = serverId
        getApi().channelMemberList(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Member?>() {
                override fun onSuccess(info: Member?) {
                    // A null response or null list returns without touching pageCount or the
                    // adapter.
                    if (info == null) return
                    val list = info.getList() ?: return
                    // pageCount changes only when the response carries one, so a missing value
                    // keeps the last known count.
                    info.getPageCount()?.let { pageCount = it }
                    // Page 1 replaces the list and later pages are appended; for example,
                    // load-more from page 1 asks for page 2 and appends up to 100 more rows.
                    if (pageNo == 1) {
                        adapter?.submitList(list)
                    } else {
                        adapter?.addAll(list)
                    }
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    // Steps pageNo back after a failed load-more so the next attempt asks for the
                    // same page again; a failure on page 3 sets pageNo to 2, and the next
                    // load-more requests 3. Page 1 is never decremented.
                    if (pageNo > 1) pageNo--
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    // 申请加入好友
    private fun applyFor(userId: String?) {
        // Sends a friend request to userId. The toast appears only when the result reports
        // success.
        val map: MutableMap<String, Any?> = HashMap()
        map["targetId"] = userId
        getApi().inviteFried(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult?>() {
                override fun onSuccess(c: RxResult?) {
                    if (c == null) {
                        return
                    }
                    if (c.isSuccess) {
                        ToastUtils.showShort("已申请")
                    }
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * 频道分享模块popupView
     */
    private fun popShareShow() {
        // Builds a new share popup each time and attaches popActionListener before showing it.
        popShare = PopShare(this).apply {
            setPriority(BasePopupWindow.Priority.HIGH)
        }
        popShare?.setOverlayMask(true)
        popShare?.setListener(popActionListener)
        popShare?.show()
    }

    // 分享弹窗的监听事件
    private val popActionListener: PopShare.OnOptionListener = object : PopShare.OnOptionListener {
        // Index 6 returns at once and leaves the popup open. Index 7 opens ShareFriendsActivity
        // with serverId and TARGET_TYPE and then closes the popup. Every other index goes to
        // shareTo.
        override fun share(index: Int) {
            when (index) {
                6 -> return
                7 -> {
                    ShareFriendsActivity.start(
                        this@ChannelMemberActivity,
                        serverId,
                        TARGET_TYPE
                    )
                    dismissSharePop()
                }

                else -> shareTo(index)
            }
        }

        // Copying uses index 9 in shareTo, which puts the link on the clipboard.
        override fun copy() {
            shareTo(9)
        }

        override fun communityShare() {
        }

        // Fetches the server's QR content and shows it in popQr.
        override fun onOptionCode() {
            initQrCode()
        }
    }

    companion object {
        /**
         * Shared by all instances. It holds the last user fetched by initUser, and the chat
         * callback reads it.
         */
        var userInfo: UserInfo? = null
        /**
         * Sent as targetType in share requests and passed to ShareFriendsActivity.
         */
        private const val TARGET_TYPE = 2
        private var channelName = "频道名称"
        private var channelId = ""

        /**
         * A null or empty channelId returns without launching. Otherwise the name and id are
         * stored in the companion, so the most recent call decides what any instance shows.
         */
        fun start(activity: Activity, channelName: String, channelId: String?) {
            if (StringUtils.isEmpty(channelId)) {
                return
            }
            Companion.channelName = channelName
            Companion.channelId = channelId!!
            activity.startActivity(Intent(activity, ChannelMemberActivity::class.java))
        }
    }

    /**
     * 频道详情之中的分享
     */
    private fun shareTo(index: Int) {
        // Requests share data for serverId with targetType 2 and then acts on the index. Indexes
        // other than 1, 2, 3, 5 and 9 do nothing but close the popup.
        val map: MutableMap<String, Any?> = HashMap()
        map["targetType"] = TARGET_TYPE
        map["targetId"] = serverId
        getApi().share(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<ShareBean?>() {
                override fun onSuccess(c: ShareBean?) {
                    // A null body returns early, so the share popup stays open.
                    c ?: return
                    LogUtils.d("ShowFragment : share index $index")
                    // Index 1 and 2 share the same payload with WECHAT; index 2 passes an extra 1.
                    // Index 3 uses QQ with a QQ callback and 5 uses WEIBO with a Weibo callback.
                    if (index == 1) {
                        ShareUtils.get().qwShareUrl(
                            this@ChannelMemberActivity,
                            ShareUtils.WECHAT,
                            c.title.toString(),
                            c.description.toString(),
                            c.linkUrl.toString(),
                            c.headImgUrl ?: ""
                        )
                    } else if (index == 2) {
                        ShareUtils.get().qwShareUrl(
                            this@ChannelMemberActivity,
                            ShareUtils.WECHAT,
                            c.title.toString(),
                            c.description.toString(),
                            c.linkUrl.toString(),
                            c.headImgUrl ?: "",
                            1
                        )
                    } else if (index == 3) {
                        ShareUtils.get().qwShareUrl(
                            this@ChannelMemberActivity,
                            ShareUtils.QQ, c.title.toString(),
                            c.description.toString(),
                            c.linkUrl.toString(),
                            c.headImgUrl ?: ""
                        )
                            .setOnQqCallBackListener(
                                { ToastUtils.showShort("分享成功") },
                                { t -> ToastUtils.showShort(t?.errorMessage) })
                    } else if (index == 5) {
                        ShareUtils.get().qwShareUrl(
                            this@ChannelMemberActivity,
                            ShareUtils.WEIBO,
                            c.title.toString(),
                            c.description.toString(),
                            c.linkUrl.toString(),
                            c.headImgUrl ?: ""
                        )
                            .setOnWbCallBackListener(
                                { ToastUtils.showShort("分享成功") },
                                { })
                    } else if (index == 9) {
                        // Index 9 puts only linkUrl on the clipboard.
                        ClipboardUtils.copyText(c.linkUrl.toString())
                        ToastUtils.showShort("已复制")
                    }
                    // Closes the share popup after each handled or unmatched index.
                    dismissSharePop()
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                    // The popup is also closed on failure, after the error message is shown.
                    dismissSharePop()
                }
            })
    }

    /**
     * 关闭分享弹窗
     */
    internal fun dismissSharePop() {
        // Does nothing when no share popup has been created or when it is already closed.
        popShare?.run {
            if (isShowing) {
                dismiss()
            }
        }
    }

    // 生成服务器二维码图片
    private fun initQrCode() {
        // Requests the QR content for serverId. On success it renders the content as a 300-pixel
        // bitmap with no logo and shows it in popQr.
        val map: MutableMap<String, Any?> = HashMap()
        map["serverId"] = serverId
        getApi().servoCode(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<ServoCode>() {
                override fun onSuccess(c: ServoCode) {
                    val bmp =
                        CodeUtils.createQRCode(c.qrCode, 300, null)
                    popQr?.initCode(bmp)
                    popQr?.show()
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                }
            })
    }

    /**
     * The title is the channel name that start stored in the companion, or its default if start
     * was not called.
     */
    override fun getRubric(): String = channelName

    override fun isImmersion(): Boolean {
        return true
    }
}
