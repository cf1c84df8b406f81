/*
 * Shows one user's posts in a two-column grid, with pull-to-refresh and paged load-more, and opens
 * a detail screen when an item is tapped. The page number `pageNo` is shared by the refresh
 * listener and the list request, and decides whether a result replaces the list or is appended to
 * it. A tap is routed by the item's `targetType` to one of three detail requests. Each request
 * builds a model from the response and passes it to the activity that matches the model's type or
 * usage.
 */
package com.rensalia.wayouji.ui.person

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.Files
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.Works
import com.rensalia.wayouji.bean.find.FindBean
import com.rensalia.wayouji.bean.find.Recommend
import com.rensalia.wayouji.bean.goods.Goodes
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.askBuy.AskBuyDetailActivity
import com.rensalia.wayouji.ui.create.home.CreateDetailActivity
import com.rensalia.wayouji.ui.create.read.ReadActivity
import com.rensalia.wayouji.ui.create.video.VideoActivity
import com.rensalia.wayouji.ui.hall.home.HallHomeDetailActivity
import com.rensalia.wayouji.weight.RecyclerViewSpacing
import com.alibaba.fastjson.JSON
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.Serializable

/**
 * 动态
 */

class TrendsFragment : BaseFragment() {

    /**
     * Created in initRv and used by the list callback and by the click listener.
     */
    lateinit var adapter: TrendsAdapter
    lateinit var layoutManager: GridLayoutManager
    lateinit var rv: RecyclerView
    lateinit var sm: SmartRefreshLayout
    /**
     * Used as both spacing arguments of RecyclerViewSpacing.
     */
    private val space = 5f
    private val spanCount = 2
    /**
     * Page index that starts at 1. Load-more increments it, refresh resets it, and a failed
     * request rolls it back.
     */
    private var pageNo = 1

    /**
     * While this is empty, initList sends no request, so the grid stays empty.
     */
    private var userId: String = ""

