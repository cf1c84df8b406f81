/*
 * Shows a paged two-column grid of collected goods, with pull-to-refresh, load-more and a tap that
 * opens a detail screen. initData builds the list and refresh layout, then calls autoRefresh,
 * whose callbacks set pageNo and call loadNetData. loadNetData fills the shared collectList buffer
 * from the response. It replaces the adapter's items on page 1 and appends to them on later pages.
 * finishLoad reads the same pageNo to end the right animation. A tap fetches full goods detail,
 * and jumpDetail routes it by goodsUsage and goodsType.
 */
package com.rensalia.wayouji.ui.collect.fragment

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.CollectListBean
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.databinding.FragmentFindTransactionBinding
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.askBuy.AskBuyDetailActivity
import com.rensalia.wayouji.ui.hall.home.HallHomeDetailActivity
import com.rensalia.wayouji.ui.hall.home.PropsDetailActivity
import com.rensalia.wayouji.ui.person.adapter.PersonMarketAdapter
import com.rensalia.wayouji.weight.RecyclerViewSpacing
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CollectGoodsFragment : BaseFragment() {

    private lateinit var goodsAdapter: PersonMarketAdapter
    /**
     * Refresh sets this to 1, load-more increments it and a failed load-more decrements it.
     * finishLoad and the success handler both read it to tell a refresh from a load-more.
     */
    private var pageNo = 1
    private var pageSize = 20
    private val spanCount = 2
    private val space: Float = 5f


    /**
     * Runs on the main thread for string events posted on the bus. Only "upCollectHallGoodsList"
     * triggers a refresh; any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpList(code: String) {
        when (code) {
            "upCollectHallGoodsList" -> {
                binding.sm.autoRefresh()
            }
        }
    }

    /**
     * Holds only the current page's goods, because loadNetData clears it at the start of every
     * request.
     */
    private var collectList = mutableListOf<Goods>()
    private lateinit var empty: View

    override fun getLayout(): Int = R.layout.fragment_find_transaction

    private lateinit var binding: FragmentFindTransactionBinding

    override fun bindView(view: View) {
        Bus.register(this)
        binding = FragmentFindTransactionBinding.bind(view)
        // Inflated once and reused as the adapter's state view whenever the list ends up with no
        // items.
        empty = View.inflate(mcontext, R.layout.base_not_data,null)
    }

    override fun initData() {
        binding.goodsRv.layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
        binding.goodsRv.itemAnimator = null
        goodsAdapter = PersonMarketAdapter()
        goodsAdapter.setItemAnimation(BaseQuickAdapter.AnimationType.AlphaIn)
        goodsAdapter.setOnItemClickListener { adapter, view, position ->
            initDetailGoods(adapter.getItem(position))
        }
        // Keeps spacing decorations from stacking if initData runs again on the same RecyclerView.
        if (binding.goodsRv.itemDecorationCount == 0) {
            binding.goodsRv.addItemDecoration(RecyclerViewSpacing(space, space))
        }

        binding.goodsRv.setHasFixedSize(true)
        binding.goodsRv.setItemViewCacheSize(pageSize)
        binding.goodsRv.isNestedScrollingEnabled = false
        goodsAdapter.isStateViewEnable = true
        binding.goodsRv.adapter = goodsAdapter

        binding.sm.setEnableFooterFollowWhenNoMoreData(true);
        binding.sm.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                // Clears an earlier no-more-data state so load-more works again after a refresh.
                binding.sm.resetNoMoreData()
                loadNetData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageNo advances before the request and is stepped back on error, so a failed
                // load-more asks for that page again on the next attempt.
                pageNo += 1
                loadNetData()
            }

        })
        // The first page is loaded through the onRefresh callback this triggers, not by a direct
        // call.
        binding.sm.autoRefresh()
    }

    /**
     * A null item sends a null id. On success, the list item's id and targetType are copied into
     * the pay and target fields of the fetched goods. loadNetData set that targetType from the
     * collection entry. Errors are dropped without feedback.
     */
    private fun initDetailGoods(item: Goods?) {
        val map = HashMap<String, Any?>()
        map.put("id", item?.id)
        api.goodsDetail(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Goods>() {
                override fun onSuccess(data: Goods?) {
                    if (data == null) return
                    data.payId = data.id
                    data.payType = item?.targetType
                    data.targetId = item?.id
                    data.targetType = item?.targetType
                    jumpDetail(data)

                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    data: String?
                ) {

                }
            })
    }

    fun jumpDetail(goods: Goods?) {
        // With goodsUsage 0, goodsType 2 opens the props detail and any other type opens the hall
        // detail. Usage 1 or 2 opens the ask-buy detail, and a null or other usage does nothing.
        when (goods?.goodsUsage) {
            0 -> when (goods.goodsType) {
                2 -> PropsDetailActivity.start(requireActivity(), goods)
                else -> HallHomeDetailActivity.start(requireActivity(), goods)
            }

            1, 2 -> {
                AskBuyDetailActivity.start(requireActivity(), null, goods)
            }
        }
    }

    override fun onClicks(v: View) {
    }

    override fun bindEvents() {
    }

    override fun loadNetData() {
        super.loadNetData()
        if (collectList.isNotEmpty()) {
            collectList.clear()
        }
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        // Fixed type filter that limits the collection list to this kind of entry.
        map["targetType"] = 7
        api.collectList(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<CollectListBean>() {
                override fun onSuccess(data: CollectListBean) {
                    finishLoad()
                    // Entries whose goods is null are skipped. Each kept goods takes its entry's
                    // targetType so that initDetailGoods can use it later.
                    if (data.list!!.isNotEmpty()) {
                        data.list!!.forEach {
                            if (it.goods != null) {
                                it.goods!!.targetType = it.targetType
                                collectList.add(it.goods!!)
                            }
                        }
                    }
                    if (pageNo == 1){
                        // A copy, so clearing collectList on the next page leaves the adapter's items intact
                        goodsAdapter.submitList(ArrayList(collectList))
                        // The end is marked when the server's pageCount equals the page just
                        // loaded. For example, with pageCount 3, loading page 3 disables further
                        // load-more. A null pageCount never marks the end.
                        if (data.pageCount != null && data.pageCount == pageNo) {
                            binding.sm.finishRefreshWithNoMoreData()
                        }
                    }else{
                        goodsAdapter.addAll(collectList)
                        if (data.pageCount != null && data.pageCount == pageNo) {
                            binding.sm.finishLoadMoreWithNoMoreData()
                        }
                    }
                    // Checked against the adapter's whole list rather than this page, so an empty
                    // later page does not show the empty view.
                    if (goodsAdapter.items.isEmpty()) {
                        goodsAdapter.stateView = empty
                    }
                }

                // The items already shown are kept, and only the animation and pageNo are
                // adjusted.
                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, data: String?) {
                    finishLoad()
                    if (pageNo > 1) pageNo -= 1
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * Called before onError steps pageNo back, so a failed load-more still ends the load-more
     * animation rather than the refresh one. Both end after a 500 ms delay.
     */
    private fun finishLoad(){
        if (pageNo == 1) {
            binding.sm.finishRefresh(500)
        }else{
            binding.sm.finishLoadMore(500)
        }
    }
}
