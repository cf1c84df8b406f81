/*
 * Shows a paged, two-column staggered list of transaction items loaded from the server and
 * filtered by the search text and game held in FindTwoFragment's companion fields. initData
 * registers the live-data observers, builds the list, then sets up the refresh layout, whose
 * autoRefresh triggers the first load. Pull-to-refresh resets pageNo to 1 and load-more increments
 * it before initGoodsList requests that page. A tap routes the item by kydFlag and targetType
 * either to a web page built from a config request or to a detail request whose result picks a
 * native screen. An activity result later removes or reprices the tapped row through
 * currentDataPos.
 */
package com.rensalia.wayouji.fragments.find.transaction

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.find.FindBean
import com.rensalia.wayouji.bean.find.Recommend
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.bean.goods.Goodes
import com.rensalia.wayouji.bean.hall.DiscountConfig
import com.rensalia.wayouji.fragments.FindTwoFragment
import com.rensalia.wayouji.fragments.find.transaction.adapter.FindTransactionGoodsNewAdapter
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.activity.GoodsDetailsWebActivity
import com.rensalia.wayouji.ui.askBuy.AskBuyDetailActivity
import com.rensalia.wayouji.ui.hall.home.HallHomeDetailActivity
import com.rensalia.wayouji.ui.hall.home.PropsDetailActivity
import com.rensalia.wayouji.weight.RecyclerViewSpacing
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class FindTransactionFragment : BaseFragment() {
    private lateinit var goodsRv: RecyclerView
    private lateinit var empty: View
    private lateinit var sm: SmartRefreshLayout
    private lateinit var goodsAdapter: FindTransactionGoodsNewAdapter
    val spanCount: Int = 2
    private val space = 5.0f
    /**
     * One-based page index: page 1 replaces the list and finishes a refresh, while higher pages
     * append and finish a load-more.
     */
    private var pageNo = 1
    private var pageSize = 20
    /**
     * Adapter position of the last tapped item, -1 until the first tap; resultCallBack edits this
     * row when a detail screen returns.
     */
    private var currentDataPos = -1
    override fun getLayout(): Int {
        return R.layout.fragment_find_transaction
    }

    override fun bindView(view: View) {
        view.apply {
            sm = findViewById(R.id.sm)
            goodsRv = findViewById(R.id.goodsRv)
            // Inflated with no parent and handed to the adapter as its state view only when a load
            // leaves the list empty.
            empty = View.inflate(mcontext, R.layout.layou_empty_list, null)

        }
    }

    override fun bindEvents() {

    }


    override fun initData() {
        // The adapter must exist before any load result arrives, because loadFinish and onSuccess
        // read goodsAdapter; initSm's autoRefresh starts that first load.
        iniLiveData()
        initGoodsRv()
        initSm()
    }

    private fun initSm() {
        // Keeps the footer directly after the content once no-more-data is set, rather than at the
        // bottom of the layout.
        sm.setEnableFooterFollowWhenNoMoreData(true)
        sm.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                initGoodsList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNo += 1
                initGoodsList()
            }
        })
        // Shows the refresh header and fires onRefresh, so the first page loads without a user
        // pull.
        sm.autoRefresh()
    }


    private fun iniLiveData() {
        // Clearing earlier observers first keeps a repeated initData from registering a second
        // searStr observer.
        model.searStr.removeObservers(viewLifecycleOwner)
        model.searStr.observe(viewLifecycleOwner) {
            // The companion fields are what initGoodsRv's requests read, so each new search text
            // or game reloads from page 1 through autoRefresh.
            FindTwoFragment.searStr = it
            sm.autoRefresh()
        }

        model.gameLiveData.observe(viewLifecycleOwner) {
            FindTwoFragment.game = it
            sm.autoRefresh()
        }
    }

    override fun onClicks(v: View) {

    }

    private fun initGoodsList() {
        // Request body: c1 is the selected game's id (null when no game is set), keywords the
        // search text, plus the paging values.
        RxQuest.qb(mutableMapOf<String, Any?>().apply {
            put("c1", FindTwoFragment.game?.id)
            put("keywords", FindTwoFragment.searStr)
            put("pageNo", pageNo)
            put("pageSize", pageSize)
        })
            .let {
                api.findTrans(it)
            }?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))?.subscribe(object : RxObserver<FindBean>(load, pageNo == 1) {
                override fun onSuccess(o: FindBean?) {
                    val data = o?.list
                    // Page 1 replaces the whole list; later pages append only when the response
                    // list is non-null.
                    if (pageNo == 1) {
                        goodsAdapter.submitList(data)
                    } else {
                        data?.let {
                            goodsAdapter.addAll(data)
                        }
                    }
                    // loadFinish receives just this page's list, so an empty page marks the end of
                    // data.
                    loadFinish(data)
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    // Passing null stops the header or footer spinner and marks no more data for
                    // the page that failed.
                    loadFinish(null)
                    ToastUtils.showShort(errorMsg)
                }

            })
    }


    fun loadFinish(data: List<Recommend?>?) {
        if (pageNo == 1) {
            // Scrolls back to the top 300 ms later, after the first page has been submitted.
            goodsRv.postDelayed(
                { goodsRv.scrollToPosition(0) },
                300
            )
            // Clears an earlier no-more-data state so load-more works again after a refresh.
            sm.resetNoMoreData()
            if (!data.isNullOrEmpty()) {
                sm.finishRefresh()
            } else {
                sm.finishRefreshWithNoMoreData()
            }
        } else {
            if (!data.isNullOrEmpty()) {
                sm.finishLoadMore()
            } else {
                sm.finishLoadMoreWithNoMoreData()
            }
        }
        // The state view is set only when the adapter holds no items at all after the load,
        // whatever the page.
        if (goodsAdapter.items.isEmpty()) {
            goodsAdapter.stateView = empty
        }
    }

    private fun initGoodsRv() {
        goodsRv.layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)

        // With no item animator, change and removal updates are not animated; the adapter's
        // AlphaIn animation still runs as items appear.
        goodsRv.itemAnimator = null
        goodsAdapter = FindTransactionGoodsNewAdapter()
        goodsAdapter.setItemAnimation(BaseQuickAdapter.AnimationType.AlphaIn)
        goodsAdapter.setOnItemClickListener {
            data, view, position ->
            currentDataPos = position
            initJump(data, position)
        }
        // Prevents stacking a second spacing decoration if this runs again on the same
        // RecyclerView.
        if (goodsRv.itemDecorationCount == 0) {
            goodsRv.addItemDecoration(RecyclerViewSpacing(space, space))
        }
        goodsAdapter.isStateViewEnable = true
        goodsRv.adapter = goodsAdapter

    }

    private fun initJump(data: BaseQuickAdapter<Recommend, *>, pos: Int) {
        val item = data.getItem(pos)
        // kydFlag 0 with targetType 6 asks for a hall detail and 7 for a goods detail; kydFlag 1
        // opens the web page; any other value or a null item does nothing.
        when (item?.kydFlag) {
            0 -> {
                when (item.targetType) {
                    6 -> initDetailHall(item)
                    7 -> initDetailGoods(item)
                }
            }
            1 -> {
                initConfig(item)
            }
        }
    }

    private fun initConfig(item: Recommend?) {
        RxQuest.qb(mutableMapOf<String, Any?>().apply {
        })
            .let {
                BaseActivity.api.useConfig(it)
            }?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            ?.subscribe(object :
                RxObserver<DiscountConfig?>() {
                override fun onSuccess(o: DiscountConfig?) {
                    // A null config leaves the user on the list without navigating.
                    if(o == null)return
                    val env = o.h5_domain
                    // targetType 6 uses targetId2, anything else targetId; for example, targetType
                    // 7 with targetId 42 gives "...kydGoodsDetail?id=42", and a null id is written
                    // as "null".
                    val id = if (item?.targetType == 6) item.targetId2 else item?.targetId
                    GoodsDetailsWebActivity.start(mcontext, "http://$env/kydGoodsDetail?id=$id", "")
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    LogUtils.e("errorMsg" + errorMsg + "errorCode" + errorCode)
                }

            })


    }
    private fun initDetailHall(item: Recommend?){
        RxQuest.qb(mutableMapOf<String, Any?>().apply {
            put("id", item?.targetId)
        })
            .let {
                api.hallGoodsDetail(it)
            }?.compose(RxSchedulers.dispatchObs())?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))?.subscribe(object : RxObserver<Goodes?>() {
                override fun onSuccess(goods: Goodes?) {
                    if(goods == null)return
                    // The hall response wraps the goods; payId comes from the wrapper's id, and
                    // the target fields come from the tapped item. A null inner goods reaches
                    // jumpDetail, which then matches no branch.
                    val good = goods.goods
                    good?.payId = goods.id
                    good?.payType = item?.targetType
                    good?.targetId = item?.targetId
                    good?.targetType = item?.targetType
                    jumpDetail(good)
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                }
            })
    }
    private fun initDetailGoods(item: Recommend?) {
        RxQuest.qb(mutableMapOf<String, Any?>().apply {
            put("id", item?.targetId)
        })
            .let {
                api.goodsDetail(it)
            }?.compose(RxSchedulers.dispatchObs())?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))?.subscribe(object : RxObserver<Goods?>() {

                override fun onSuccess(goods: Goods?) {
                    if (goods == null) return
                    // For plain goods payId is the goods' own id, unlike the hall case above.
                    goods.payId = goods.id
                    goods.payType = item?.targetType
                    goods.targetId = item?.targetId
                    goods.targetType = item?.targetType
                    jumpDetail(goods)
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                }
            })
    }

    override fun resultCallBack(result: ActivityResult?) {
        result?.data?.apply {
            // "remove" deletes the tapped row; "change" writes the returned price into it; any
            // other value or a missing intent changes nothing.
            when (getStringExtra("operate")) {
                "remove" -> {
                    goodsAdapter.removeAt(currentDataPos)
                }
                "change" -> {
                    // Defaults to 0.0 when the result carries no price.
                    val newPrice = getDoubleExtra("price", 0.0)
                    val bean = goodsAdapter.getItem(currentDataPos)
                        ?: return
                    bean.price = newPrice
                    goodsAdapter.set(currentDataPos, bean)
                }
            }

        }
    }

    fun jumpDetail(goods: Goods?) {
        // goodsUsage 1 or 2 opens the ask-buy detail; 0 opens the props detail for goodsType 2 and
        // the hall detail otherwise; null goods or any other usage opens nothing.
        when (goods?.goodsUsage) {
            1, 2 -> {
                AskBuyDetailActivity.start(requireActivity(),null, goods)
            }
            0 -> {
                when (goods.goodsType) {
                    2 -> {
                        PropsDetailActivity.start(requireActivity(), goods)
                    }
                    else -> {
                        HallHomeDetailActivity.start(start, requireActivity(), goods)
                    }
                }
            }
        }
    }
}
