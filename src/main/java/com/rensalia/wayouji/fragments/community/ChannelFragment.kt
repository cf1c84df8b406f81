/*
 * Shows one community's home page: a header with name, member count, level progress and poster, a
 * grid of feature shortcuts, a grouped channel list and activity entry buttons, plus pop-up menus
 * for leaving, sharing, QR codes and nicknames. Each non-null Servo emitted by the shared model's
 * messageLiveData is stored in servo and triggers init. init recreates both adapters and sends the
 * channel list, member info, activity list and permission requests for that community. bindView
 * must run before bindEvents and initData, because the lateinit views it assigns are used by both.
 * A channel tap goes through a visibility check that either opens the channel at once or starts a
 * role lookup whose LiveData result opens the remembered channel later. EventBus events refresh
 * the level display or reload the channel list while the page is shown.
 */
package com.rensalia.wayouji.fragments.community

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.utils.ToastUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.bean.Group
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.bean.ServoUser
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.community.CommunityActivityList
import com.rensalia.wayouji.bean.community.CommunityUserRules
import com.rensalia.wayouji.bean.share.ShareFriendsActivity
import com.rensalia.wayouji.dialog.PermissionDialogFragment
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.fragments.community.adapter.BaseData
import com.rensalia.wayouji.fragments.community.adapter.CommunityCommonAdapter
import com.rensalia.wayouji.fragments.community.live.CommunityLiveActivity
import com.rensalia.wayouji.fragments.community.subject.ShowSettingViewModel
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.popwindow.PopLoad
import com.rensalia.wayouji.popwindow.PopOut
import com.rensalia.wayouji.popwindow.PopQr
import com.rensalia.wayouji.popwindow.PopServo
import com.rensalia.wayouji.popwindow.PopShare
import com.rensalia.wayouji.tree.GroupAdapter
import com.rensalia.wayouji.tree.MultiEntityBean
import com.rensalia.wayouji.ui.WebViewActivity
import com.rensalia.wayouji.ui.channel.CreateChannelActivity
import com.rensalia.wayouji.ui.channel.LinkActivity
import com.rensalia.wayouji.ui.channel.assistance.AssistanceActivity
import com.rensalia.wayouji.ui.create.home.CreateHomeActivity
import com.rensalia.wayouji.ui.forum.ForumHomeActivity
import com.rensalia.wayouji.ui.forum.MarketThemeActivity
import com.rensalia.wayouji.ui.group.CommunityGroupActivity
import com.rensalia.wayouji.ui.hall.home.HallHomeActivity
import com.rensalia.wayouji.ui.hall.set.pop.PopBaseShortInput
import com.rensalia.wayouji.ui.helper.CommunityHelperCreateActivity
import com.rensalia.wayouji.ui.other.ServerActivity
import com.rensalia.wayouji.ui.voice.RoomVoiceActivity
import com.rensalia.wayouji.utils.ClickUtil
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.utils.KvUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import razerdp.basepopup.BasePopupWindow

/**
 * Holds the community on display in servo; most requests below send servo?.id as serverId, so they
 * act on whichever community was delivered last.
 */
class ChannelFragment : BaseFragment() {
    private var topRt: RelativeLayout? = null
    private var infoRt: RelativeLayout? = null
    private var scroll: NestedScrollView? = null
    private lateinit var imageBg: ImageView

    var name: TextView? = null
    var behavior: ImageView? = null
    private lateinit var levelLt: LinearLayout

    lateinit var level: TextView

    var number: TextView? = null

    lateinit var progress: ProgressBar
    var adapter: GroupAdapter? = null

    var rv: RecyclerView? = null
    private lateinit var commonRv: RecyclerView
    private lateinit var communityCommonAdapter: CommunityCommonAdapter

    var popQr: PopQr? = null
    var popOut: PopOut? = null
    var popShare: PopShare? = null
    var popServo: PopServo? = null
    /**
     * First row of the local user table, loaded by initUser; while it is null the menu treats the
     * viewer as a non-owner.
     */
    private var userInfo: User? = null
    var popInput: PopBaseShortInput? = null
    /**
     * Four activity entry buttons in two pairs: the plain and only variants open the activity page
     * for activityId, and the wa variants open the activity center. communityActivityList decides
     * which of them are visible.
     */
    private lateinit var communityActivityTv: TextView
    private lateinit var communityActivityWaTv: TextView
    private lateinit var communityActivityOnlyTv: TextView
    private lateinit var communityActivityWaOnlyTv: TextView

    /**
     * 获取当前服务器信息
     */
    var servo: Servo? = null

    /**
     * Reached from the observer in initData only with non-null values; it stores the community
     * first because init and every method it calls read servo.
     */
    private val messageUpdateLiveDataObserver = Observer<Servo> { servo ->
        this.servo = servo
        init()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_channel
    }

