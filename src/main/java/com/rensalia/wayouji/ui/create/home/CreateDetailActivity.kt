/*
 * Shows one work passed in through the Intent, with the author bar, a list that puts the work
 * header above paged comments, and bottom actions for follow, collect, comment, the options menu
 * and buy or download. initData wires the clicks, then sends the author and browse requests and
 * builds the list, then creates the pop-ups. Comment pages load only when the trailing footer asks
 * for them. Comments are kept as one flat list of top-level comments, their inline replies
 * (commentType 1) and a "more replies" row (commentType 2), and replies are placed by position.
 * The header's download button is set again on every onResume from buyMode and the purchase
 * records.
 */
package com.rensalia.wayouji.ui.create.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose.autoDisposable
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider.from
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Comments
import com.rensalia.wayouji.bean.Comments.Comment
import com.rensalia.wayouji.bean.ShopPaymentStateBean
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.Works
import com.rensalia.wayouji.bean.share.ShareCommunitysActivity
import com.rensalia.wayouji.bean.share.ShareFriendsActivity
import com.rensalia.wayouji.bean.Files
import com.rensalia.wayouji.chat.Utils.FileUtils
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxDownLoadObserver
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.popwindow.PopCommonMsg
import com.rensalia.wayouji.popwindow.PopDown
import com.rensalia.wayouji.popwindow.digit.PopComment
import com.rensalia.wayouji.share.ShareBean
import com.rensalia.wayouji.share.ShareUtils
import com.rensalia.wayouji.ui.create.home.adapter.CreateDetailAdapter
import com.rensalia.wayouji.ui.create.home.adapter.CreateDetailHeadAdapter
import com.rensalia.wayouji.ui.create.report.ReportActivity
import com.rensalia.wayouji.ui.forum.ShareTypeBean
import com.rensalia.wayouji.ui.forum.pop.PopAction
import com.rensalia.wayouji.ui.pay.PayOrderActivity
import com.rensalia.wayouji.ui.person.PersonalDataActivity
import com.rensalia.wayouji.utils.DownRouteUtil
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.utils.KvUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import okhttp3.ResponseBody

/**
 * 创作详情
 */
class CreateDetailActivity : BaseActivity(), BaseQuickAdapter.OnItemChildClickListener<Comment> {
    /**
     * Comment rows only; the header and the load footer sit beside it inside helper, and its child
     * clicks come back to onItemClick.
     */
    @JvmField
    internal var adapter: CreateDetailAdapter? = null
    /**
     * Bottom action bar, passed to gone when the author is the logged-in user.
     */
    lateinit var behavior: LinearLayout
    private lateinit var buy: TextView
    private lateinit var collect: ImageView
    private lateinit var follow: TextView
    /**
     * Header adapter built from work, put before the comments by helper and destroyed in
     * onDestroy.
     */
    private var head: CreateDetailHeadAdapter? = null
    /**
     * Joins head, adapter and the trailing load-state footer; rv shows helper.adapter, not adapter
     * itself.
     */
    private lateinit var helper: QuickAdapterHelper
    private lateinit var icon: RoundedImageView
    /**
     * 1 when collected, 0 when not; seeded from work.collected and flipped before each collect
     * request, so it holds the state being asked for.
     */
    private var isCollect = 0
    /**
     * Starts at 0 on every screen and is flipped by the follow button before follow(isFollow) is
     * sent.
     */
    private var isFollow = 0
    /**
     * Last file saved by a download; loadSuccessPop opens it only if it still exists.
     */
    private var loadFile: File? = null
    private lateinit var loadSuccessPop: PopCommonMsg
    private lateinit var name: TextView
    /**
     * Total comment pages, taken only from the page 1 response; stays 0 when that response has no
     * pageCount.
     */
    private var pageCount = 0
    /**
     * Comment input pop; a null comment posts on the work, a row posts a reply to that row.
     */
    var pop: PopComment? = null
    /**
     * Options menu for share, report and delete, handled in initPop's listener.
     */
    internal lateinit var popAction: PopAction
    private lateinit var report: ImageView
    private lateinit var rv: RecyclerView
    private lateinit var talk: TextView
    private lateinit var weChat: ImageView

