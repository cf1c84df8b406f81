/*
 * Shows one channel's trading hall: two banners, a horizontal row of categories, and a two-column
 * grid of goods that pages in on refresh and load-more. A sticky Channel event sets the channel,
 * resets to page one and calls initBundle, which starts three requests: channel detail, banners
 * and the goods list. A channel detail that has a shop goes on to load the category row. Picking a
 * category, refreshing, or receiving the "upHallList" event reloads page one; load-more moves
 * pageNo forward until it reaches pageCount. A goods click routes by ownership, usage and type to
 * a native detail screen, or fetches a config and opens a web page.
 */
package com.rensalia.wayouji.ui.hall.home

import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.parser.ParserConfig
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.Banner
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.bean.Game
import com.rensalia.wayouji.bean.Shop
import com.rensalia.wayouji.bean.GameInfo
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.bean.hall.DiscountConfig
import com.rensalia.wayouji.callBack.InfoCallBack
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.activity.GoodsDetailsWebActivity
import com.rensalia.wayouji.ui.askBuy.AskBuyDetailActivity
import com.rensalia.wayouji.ui.askBuy.AskBuyListActivity
import com.rensalia.wayouji.ui.hall.home.adapter.HallHomeGoodsNewAdapter
import com.rensalia.wayouji.ui.hall.home.adapter.HallHomeTypeAdapter
import com.rensalia.wayouji.ui.hall.home.adapter.banner.BudgetBannerAdapter
import com.rensalia.wayouji.ui.hall.home.adapter.banner.OneBannerAdapter
import com.rensalia.wayouji.ui.hall.up.HallAddGoodsActivity
import com.rensalia.wayouji.utils.KvUtil
import com.rensalia.wayouji.utils.WhatUtil
import com.rensalia.wayouji.weight.RecyclerViewSpacing
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.ArrayList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * 交易大厅首页
 */
class HallHomeFragment : BaseFragment() {
    /**
     * Total page count from the last list response; onLoadMore compares pageNo against it, so
     * until a response arrives it stays 0 and load-more reports no more data.
     */
    private var pageCount = 0
    /**
     * The selected category filter: WhatUtil.getType(gameType) gives the request key and
     * gameTypeId its value; both are null when no category is chosen.
     */
    var gameTypeId: String? = null
    var gameType: Int? = null
    /**
     * Holds the last non-empty category list; the banner clicks also pass it to
     * AskBuyListActivity.
     */
    private var types: MutableList<Game> = ArrayList()

    var adapter: HallHomeGoodsNewAdapter? = null
    lateinit var sm: SmartRefreshLayout
    private lateinit var typeRv: RecyclerView
    lateinit var rv: RecyclerView
    lateinit var none: TextView
    private lateinit var oneBanner: Banner<String, OneBannerAdapter>
    private lateinit var budgetBanner: Banner<String, BudgetBannerAdapter>
    lateinit var typeAdapter: HallHomeTypeAdapter
    private var channel: Channel? = null
    /**
     * The two grid columns and the spacing handed to RecyclerViewSpacing.
     */
    private val spanCount = 2
    private val space = 5f

    private var pageSize = 10
    /**
     * Page numbers start at 1. Page 1 replaces the grid and higher pages append to it; refresh, a
     * category change and both events set it back to 1.
     */
    private var pageNo = 1

    override fun getLayout(): Int {
        return R.layout.fragment_hall_home
    }

    /**
     * A returned intent with "goods" redraws the row at "index" with that goods as payload. One
     * without it removes the row; a missing index reads as 0.
     */
    override fun resultCallBack(result: ActivityResult?) {
        super.resultCallBack(result)
        if (result != null) {
            val data = result.data
            if (data != null) {
                val index = data.getIntExtra("index", 0)
                val serializable = data.getSerializableExtra("goods")
                if (serializable != null) {
                    val item = serializable as Goods
                    adapter?.notifyItemChanged(index, item)
                } else {
                    adapter?.removeAt(index)
                }
            }
        }
    }

    override fun bindView(view: View) {
        // Registered here and unregistered in onDestroy, so events reach the fragment for the
        // whole span between.
        Bus.register(this)

        sm = view.findViewById(R.id.sm)

        oneBanner = view.findViewById(R.id.oneBanner)
        //我要购买
        budgetBanner = view.findViewById(R.id.budgetBanner)

        //大类
        typeRv = view.findViewById(R.id.typeRv)

        //展示数据
        none = view.findViewById(R.id.none)
        // The empty-list view doubles as a button; onClicks sends it to HallAddGoodsActivity.
        none.setOnClickListener(this)
        rv = view.findViewById(R.id.rv)
    }

