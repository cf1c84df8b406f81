/*
 * Shows one user's profile page: a header with avatar, poster, counters and favourite games, above
 * a tab strip over five paged fragments, all keyed by the user id passed in the launch intent.
 * initView binds the views and reads that id. initData then wires the click and scroll listeners
 * and starts separate requests for the profile, the viewer's friend ids and the liked games; each
 * request updates its own views when it returns on the main thread. The profile response drives
 * most of the state: it is stored in the companion's userInfo, decides between self and visitor
 * mode, seeds the follow flag and fan count, and is mirrored into the local user table. Later
 * clicks branch on self versus visitor mode to open the editor, the collections, a chat, the
 * follow toggle or a friend request.
 */
package com.rensalia.wayouji.ui.person

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import cc.shinichi.library.ImagePreview
import cn.wildfirechat.model.Conversation
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.FollowOrFriendBean
import com.rensalia.wayouji.bean.Game
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.user.UserInfo
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.collect.CollectActivity
import com.rensalia.wayouji.ui.create.home.CommunityListActivity
import com.rensalia.wayouji.ui.group.custom.ViewPager2Helper
import com.rensalia.wayouji.ui.other.UserInfoActivity
import com.rensalia.wayouji.ui.person.fragment.PersonCreateFragment
import com.rensalia.wayouji.ui.person.fragment.PersonEscortsFragment
import com.rensalia.wayouji.ui.person.fragment.PersonMarketFragment
import com.rensalia.wayouji.ui.person.fragment.PersonShowFragment
import com.rensalia.wayouji.ui.person.fragment.PersonSquareFragment
import com.rensalia.wayouji.ui.session.SessionActivity
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.utils.KvUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.math.abs
import kotlin.math.min
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class PersonalDataActivity : BaseActivity() {
    companion object {
        /**
         * Upper bound on the games passed on from the liked-games response; initRv then shows at
         * most three of those.
         */
        private const val MAX = 5
        /**
         * Intent extra key under which start stores the target id and initView reads it back.
         */
        private const val USER_ID = "userId"
        /**
         * Launches the page for userId; a null id is stored in the extra as is, and initView then
         * falls back to an empty string.
         */
        fun start(activity: Activity, userId: String?) {
            LogUtils.e(userId)
            val it = Intent(activity, PersonalDataActivity::class.java)
            it.putExtra(USER_ID, userId)
            activity.startActivity(it)
        }

        /**
         * Profile of the most recently loaded page, kept in the companion so every instance of
         * this activity shares it. initUser sets it, and isMySelf, the chat click and applyFor
         * read it; it stays null until the first profile response arrives.
         */
        var userInfo: UserInfo? = null
    }

    private lateinit var imgBg: ImageView
    lateinit var icon: RoundedImageView
    private lateinit var topRt: RelativeLayout
    lateinit var name: TextView
    lateinit var wId: TextView
    lateinit var wIP: TextView
    lateinit var sign: TextView
    lateinit var chat: TextView
    lateinit var followNum: TextView
    lateinit var fanNum: TextView
    lateinit var likeNum: TextView
    lateinit var buyNum: TextView
    lateinit var sellNum: TextView
    lateinit var mg: MagicIndicator
    lateinit var vp: ViewPager2
    /**
     * First row of the local user table, filled by getLocalUser just before the editor opens.
     */
    private var user: User? = null
    private lateinit var appBarLt: AppBarLayout
    lateinit var rv: RecyclerView

    lateinit var personGameLt: LinearLayout
    lateinit var community: TextView
    lateinit var follow: TextView
    /**
     * Fan count shown in fanNum; seeded from the profile and changed locally by the follow toggle,
     * so the number updates without a reload.
     */
    private var numFans = 0

    lateinit var ll_idOne: LinearLayout
    lateinit var tv_zw: TextView
    lateinit var tv_BigBusinessman: TextView
    lateinit var tv_Buyer: TextView
    lateinit var tvFriendOrCollect: TextView

    /**
     * Tab labels, matched by index to the fragments that addFragments adds in the same order;
     * their count also sets the pager's offscreen limit.
     */
    val titles = arrayListOf("Show", "挖宝", "涂鸦", "电竞", "创作")
    val fragments = ArrayList<Fragment>()
    /**
     * Id of the user shown; empty when the intent carried none, in which case initSyncDb skips the
     * cache step.
     */
    var userId: String = ""
    override fun getLayout(): Int {
        return R.layout.activity_personal_data
    }


    override fun setStatusBarColor(): Int {
        return R.color.transparent
    }

    override fun setNavigationBarColor(): Int {
        return R.color.white
    }

    override fun isImmersion(): Boolean {
        return true
    }

    override fun initView() {
        userId = intent?.getStringExtra(USER_ID) ?: ""
        appBarLt = findViewById(R.id.appBarLt)
        topRt = findViewById(R.id.topRt)
        imgBg = findViewById(R.id.imgBg)
        icon = findViewById(R.id.icon)
        name = findViewById(R.id.name)
        name = findViewById(R.id.name)
        wId = findViewById(R.id.wId)
        wIP = findViewById(R.id.wIP)
        sign = findViewById(R.id.sign)
        chat = findViewById(R.id.chat)
        personGameLt = findViewById(R.id.personGameLt)
        rv = findViewById(R.id.rv)
        community = findViewById(R.id.community)
        follow = findViewById(R.id.follow)
        followNum = findViewById(R.id.followNum)
        fanNum = findViewById(R.id.fanNum)
        likeNum = findViewById(R.id.likeNum)
        buyNum = findViewById(R.id.tv_buy_num)
        sellNum = findViewById(R.id.tv_sell_num)
        mg = findViewById(R.id.mg)
        vp = findViewById(R.id.vp)
        tv_zw = findViewById(R.id.tv_zw)
        ll_idOne = findViewById(R.id.ll_idOne)
        tv_BigBusinessman = findViewById(R.id.tv_BigBusinessman)
        tv_Buyer = findViewById(R.id.tv_Buyer)
        tvFriendOrCollect = findViewById(R.id.tv_friend_or_collect)
        findViewById<ImageView>(R.id.behavior).visibility = View.GONE
    }

    /**
     * initClick runs first so the scroll listener is attached before the header can move. The
     * three requests are independent and may complete in any order. addFragments runs after the
     * adapter is set, which works because the adapter reads the list each time it is queried.
     */
    override fun initData() {
        initClick()
        initUser()
        initAllFriends()
        initIndicator()
        initLikeGame()
        addFragments()
    }

    private fun addFragments() {
        fragments.add(PersonShowFragment.newInstance(userId))
        fragments.add(PersonMarketFragment.newInstance(userId))
        fragments.add(PersonSquareFragment.newInstance(userId))
        fragments.add(PersonEscortsFragment.newInstance(userId))
        fragments.add(PersonCreateFragment.newInstance(userId))
    }

    /**
     * Fetches the games this user likes. An empty list hides the whole games row; otherwise the
     * list is capped at MAX before initRv. For 7 games, take(5) passes five on and initRv shows
     * the first three. Errors are ignored and the row keeps its layout default.
     */
    private fun initLikeGame() {
        val params: MutableMap<String, Any?> = HashMap()
        params["id"] = userId
        api.userGameLikeList(RxQuest.qb(params))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<List<Game>>() {
                override fun onSuccess(o: List<Game>) {
                    o.isEmpty().whatIf({
                        personGameLt.gone()
                    }, {
                        (o.size < MAX).whatIf({
                            initRv(o)
                        }, {
                            initRv(o.take(MAX).toMutableList())
                        })
                    })
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                }
            })
    }

    private fun initRv(list: List<Game>) {
        // at most three favourite games are listed
        val result = list.subList(0, min(list.size, 3)).joinToString(separator = "、") { it.name ?: "" }
        tv_zw.text = result
    }

    private fun initClick() {
        // fade the toolbar in while the header collapses
        appBarLt.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            val alpha = abs(i * 1.0f) / appBarLayout.totalScrollRange
            val argb = ColorUtils.blendARGB(Color.TRANSPARENT, Color.WHITE, alpha)
            toolBar?.setBackgroundColor(argb)

            // Past 90% collapse (|i| >= 360 for a range of 400) the toolbar is nearly white, so
            // the tint, status bar text and title switch to dark. Below that, the tint and status
            // bar text are light and the title is transparent over the header image. Both branches
            // reinitialise ImmersionBar on every offset change.
            if (alpha.toDouble() >= 0.9) {
                initFilter(ContextCompat.getColor(this, R.color.black0))
                ImmersionBar.with(this, false).apply {
                    statusBarDarkFont(true)
                    init()
                }
                title?.setTextColor(ContextCompat.getColor(this, R.color.black0))
            } else {
                initFilter(ContextCompat.getColor(this, R.color.white))
                ImmersionBar.with(this, false).apply {
                    statusBarDarkFont(false)
                    init()
                }
                title?.setTextColor(ContextCompat.getColor(this, R.color.transparent))
            }
        })

        // All five clicks go through onClicks, which dispatches by view id.
        chat.setOnClickListener(this)
        community.setOnClickListener(this)
        follow.setOnClickListener(this)
        icon.setOnClickListener(this)
        tvFriendOrCollect.setOnClickListener(this)
    }

    /**
     * True when the loaded profile's id equals the id stored under "userId" in KvUtil; until the
     * profile loads, the left side is null.
     */
    private fun isMySelf(): Boolean {
        return userInfo?.id == KvUtil.decodeString("userId")
    }

    /**
     * Follow state from the profile, where 0 means not followed. It starts at -1, and the toggle
     * in onClicks treats every value other than 0 as followed.
     */
    private var isFollowed = -1
    /**
     * Fills the header from a loaded profile and picks self or visitor mode by comparing its id
     * with the stored account id. Self mode hides the follow button and relabels chat and the
     * friend button for profile editing and collections. Visitor mode sets the chat and add-friend
     * labels and styles the follow button from followed.
     */
    private fun initControl(userInfo: UserInfo) {
        isFollowed = userInfo.followed
        numFans = userInfo.num_fans
        (userInfo.id == KvUtil.decodeString("userId")).yes {
            follow.gone()
            follow.text = "我的关注"
            community.text = "我的社区"
            chat.text = "编辑资料"
            chat.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_personal_user_set, 0, 0, 0)
            tvFriendOrCollect.text = "我的收藏"
            tvFriendOrCollect.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_personal_my_collect,
                0,
                0,
                0
            )
        }.no {
            community.text = "TA的社区"
            chat.text = "微聊TA"
            chat.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_personal_chat, 0, 0, 0)
            tvFriendOrCollect.text = "添加好友"
            tvFriendOrCollect.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_personal_add_friends,
                0,
                0,
                0
            )
            if (isFollowed == 0) {
                follow.text = "关注"
                follow.setBackgroundResource(R.drawable.shape_person_follow_yes)
            } else {
                follow.text = "已关注"
                follow.setBackgroundResource(R.drawable.shape_radius_white_15dp)
            }

        }
        GlideUtil.loadImage2(this, userInfo.headImgUrl, icon)
        // A poster URL ending in .gif is not loaded; the bundled personal_background drawable is
        // played as a GIF instead.
        if (userInfo.posterUrl!!.endsWith(".gif"))
            Glide.with(this).asGif().load(R.drawable.personal_background)
        .into(imgBg)
        else
            GlideUtil.loadImage2(this, userInfo.posterUrl, imgBg)

        name.text = userInfo.nickname
        wId.text = "ID:" + userInfo.unionId
        wIP.text = "IP属地：" + userInfo.ipArea()
        sign.text = userInfo.moment
        followNum.text = "${userInfo.num_followed}"
        fanNum.text = "$numFans"
        // The third counter is the sum of the collect and digg counts; for example, 3 and 4 show
        // 7.
        likeNum.text = "${userInfo.num_collect + userInfo.num_digg}"
        buyNum.text = "${userInfo.num_buy}"
        sellNum.text = "${userInfo.num_sell}"
        initSyncDb(userInfo)
    }

    /**
     * Mirrors the profile into the local user table. It returns early when no id was passed, then
     * copies selected fields into the database bean. It reads the cached row for userId and writes
     * the copy only when the nickname or avatar URL differs, or when the read reports an error.
     */
    private fun initSyncDb(userInfo: UserInfo) {
        userId.isEmpty().whatIf {
            return
        }
        val userInfo2 = com.rensalia.wayouji.bean.UserInfo()
        userInfo2.id = userInfo.id
        userInfo2.gender = userInfo.gender
        userInfo2.nickname = userInfo.nickname
        userInfo2.headImgUrl = userInfo.headImgUrl
        userInfo2.titles = userInfo.titles
        userInfo2.password = userInfo.password
        userInfo2.unionId = userInfo.unionId
        db.userInfoDao.getUserById(userId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            .subscribe(object : SingleObserver<com.rensalia.wayouji.bean.UserInfo> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onSuccess(t: com.rensalia.wayouji.bean.UserInfo) {
                    // refresh the cached copy when the profile has changed
                    if (t.nickname != userInfo.nickname || t.headImgUrl != userInfo.headImgUrl) {
                        // The insert is scheduled on io because this callback runs on the main
                        // thread after observeOn.
                        Schedulers.io().scheduleDirect { db.userInfoDao.insert(userInfo2) }
                    }
                }

                override fun onError(e: Throwable) {
                    Schedulers.io().scheduleDirect { db.userInfoDao.insert(userInfo2) }
                }
            })
    }

    /**
     * Loads the profile for userId. On success the profile is stored in the companion before
     * initControl, so later clicks see it. Errors are ignored, leaving the header at its layout
     * defaults and userInfo unchanged.
     */
    private fun initUser() {
        val params2: MutableMap<String, Any?> = HashMap()
        params2["userId"] = userId
        api.userInfo(RxQuest.qb(params2))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<UserInfo>() {
                override fun onSuccess(o: UserInfo) {
                    userInfo = o
                    initControl(o)
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                }
            })
    }

    private fun initIndicator() {
        // With swiping disabled, pages change only through tab clicks; an offscreen limit of
        // titles.size keeps all five pages alive once created.
        vp.isUserInputEnabled = false
        vp.offscreenPageLimit = titles.size
        vp.adapter = adapter
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isFollowTouch = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val titleView = object : SimplePagerTitleView(context) {
                    // The selected title is drawn fake-bold and the others normal, on top of the
                    // colour change SimplePagerTitleView applies.
                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        paint.isFakeBoldText = true
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        paint.isFakeBoldText = false
                    }
                }
                titleView.normalColor = getColor(R.color.black6)
                titleView.selectedColor = getColor(R.color.orange6)
                titleView.textSize = 14f
                titleView.text = titles[index]
                // Tapping a title sets the pager's page directly.
                titleView.setOnClickListener { vp.currentItem = index }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the set lineWidth, here 20dp, with 10dp rounded
                // ends.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.roundRadius = UIUtil.dip2px(context, 10.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                indicator.setColors(getColor(R.color.orange6))
                return indicator
            }
        }
        mg.setNavigator(commonNavigator)
        ViewPager2Helper.bind(mg, vp)
    }

    override fun getRubric(): String {
        return "个人中心"
    }


    /**
     * Built lazily on first use in initIndicator. It reads fragments at each query, so it counts
     * the pages that addFragments adds later and returns the stored instances by position.
     */
    private val adapter: FragmentStateAdapter by lazy {
        object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment = fragments[position]
        }
    }

    /**
     * Sends a follow request when tag is 1 and an unfollow request for any other value. Success
     * needs no handling because onClicks has already updated the button and count; errors show the
     * server message in a toast.
     */
    private fun follow(tag: Int) {
        val params2: MutableMap<String, Any?> = HashMap()
        params2["targetId"] = userId
        val observable =
            (tag == 1).yes {
                api.follow(RxQuest.qb(params2))
            }.no {
                api.delFollow(RxQuest.qb(params2))
            }
        observable?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Any>() {
                override fun onSuccess(o: Any) {
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * Opens a full-screen preview of one image that closes on drag and has no download button; a
     * null URL does nothing.
     */
    private fun lookBig(url: String?) {
        url ?: return
        ImagePreview.getInstance().setContext(this)
            .setImage(url)
            .setEnableDragClose(true)
            .setShowDownButton(false)
            .start()
    }

    override fun onClicks(v: View) {
        when (v.id) {
            // Does nothing until the profile is loaded. On your own page it opens the editor with
            // the local account. For others it opens a single chat keyed by userId, passing the
            // profile's isBigBusinessman flag and its nickname as the title.
            R.id.chat -> {
                userInfo ?: return
                isMySelf().yes {
                    getLocalUser()
                }.no {
                    SessionActivity.start(
                        this@PersonalDataActivity,
                        Conversation(
                            Conversation.ConversationType.Single,
                            userId,
                            userInfo!!.isBigBusinessman
                        ),
                        userInfo!!.nickname
                    )
                }
            }
            R.id.follow -> {
                // On your own page this only shows a toast. For others, the button, flag and fan
                // count flip before the request is sent: isFollowed 0 with 12 fans becomes 1 with
                // 13, and follow(1) is sent. Any other flag value becomes 0, and follow(0) sends
                // an unfollow.
                isMySelf().whatIf({
                    ToastUtils.showShort("功能暂未开放，敬请期待")
                }) {
                    if (isFollowed == 0) {
                        isFollowed = 1
                        follow.text = "已关注"
                        follow.setBackgroundResource(R.drawable.shape_person_follow_not)
                        numFans++
                        fanNum.text = "$numFans"
                        ToastUtils.showShort("已关注")
                    } else {
                        isFollowed = 0
                        follow.text = "关注"
                        follow.setBackgroundResource(R.drawable.shape_person_follow_yes)
                        // The guard keeps the shown count from going below zero.
                        if (numFans > 0) {
                            numFans--
                            fanNum.text = "$numFans"
                        }
                    }
                    follow(isFollowed)
                }
            }
            R.id.icon -> {
                lookBig(userInfo?.headImgUrl)
            }
            R.id.community -> {
                // Opens the community list for the viewed id in both modes.
                CommunityListActivity.start(userId)
            }
            R.id.tv_friend_or_collect -> {
                // Your own page opens the collections screen; any other page sends a friend
                // request.
                isMySelf().yes {
                    ActivityUtils.startActivity(CollectActivity::class.java)
                }.no {
                    applyFor()
                }
            }
        }
    }

    /**
     * Sends a friend invitation to the loaded profile's id with origin 0; before the profile
     * loads, that id is null. Only failures are reported, through a toast.
     */
    private fun applyFor() {
        val params2: MutableMap<String, Any?> = HashMap()
        params2["targetId"] = userInfo?.id
        params2["origin"] = 0
        api.inviteFried(RxQuest.qb(params2))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Any>() {
                override fun onSuccess(o: Any) {
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * Fetches the viewer's id lists with no parameters and hides the add-friend button when userId
     * is already among the friends. A null or empty friends list leaves the button visible, and
     * errors show a toast.
     */
    private fun initAllFriends() {
        val params: MutableMap<String, Any?> = HashMap()
        api.allIdList(RxQuest.qb(params))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<FollowOrFriendBean>() {
                override fun onSuccess(o: FollowOrFriendBean?) {
                    o?.let { obj ->
                        if (!obj.friends.isNullOrEmpty()) {
                            obj.friends!!.contains(userId)
                                .yes {
                                    tvFriendOrCollect.gone()
                                }
                        }
                    }
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    // opens the profile editor with the locally stored account
    private fun getLocalUser() {
        db.userDao.getUser().compose(
            RxSchedulers.dispatchObs()
        )?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<List<User>>() {
                override fun onSuccess(o: List<User>) {
                    // If no account is stored, nothing opens; otherwise the first row is kept in
                    // user and passed to the editor.
                    o.isEmpty().whatIf {
                        return
                    }
                    user = o[0]
                    UserInfoActivity.start(this@PersonalDataActivity, user)
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                }
            })
    }
}