    override fun getLayout(): Int {
        return R.layout.activity_digital_creation_detail
    }

    override fun setNavigationBarColor(): Int {
        return R.color.white
    }

    /**
     * The views bound here are lateinit and are used by initClick, initRv and initPop, so they
     * must be bound before initData runs.
     */
    override fun initView() {
        icon = findViewById(R.id.icon)
        follow = findViewById(R.id.follow)
        name = findViewById(R.id.name)
        report = findViewById(R.id.report)
        rv = findViewById(R.id.rv)
        talk = findViewById(R.id.talk)
        weChat = findViewById(R.id.weChat)
        collect = findViewById(R.id.collect)
        behavior = findViewById(R.id.behavior)
        buy = findViewById(R.id.buy)
    }


    /**
     * Views get listeners first, then the requests go out and the list is built, then the pop-ups
     * are made; onClicks uses popAction, so a click before initPop would hit an unset lateinit.
     */
    override fun initData() {
        initClick()
        initBundle()
        initPop()
    }

    /**
     * Each listener is this activity; the clicks come back through onClicks by view id.
     */
    private fun initClick() {
        icon.setOnClickListener(this)
        follow.setOnClickListener(this)
        report.setOnClickListener(this)
        talk.setOnClickListener(this)
        weChat.setOnClickListener(this)
        collect.setOnClickListener(this)
        buy.setOnClickListener(this)
    }

    /**
     * Sends the author and browse requests, builds the list, then sets the collect icon from the
     * work.
     */
    private fun initBundle() {
        initControl()
        initRv()
        initIsCollect()
    }

    private fun initIsCollect() {
        // The !! throws when work is missing or collected is null, so the screen needs a work with
        // collected set.
        if (work?.collected!!) {
            isCollect = 1
            collect.setImageResource(R.mipmap.ic_empty_collect_yes)
        } else {
            isCollect = 0
            collect.setImageResource(R.mipmap.ic_empty_collect)
        }
    }

    private fun initControl() {
        initUser(work?.userId)
        initBrowse()
    }

