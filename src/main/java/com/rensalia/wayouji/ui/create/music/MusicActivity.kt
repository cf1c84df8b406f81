/*
 * Shows a work's comment thread in a paged list, with a header built from that work placed above
 * the comments. Callers open it through start, which stores the work in a companion field;
 * initList and initRv read that field later, so it must be set before the activity is created.
 * After initView binds the views, initData wires the clicks and the refresh layout, requests
 * comment page one, and builds the adapters. Each response is flattened into rows, then either
 * replaces or extends the list depending on pageNo. Load-more advances pageNo until pageCount is
 * reached.
 */
package com.rensalia.wayouji.ui.create.music

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.makeramen.roundedimageview.RoundedImageView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Comments
import com.rensalia.wayouji.bean.Works
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.popwindow.digit.PopComment
import com.rensalia.wayouji.ui.create.home.adapter.CreateDetailAdapter
import com.rensalia.wayouji.ui.create.home.adapter.CreateDetailHeadAdapter

/**
 * 音乐
 */
class MusicActivity : BaseActivity(),
    BaseQuickAdapter.OnItemChildClickListener<Comments.Comment> {
    companion object {
        /**
         * Shared by every instance: it holds the work most recently passed to start, so any open
         * screen uses that work on its next request.
         */
        private var work: Works.Work? = null
        fun start(activity: Activity, work: Works.Work?, nick: String?) {
            this.work = work
            // Writes sourceName onto the passed work object itself before launch; with a null work
            // nothing is set.
            this.work?.sourceName = nick
            activity.startActivity(Intent(activity, MusicActivity::class.java))
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_music
    }

    /**
     * Paging state: pageNo counts from 1, and pageCount stays 0 until the first page's response
     * supplies it.
     */
    var pageSize: Int = 10;
    var pageNo: Int = 1
    var pop: PopComment? = null
    lateinit var icon: RoundedImageView
    lateinit var follow: TextView
    lateinit var name: TextView
    lateinit var report: ImageView
    lateinit var sm: SmartRefreshLayout
    lateinit var rv: RecyclerView
    lateinit var talk: TextView
    lateinit var weChart: ImageView
    lateinit var collect: ImageView
    lateinit var buy: TextView
    var pageCount: Int = 0
    var collectType: Int = 0

    override fun initView() {
        icon = findViewById(R.id.icon)
        follow = findViewById(R.id.follow)
        name = findViewById(R.id.name)
        report = findViewById(R.id.report)
        sm = findViewById(R.id.sm)
        rv = findViewById(R.id.rv)
        talk = findViewById(R.id.talk)
        weChart = findViewById(R.id.weChart)
        collect = findViewById(R.id.collect)
        buy = findViewById(R.id.buy)
    }

    override fun initData() {
        initClick()
        initSm()
        initList()
        initRv()
    }

    private fun initClick() {
        follow.setOnClickListener(this)
        // report is assigned in initView() together with the other views.
        report.setOnClickListener(this)
        talk.setOnClickListener(this)
        weChart.setOnClickListener(this)
        collect.setOnClickListener(this)
        buy.setOnClickListener(this)
    }

    private fun initSm() {
        sm.setEnableFooterFollowWhenNoMoreData(true)
        sm.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: with pageCount 3, two load-more pulls fetch pages 2 and 3, and the
                // third pull reports no more data instead of requesting.
                if (pageNo < pageCount) {
                    pageNo++
                    initList()
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
                // Runs on both branches and closes the loading footer after 300 ms, whether or not
                // the request has answered by then.
                refreshLayout.finishLoadMore(300)
            }
        })
    }

    private var adapter: CreateDetailAdapter? = null
    private fun initList() {
        val map: MutableMap<String, Any?> = HashMap()
        // The companion work is read on each call, so a null work sends a null targetId.
        map["targetId"] = work?.id
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        BaseActivity.api.opusTalks(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Comments?>() {
                override fun onSuccess(o: Comments?) {
                    if (o == null) return
                    // The total page count is taken only from page one; a null value keeps the
                    // previous count.
                    if (pageNo == 1) pageCount = o.pageCount ?: pageCount

                    // The comment tree is flattened into adapter rows. Example: a comment with two
                    // children and topicNum 5 becomes four rows: the comment, both children tagged
                    // commentType 1, then a synthetic commentType 2 row carrying the parent's id
                    // and topicNum. A null list returns before anything is submitted.
                    val arrays: MutableList<Comments.Comment> = ArrayList()
                    (o.list ?: return).forEach { comment: Comments.Comment ->
                        //集成关系合并 {0：原始，1：加回复，2：加查看回复}
                        arrays.add(comment)
                        if (comment.children?.isNotEmpty() == true) {
                            comment.children?.forEach { it.commentType = 1 }
                            comment.children?.let { arrays.addAll(it) }
                        }
                        // A null topicNum, or a count of 1 or less, adds no extra row.
                        if (comment.topicNum != null && comment.topicNum!! > 1) {
                            val more = Comments.Comment()
                            more.commentType = 2
                            more.id = comment.id
                            more.topicNum = comment.topicNum
                            arrays.add(more)
                        }
                    }

                    // Page one replaces the adapter's contents and later pages append. Both calls
                    // go through the nullable adapter that initRv assigns.
                    if (pageNo == 1) adapter?.submitList(arrays)
                    else adapter?.addAll(arrays)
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

    private fun initRv() {
        // The header is built from the companion work as it stands when initRv runs.
        val headAdapter = CreateDetailHeadAdapter(work)
        adapter = CreateDetailAdapter().apply {
            // Taps on the zan and more_layoutOpen child views are routed to this activity's
            // onItemClick.
            addOnItemChildClickListener(R.id.zan, this@MusicActivity)
            addOnItemChildClickListener(R.id.more_layoutOpen, this@MusicActivity)
            // Stores the tapped position on that comment as replyPos; if getItem returns null,
            // nothing is stored.
            setOnItemClickListener { _, _, position ->
                val comment = getItem(position)
                comment?.replyPos = position
            }
        }
        // Combines the adapters so the work header renders ahead of the comments. The RecyclerView
        // receives this combined adapter, not the comment adapter alone.
        val adapterHelper = QuickAdapterHelper.Builder(adapter as BaseQuickAdapter<*, *>)
            .build()
        adapterHelper.addBeforeAdapter(headAdapter)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapterHelper.adapter
    }


    override fun isImmersion(): Boolean {
        return true
    }

    override fun onClicks(v: View) {
    }

    override fun onItemClick(adapter: BaseQuickAdapter<Comments.Comment, *>, view: View, position: Int) {

    }
}