    companion object {
        private const val USER_ID = "Trends_UserId"

        /**
         * The id travels in the fragment arguments under USER_ID, so initData can read it back
         * when the fragment is recreated.
         */
        fun newInstance(userId: String): TrendsFragment {
            val args = Bundle()
            args.putString(USER_ID, userId)
            val fragment = TrendsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_trends
    }

    override fun bindView(view: View) {
        rv = view.findViewById(R.id.rv)
        sm = view.findViewById(R.id.sm)
    }

    override fun initData() {
        // This must run before initList, because initList does nothing when userId is empty.
        userId = arguments?.getString(USER_ID) ?: ""
        initSm()
        initList()
        initRv()
    }

    private fun initSm() {
        // After setNoMoreData(true), the footer stays right under the last item instead of being
        // pinned to the bottom.
        sm.setEnableFooterFollowWhenNoMoreData(true)
        sm.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request. For example, going from page 1 to page
                // 2 asks for page 2, and onError moves it back to 1.
                pageNo++
                initList()
                // Load-more is closed after 500 ms whether or not the request has finished or
                // failed.
                refreshLayout.finishLoadMore(500)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                refreshLayout.finishRefresh(500)
                // Clears the no-more-data state set by an earlier empty page, so load-more works
                // again after a refresh.
                refreshLayout.resetNoMoreData()
                initList()
            }
        })
    }

    /**
     * 加载用户动态
     */
    private fun initList() {
        // RxQuest.qb receives userId and the current pageNo as the request body.
        var map = HashMap<String, Any>()
        if (userId.isNotEmpty()) {
            map.put("userId", userId)
            map.put("pageNo", pageNo)
            api.userTrends(RxQuest.qb(map))
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                ?.subscribe(object : RxObserver<FindBean>() {
                    override fun onSuccess(t: FindBean?) {
                        if (t == null) return
                        if (t.list == null) return
                        // Page 1 replaces the whole list, which covers the first load and a
                        // refresh. Later pages are appended.
                        if (pageNo == 1) {
                            adapter.submitList(t.list)
                        } else {
                            adapter.addAll(t.list!!)
                        }
                        // An empty page marks the end of the list. For example, if page 3 comes
                        // back empty, the footer shows no more data and load-more stops.
                        if (t.list!!.isEmpty()) {
                            sm.setNoMoreData(true)
                        }
                    }

                    override fun onError(
                        throwable: Throwable,
                        errorMsg: String?,
                        errorCode: Int,
                        data: String?
                    ) {
                        // Undoes the increment from onLoadMore, so the next load-more asks for the
                        // same page again. A failure on page 1 leaves pageNo at 1.
                        if (pageNo > 1) pageNo--
                        ToastUtils.showShort(errorMsg)
                    }
                })
        }
    }

    /**
     * rv
     */
    private fun initRv() {
        adapter = TrendsAdapter(this)
        adapter.setOnItemClickListener { adapter, view, position ->
            initJump(adapter.getItem(position), position, view)
        }

        layoutManager = GridLayoutManager(mcontext, spanCount)

        // Adds the spacing decoration only once, so running initRv again on the same RecyclerView
        // does not double the gaps.
        if (rv.itemDecorationCount == 0) {
            rv.addItemDecoration(RecyclerViewSpacing(space, space))
        }

        rv.layoutManager = layoutManager
        // With no item animator, submitList and addAll update the grid without change animations.
        rv.itemAnimator = null
        rv.adapter = adapter
    }

    /**
     * 詳情跳轉
     */
    private fun initJump(item: Recommend?, position: Int, view: View) {
        var id = item?.targetId
        // Type 5 opens a creation, 6 a demand-hall entry and 7 a goods item. Any other type, or a
        // null item, does nothing.
        when (item?.targetType) {
            5 -> {
                initDetailCreate(id, item, view)
            }
            6 -> {
                initDetailHall(item)
            }
            7 -> {
                initDetailGoods(item)
            }
        }
    }

    /**
     * 創作詳情
     */
    private fun initDetailCreate(id: String?, item: Recommend?, view: View) {
        // The id comes from the tapped item's targetId. It can be null when the item has none.
        var map = HashMap<String, Any?>()
        map.put("id", id)
        api.createDetail(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Works.Work>() {
                override fun onSuccess(t: Works.Work?) {
                    if (t == null) return
                    val user = User()
                    user.nickname = item?.nickname
                    user.headImgUrl = item?.headImgUrl
                    // When the item has no media URL, one is taken from the work's JSON files
                    // list. Each file overwrites it, so with three files the third file's url is
                    // kept.
                    if (item?.mediaUrl.isNullOrEmpty()) {
                        val files = JSON.parseArray(t.files, Files::class.java)
                        if (files != null && files.isNotEmpty()) {
                            files.forEach {
                                item?.mediaUrl = it.url
                            }
                        }
                    }
                    // The work takes the item's media URL and user name and avatar before it is
                    // passed to initCreateJump.
                    t.mediaUrl = item?.mediaUrl

                    t.user = user

                    initCreateJump(t, view)
                }

                override fun onError(
                    throwable: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    data: String?
                ) {
                }
            })
    }

    fun initCreateJump(t: Works.Work, view: View) {
        // Data types 1, 4 and 5 open CreateDetailActivity, with the server name copied into
        // sourceName. Type 2 opens the video screen and type 3 the reader. Any other value opens
        // nothing.
        when (t.dataType) {
            1, 4, 5 -> {
                val server: Servo? = t.server
                t.sourceName = server?.name
                CreateDetailActivity.start(requireActivity(), t)
            }
            2 -> {
                VideoActivity.start(requireActivity(), t)
            }
            3 -> {
                // 文章播放
                val it = Intent(mcontext, ReadActivity::class.java)
                // The reader receives the work as a Serializable extra under the key "work".
                it.putExtra("work", t as Serializable)
                startActivity(it)
            }
        }
    }

    /**
     * 需求大厅
     */
    private fun initDetailHall(item: Recommend?) {
        var map = HashMap<String, Any?>()
        map.put("id", item?.targetId)
        api.hallGoodsDetail(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Goodes>() {
                override fun onSuccess(t: Goodes?) {
                    if (t == null) return
                    var goods = t.goods
                    // payId is set to the wrapper's id, not the inner goods id. If goods is null,
                    // none of these assignments run.
                    goods?.payId = t.id
                    // Raises the view count by one, but only in the local copy. If viewNum is
                    // null, it stays null.
                    goods?.viewNum = goods?.viewNum?.plus(1)
                    // payType records the source target type, which is 6 on this path.
                    goods?.payType = item?.targetType

                    jumpDetail(goods)
                }

                override fun onError(
                    throwable: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    data: String?
                ) {
                }
            })
    }

    /**
     * 商品详情
     */
    private fun initDetailGoods(item: Recommend?) {
        var map = HashMap<String, Any?>()
        map.put("id", item?.targetId)
        api.goodsDetail(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Goods>() {
                override fun onSuccess(t: Goods?) {
                    if (t == null) return
                    // A plain goods item is its own pay target, and its payType is 7.
                    t.payId = t.id
                    t.payType = item?.targetType
                    jumpDetail(t)
                }

                override fun onError(
                    throwable: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    data: String?
                ) {
                }
            })
    }

    /**
     * 跳转
     */
    fun jumpDetail(it: Goods?) {
        // A goodsUsage of 0 opens the demand-hall detail, and 1 or 2 open the ask-buy detail. A
        // null goods or any other usage opens nothing.
        when (it?.goodsUsage) {
            0 -> {
                // 需求大厅详情
                HallHomeDetailActivity.start(requireActivity(), it)
            }
            1, 2 -> {
                // 询买详情
                AskBuyDetailActivity.start(requireActivity(), null, it)
            }
        }
    }

    /**
     * No events are bound here. Refresh and item clicks are wired in initSm and initRv.
     */
    override fun bindEvents() {
        //绑定事件
    }

    override fun onClicks(v: View) {
    }
}
