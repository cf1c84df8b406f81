/*
 * Shows a paged, pull-to-refresh list filtered by the game and search keywords held in
 * FindFragment's companion, and opens a detail screen when a row is tapped. initData registers the
 * filter observers, then initRv creates the adapter before initSm triggers the first autoRefresh,
 * so the adapter exists by the time a response reaches loadFinish. Refresh and load-more both run
 * initList, whose callbacks pass the page to loadFinish to settle the refresh layout. A tap
 * fetches the full record by targetId, copies routing fields onto it and hands it to jumpDetail,
 * which picks the activity.
 */
package com.rensalia.wayouji.fragments.find.esports

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.find.FindBean
import com.rensalia.wayouji.bean.find.Recommend
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.bean.goods.Goodes
import com.rensalia.wayouji.fragments.FindFragment
import com.rensalia.wayouji.fragments.find.esports.adapter.SportsCoachAdapter
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.askBuy.AskBuyDetailActivity
import com.rensalia.wayouji.ui.hall.home.HallHomeDetailActivity
import com.rensalia.wayouji.ui.hall.home.PropsDetailActivity
import com.rensalia.wayouji.weight.RecyclerViewSpacing
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import android.view.View

/**
 * 电竞陪练
 */
class SportsCoachFragment : BaseFragment() {
    /**
     * One-based page counter shared by the listener and the response callbacks, which read it when
     * the response arrives rather than when the request was sent.
     */
    private var pageNo = 1
    private var pageSize = 20

    //控件
    private lateinit var sm: SmartRefreshLayout
    private lateinit var rv: RecyclerView
    private lateinit var empty: View

    //适配器
    private lateinit var adapter: SportsCoachAdapter

    override fun getLayout(): Int {
        return R.layout.fragment_sports_coach
    }

    override fun bindView(view: View) {
        sm = view.findViewById(R.id.sm)
        rv = view.findViewById(R.id.rv)
        // Inflated without a parent and attached as the adapter's state view only once a load
        // leaves the adapter with no items.
        empty = View.inflate(mcontext, R.layout.layou_empty_list, null)
    }

    override fun initData() {
        // Each new search text or game is written to the shared companion field first, then
        // autoRefresh reloads from page 1 so the list matches the new filter.
        model.searStr.observe(viewLifecycleOwner) {
            FindFragment.Companion.searStr = it
            sm.autoRefresh()
        }
        model.gameLiveData.observe(viewLifecycleOwner) {
            FindFragment.Companion.game = it
            sm.autoRefresh()
        }
        initRv()
        initSm()
    }

    private fun initSm() {
        sm.setEnableFooterFollowWhenNoMoreData(true)
        sm.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1;     //刷新页面初始化为1
                initList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNo++;
                initList()
            }
        })

        sm.autoRefresh()
    }

    /**
     * 获取列表
     */
    private fun initList() {
        val map = HashMap<String, Any?>()
        // With no game selected, c1 is sent as null.
        map["c1"] = FindFragment.Companion.game?.id
        map["keywords"] = FindFragment.Companion.searStr
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        api.findSports(RxQuest.qb(map))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<FindBean?>(load, pageNo == 1) {
                override fun onSuccess(data: FindBean?) {
                    //获取成功
                    val list = data?.list
                    // Page 1 replaces the whole list; later pages append, and a null page-2+ list
                    // leaves the items untouched.
                    if (pageNo == 1) adapter.submitList(list)
                    else if (list != null) adapter.addAll(list)
                    loadFinish(list)
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    loadFinish(null)
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * For page 1 it scrolls back to the top after 300 ms and clears any earlier no-more-data flag
     * so load-more works again. An empty or null list marks the end, e.g. page 3 returning nothing
     * calls finishLoadMoreWithNoMoreData. Errors pass null, so they also end paging.
     */
    fun loadFinish(list: List<Recommend>?) {
        if (pageNo == 1) {
            rv.postDelayed({ rv.scrollToPosition(0) }, 300)
            sm.resetNoMoreData()
            if (list == null || list.isEmpty()) sm.finishRefreshWithNoMoreData() else sm.finishRefresh()
        } else {
            if (list == null || list.isEmpty()) sm.finishLoadMoreWithNoMoreData() else sm.finishLoadMore()
        }
        // The empty view is shown only when the adapter holds no items after this load, whichever
        // page it was.
        if (adapter.items.isEmpty()) adapter.stateView = empty
    }

    private fun initRv() {
        rv.setLayoutManager(LinearLayoutManager(activity))
        rv.addItemDecoration(RecyclerViewSpacing(16f, 10f, 0f))
        adapter = SportsCoachAdapter()
        adapter.isStateViewEnable = true
        // The lambda's adapter parameter shadows the field; it is the adapter that reported the
        // click.
        adapter.setOnItemClickListener { adapter, _, pos -> initJump(adapter, pos) }
        rv.adapter = adapter
    }

    private fun initJump(adapter: BaseQuickAdapter<Recommend, *>, pos: Int) {
        val item = adapter.getItem(pos)
        // targetType 6 fetches hall detail, 7 fetches goods detail; any other value or a null item
        // does nothing.
        if (item?.targetType == 6) initDetailHall(item)
        else if (item?.targetType == 7) initDetailGoods(item)
    }

    /**
     * 查询大厅详情
     */
    private fun initDetailHall(item: Recommend?) {
        val map: MutableMap<String, Any?> = HashMap()
        map["id"] = item?.targetId
        api.hallGoodsDetail(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Goodes?>() {
                override fun onSuccess(data: Goodes?) {
                    //获取成功
                    if (data == null) return
                    // payId comes from the outer record's id, while targetType and targetId are
                    // copied from the tapped row so the detail screen knows its source.
                    data.goods?.apply {
                        payId = data.id
                        // A null viewNum is left as it is.
                        viewNum = viewNum?.plus(1)
                        payType = item?.targetType
                        targetId = item?.targetId
                        targetType = item?.targetType
                    }
                    jumpDetail(data.goods)
                }

                // A failed request opens nothing and shows no message.
                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                }
            })
    }

    /**
     * 商品详情
     */
    private fun initDetailGoods(item: Recommend?) {
        val map: MutableMap<String, Any?> = HashMap()
        map["id"] = item?.targetId
        api.goodsDetail(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Goods?>() {
                override fun onSuccess(data: Goods?) {
                    //获取成功
                    if (data == null) return
                    data?.apply {
                        // Unlike the hall path, payId here is the goods record's own id.
                        payId = id
                        payType = item?.targetType
                        targetId = item?.targetId
                        targetType = item?.targetType
                    }
                    jumpDetail(data)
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

    /**
     * Routes by goodsUsage: 0 with goodsType 2 opens the props screen, 0 with any other type opens
     * the hall screen, 1 or 2 opens the ask-buy screen, and null or any other value opens nothing.
     */
    internal fun jumpDetail(goods: Goods?) {
        when (goods?.goodsUsage) {
            0 -> {
                //游戏道具
                if (goods?.goodsType == 2) PropsDetailActivity.start(requireActivity(), goods)
                else HallHomeDetailActivity.start(requireActivity(), goods)
            }
            //求购信息
            1, 2 ->
                AskBuyDetailActivity.start(requireActivity(), null, goods)
        }
    }

    override fun bindEvents() {}

    override fun onClicks(v: View) {

    }
}