    /**
     * EventBus handler on the main thread that updates only the level label and progress bar from
     * the posted Servo, without replacing servo, and ignores a null level. For level 3 the label
     * reads V3 and the bar animates to 3.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshLevel(servo: Servo?) {
        if (servo == null) return
        val levelValue = servo.level
        if (levelValue != null) {
            level.setText("V" + levelValue)
            progress.setProgress(levelValue, true)
        }
    }

    /**
     * EventBus handler: only the exact string upChannelChat reloads the channel groups for the
     * current servo, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshChat(msg: String) {
        if (StringUtils.equals(msg, "upChannelChat")) {
            initList()
        }
    }

    override fun bindView(view: View) {
        // Registering here lets EventBus events reach refreshLevel and refreshChat once the views
        // they touch are bound.
        Bus.register(this)
        scroll = view.findViewById(R.id.scroll)
        infoRt = view.findViewById(R.id.infoRt)
        levelLt = view.findViewById(R.id.levelLt)
        level = view.findViewById(R.id.level)
        progress = view.findViewById(R.id.progress)
        topRt = view.findViewById(R.id.topRt)
        name = view.findViewById(R.id.name)
        behavior = view.findViewById(R.id.behavior)
        number = view.findViewById(R.id.number)
        imageBg = view.findViewById(R.id.imageBg)
        rv = view.findViewById(R.id.rv)
        // The list sits inside the NestedScrollView, so its own nested scrolling is off and the
        // outer scroll moves the whole page.
        rv?.setNestedScrollingEnabled(false)

        commonRv = view.findViewById(R.id.common_rv)
        communityActivityTv = view.findViewById(R.id.community_activity_tv)
        communityActivityWaTv = view.findViewById(R.id.community_activity_wa_tv)
        communityActivityOnlyTv = view.findViewById(R.id.community_activity_only_tv)
        communityActivityWaOnlyTv = view.findViewById(R.id.community_activity_wa_only_tv)
    }

    override fun bindEvents() {
        communityActivityTv.setOnClickListener(this)
        communityActivityWaTv.setOnClickListener(this)
        communityActivityOnlyTv.setOnClickListener(this)
        communityActivityWaOnlyTv.setOnClickListener(this)
        behavior?.setOnClickListener(this)
        levelLt.setOnClickListener(this)
        // Fades the header while scrolling. Past the height of infoRt, alpha is the absolute value
        // of 1 - scrollY / height, so with a height of 200, scrollY 300 gives 0.5 and scrollY 400
        // gives 1; the member count hides and the name and menu icon turn black. When scrollY is
        // at or below that height, infoRt is fully transparent, the count shows and both turn
        // white.
        scroll?.setOnScrollChangeListener(View.OnScrollChangeListener { v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY > infoRt?.height!!) {
                inVisible(number)
                val alpha = 1 - scrollY.toFloat() / infoRt?.height!!
                infoRt?.setAlpha(Math.abs(alpha))
                name?.setTextColor(ContextCompat.getColor(mcontext, R.color.black))
                behavior?.setColorFilter(ContextCompat.getColor(mcontext, R.color.black))
            } else {
                visible(number)
                infoRt?.setAlpha(Math.abs(0f))
                name?.setTextColor(ContextCompat.getColor(mcontext, R.color.white))
                behavior?.setColorFilter(ContextCompat.getColor(mcontext, R.color.white))
            }
        })
    }

    override fun initData() {
        // Bound to viewLifecycleOwner and dropping nulls, so each non-null Servo reaches
        // messageUpdateLiveDataObserver and rebuilds the page. initPop must run before any menu
        // click, since the option callbacks use the popOut, popQr and popInput it creates.
        model.messageLiveData.observe(viewLifecycleOwner) { servo: Servo? ->
            if (servo == null) return@observe
            messageUpdateLiveDataObserver.onChanged(servo)
        }
        initUser()
        initPop()
    }

    private val TARGET_TYPE = 2 // 分享目标类型：2 服务器
    /**
     * Shortcut tiles rebuilt from servo.flags in initControl and submitted to
     * communityCommonAdapter.
     */
    private val commonList: MutableList<BaseData> = ArrayList()
    /**
     * Row list captured on the last channel tap, read again when the asynchronous role check
     * finishes.
     */
    private var multiEntitiesList: List<MultiEntityBean>? = null
    /**
     * Flat row list backing GroupAdapter: each named group followed by its channels, with channels
     * of the default group listed without a header. initList mutates this same instance and then
     * notifies the adapter.
     */
    var multi: MutableList<MultiEntityBean> = ArrayList()

    /**
     * Holds only named groups; the default group is left out.
     */
    var groups: MutableList<Group> = ArrayList()
    /**
     * All channels from the last channel list response, used to resolve the ids each group lists.
     */
    var channels: MutableList<Channel> = ArrayList()