    /**
     * Starts the requests first, then builds the category and goods adapters.
     */
    override fun initData() {
        initBundle()
        initTypeRv()
        initRv()
    }

    /**
     * The three requests run independently, and each one reads the current channel id, which is
     * null until a channel has been set.
     */
    private fun initBundle() {

        initDetail()

        initBanner()

        initList()
    }

    private fun initDetail() {
        val params = HashMap<String, Any?>()
        params["channelId"] = channel?.id
        // Only a non-null answer that has a shop replaces channel and loads categories; otherwise,
        // and on error, the old channel and category row stay as they were.
        RxManager.getInstance().create(RxApi::class.java).channelDetail(RxQuest.qb(params))
                ?.compose(RxSchedulers.dispatchObs())
                ?.to(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(
                                this
                        )
                ))
                ?.subscribe(object : RxObserver<Channel?>() {
                    public override fun onSuccess(t: Channel?) {
                        if (t == null){
                            return
                        }
                        if (t.shop == null){
                            return
                        }
                        // Later requests, banner clicks and detail screens use this server copy of
                        // the channel.
                        channel = t
                        initType()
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

    private fun initBanner() {
        val params = HashMap<String, Any?>()
        params["channelId"] = channel?.id
        // Uses explicit io and main-thread schedulers instead of dispatchObs, so onSuccess gets
        // the raw response text to parse by hand.
        api.wtbBanner(RxQuest.qb(params))?.subscribeOn(Schedulers.io())
                ?.observeOn(
                        AndroidSchedulers.mainThread()
                )?.to(
                        AutoDispose.autoDisposable(
                                AndroidLifecycleScopeProvider.from(
                                        this
                                )
                        )
                )?.subscribe(object : RxObserver<String>() {

                    public override fun onSuccess(o: String) {
                        try {
                            // The arrays are read by the keys "payFirst" and "wantToBuy". On a
                            // JSONException the banners are left unset.
                            val jsonObject = JSONObject(o).getJSONObject("data")
                            // fastjson reparses each org.json array into a list of strings:
                            // payFirst for oneBanner and wantToBuy for budgetBanner.
                            val payFirst: List<String> = JSON.parseArray(
                                    jsonObject.getJSONArray("payFirst")
                                            .toString(),
                                    String::class.java,
                                    ParserConfig.global
                            )
                            val wantToBuy = JSON.parseArray(
                                    jsonObject.getJSONArray("wantToBuy")
                                            .toString(),
                                    String::class.java
                            )
                            initBannerView(payFirst, wantToBuy)
                        } catch (e: JSONException) {
                            e.message
                        }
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

    private fun initBannerView(payFirst: List<String>, wantToBuy: List<String>) {
        oneBanner.setAdapter(OneBannerAdapter(payFirst, oneBanner.context), true)
        // Both banners open the same ask-buy list, passing types and channel as they stand at
        // click time.
        oneBanner.setOnBannerListener { _, _ ->
            AskBuyListActivity.start(requireActivity(), types, channel)
        }

        budgetBanner.setAdapter(BudgetBannerAdapter(wantToBuy, budgetBanner.context), true)
        budgetBanner.setOnBannerListener { _, _ ->
            AskBuyListActivity.start(requireActivity(), types, channel)
        }
    }

    private fun initType() {
        var pid: String? = null
        // goodsType picks the parent id: 1 and 2 take the shop's gameId, 3 and 4 take fixed ids,
        // and any other value leaves pid null so that no request is made.
        when (channel?.shop?.goodsType) {
            1 -> pid = channel?.shop?.gameId
            2 -> pid = channel?.shop?.gameId
            3 -> pid = "4eqCINYjzq7"
            4 -> pid = ("4eVxMjVy19l")
        }
        initTypeList(pid)
    }

    private fun initTypeList(pid: String?) {
        if (pid.isNullOrEmpty()) {
            return
        }
        val params = HashMap<String, Any?>()
        params["pid"] = pid
        // The pid and a category of 1 select which category options the server returns.
        params["category"] = 1
        api.hallGameTypeOpts(RxQuest.qb(params))?.compose(
                RxSchedulers.dispatchObs()
        )?.to(
                AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this)
                )
        )?.subscribe(object : RxObserver<List<Game>>() {
            public override fun onSuccess(t: List<Game>) {
                // An empty answer keeps the previous categories instead of clearing the row.
                if (t.isEmpty()) {
                    return
                }
                // Copies the answer into types before handing it to the adapter, so banner clicks
                // see the same list.
                types.clear()
                types.addAll(t)
                typeAdapter.initList(types)
                typeAdapter.submitList(t)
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

    private fun initList() {
        val params = HashMap<String, Any?>()
        params["channelId"] = channel?.id
        params["pageSize"] = pageSize
        params["pageNo"] = pageNo
        // Without a category both gameType and the value are null, so the key WhatUtil.getType
        // returns for null is sent with a null value.
        params[WhatUtil.getType(gameType)] = gameTypeId
        api.hallGoodList(RxQuest.qb(params))?.compose(RxSchedulers.dispatchObs())?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))?.subscribe(object : RxObserver<Shop?>() {
            public override fun onSuccess(o: Shop?) {
                if (o == null) {
                    return
                }
                pageCount = o.pageCount!!
                val list = o.list
                // Page 1 replaces the grid even with an empty or null list; later pages append
                // only when they bring items.
                if (pageNo == 1) {
                    adapter?.submitList(list)
                } else {
                    if (!list.isNullOrEmpty()) {
                        adapter?.addAll(list)
                    }
                }
                // The empty view shows only when the first page is empty; an empty later page
                // hides it because earlier rows are still shown.
                if (list != null && !list.isNullOrEmpty()) {
                    gone(none)
                } else {
                    if (pageNo == 1) {
                        visible(none)
                    } else {
                        gone(none)
                    }
                }
            }

            override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
            ) {
                // On error only a toast shows; the grid and pageNo keep their values.
                ToastUtils.showShort(errorMsg)

            }
        })
    }

    private fun initTypeRv() {
        typeAdapter = HallHomeTypeAdapter()
        typeAdapter.setListener(object : HallHomeTypeAdapter.OnListener {
            // Position -1 clears the filter. Any choice restarts at page 1 with the new key and
            // value.
            override fun onOption(position: Int) {
                if (position != -1) {
                    val game = typeAdapter.getItem(position)
                    gameType = game?.typeId
                    gameTypeId = game?.id
                } else {
                    gameType = null
                    gameTypeId = null
                }
                pageNo = 1
                initList()
            }
        })
        // Turned off so that the horizontal category row does not pass its scrolling on to a
        // parent.
        typeRv.isNestedScrollingEnabled = false
        val manager = LinearLayoutManager(mcontext, RecyclerView.HORIZONTAL, false)
        typeRv.layoutManager = manager
        typeRv.adapter = typeAdapter
    }

    private fun initRv() {
        val sgl = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
        rv.layoutManager = sgl
        // No item animator, so notifyItemChanged on a click redraws the row without a change
        // animation; entry animation comes from the adapter's AlphaIn setting.
        rv.itemAnimator = null
        adapter = HallHomeGoodsNewAdapter()
        adapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.AlphaIn)
        // The guard keeps spacing from being added twice if the RecyclerView already carries a
        // decoration.
        if (rv.itemDecorationCount == 0) {
            rv.addItemDecoration(RecyclerViewSpacing(space, space))
        }
        // Each row wraps a Goods. The wrapper's id becomes the goods' payId and targetId, and
        // payType is set to 6 before the detail screen opens.
        adapter?.setOnItemClickListener { _, _, position ->
            val gs = adapter?.getItem(position)
            val item = gs?.goods
            if (item!= null){
                item.payId = gs?.id
            }
            // The view count is raised only locally and the row is redrawn so the new number shows
            // at once. A null viewNum is left as it is.
            item!!.viewNum = item.viewNum?.plus(1)
            item.payType = 6
            adapter?.notifyItemChanged(position)
            item.targetId = gs!!.id
            intoDetails(item)
        }
        sm.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // finishRefresh runs right after the request starts, not when it returns.
            // resetNoMoreData lets load-more work again after an earlier no-more-data state.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                initList()
                refreshLayout.finishRefresh()
                refreshLayout.resetNoMoreData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With pageCount 3: pageNo 2 becomes 3 and loads, while at pageNo 3 the footer
                // shows no more data. finishLoadMore is called at once either way.
                if (pageNo < pageCount) {
                    pageNo = pageNo + 1
                    initList()
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
                refreshLayout.finishLoadMore()
            }
        })
        rv.adapter = adapter
    }

    private fun intoDetails(item: Goods) {
        // The stored user id decides whether the clicked goods belong to the current user.
        val userId = KvUtil.decodeString("userId")
        // kydFlag 0 opens a native screen, 1 opens a web page, and any other value does nothing.
        when (item.kydFlag) {
            0 -> {
                item.targetType = 6

                // Own goods always open HallHomeDetailActivity. For others, goodsUsage 0 with
                // goodsType 2 opens PropsDetailActivity, goodsUsage 0 with any other type opens
                // HallHomeDetailActivity, and a non-zero goodsUsage opens AskBuyDetailActivity
                // with the channel.
                if (item.userId == userId) {
                    HallHomeDetailActivity.start(requireActivity(), item)
                } else {
                    if (item.goodsUsage == 0) {
                        if (item.goodsType == 2) {
                            PropsDetailActivity.start(requireActivity(), item)
                        } else {
                            HallHomeDetailActivity.start(requireActivity(), item)
                        }
                    } else {
                        AskBuyDetailActivity.start(requireActivity(), channel, item)
                    }
                }
            }

            1 -> {
                initConfig(item)
            }
        }
    }

    /**
     * Sends an empty parameter map; only h5_domain from the answer is used.
     */
    private fun initConfig(item: Goods?) {
        val params = HashMap<String, Any?>()
        BaseActivity.api.useConfig(RxQuest.qb(params))?.subscribeOn(Schedulers.io())
                ?.observeOn(
                        AndroidSchedulers.mainThread()
                )
                ?.to(
                        AutoDispose.autoDisposable(
                                AndroidLifecycleScopeProvider.from(
                                        this
                                )
                        )
                )
                ?.subscribe(object : RxObserver<DiscountConfig?>() {
                    public override fun onSuccess(o: DiscountConfig?) {
                        if (o == null) {
                            return
                        }
                        val url = o.h5_domain
                        GoodsDetailsWebActivity.start(
                                mcontext, "http://" + url + "/kydGoodsDetail?id=" + item?.id
                                , ""
                        )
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
     * The brief user info of a goods' seller, handed to the callback; an empty answer or an error
     * calls nothing.
     */
    fun getUserInfo(userId: String?, callBack: InfoCallBack) {
        val userIdMap = HashMap<String, Any?>()
        userIdMap["userId"] = userId
        api.userBriefInfo(RxQuest.qb(userIdMap))
            ?.compose(RxSchedulers.dispatchObs<List<com.rensalia.wayouji.bean.User>>())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<List<com.rensalia.wayouji.bean.User>>() {
                override fun onSuccess(t: List<com.rensalia.wayouji.bean.User>) {
                    // Only the first user of the answer reaches the callback.
                    if (t.isEmpty()) return
                    callBack.getUserInfo(t[0])
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                }
            })
    }

    /**
     * Sends only the non-empty fields among c1 to c6. With only c1 and c3 set, for example, the
     * map holds exactly those two keys.
     */
    private fun getGameInfo(item: Goods?, callBack: InfoCallBack) {
        val params = HashMap<String, Any?>()

        if (!item?.c1.isNullOrEmpty()) {
            params["c1"] = item?.c1
        }
        if (!item?.c2.isNullOrEmpty()) {
            params["c2"] = item?.c2
        }
        if (!item?.c3.isNullOrEmpty()) {
            params["c3"] = item?.c3
        }
        if (!item?.c4.isNullOrEmpty()) {
            params["c4"] = item?.c4
        }
        if (!item?.c5.isNullOrEmpty()) {
            params["c5"] = item?.c5
        }
        if (!item?.c6.isNullOrEmpty()) {
            params["c6"] = item?.c6
        }

        // No filled field means no request and no callback.
        if (params.isEmpty()){
            return
        }

        api.gameInfo(RxQuest.qb(params))?.compose(
                        RxSchedulers.dispatchObs()
                )?.to(
                        AutoDispose.autoDisposable(
                                AndroidLifecycleScopeProvider.from(this)
                        )
                )?.subscribe(object : RxObserver<GameInfo?>() {
                    // A null answer or an error leaves the callback uncalled.
                    public override fun onSuccess(t: GameInfo?) {
                        if (t == null) {
                            return
                        }
                        callBack.getGameInfo(t)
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

    override fun bindEvents() {}
    /**
     * Only the empty-list view has a click here.
     */
    override fun onClicks(v: View) {
        if (v.id == R.id.none) {
            HallAddGoodsActivity.start(requireActivity(), channel)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in bindView so events stop once the fragment is destroyed.
        Bus.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: String) {
        // Any other string is ignored; this one reloads page 1 with the current channel and
        // category filter.
        if (msg == "upHallList") {
            pageNo = 1
            initList()
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(channel: Channel?) {
        this.channel = channel
        pageNo = 1
        initBundle()
    }

    companion object
}