    /**
     * Top-level comments asked for per page; replies and "more" rows are added on top, so three
     * comments with two inline replies each and topicNum 4 give 3 + 6 + 3 = 12 rows.
     */
    private var pageSize = 3
    /**
     * Loads the author's name and avatar from the first user in the list; an empty list leaves
     * them as laid out and errors are ignored.
     */
    private fun initUser(userId: String?) {
        val map: MutableMap<String, Any?> = HashMap()
        map["userId"] = userId
        api?.userBriefInfo(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
                ?.to(autoDisposable(from(lifecycle)))
                ?.subscribe(object : RxObserver<List<User>>() {
                    @SuppressLint("SetTextI18n")
                    override fun onSuccess(o: List<User>) {
                        if (o.isEmpty()) {
                            return
                        }
                        val user = o[0]
                        name.text = user.nickname
                        GlideUtil.loadImage(context, user.headImgUrl, icon)

                        //判断是否是自己
                        if (user.id == KvUtil.decodeString("userId")) {
                            gone(behavior)
                            gone(follow)
                        }
                    }

                    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {}
                })
    }

    /**
     * Next comment page to request; starts at 1, goes up only after a page has been added, and is
     * never reset.
     */
    private var pageNo = 1
    /**
     * Fetches pageNo of top-level comments and flattens each into rows; called only by the
     * footer's onLoad and onFailRetry, never directly at start-up.
     */
    private fun initList() {
        val map: MutableMap<String, Any?> = HashMap()
        map["targetId"] = work?.id
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        api?.opusTalks(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
                ?.to(autoDisposable(from(lifecycle)))
                ?.subscribe(object : RxObserver<Comments?>() {
                    override fun onSuccess(o: Comments?) {
                        if (o == null) return
                        // pageCount is read from page 1 only; if it is missing it stays 0, and
                        // pageNo >= pageCount then ends paging after the first page.
                        if (pageNo == 1) {
                            o.pageCount?.apply {
                                pageCount = this
                            }
                        }
                        val list: MutableList<Comment> = ArrayList()
                        (o.list ?: return).forEach {
                            list.add(it)
                            if (!it.children.isNullOrEmpty()) {
                                // Replies are marked commentType 1 and placed straight after their
                                // parent row.
                                it.children?.forEach { it0 -> it0.commentType = 1 }
                                list.addAll(it.children!!)
                            }
                            // When topicNum is above 1, a commentType 2 row is added with the
                            // parent's id and topicNum; tapping its more_layoutOpen view passes it
                            // to initMoreList, which uses that id as topicId.
                            if (it.topicNum != null && it.topicNum!! > 1) {
                                val comment = Comment()
                                comment.commentType = 2
                                comment.id = it.id
                                comment.topicNum = it.topicNum
                                list.add(comment)
                            }
                        }
                        // Page 1 replaces the whole list and later pages append.
                        if (pageNo == 1) {
                            adapter?.submitList(list)
                        } else {
                            adapter?.addAll(list)
                        }
                        // With pageCount 4, pages 1 to 3 set NotLoading(false) so the footer can
                        // load again, and page 4 sets NotLoading(true) to mark the end.
                        if (pageNo >= pageCount) {
                            helper.trailingLoadState = LoadState.NotLoading(true)
                        } else {
                            helper.trailingLoadState = LoadState.NotLoading(false)
                        }
                        pageNo++
                    }

                    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                        // The error state lets the footer offer a retry, and onFailRetry asks for
                        // the same pageNo again since it was not advanced.
                        helper.trailingLoadState = LoadState.Error(e)
                        ToastUtils.showShort(errorMsg)
                    }
                })
    }


    private fun initRv() { //头布局
        head = CreateDetailHeadAdapter(work)
        //评论适配器
        adapter = CreateDetailAdapter()
        // Child clicks on the like view and on the "more replies" view both go to onItemClick.
        adapter?.addOnItemChildClickListener(R.id.zan, this)
        adapter?.addOnItemChildClickListener(R.id.more_layoutOpen, this)
        // Tapping a row stores its position as replyPos and opens the comment pop for it; send
        // later puts the reply at replyPos + 1.
        adapter?.setOnItemClickListener { adapter1: BaseQuickAdapter<Comment, *>, v: View, position: Int ->
            val item = adapter1.getItem(position)
            if (item != null) {
                item.replyPos = position
            }
            show(item)
        }
        // Load and retry both call initList, which reads pageNo, so a retry repeats the failed
        // page.
        helper = QuickAdapterHelper.Builder(adapter!!).setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onFailRetry() {
                initList()
            }

            override fun onLoad() {
                initList()
            }
        }).build()
        // Starting at NotLoading(false) leaves the footer free to ask for page 1.
        helper.trailingLoadState = LoadState.NotLoading(false)
        // The header is added before the comments, so it is overall position 0, the view
        // getShopBuyPaymentState looks up.
        helper.addBeforeAdapter(head!!)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = helper.adapter
    }

    /**
     * Runs on every return to the screen, such as coming back from PayOrderActivity, so the button
     * follows the latest purchase records.
     */
    override fun onResume() {
        super.onResume()
        //获取购买支付状态
        getShopBuyPaymentState()
    }

    //设置查看购买状态
    private fun getShopBuyPaymentState() {
        // Posting waits until rv has laid out; position 0 is the header, and if it is not laid out
        // or has scrolled off, nothing is changed.
        rv.post {
            val viewByPosition = rv.layoutManager?.findViewByPosition(0)
            LogUtils.d("CreateDetail : viewByPosition " + (viewByPosition != null))
            if (viewByPosition == null) return@post
            val tvBuyDownload = viewByPosition.findViewById<TextView>(R.id.tv_buy_download)
            //购买模式   1为付费下载，0为免费下载，2为不可下载
            when (work?.buyMode) {
                0 -> {
                    tvBuyDownload!!.text = "免费下载"
                    tvBuyDownload.isEnabled = true
                    tvBuyDownload.setOnClickListener { goDownLoad() }
                }
                // For paid works the label and click are set later by getBuyState from the
                // purchase records.
                1 -> {
                    tvBuyDownload!!.isEnabled = true
                    //请求购买信息
                    getBuyState(tvBuyDownload)
                }
                2 -> {
                    tvBuyDownload!!.isEnabled = false
                    //禁用，更换背景
                    tvBuyDownload.setBackgroundResource(R.drawable.shape_down_hui_bg)
                    tvBuyDownload.text = "不可下载"
                }
            }
        }
    }

    /**
     * Builds the download-done dialog, the comment pop and the options menu; all three are
     * dismissed in onDestroy.
     */
    private fun initPop() {
        loadSuccessPop = PopCommonMsg(this)
        loadSuccessPop.initTitle("下载成功")
        loadSuccessPop.initSure("打开文件", R.color.green4)
        loadSuccessPop.initContent("您可以选择打开此文件了")
        loadSuccessPop.setOnPopClick(object : PopCommonMsg.OnPopClick {
            override fun onItemClick(type: Int) {
                // Only click type 2 opens loadFile; other types do nothing here.
                if (type == 2) {
                    if (loadFile != null && loadFile!!.exists()) {
                        val intent = FileUtils.getViewIntent(context, loadFile!!)
                        // startActivity throws when no app takes the view intent; the toast shows
                        // only when resolveActivity also finds none.
                        try {
                            startActivity(intent)
                        } catch (e: Exception) {
                            if (intent.resolveActivity(context!!.packageManager) == null) {
                                ToastUtils.showShort("找不到能打开此文件的应用")
                            }
                        }
                    } else {
                        ToastUtils.showShort("找不到此文件")
                    }
                }
            }
        })
        //拉起评论弹窗
        pop = PopComment(this)
        // Text from the pop goes to send along with the row it was opened for, or null for a
        // comment on the work.
        pop!!.setListener(object : PopComment.OnSendListener {
            override fun onSend(content: String, comment: Comment?) {
                send(content, comment)
            }
        })
        popAction = PopAction(this)
        // The menu is told whether the viewer is the work's author.
        popAction.initList(work?.userId == KvUtil.decodeString("userId"))
        popAction.setListener(object : PopAction.OnOptionListener {
            override fun share(item: ShareTypeBean) {
                // Options 5, 7 and 8 open the friends share, community share and report screens
                // with the work's targetId and targetType, 9 deletes, 10 does nothing, and every
                // other value is passed to shareTo; the targetType!! throws if it is null.
                when (item.sharePlatform) {
                    5 -> {
                        ShareFriendsActivity.start(this@CreateDetailActivity, work?.targetId, work?.targetType!!)
                        popAction.dismiss()
                    }
                    7 -> {
                        ShareCommunitysActivity.start(this@CreateDetailActivity, work?.targetId, work?.targetType!!)
                        popAction.dismiss()
                    }
                    8 -> {
                        ReportActivity.start(this@CreateDetailActivity, work?.targetId, work?.targetType!!)
                        popAction.dismiss()
                    }
                    9 -> delete()
                    10 -> {
                    }
                    else -> shareTo(item.sharePlatform)
                }
            }
        })
    }

    /**
     * Deletes the work; on success it closes the menu and sends upWorkList on Bus, and the screen
     * itself stays open.
     */
    private fun delete() {
        val map: MutableMap<String, Any?> = HashMap()
        map["id"] = work?.id
        api?.delOpus(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
                ?.to(autoDisposable(from(lifecycle)))
                ?.subscribe(object : RxObserver<RxResult>(load, true) {
                    override fun onSuccess(o: RxResult) {
                        if (o.isSuccess) {
                            popAction.dismiss()
                            ToastUtils.showShort("已删除")
                            Bus.sendEvent("upWorkList")
                        } else {
                            ToastUtils.showShort("删除失败")
                        }
                    }

                    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                        ToastUtils.showShort(errorMsg)
                    }
                })
    }

    /**
     * Asks the server for the work's share content, then picks the target by platform; 3 sends the
     * same WECHAT call with an extra 1, and 6 only copies the link.
     */
    private fun shareTo(platform: Int) {
        val map: MutableMap<String, Any?> = HashMap()
        map["targetId"] = work?.targetId
        map["targetType"] = work?.targetType
        api?.share(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
                ?.to(autoDisposable(from(lifecycle)))
                ?.subscribe(object : RxObserver<ShareBean?>() {
                    override fun onSuccess(o: ShareBean?) {
                        if (o == null) return
                        when (platform) {
                            1 -> {
                                // toString on a null title, description or link gives "null", and
                                // a missing imgUrl falls back to the work's head image.
                                ShareUtils.get().qwShareUrl(this@CreateDetailActivity, ShareUtils.WECHAT,
                                        o.title.toString(), o.description.toString(),
                                        o.linkUrl.toString(),
                                        o.imgUrl ?: work?.headImgUrl.toString())
                            }
                            2 -> {
                                ShareUtils.get().qwShareUrl(this@CreateDetailActivity, ShareUtils.QQ,
                                        o.title.toString(), o.description.toString(),
                                        o.linkUrl.toString(),
                                        o.imgUrl ?: work?.headImgUrl.toString())
                                        .setOnQqCallBackListener({ ToastUtils.showShort("分享成功") }, { v -> ToastUtils.showShort(v?.errorMessage) })
                            }
                            3 -> {
                                ShareUtils.get().qwShareUrl(this@CreateDetailActivity, ShareUtils.WECHAT,
                                        o.title.toString(), o.description.toString(),
                                        o.linkUrl.toString(),
                                        o.imgUrl ?: work?.headImgUrl.toString(), 1)
                            }
                            4 -> {
                                ShareUtils.get().qwShareUrl(this@CreateDetailActivity, ShareUtils.WEIBO,
                                        o.title.toString(), o.description.toString(),
                                        o.linkUrl.toString(),
                                        o.imgUrl ?: work?.headImgUrl.toString())
                                        .setOnWbCallBackListener({ }, { })
                            }
                            6 -> {
                                ClipboardUtils.copyText(o.linkUrl.toString())
                                ToastUtils.showShort("已复制")
                            }
                            else -> {
                            }
                        }
                        // The menu is closed after any non-null reply; a null reply returns before
                        // this and leaves it open.
                        popAction.dismiss()
                    }

                    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                        popAction.dismiss()
                        ToastUtils.showShort(errorMsg)
                    }
                })
    }

    //更多评论
    private fun initMoreList(item: Comment?, position: Int) {
        val map: MutableMap<String, Any?> = HashMap()
        map["targetId"] = work?.id
        map["pageNo"] = item?.replayPageNo
        map["topicId"] = item?.id
        api?.opusTalks(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
                ?.to(autoDisposable(from(lifecycle)))
                ?.subscribe(object : RxObserver<Comments?>() {
                    override fun onSuccess(o: Comments?) {
                        if (o == null) return
                        val list = o.list ?: return
                        // Later pages use the count stored on the row by page 1.
                        var replyCount = item?.replayPageCount
                        // On the first reply page, the total page count comes from the response
                        // and is kept on the row for the later pages, and the first reply is
                        // dropped, because it is assumed to be already shown inline as a child.
                        if (item?.replayPageNo == 1) {
                            o.pageCount?.also {
                                replyCount = it
                                item?.replayPageCount = it
                            }
                            if (list.isNotEmpty()) {
                                list.removeAt(0)
                            }
                        }
                        for (i in list) {
                            i.commentType = 1
                        }
                        // If page 1 had no pageCount and the row had none, replyCount!! throws.
                        // With a count of 2, page 1 keeps the row and moves replayPageNo to 2, and
                        // page 2 removes it.
                        if (item?.replayPageNo!! >= replyCount!!) {
                            adapter?.remove(item!!)
                        } else {
                            item!!.replyExpand = true
                            item.replyLoad = false
                            item.replayPageNo += 1
                            // The row is redrawn with itself as payload so its loading state
                            // clears.
                            adapter?.notifyItemChanged(position, item)
                        }
                        // Replies go in at the row's old index, which pushes a kept row down below
                        // them, or takes the place of a removed one.
                        adapter?.addAll(position, list)
                    }

                    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                        // Clearing replyLoad lets the row be tapped again for the same page, since
                        // replayPageNo was not advanced.
                        item?.replyLoad = false
                        adapter?.notifyItemChanged(position, item)
                        ToastUtils.showShort(errorMsg)
                    }
                })
    }

    //发表评论
    private fun send(content: String?, comment: Comment?) {
        val map: MutableMap<String, Any?> = HashMap()
        map["targetId"] = work?.id
        if (comment == null) {
            //评论 作品
            map["targetType"] = 5
        } else {
            //回复 评论
            map["targetType"] = 4
            map["replyId"] = comment.id
        }
        map["content"] = content
        api?.pushTalk(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
                ?.to(autoDisposable(from(lifecycle)))
                ?.subscribe(object : RxObserver<Comment?>() {
                    override fun onSuccess(o: Comment?) {
                        if (o == null) {
                            return
                        }
                        if (comment == null) {
                            adapter?.add(0, o)
                        } else {
                            o.commentType = 1
                            adapter?.add(comment.replyPos + 1, o)
                        }
                    }

                    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                        ToastUtils.showShort(errorMsg)
                    }
                })
    }

    //点赞
    private fun like(item: Comment?) {
        val map: MutableMap<String, Any?> = HashMap()
        map["targetId"] = item?.id
        map["targetType"] = 4
        //点赞状态 1已点赞 0未点赞
        map["type"] = if (item?.liked!!) 1 else 0
        api?.zan(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
                ?.to(autoDisposable(from(lifecycle)))
                ?.subscribe(object : RxObserver<RxResult>() {
                    override fun onSuccess(o: RxResult) {}
                    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                        ToastUtils.showShort(errorMsg)
                    }
                })
    }

    private fun show(item: Comment?) {
        pop?.initData(item)
        pop?.show()
    }

    /**
     * Like clicks and "more replies" clicks from the comment adapter arrive here with the row's
     * position.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<Comment, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        when (view.id) {
            R.id.zan -> {
                // Rows without liked or diggNum are skipped; with diggNum 7 and liked true the row
                // shows 6 and unliked, then like sends type 0.
                if (item == null || item.liked == null) return
                if (item.diggNum == null) return
                if (item.liked!!) {
                    item.diggNum = item.diggNum!! - 1
                    item.liked = false
                } else {
                    item.diggNum = item.diggNum!! + 1
                    item.liked = true
                }
                adapter.notifyItemChanged(position, item)
                like(item)
            }
            R.id.more_layoutOpen -> {
                // The row shows its loading state before the request so a second tap can see it is
                // busy.
                item?.replyLoad = true
                adapter.notifyItemChanged(position, item)
                initMoreList(item, position)
            }
        }
    }

    /**
     * Follow and collect flip their local state first and then send it; follow changes label and
     * background at once, while collect changes its icon only when the request succeeds.
     */
    override fun onClicks(v: View) {
        when (v.id) {
            R.id.icon -> PersonalDataActivity.start(this, work?.userId)
            R.id.follow -> {
                if (isFollow == 1) {
                    isFollow = 0
                    follow.text = "关注"
                    follow.setBackgroundResource(R.drawable.shape_work_detail_follow_bg)
                } else {
                    isFollow = 1
                    follow.text = "已关注"
                    follow.setBackgroundResource(R.drawable.shape_work_detail_unfollow_bg)
                    ToastUtils.showShort("已关注")
                }
                follow(isFollow)
            }
            R.id.report -> popAction.show()
            R.id.talk -> show(null)
            R.id.weChat -> {
            }
            R.id.collect -> {
                isCollect = if (isCollect == 1) {
                    0
                } else {
                    1
                }
                collect(isCollect)
            }
            R.id.buy -> {
                // A null buyMode does nothing; 0 downloads at once, and any other value opens the
                // pay screen with the work id and price.
                if (work != null) {
                    val buyMode = work!!.buyMode ?: return
                    if (buyMode == 0) {
                        goDownLoad()
                        return
                    }

                    val buyWorksMap = hashMapOf<String, Any?>(
                        Pair("id", work?.id),
                        Pair("amount", work?.price)
                    )

                    PayOrderActivity.start(this, "buyWorks", buyWorksMap, tag)

                }
            }
        }
    }

    //下载资源
    @SuppressLint("CheckResult")
    internal fun goDownLoad() {
        val pop = PopDown(this)
        downKeepLocation(object : RxDownLoadObserver<File>(pop) {
            //下载成功
            override fun onDownLoadSuccess(t: File) {
                loadFile = t
                if (!loadSuccessPop.isShowing) {
                    loadSuccessPop.show()
                }
            }

            override fun onDownLoadFail(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                ToastUtils.showShort(errorMsg)
            }

            override fun onProgress(progress: Int, total: Long, pop: PopDown?) {
                pop?.setProgress(progress)
            }
        })
    }

    //下载作品
    @SuppressLint("CheckResult")
    private fun downKeepLocation(rxDownLoadObserver: RxDownLoadObserver<File>) {
        if (work?.files.isNullOrEmpty()) {
            return
        }
        val files = JSON.parseArray(work?.files, Files::class.java)

        //当前需要下载的文件链接
        val downLoad: MutableList<String> = ArrayList()
        downLoad.clear()
        for (s in files) {
            if (!s.url.isNullOrEmpty()) downLoad.add(s.url!!)
        }
        if (downLoad.isEmpty()) return

        //目前支持一个文件下载
        val url = downLoad[0]
        // Uri.lastPathSegment drops the query, so ".../docs/plan.pdf?v=2" saves as "plan.pdf".
        val fileName = Uri.parse(url).lastPathSegment ?: return

        // The body is written to disk by saveFile on an io thread inside map, and the File is
        // handed to the observer on the main thread.
        api?.downFile(url)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(Schedulers.io())
                ?.map { responseBody: ResponseBody ->
                    rxDownLoadObserver.saveFile(
                            responseBody,
                            DownRouteUtil.locationPath(url),
                            fileName
                    )
                }
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.to(autoDisposable(from(lifecycle)))
                ?.subscribe(rxDownLoadObserver)
    }

    /**
     * tag is the new collect state; the reply bean is not read, and the toast and icon follow
     * isCollect when the reply arrives, after which upWorkList is sent on Bus.
     */
    private fun collect(tag: Int) {
        val map: MutableMap<String, Any?> = HashMap()
        map["targetId"] = work?.id
        map["targetType"] = 5
        map["type"] = tag
        api?.collect(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
                ?.to(autoDisposable(from(lifecycle)))
                ?.subscribe(object : RxObserver<CollectBean>() {
                    override fun onSuccess(o: CollectBean) {
                        if (isCollect == 1) {
                            ToastUtils.showShort("已收藏")
                            collect.setImageResource(R.mipmap.ic_empty_collect_yes)
                        } else {
                            ToastUtils.showShort("已取消收藏")
                            collect.setImageResource(R.mipmap.ic_empty_collect)
                        }
                        Bus.sendEvent("upWorkList")
                    }

                    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                        ToastUtils.showShort(errorMsg)
                    }
                })
    }

    /**
     * tag 1 calls follow, any other value calls delFollow, both with the author's id; the success
     * reply is ignored.
     */
    private fun follow(tag: Int) {
        val map: MutableMap<String, Any?> = HashMap()
        map["targetId"] = work?.userId
        val observable = if (tag == 1) {
            api?.follow(RxQuest.qb(map))
        } else {
            api?.delFollow(RxQuest.qb(map))
        }
        observable?.compose(RxSchedulers.dispatchObs())
                ?.to(autoDisposable(from(lifecycle)))
                ?.subscribe(object : RxObserver<RxResult>() {
                    override fun onSuccess(o: RxResult) {}
                    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                        ToastUtils.showShort(errorMsg)
                    }
                })
    }

    //浏览事件
    private fun initBrowse() {
        val map: MutableMap<String, Any?> = HashMap()
        map["targetId"] = work?.id
        map["targetType"] = 5
        api?.browse(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
                ?.to(autoDisposable(from(lifecycle)))
                ?.subscribe(object : RxObserver<RxResult>() {
                    override fun onSuccess(o: RxResult) {}
                    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {}
                })
    }

    //获取购买状态并设置文本
    @SuppressLint("SetTextI18n")
    private fun getBuyState(payTextView: TextView) {
        api.getAssetsEffective(RxQuest.qb(HashMap()))
                .compose(RxSchedulers.dispatchObs())
                .to(autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                .subscribe(object : Observer<String> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(t: String) {
                        if (TextUtils.isEmpty(t)) {
                            return
                        }
                        val shopPaymentStateBean = GsonUtils.fromJson(t, ShopPaymentStateBean::class.java)

                        if (shopPaymentStateBean.code == 0) {
                            val data = shopPaymentStateBean.data
                            // No records at all means the work is unpaid, so the label shows the
                            // price on a second line and the click opens the pay screen.
                            if (data.isEmpty()) {
                                payTextView.text = "下载\n¥" + work?.price
                                gotoPay(payTextView)
                            } else {
                                // Each record before a match sets the price label and pay click,
                                // and a record with type 5 whose v0 is the work id then replaces
                                // them with a plain download and stops; with records [other,
                                // match] the label ends as download.
                                for (i in data) {
                                    if (i.type == 5 && (i.v0 == work?.id)) {
                                        //展示下载
                                        payTextView.text = "下载"
                                        payTextView.setOnClickListener { goDownLoad() }
                                        return
                                    }
                                    payTextView.text = "下载\n¥" + work?.price
                                    gotoPay(payTextView)
                                }
                            }
                        }
                    }

                    override fun onError(e: Throwable) {}
                    override fun onComplete() {}
                })
    }

    //前往购买
    internal fun gotoPay(payTextView: TextView) {
        payTextView.setOnClickListener {
            val buyWorksMap = hashMapOf<String, Any?>(
                Pair("id", work?.id),
                Pair("amount", work?.price)
            )
            PayOrderActivity.start(this, "buyWorks", buyWorksMap, tag)
        }
    }

    /**
     * The work comes in the Intent that start builds, so a screen restored by the system, or one
     * still open under a later detail screen, keeps its own work.
     */
    private val work: Works.Work? by lazy { intent.getSerializableExtra("work") as Works.Work? }

    //开启入口
    companion object {
        /**
         * Puts the work under the "work" key, the one the lazy work property reads back.
         */
        fun start(activity: Activity, work: Works.Work?) {
            activity.startActivity(Intent(activity, CreateDetailActivity::class.java).putExtra("work", work))
        }
    }

    /**
     * Releases the header adapter and closes all three pop-ups so none stays open after the
     * activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (head != null) {
            head!!.destroy()
        }
        if (pop != null) {
            pop!!.dismiss()
        }
        if (popAction != null) {
            popAction.dismiss()
        }
        if (loadSuccessPop != null) {
            loadSuccessPop.dismiss()
        }
    }

    override fun isImmersion(): Boolean = true

    /**
     * Passed as the last argument to PayOrderActivity.start from both pay paths.
     */
    private val tag = "CreateDetailActivity"
}