    /**
     * 当前用户的角色 id 列表
     */
    var userRoleIds: MutableList<String> = ArrayList()
    /**
     * Fragment-scoped; getVisibleRoles posts its answer to visibleRolesLiveData, which
     * initObserver watches.
     */
    private val channelViewModel: ChannelViewModel by viewModels()
    private var selectPosition = -1
    /**
     * Runs at the end of init for each new community. It re-registers the role-check observer,
     * loads the subject list used by the group shortcut and refreshes isHavePermission.
     */
    private fun initObserver() {
        val result = channelViewModel.visibleRolesLiveData()
        // Follows the asynchronous role check started by isChannelJoinPermission. On success it
        // opens the channel remembered in selectPosition and multiEntitiesList, and -1 means no
        // channel has been tapped since the current community was loaded.
        result.removeObservers(this)
        // Earlier observers are removed just above, so repeated init calls do not stack observers
        // that would each open the channel. Resetting the position keeps a value that LiveData
        // replays on observe from opening anything for the new community.
        selectPosition = -1
        result.observe(this) { b ->
            if (selectPosition == -1) {
                return@observe
            }
            if (b) {
                itemIntent(selectPosition, multiEntitiesList)
            } else {
                ToastUtils.showToast(requireContext(), "暂无权限访问")
            }
        }

        // 初始化ShowSetting
        viewModelSettings.requestSubjectList(this, servo?.id)
        // Cleared before the request so a community without admin rules does not keep the previous
        // community's permission; getUserRules sets it again only on a matching rule.
        isHavePermission = false
        getUserRules()
    }

    /**
     * The order matters: initRv creates communityCommonAdapter and GroupAdapter, which initControl
     * and initList then fill.
     */
    private fun init() {
        initRv()
        initControl()
        initList()
        initCommunityInfo()
        communityActivityList()
        initObserver()
    }

    /**
     * 初始化组件
     */
    private fun initControl() {
        setCommunityTags()

        name?.setText(servo?.name)
        // The member count is formatted into the home_member_count string resource.
        number?.setText(
            String.format(
                requireContext().resources.getString(R.string.home_member_count),
                servo?.memberCount
            )
        )
        level.setText("V" + servo?.level)

        // servo.flags is a bit set: 8 adds the live tile, 4 the group tile, 2 the show tile and 1
        // the market tile. Tiles are added in the order show, group, live, market whatever the bit
        // order, so flags 6 (binary 110) gives show then group. A null flags value leaves
        // commonList untouched and submits nothing.
        if (servo?.flags != null) {
            val flags = servo!!.flags!!
            val hasHall = flags and 8
            val hasGroup = flags and 4
            val hasShow = flags and 2
            val hasPoster = flags and 1
            if (commonList.isNotEmpty()) {
                commonList.clear()
            }
            if (hasShow == 2) {
                commonList.add(BaseData.Show)
            }
            if (hasGroup == 4) {
                commonList.add(BaseData.Group)
            }
            if (hasHall == 8) {
                commonList.add(BaseData.Live)
            }
            if (hasPoster == 1) {
                commonList.add(BaseData.Market)
            }

            communityCommonAdapter.submitList(commonList)
        }

        initProgress()

        LogUtils.d("ChannelFragment", "posterUrl 海报：" + servo?.posterUrl)

        // GIF posters go through Glide's asGif so they animate. Every other URL uses the shared
        // background loader, including a missing posterUrl.
        if (servo?.posterUrl?.endsWith(".gif") == true) {
            val builder: RequestBuilder<GifDrawable> =
                Glide.with(this).asGif().placeholder(R.drawable.shape_origin_radius_10)
            builder
                .load(servo?.posterUrl)
                .into(
                    imageBg!!
                )
        } else {
            GlideUtil.loadImageBg2(context, servo?.posterUrl, imageBg)
        }
        // Returns to the top so the header fade starts from the unscrolled state for the new
        // community.
        scroll?.smoothScrollTo(0, 0)
    }

    /**
     * Puts a badge on the left of the name from the titles string. Codes are tested as substrings
     * in the order 101, 102, 103, 104 and the first one found wins; 101 and 102 share one
     * drawable. Null or empty titles, or none of these codes, passes 0, which removes any badge
     * set for an earlier community.
     */
    private fun setCommunityTags() {
        val titles = servo?.titles
        var topDrawable = 0
        if (TextUtils.isEmpty(titles)) topDrawable = 0
        else {
            topDrawable = if (titles!!.contains("101")) {
                R.drawable.ic_community_company
            } else if (titles.contains("102")) {
                R.drawable.ic_community_company
            } else if (titles.contains("103")) {
                R.drawable.ic_community_shop
            } else if (titles.contains("104")) {
                R.drawable.ic_community_daren
            } else {
                0
            }
        }
        name?.setCompoundDrawablesWithIntrinsicBounds(topDrawable, 0, 0, 0)
    }

    private fun initProgress() {
        // Animated update; a null level leaves the bar where it was.
        val levelValue = servo?.level
        if (levelValue != null) {
            progress.setProgress(levelValue, true)
        }
    }

