/*
 * Shows one forum post in full: a collapsing header with author, place, text, images, source
 * community, time, like and collect state, above a pager whose single tab holds the comments. A
 * caller goes through a companion start method first, which stores the post id and result position
 * and clears shared static state. initData then fetches the post by that id, keeps it in the
 * companion's forumCard and fills the header from it. Later actions (like, collect, comment,
 * share, top, delete, report, join) read that shared forumCard, and several send its id with
 * targetType 9. Comment paging and new comments go to whatever ListenerNotice was registered
 * through setOnListener.
 */
package com.rensalia.wayouji.ui.forum

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.text.Html
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import cc.shinichi.library.ImagePreview

import cn.wildfirechat.model.Conversation

import com.alibaba.fastjson2.JSON
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.appbar.AppBarLayout
import com.makeramen.roundedimageview.RoundedImageView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Comments
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.bean.forum.ForumCard
import com.rensalia.wayouji.bean.share.ShareCommunitysActivity
import com.rensalia.wayouji.bean.share.ShareFriendsActivity
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.create.home.CollectBean
import com.rensalia.wayouji.ui.create.report.ReportActivity
import com.rensalia.wayouji.ui.create.video.dialog.CommentPop
import com.rensalia.wayouji.ui.forum.pop.PopAction
import com.rensalia.wayouji.ui.forum.pop.PopJoin
import com.rensalia.wayouji.ui.group.custom.ViewPager2Helper
import com.rensalia.wayouji.ui.person.PersonalDataActivity
import com.rensalia.wayouji.ui.session.SessionActivity
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.utils.KvUtil
import com.rensalia.wayouji.weight.MultiImageView
import com.rensalia.wayouji.weight.goodview.GoodView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.HashMap

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class ForumHomeDetailActivity : BaseActivity() {
    private lateinit var appBarLt: AppBarLayout
    private lateinit var topLt: LinearLayout
    private lateinit var infoLt: LinearLayout
    private lateinit var smallIcon: RoundedImageView
    private lateinit var shareIv: ImageView
    /**
     * Set true only when the app bar offset reaches its full scroll range, and false only at
     * offset 0. Partial scrolls leave it unchanged. The comment button reads it.
     */
    private var isExpanded = false

    /**
     * Pull-to-refresh container. Only its load-more event does anything, and that event is
     * forwarded to listener.
     */
    lateinit var sm: SmartRefreshLayout
    lateinit var icon: RoundedImageView
    lateinit var name: TextView
    lateinit var address: TextView
    lateinit var content: TextView
    lateinit var from: TextView
    lateinit var time: TextView
    lateinit var chat: ImageView

    lateinit var mg: MagicIndicator
    lateinit var vp: ViewPager2

    lateinit var talk: TextView
    private lateinit var zanLt: LinearLayout
    lateinit var zan: TextView
    lateinit var comment: TextView
    private lateinit var collectCKB: CheckBox

    /**
     * Receiver for load-more events and newly posted comments. It stays null until setOnListener
     * is called, and until then both are dropped.
     */
    var listener: ListenerNotice? = null

    /**
     * Grid of post images. It is hidden when the post has no images or an empty array.
     */
    lateinit var imageLayout: MultiImageView

    /**
     * Built once, when the activity object is created, from the companion count as it stands then.
     * With count "12" the only tab reads 评论12, and later changes to count do not relabel it. One
     * entry means the indicator and pager show a single page.
     */
    val titles = arrayListOf("评论$count")
    /**
     * Created on first access, which is initIndicator assigning it to vp.
     */
    private val adapter: FragmentStateAdapter by lazy { ForumDetailPagerAdapter(this) }

    /**
     * Shown from the source-community label when the post's serverId isn't in servoIds. Its
     * confirm option calls goJoinBySid.
     */
    private lateinit var popJoin: PopJoin
    /**
     * More-actions menu opened from the done button. Its share callback dispatches on the
     * sharePlatform codes set up in initPop.
     */
    lateinit var popAction: PopAction

    /**
     * Comment input popup. Text sent from it is posted via send.
     */
    var pop: CommentPop? = null

    /**
     * Latest non-null value from model.messageLiveData, stored by messageUpdateLiveDataObserver.
     */
    var servo: Servo? = null

    override fun getLayout(): Int = R.layout.activity_forum_home_detail
    override fun setNavigationBarColor(): Int {
        return R.color.white
    }
    /**
     * Binds the lateinit view fields read by initClick, initControl and the click handlers;
     * touching any of them before this runs throws UninitializedPropertyAccessException.
     */
    override fun initView() {
        sm = findViewById(R.id.sm)
        appBarLt = findViewById(R.id.appBarLt)
        topLt = findViewById(R.id.topLt)
        shareIv = findViewById(R.id.shareIv)
        infoLt = findViewById(R.id.infoLt)
        smallIcon = findViewById(R.id.smallIcon)
        icon = findViewById(R.id.icon)
        name = findViewById(R.id.name)
        address = findViewById(R.id.address)
        content = findViewById(R.id.content)
        from = findViewById(R.id.from)
        time = findViewById(R.id.time)
        chat = findViewById(R.id.chat)

        mg = findViewById(R.id.mg)
        vp = findViewById(R.id.vp)

        talk = findViewById(R.id.talk)
        zanLt = findViewById(R.id.zanLt)
        zan = findViewById(R.id.zan)
        comment = findViewById(R.id.comment)
        collectCKB = findViewById(R.id.collect_forum_ckb)
        imageLayout = findViewById(R.id.layout)
    }

    /**
     * The detail request is started first, but its result arrives asynchronously. So click,
     * indicator, refresh and popup setup all finish before initControl and initImg run in
     * onSuccess, and popAction already exists by the time the done button can be tapped.
     */
    override fun initData() {
        // Null values are skipped, so servo keeps its previous value.
        model.messageLiveData.observe(this) { servo ->
            if (servo != null) {
                messageUpdateLiveDataObserver.onChanged(servo)
            }
        }
        initForumDetail()
        initClick()
        initIndicator()
        initSm()
        initPop()
    }

    /**
     * Turns the post's images field, a JSON array string, into URL strings for the grid.
     */
    private fun initImg(item: ForumCard) {
        val paths = mutableListOf<String>()
        item.images?.takeIf { it.isNotEmpty() }?.let { images ->
            val urls = JSON.parseArray(images)
            paths.clear()
            // Each parsed element is converted with toString, so '["a.jpg","b.jpg"]' yields two
            // paths.
            urls.forEach {
                paths.add(it.toString())
            }

            // An array that parses but is empty, such as "[]", hides the grid. Because let is
            // inline, this return leaves initImg itself.
            if (paths.isEmpty()) {
                imageLayout.visibility = View.GONE
                return
            }

            imageLayout.visibility = View.VISIBLE
            imageLayout.setList(paths)
            // Tapping an image opens the full-screen viewer at that index over the whole list.
            imageLayout.setOnItemClickListener { v, position, paths ->
                look(position, paths)
            }
        }?: kotlin.run {
            // Runs only when images is null or empty. The let block ends in a Unit call, so it
            // never yields null and the elvis branch never fires after it.
            imageLayout.visibility = View.GONE
        }
    }

    /**
     * Opens the image viewer at pos over paths, with drag-to-close on and the download button
     * hidden.
     */
    private fun look(pos: Int, paths: List<String>) {
        ImagePreview.getInstance()
            .setContext(this@ForumHomeDetailActivity)
            .setIndex(pos).setImageList(paths)
            .setEnableDragClose(true)
            .setShowDownButton(false)
            .start()
    }

    private fun initClick() {
        // Views registered with this activity as click listener are dispatched by id in onClicks.
        getDone()?.setOnClickListener (this@ForumHomeDetailActivity)

        //收缩
        appBarLt.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener {
                // verticalOffset is 0 when fully expanded and goes down to minus totalScrollRange
                // when fully collapsed. Full expansion hides infoLt and full collapse shows it. In
                // between, it is shown once the scroll passes infoLt's own height (height 120 with
                // offset -150 shows it), and it is never hidden there.
                appBarLayout, verticalOffset -> //verticalOffset，往下滑动的时候，是个负数
            if (verticalOffset == 0) {
                gone(infoLt)
                isExpanded = false
            } else if (Math.abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                visible(infoLt)
                isExpanded = true
            } else {
                val abs = Math.abs(verticalOffset)
                if (abs > infoLt.height){
                    visible(infoLt)
                }
            }
        })

        chat.setOnClickListener(this)
        //分享
        shareIv.setImageResource(R.mipmap.ic_share)
        shareIv.setOnClickListener(this)

        infoLt.setOnClickListener(this)
        icon.setOnClickListener(this)
        talk.setOnClickListener(this)
        zanLt.setOnClickListener(this)
        comment.setOnClickListener(this)
        from.setOnClickListener(this)

        // Nothing happens before the post has loaded. isPressed filters out code-driven changes,
        // such as initControl restoring the saved state and collect's success or rollback, so
        // those don't send another request.
        collectCKB.setOnCheckedChangeListener {
                _, isChecked ->
            forumCard?.let {
                //排除程序改变去触发的监听
                if (collectCKB.isPressed) {
                    collect(forumCard, isChecked)
                }
            }
        }
    }

    /**
     * Fills the header from the loaded post. A null bean leaves the views as laid out.
     */
    private fun initControl(bean: ForumCard?) {
        if (null == bean) return

        val user = bean.user

        // The chat button is hidden on the user's own post, matched against the userId saved in
        // KvUtil.
        if (bean.userId == KvUtil.decodeString("userId")){
            gone(chat)
        }
        GlideUtil.loadImage2(context, user?.headImgUrl, icon)
        GlideUtil.loadImage2(context, user?.headImgUrl, smallIcon)
        name.text = user?.nickname
        address.text = "发布于" + bean.area
        content.text = bean.content

        // The source label renders the mark_from format string as HTML. Without a community name,
        // initInfo fills it in asynchronously.
        if (!bean.communityName.isNullOrEmpty()) {
            from.text =
                Html.fromHtml(String.format(resources.getString(R.string.mark_from), bean.communityName))
        }else{
            //如果从字段里没获取到就从serverId拿
            initInfo()
        }

        time.text = bean.createTime

        // The title bar's done button gets the "more" icon, and the title shows the author's
        // nickname.
        getDone()?.setImageResource(R.mipmap.ic_more)

        getTitleView()?.text = user?.nickname

        // A null collected counts as not collected. Setting isChecked here fires the change
        // listener, which ignores it because the box isn't pressed.
        collectCKB.isChecked = bean.collected == true

        initZan(bean)

        // Loads the locally stored community list once the header is set.
        initDbCommunity()
    }

    /**
     * Uses one like drawable for both states, tinted orange2 when liked and gray12 otherwise. A
     * null liked counts as not liked, and a null forumCard changes nothing.
     */
    private fun initZan(forumCard: ForumCard?) {
        forumCard?.let {
            val drawable = ContextCompat.getDrawable(this, R.drawable.ic_zan_yes)
            if (it.liked == true) {
                drawable?.setTint(ContextCompat.getColor(this, R.color.orange2))
            } else {
                drawable?.setTint(ContextCompat.getColor(this, R.color.gray12))
            }
            zan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }

    }

    /**
     * Requests the post by the companion myID. On success the result replaces the shared forumCard
     * and drives initImg and initControl; a null result is ignored, and failures only show the
     * server message. AutoDispose ends the subscription at the matching lifecycle event, so late
     * responses are dropped.
     */
    private fun initForumDetail() {
        val hashMap = HashMap<String, Any?>()
        hashMap["id"] = myID
        BaseActivity.api.forumDetail(RxQuest.qb(hashMap))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<ForumCard?>() {
                override fun onSuccess(t: ForumCard?) {
                    if (null == t) return

                    forumCard = t

                    forumCard?.let {
                        initImg(it)
                    }

                    initControl(forumCard)
                }
                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * 从接口拿数据，保存到 Bean
     */
    private fun initInfo() {
        // Nothing is requested when serverId is null or empty, which leaves the label unchanged.
        // On success the name is written back into forumCard, so later reads see it.
        if (!forumCard?.serverId.isNullOrEmpty()) {
            val hashMap = HashMap<String, Any?>()
            hashMap["serverId"] = forumCard?.serverId
            BaseActivity.api.servoDetail(
                RxQuest.qb(hashMap)
            )?.compose(RxSchedulers.dispatchObs())
                ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                ?.subscribe(object : RxObserver<Servo?>() {
                    override fun onSuccess(t: Servo?) {
                        forumCard?.communityName = t?.name
                        from.text = Html.fromHtml(String.format(resources.getString(R.string.mark_from), forumCard?.communityName))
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
    }

    private fun initIndicator() {
        // Swiping between pages is off, so the page changes only through title taps, which set
        // currentItem.
        vp.isUserInputEnabled = false
        vp.adapter = adapter
        val commonNavigator = CommonNavigator(this)
        // Titles keep their natural width instead of sharing the bar equally, and the indicator
        // does not track finger drags.
        commonNavigator.isAdjustMode = false
        commonNavigator.isFollowTouch = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val iPagerTitleView = TitleView(context)
                iPagerTitleView.setNormalColor(ContextCompat.getColor(this@ForumHomeDetailActivity, R.color.black0))
                iPagerTitleView.setSelectedColor(
                    ContextCompat.getColor(
                        this@ForumHomeDetailActivity,
                        R.color.orange6
                    )
                )
                iPagerTitleView.textSize = 14f
                iPagerTitleView.text = titles[index]
                iPagerTitleView.setOnClickListener { vp.currentItem = index }
                return iPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at lineWidth, 20dp, with a 10dp corner radius,
                // whatever the title width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.roundRadius = UIUtil.dip2px(context, 10.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                indicator.setColors(Color.parseColor("#E66232"))
                return indicator
            }
        }

        mg.navigator = commonNavigator
        ViewPager2Helper.bind(mg, vp)
    }

    private fun initSm() {
        // Once no more data is flagged, the footer follows the end of the content.
        sm.setEnableFooterFollowWhenNoMoreData(true)
        sm.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

            // Load-more is fully delegated, and finishing the load on refreshLayout is up to the
            // listener.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                listener?.onLoad(refreshLayout)
            }

        })
    }

    private fun initPop() {
        pop = CommentPop(this).apply {
            setListener(object : CommentPop.OnSendListener{
                // Only the text is passed on and the comment argument is not used, so every send
                // targets the post itself.
                override fun onSend(content: String, comment: Comments.Comment?) {
                    send(content)
                }
            })
        }

        popJoin = PopJoin(this).apply {
            setListener(object : PopJoin.OnListener{
                override fun onOption() {
                    goJoinBySid()
                }
            })
        }

        popAction = PopAction(this).apply {
            setListener(object : PopAction.OnOptionListener{
                override fun share(item: ShareTypeBean) {
                    // sharePlatform codes work as follows: 5 shares to friends, 7 to communities,
                    // 8 opens report and 9 deletes; these four close the menu. Code 10 sends a
                    // topping request with item.topTag as op, and any other code goes to shareTo
                    // with that code; both leave the menu open.
                    when (item.sharePlatform) {
                        5 -> {
                            ShareFriendsActivity.start(this@ForumHomeDetailActivity, forumCard?.id, 9)
                            popAction.dismiss()
                        }
                        7 -> {
                            ShareCommunitysActivity.start(this@ForumHomeDetailActivity, forumCard?.id, 9)
                            popAction.dismiss()
                        }

                        9 -> {
                            //删除
                            deleteEwu()
                            popAction.dismiss()
                        }

                        8 -> {
                            //举报
                            ReportActivity.start(this@ForumHomeDetailActivity, forumCard?.id, 9)
                            popAction.dismiss()
                        }

                        10 -> {
                            toTopping(item.topTag)
                        }

                        else -> {
                            shareTo(item.sharePlatform)
                        }
                    }
                }
            })
        }
    }

    /**
     * Sends the post id with op set to isTop. On success it broadcasts "refreshCommunityList" and
     * calls popAction.initZD(true).
     */
    private fun toTopping(isTop: Int) {
        val hashMap = HashMap<String, Any?>()
        hashMap["id"] = forumCard?.id
        hashMap["op"] = isTop
        BaseActivity.api.topping(RxQuest.qb(hashMap))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(
            object : RxObserver<RxResult?>() {
                override fun onSuccess(t: RxResult?) {
                    if (null == t) return
                    Bus.sendEvent("refreshCommunityList")
                    popAction.initZD(true)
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
     * Reads servo records from the local database, and DbCommunityObserver handles the result.
     */
    private fun initDbCommunity() {
        BaseActivity.db.servoDao.getList().compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(DbCommunityObserver())
    }

    /**
     * Join request for the post's community by serverId, fired from popJoin's option.
     * JoinBySidObserver handles the response.
     */
    private fun goJoinBySid() {
        val hashMap = HashMap<String, Any?>()
        hashMap["serverId"] = forumCard?.serverId
        BaseActivity.api.jsonServo(RxQuest.qb(hashMap))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(JoinBySidObserver())
    }

    /**
     * Posts the text as a comment on the post (targetType 9). The created comment is handed to
     * listener.notice, and a null response or missing listener drops it.
     */
    private fun send(content: String) {
        val hashMap = HashMap<String, Any?>()
        hashMap["targetId"] = forumCard?.id
        hashMap["targetType"] = 9
        hashMap["content"] = content
        BaseActivity.api.pushTalk(RxQuest.qb(hashMap))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Comments.Comment?>(){
                override fun onSuccess(t: Comments.Comment?) {
                    if (null == t) return
                    listener?.notice(t)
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
     * Records the share on the server for this post. ShareToObserver receives the platform code
     * and this activity.
     */
    private fun shareTo(platform: Int) {
        val hashMap = HashMap<String, Any?>()
        hashMap["targetId"] = forumCard?.id
        hashMap["targetType"] = 9
        BaseActivity.api.share(RxQuest.qb(hashMap))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(ShareToObserver(platform, this@ForumHomeDetailActivity))
    }

    /**
     * Any exception thrown by the permission check is reported as granted.
     */
    private fun isPermissionGranted(permission: String): Boolean {
        try {
            return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
        } catch (e : Exception) {
            return true
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    /**
     * Type 1 collects and 0 removes. Success re-applies isCheck and shows a toast; failure sets
     * the box back to !isCheck. That rollback is a code-driven change, so the isPressed guard
     * keeps it from sending another request.
     */
    @SuppressLint("CheckResult")
    private fun collect(item: ForumCard?, isCheck: Boolean) {
        val hashMap: MutableMap<String, Any?> = HashMap()
        hashMap["targetId"] = item?.id
        hashMap["targetType"] = 9
        hashMap["type"] = if (isCheck) 1 else 0
        BaseActivity.api.collect(RxQuest.qb(hashMap))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<CollectBean>() {
            override fun onSuccess(bean: CollectBean) {
                LogUtils.d("collect num: " + bean.num + " , state: " + bean.state)
                collectCKB.isChecked = isCheck
                if (isCheck) {
                    ToastUtils.showShort("已收藏")
                } else {
                    ToastUtils.showShort("已取消收藏")
                }
                //通知收藏列表刷新
                Bus.sendEvent("upCollectSquareList")
            }

            override fun onError(
                e: Throwable,
                errorMsg: String?,
                errorCode: Int,
                errorData: String?
            ) {
                // Undoes the user's tap, so checking and then failing leaves the box unchecked.
                collectCKB.isChecked = !isCheck
                ToastUtils.showShort(errorMsg)
            }
        })
    }

    /**
     * 点赞或取消点赞随记
     */
    private fun like(item: ForumCard?) {
        val hashMap = HashMap<String, Any?>()
        hashMap["targetId"] = item?.id
        hashMap["targetType"] = 9
        // onClicks has already flipped liked, so type follows the new state: a post at liked=false
        // and diggNum 5 becomes liked=true and diggNum 6, and is sent with type 1. Tapping again
        // sends 0. onClicks rules out a null item or liked before calling.
        hashMap["type"] = if (item?.liked!!) 1 else 0
        BaseActivity.api.zan(RxQuest.qb(hashMap))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {

                override fun onSuccess(t: RxResult) {
                    // Sets the updated forumCard and the launch position as the result. The
                    // activity stays open, and the result reaches the launcher when it finishes.
                    if (t.isSuccess) {
                        val intent = Intent()
                        intent.putExtra("position", position)
                        intent.putExtra("forumCard", forumCard)
                        setResult(Activity.RESULT_OK, intent)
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

    /**
     * Shows the floating add_one_tenth text in orange2 over the tapped like view.
     */
    private fun addOneAnimation(v: View) {
        val viewGood = GoodView(context)
        viewGood.setTextInfo(resources.getString(R.string.add_one_tenth), ContextCompat.getColor(this@ForumHomeDetailActivity, R.color.orange2))
        viewGood.show(v)
    }

    /**
     * 删除随记
     */
    private fun deleteEwu() {
        val hashMap = HashMap<String, Any?>()
        // Falls back to targetId when id is null.
        hashMap["id"] = forumCard?.id ?: forumCard?.targetId
        // Switches threads with explicit schedulers rather than RxSchedulers.dispatchObs.
        BaseActivity.api.forumDel(RxQuest.qb(hashMap))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult?>() {
                override fun onSuccess(t: RxResult?) {
                    if (null == t) return
                    // A successful delete returns RESULT_OK with only the position extra, unlike
                    // like, which also adds forumCard, and then closes this screen.
                    if (t.isSuccess) {
                        val data = Intent()
                        data.putExtra("position", position)
                        setResult(Activity.RESULT_OK, data)
                        finish()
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

    /**
     * Built as a property initializer during construction, so it exists before initData routes
     * values into it.
     */
    private val messageUpdateLiveDataObserver: Observer<Servo> = Observer {
        this@ForumHomeDetailActivity.servo = it
    }

    override fun onClicks(v: View) {
        when(v.id) {
            R.id.done -> {
                // Owner options are enabled when the saved userId matches the author. The top
                // state comes from sort: 101 counts as topped, while 100 or null does not.
                popAction.initListAndTop(KvUtil.decodeString("userId") == forumCard?.userId)
                popAction.initZD(forumCard?.sort != null && forumCard?.sort!! > 100)
                popAction.show()
            }
            R.id.shareIv -> {

            }
            R.id.infoLt, R.id.icon -> {
                PersonalDataActivity.start(this@ForumHomeDetailActivity, forumCard?.userId)
            }

            R.id.chat -> {
                val conversation = Conversation(
                    Conversation.ConversationType.Single,
                    forumCard?.userId
                )
                SessionActivity.start(
                    this@ForumHomeDetailActivity,
                    conversation,
                    forumCard?.user?.nickname
                )
            }
            R.id.zanLt -> {
                // Requires the post, liked and diggNum to be loaded. It then flips liked, moves
                // diggNum by one (with the animation only when liking), retints the icon and sends
                // the new state through like, updating local values before the request.
                if (null == forumCard) { return }

                if (null == forumCard?.liked || null == forumCard?.diggNum){
                    return
                }

                if (forumCard?.liked!!) {
                    forumCard?.diggNum = forumCard?.diggNum!! - 1
                    forumCard?.liked = false
                }else{
                    forumCard?.diggNum = forumCard?.diggNum!! + 1
                    forumCard?.liked = true
                    addOneAnimation(v)
                }

                initZan(forumCard)

                like(forumCard)
            }
            R.id.comment -> {
                // Collapses the app bar without animation. The popup opens only if isExpanded is
                // already true when the check runs, which depends on the offset listener.
                appBarLt.setExpanded(false, false)
                if (isExpanded) {
                    pop?.let { it.show(it) }
                    pop?.initData(null)
                }
            }
            R.id.talk -> {
                // Opens the comment popup regardless of the app bar state, with null data each
                // time.
                pop?.let { it.show(it) }
                pop?.initData(null)
            }
            R.id.from -> {
                // Joining is offered only when the post's serverId isn't in servoIds. With
                // servoIds empty, as start leaves it, every tap opens popJoin.
                if (servoIds.contains(forumCard?.serverId)) {
                    return
                }
                popJoin.show()
            }
        }
    }

    override fun isImmersion(): Boolean {
        return true
    }

    /**
     * Registers the single receiver, and a later call replaces the earlier one.
     */
    fun setOnListener(listener: ListenerNotice) {
        this.listener = listener
    }

    /**
     * Callbacks this activity emits: notice gets a just-posted comment, and onLoad gets a
     * load-more request with the layout to finish.
     */
    interface ListenerNotice{
        fun notice(comment: Comments.Comment)
        fun onLoad(refreshLayout: RefreshLayout)
    }

    /**
     * Static state shared by every instance. It outlives the activity, so each start resets it
     * before launching.
     */
    companion object{
        /**
         * Post id read by initForumDetail and set by both start methods.
         */
        var myID: String? = null
        /**
         * The loaded post. It is replaced on each successful detail request and changed in place
         * by the like toggle and by initInfo.
         */
        var forumCard: ForumCard? = null
        /**
         * Index sent back in results. Only the launcher-based start sets it; the other start keeps
         * the previous value.
         */
        var position = 0
        /**
         * Checked by the source-label click and cleared by both start methods.
         */
        val servoIds = arrayListOf<String>()
        /**
         * Text appended to the comment tab title, read once per activity creation.
         */
        @SuppressLint("StaticFieldLeak")
        var count = ""
        /**
         * Resets the shared state and launches through activityResult, so the like and delete
         * results come back. With a null launcher the state is still reset, but nothing is
         * launched.
         */
        fun start(activityResult: ActivityResultLauncher<Intent>?, activity: Activity, id: String?, position: Int) {
            myID = id
            forumCard = null
            this.position = position
            servoIds.clear()

            val intent = Intent(activity, ForumHomeDetailActivity::class.java)
            activityResult?.launch(intent)
        }

        /**
         * Plain launch with no result callback, so the results set by like and delete are not
         * delivered to the caller.
         */
        fun start(activity: Activity, id: String?) {
            myID = id
            forumCard = null
            servoIds.clear()
            activity.startActivity(Intent(activity, ForumHomeDetailActivity::class.java))
        }
    }
}