    /**
     * 获得所有的分类和子频道数据
     */
    private fun initList() {
        // The response's data holds userRoleIds, channels and groups, each group with a name and a
        // list of channel ids. For groups default with [a] and G with [b, c], multi becomes a, G,
        // b, c. Each listed id is matched against every channel, so an id listed twice yields that
        // channel twice and an unknown id adds nothing.
        val map = HashMap<String, Any?>()
        map["serverId"] = servo?.id
        api.channelList(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<String>() {
                override fun onSuccess(o: String) {
                    try {
                        // All three lists are cleared first, so a reload replaces rows rather than
                        // appending to them.
                        channels.clear()
                        groups.clear()
                        multi.clear()
                        val data = JSONObject(o).getJSONObject("data")

                        // Replaced with a freshly parsed list on each load rather than cleared and
                        // refilled.
                        userRoleIds = JSON.parseArray(
                            data.getJSONArray("userRoleIds").toString(), String::class.java
                        )

                        val listChannels = JSON.parseArray(data.getJSONArray("channels").toString(), Channel::class.java)
                        val arrayGroup = data.getJSONArray("groups")
                        if (listChannels != null && listChannels.size > 0) {
                            channels.addAll(listChannels)
                        }
                        val len = arrayGroup.length()
                        for (i in 0 until len) {
                            val lists = ArrayList<String>()
                            val groupObject = arrayGroup.getJSONObject(i)
                            val group = Group()
                            group.name = groupObject.getString("name")
                            val array = groupObject.getJSONArray("list")
                            val len1 = array.length()
                            for (j in 0 until len1) {
                                lists.add(array.get(j).toString())
                                if (channels.isNotEmpty()) {
                                    val len2 = channels.size
                                    for (c in 0 until len2) {
                                        if (array.get(j).toString() == channels[c].id) {
                                            group.channels.add(channels[c])
                                        }
                                    }
                                }
                            }
                            // Groups start expanded.
                            group.isExpand = true
                            group.lists = lists
                            // The group named default gets no header row; only its channels are
                            // added below.
                            if (!group.name.equals("default")) {
                                // 多层
                                groups.add(group)
                                multi.add(group)
                            }
                            for (channel in group.channels) {
                                multi.add(channel)
                            }
                        }
                        adapter?.notifyDataSetChanged()
                    } catch (e: JSONException) {
                        // A malformed response shows the parser message as a toast.
                        ToastUtils.showToast(requireContext(), e.message)
                    }
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showToast(requireContext(), e.message)
                }
            })
    }


    /**
     * 权限管理
     */
    private var isHavePermission = false
    /**
     * Grants isHavePermission when any returned rule is * or 999, stopping at the first match. The
     * flag is passed to the group and live pages and stays false until a matching response
     * arrives.
     */
    private fun getUserRules() {
        val serviceId = servo?.id
        if (serviceId != null && serviceId.length == 0) {
            return
        }
        val map = HashMap<String, Any?>()
        map["serverId"] = servo?.id
        BaseActivity.api.communityUserRules(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<CommunityUserRules?>() {
                override fun onSuccess(o: CommunityUserRules?) {
                    val rules = o?.rules
                    if (!rules.isNullOrEmpty()) {
                        for (rule in rules) {
                            if (StringUtils.equals(rule, "*") || StringUtils.equals(rule, "999")) {
                                isHavePermission = true
                                return
                            }
                        }
                    }
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    LogUtils.d("errorCode: $errorCode errorMsg: $errorMsg")
                }
            })
    }

    private fun initRv() {
        // Fresh adapters are made on every init, and the listeners set on them read the fragment's
        // current fields when tapped.
        communityCommonAdapter = CommunityCommonAdapter()
        commonRv.adapter = communityCommonAdapter
        communityCommonAdapter.setOnItemClickListener { adapter1, view, position ->
            if (!ClickUtil.isFastClick()) {
                return@setOnItemClickListener
            }
            when (val data = communityCommonAdapter.items[position]) {
                BaseData.Show -> {
                    /**
                     * 秀场跳转
                     */
                    val bundle = Bundle()
                    bundle.putString(
                        "community_server_id",
                        servo?.id
                    )
                    bundle.putString(
                        "community_name",
                        servo?.name
                    )
                    bundle.putString(
                        "community_icon", servo?.iconUrl
                    )
                    ActivityUtils.startActivity(bundle, CommunityShowActivity::class.java)
                }

                BaseData.Group -> {
                    /**
                     * 拼团跳转
                     */
                    val subjectBean = viewModelSettings.subjectsLiveData.value
                    val rolesList = subjectBean?.data
                    // Joins the subject data by appending a comma after each item and deleting the
                    // last one, so [a, b] becomes a,b; a null or empty list leaves the empty
                    // starting value.
                    var newRoles = ""
                    if (rolesList != null && rolesList.isNotEmpty()) {
                        val stringBuilder = StringBuilder()
                        for (role in rolesList) {
                            stringBuilder.append(role).append(",")
                        }
                        newRoles = stringBuilder
                            .deleteCharAt(stringBuilder.length - 1)
                            .toString()
                    }
                    CommunityGroupActivity.start(
                        mcontext,
                        subjectBean,
                        newRoles,
                        servo?.id,
                        isHavePermission
                    )
                }

                BaseData.Live -> {
                    /**
                     * 直播间跳转
                     */
                    CommunityLiveActivity.start(mcontext, servo, isHavePermission)
                }

                BaseData.Market -> {
                    // With a non-empty gameId the forum opens. Without one, a viewer whose stored
                    // userId differs from the owner only gets a toast, while the owner is sent to
                    // pick a theme game.
                    val gameId = servo?.gameId
                    val userId = servo?.userId
                    if (gameId != null && gameId.isNotEmpty()) {
                        ForumHomeActivity.start(requireActivity(), servo)
                    } else if (userId != KvUtil.decodeString("userId")) {
                        ToastUtils.showToast(requireContext(), "社区主暂未设定主题游戏")
                    } else {
                        MarketThemeActivity.start(requireActivity(), servo)
                        ToastUtils.showToast(requireContext(), "请先设置所属游戏")
                    }
                }

                else -> {}
            }
        }

        // GroupAdapter gets the same multi instance that initList fills.
        adapter = GroupAdapter(requireContext(), this, multi)
        rv?.layoutManager = LinearLayoutManager(activity)
        rv?.setItemAnimator(null)
        rv?.adapter = adapter
        adapter?.setGroupItemClickListener(object : GroupAdapter.GroupItemClick {
            override fun onGroupItemClick(position: Int, multiEntities: List<MultiEntityBean>?) {
                // The position must point at a Group row, since it is cast without a check.
                val group = multiEntities?.get(position) as Group
                CreateChannelActivity.start(requireActivity(), group)
            }
        })

        adapter?.setChannelItemClickListener(object : GroupAdapter.ChannelItemClick {
            override fun onChannelItemClick(position: Int, multiEntities: List<MultiEntityBean>?) {
                // Position and rows are stored before the check because a role lookup may finish
                // later and reopen them through the initObserver callback; a true result opens the
                // channel at once.
                selectPosition = position
                multiEntitiesList = multiEntities
                if (isChannelJoinPermission(position, multiEntities)) {
                    itemIntent(position, multiEntities)
                }
            }
        })
    }


    /**
     * Dispatches on channel.type: 1 subscribes through channelSub, 2 asks for voice permissions
     * before the voice room, 3 opens a link only when its review state allows it, 4 launches a
     * WeChat mini program, and 5 and 6 open the create-home and hall pages unless teenMode is 1.
     * Any other type does nothing. The position must point at a Channel row because of the
     * unchecked cast.
     */
    private fun itemIntent(position: Int, multiEntities: List<MultiEntityBean>?) {
        val channel = multiEntities?.get(position) as Channel
        when (channel.type) {
            1 -> {
                subChannel(channel)
            }
            2 -> {
                initPermission(channel)
            }
            // 小程序类型
            4 -> {
                goWx(channel.mediaId, channel.mediaUrl)
            }
            3 -> {
                /**
                 * 判断审批状态
                 */
                if (!linkReviewState(channel)) {
                    return
                }
                LinkActivity.start(requireActivity(), channel.mediaUrl)
            }

            5 -> {
                /**
                 * 判断青少年模式是否开启
                 */
                val teenMode = KvUtil.decodeInt("teenMode")
                // A stored teenMode of 1 blocks this page with a toast; type 6 applies the same
                // check.
                if (teenMode == 1) {
                    ToastUtils.showToast(requireContext(), "已开启青少年模式,请先关闭")
                    return
                }
                CreateHomeActivity.start(requireActivity(), channel, servo?.plazaName, servo)
            }

            6 -> {
                /***
                 * 判断青少年模式是否开启
                 */
                val teenMode = KvUtil.decodeInt("teenMode")
                if (teenMode == 1) {
                    ToastUtils.showToast(requireContext(), "已开启青少年模式,请先关闭")
                    return
                }
                HallHomeActivity.start(requireActivity(), channel, servo?.shopName, servo)
            }

            else -> {}
        }
    }

    /** ---------- 权限流程 ---------- */
    private fun isChannelJoinPermission(
        position: Int,
        multiEntities: List<MultiEntityBean>?
    ): Boolean {
        // Returns true only when the channel can open at once: the viewer created it, visibleAll
        // is 1, or visibleAll is 0 and the viewer's id is in visibleUsers. When visibleAll is 0
        // and visibleRoles has entries, it starts getVisibleRoles and returns false; the answer
        // arrives through visibleRolesLiveData and either opens the channel or shows a no-access
        // toast in initObserver. Any other visibleAll value returns false with no message.
        val userId = KvUtil.decodeString("userId")
        val channel =
            multiEntities?.get(position) as Channel

        // 频道创建人则允许打开频道
        return if (userId == channel.userId) {
            true
        } else if (channel.visibleAll == 1) {
            true
        } else if (channel.visibleAll == 0) {
            LogUtils.d("ChannelFragment", "users " + channel.visibleUsers)
            LogUtils.d("ChannelFragment", "Roles " + channel.visibleRoles)
            // With neither users nor roles listed, only the creator can open the channel.
            if (channel.visibleUsers.isNullOrEmpty() && channel.visibleRoles.isNullOrEmpty()) {
                ToastUtils.showToast(requireContext(), "暂无权限访问")
                return false
            }
            // 可见用户里有自己则可以访问
            if (channel.visibleUsers?.contains(userId) == true) {
                return true
            }
            // 看下可见角色是否需要请求获取当前用户可见角色列表
            if (channel.visibleRoles?.isNotEmpty() == true) {
                channelViewModel.getVisibleRoles(this, servo?.id ?: "", userId)
                return false
            }
            false
        } else {
            false
        }
    }

    /**
     * 判断当前链接审核状态
     */
    private fun linkReviewState(channel: Channel): Boolean {
        // Returns true only for auditState 1 and 2, so the link opens in both cases and state 1
        // also shows an in-review toast. States 0, 3, 4 and any other value show their own toast
        // and return false.
        var isReview = false
        when (channel.auditState) {
            0 -> {
                ToastUtils.showToast(requireContext(), "链接待审核")
                return isReview
            }
            1 -> {
                ToastUtils.showToast(requireContext(), "链接审核中")
                isReview = true
                return isReview
            }
            2 -> {
                isReview = true
                return isReview
            }
            3 -> {
                ToastUtils.showToast(requireContext(), "链接审核不通过")
                return isReview
            }
            4 -> {
                ToastUtils.showToast(requireContext(), "链接审核不通过，违规")
                return isReview
            }
            else -> {
                ToastUtils.showToast(requireContext(), "状态异常")
                return isReview
            }
        }
    }

    private fun goWx(mediaId: String?, mediaUrl: String?) {
        // A new IWXAPI handle is created on every call and the release build of the mini program
        // is requested through it.
        val api: IWXAPI = WXAPIFactory.createWXAPI(requireContext(), "YOUR_WECHAT_APP_ID")
        val req = WXLaunchMiniProgram.Req()
        //拉起的小程序的username
        req.userName = mediaId
        //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.path = mediaUrl
        //可选打开 开发版，体验版和正式版
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        api.sendReq(req)
    }

    private fun initCommunityInfo() {
        val map = HashMap<String, Any?>()
        map["serverId"] = servo?.id
        // Fetches the viewer's profile in this community and puts its nickname in the community
        // menu; errors are ignored, so the menu keeps its previous nickname.
        api.servoInfo(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<ServoUser>() {
                override fun onSuccess(o: ServoUser) {
                    popServo?.initNice(o.nickname)
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                }
            })
    }

    private fun initPop() {
        // The menu, leave, QR and nickname popups are created once per initData; their listeners
        // read servo when fired, so they follow later community changes.
        popServo = PopServo(context)
        popServo?.setListener(object : PopServo.OnOptionListener {
            override fun onOptionOut(servoId: String?) {
                popOut?.initServoId(servoId)
                // Only the community owner, matched by stored userId, gets true here.
                if (KvUtil.decodeString("userId") == servo?.userId) {
                    popOut?.initHindOrShow(true)
                } else {
                    popOut?.initHindOrShow(false)
                }
                popOut?.show()
            }

            override fun onOptionInvite() {
                /**
                 * 分享 ==> 需要拉取邀请码
                 */
                initQrCode()
                popShareShow()
                popServo?.dismiss()
            }

            override fun onOptionSet(servoId: String?) {
                ServerActivity.start(requireActivity(), servoId)
                popServo?.dismiss()
            }

            override fun onOptionNick(name: String?) {
                popInput?.initContent(name)
                popInput?.show()
            }

            override fun onHelperClick() {
                // 创建平台号
                val serverName = servo?.name.toString()
                val serverId = servo?.id.toString()
                val logoUrl = servo?.iconUrl ?: ""
                CommunityHelperCreateActivity.startHelperCreate(serverName, serverId, logoUrl)
                popServo?.dismiss()
            }

            override fun copyCommunityCode() {
                initQrCode(true)
            }

            override fun onOptionRobot() {
            }
        })
        popOut = PopOut(requireContext())
        popOut?.setPriority(BasePopupWindow.Priority.HIGH)
        popOut?.setOverlayMask(true)
        popOut?.setListener(object : PopOut.OnOptionListener {
            override fun onOptionOut(servoId: String?) {
                out(servoId)
            }

            override fun onOptionDel(servoId: String?) {
                del(servoId)
            }

            override fun onOptionReport() {
            }
        })
        popQr = PopQr(requireContext())
        popQr?.setPriority(BasePopupWindow.Priority.HIGH)
        popQr?.setOverlayMask(true)
        popInput = PopBaseShortInput(requireContext(), width, hFour)
        popInput?.setPriority(BasePopupWindow.Priority.HIGH)
        popInput?.setOverlayMask(true)

        popInput?.setListener(object : PopBaseShortInput.OnContentClick {
            override fun onInputContent(content: String) {
                // The menu nickname changes at once, before modifyNick's request completes; a
                // failed request only shows the error toast.
                modifyNick(content, servo?.id)
                popServo?.initNice(content)
            }
        })
    }

    private fun subChannel(channel: Channel?) {
        val map: MutableMap<String, Any?> = HashMap()
        map["channelId"] = channel?.id
        // The subscribe result is handled by SubChannelObserver, which receives the channel and
        // this fragment.
        api.channelSub(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(SubChannelObserver(channel, this))
    }

    private fun modifyNick(msg: String, servoId: String?) {
        val map = HashMap<String, Any?>()
        map["serverId"] = servoId
        map["what"] = 1
        map["nickname"] = msg
        // Sends the new nickname with what set to 1; success is not acted on here, and errors show
        // the server message.
        api.editServoInfo(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showToast(requireContext(), errorMsg)
                }

                override fun onSuccess(o: RxResult) {
                }
            })
    }

    /**
     * The invite flow uses the default false, while copyCommunityCode passes true;
     * InitQrCodeObserver receives the flag and this fragment to handle the returned code.
     */
    private fun initQrCode(isCommunityCode: Boolean = false) {
        val map = HashMap<String, Any?>()
        map["serverId"] = servo?.id
        api.servoCode(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(InitQrCodeObserver(isCommunityCode, this))
    }

    fun out(s: String?) {
        val map = HashMap<String, Any?>()
        map["serverId"] = s
        // Leaves the community whose id came from PopOut; OutObserver gets that id, this fragment
        // and the loading popup from load, which is asserted non-null.
        api.outServo(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(OutObserver(s, this, load("")!!))
    }

    /**
     * Id of the first activity from the last communityActivityList response, used in the activity
     * page URL by onClicks.
     */
    private var activityId = ""

    /**
     * 社区活动列表
     */
    private fun communityActivityList() {
        val map = HashMap<String, Any?>()
        map["serverId"] = servo?.id
        api.communityActivityList(
            RxQuest.qb(
                map
            )
        )
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<CommunityActivityList?>() {
                override fun onSuccess(o: CommunityActivityList?) {
                    // Visibility follows has_kyd_goods and whether list has items: 1 with items
                    // shows both the wa and the activity buttons, 1 without shows only the wa-only
                    // button, 0 with items shows only the activity-only button, and 0 without
                    // hides all four. A null response or any other has_kyd_goods value leaves
                    // visibility as it was.
                    val list = o?.list
                    if (o != null && o.has_kyd_goods == 1 && list != null && list.isNotEmpty()) {
                        visible(communityActivityWaTv)
                        visible(communityActivityTv)
                        gone(communityActivityWaOnlyTv)
                        gone(communityActivityOnlyTv)
                    } else if (o != null && o.has_kyd_goods == 1 && (list == null || list.isEmpty())) {
                        visible(communityActivityWaOnlyTv)
                        gone(communityActivityOnlyTv)
                        gone(communityActivityWaTv)
                        gone(communityActivityTv)
                    } else if (o != null && o.has_kyd_goods == 0 && list != null && list.isNotEmpty()) {
                        gone(communityActivityWaTv)
                        gone(communityActivityTv)
                        gone(communityActivityWaOnlyTv)
                        visible(communityActivityOnlyTv)
                    } else if (o != null && o.has_kyd_goods == 0 && (list == null || list.isEmpty())) {
                        gone(communityActivityWaOnlyTv)
                        gone(communityActivityOnlyTv)
                        gone(communityActivityWaTv)
                        gone(communityActivityTv)
                    }

                    //id
                    if (!o?.list.isNullOrEmpty()) {
                        activityId = o?.list?.get(0)?.id!!
                    }
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    // A failed request hides all four buttons and shows the server message.
                    gone(communityActivityWaOnlyTv)
                    gone(communityActivityOnlyTv)
                    gone(communityActivityWaTv)
                    gone(communityActivityTv)
                    ToastUtils.showToast(mcontext, errorMsg)
                }
            })
    }

    fun del(s: String?) {
        val map = HashMap<String, Any?>()
        map["serverId"] = s
        // Deletes the community through delServo; DelObserver gets the same kind of arguments as
        // OutObserver in out.
        api.delServo(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(DelObserver(s, this, load("")!!))
    }

    /**
     * 权限申请前提
     * 1: 获取语音权限
     * 2：权限前置提示 提示后调用权限
     */
    private fun initPermission(channel: Channel) {
        // The check covers both RECORD_AUDIO and READ_PHONE_STATE on every API level, so a device
        // below API 31 lacking READ_PHONE_STATE still sees the explanation dialog, although
        // openPermissions requests only RECORD_AUDIO there.
        if (!XXPermissions.isGranted(requireContext(), Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)) {
            // 提示&请求权限
            showPermissionDialog(channel)
        } else {
            // 已有权限放行
            openPermissions(channel)
        }
    }

    private fun showPermissionDialog(channel: Channel) {
        val permissionTipText = getString(R.string.text_audio_permission_tips)
        // The system permission request starts from the dialog's confirm callback, not when the
        // dialog is shown.
        val dialog = PermissionDialogFragment.newInstance(
            permissionTipText,
            object : PermissionDialogFragment.OnPermissionConfirm {
                override fun onPermissionConfirm() {
                    openPermissions(channel)
                }
            })
        dialog.show(childFragmentManager, "PermissionDialogFragment")
    }

    private val permissions: Array<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE
            )
        } else {
            arrayOf(Manifest.permission.RECORD_AUDIO)
        }

    private fun openPermissions(channel: Channel) {
        XXPermissions.with(this)
            .permission(permissions)
            .request(object : OnPermissionCallback {
                // The voice room opens only when every requested permission is granted; partial
                // grants and denials show the same toast.
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (allGranted) {
                        RoomVoiceActivity.start(requireActivity(), channel)
                    } else {
                        ToastUtils.showToast(requireContext(), "请同意必须语音权限，否则无法正常使用该功能！")
                    }
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    ToastUtils.showToast(requireContext(), "请同意必须语音权限，否则无法正常使用该功能！")
                }
            })
    }

    override fun onClicks(v: View) {
        // The activity buttons open a WebView at activityTemplate with the stored activityId, and
        // the wa buttons open activityCenter with the current serverId. The menu icon opens the
        // community menu and tells it whether the viewer owns the community; the level row opens
        // the assistance page.
        val id = v.id
        if (id == R.id.community_activity_only_tv || id == R.id.community_activity_tv) {
            WebViewActivity.start(mcontext, "activityTemplate?actId=$activityId", "")
            // 1 进入活动列表wv
        } else if (id == R.id.community_activity_wa_only_tv || id == R.id.community_activity_wa_tv) {
            // 0 进入wa相关活动wv
            val url = "activityCenter?serverId=" + servo?.id
            WebViewActivity.start(mcontext, url, "")
        } else if (id == R.id.behavior) {
            LogUtils.d("ChannelFragment : userId " + userInfo?.id + " ; servo " + servo?.userId)
            // Asserts the servo is loaded and treats a cached user that is not loaded as a
            // non-owner, then compares ids so the menu can show owner options.
            val user = userInfo?.id != null && userInfo?.id == servo!!.userId
            popServo?.initServoInfo(servo, user)
            popServo?.show()
        } else if (id == R.id.levelLt) {
            AssistanceActivity.start(requireActivity(), servo)
        }
    }

    private fun initUser() {
        // Reads the locally stored users and keeps the first one; an empty table or an error
        // leaves userInfo null.
        BaseActivity.db.userDao.getUser()
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<List<User>>() {
                override fun onSuccess(o: List<User>) {
                    if (o.isNotEmpty()) {
                        userInfo = o[0]
                        LogUtils.d("ChannelFragment : userId ${userInfo?.id}")
                    }
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                }
            })
    }

    private fun popShareShow() {
        // A new share popup is created on each invite, using popActionListener for its options.
        popShare = PopShare(requireContext())
        popShare?.setPriority(BasePopupWindow.Priority.HIGH)
        popShare?.setOverlayMask(true)
        popShare?.setListener(popActionListener!!)
        popShare?.show()
    }

    /**
     * Share index 6 does nothing, 7 opens the friend picker for this community and closes the
     * panel, and every other index, including 9 from copy, records a share through shareTo.
     */
    private var popActionListener: PopShare.OnOptionListener? = object : PopShare.OnOptionListener {
        override fun onOptionCode() {
            popQr?.show()
        }

        override fun copy() {
            shareTo(9)
        }

        override fun communityShare() {
        }

        override fun share(index: Int) {
            when (index) {
                6 -> {}
                7 -> {
                    ShareFriendsActivity.start(requireActivity(), servo?.id, TARGET_TYPE)
                    dismissSharePop()
                }

                else -> {
                    shareTo(index)
                }
            }
        }
    }

    private fun shareTo(index: Int) {
        // Posts a share of this community with TARGET_TYPE; ShareObserver receives the index and
        // this fragment.
        val map = HashMap<String, Any?>()
        map["targetId"] = servo?.id
        map["targetType"] = TARGET_TYPE
        BaseActivity.api.share(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(ShareObserver(index, this))
    }

    fun dismissSharePop() {
        // Closes the share panel only when it exists and is showing, so calling it without an open
        // panel does nothing.
        if (popShare != null && popShare!!.isShowing) {
            popShare?.dismiss()
        }
    }

    private val viewModelSettings: ShowSettingViewModel by lazy {
        // Scoped to this fragment; initObserver asks it for the subject list, and the group
        // shortcut reads subjectsLiveData from it.
        ViewModelProvider(this)[ShowSettingViewModel::class.java]
    }

    override fun onDestroy() {
        super.onDestroy()
        model.messageLiveData.removeObserver(messageUpdateLiveDataObserver)
    }
}
