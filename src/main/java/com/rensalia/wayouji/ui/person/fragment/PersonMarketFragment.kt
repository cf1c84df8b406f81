/*
 * Shows a user's listed goods in a two-column staggered grid with pull-to-refresh and paged
 * load-more, and opens a matching detail screen when an item is tapped. initData wires the refresh
 * layout and adapter, then autoRefresh fires onRefresh, which resets pageNo to 1 before calling
 * loadData; onLoadMore increments pageNo first. Responses replace the list on page 1 or append to
 * it otherwise, and a failed load-more rolls the page counter back. A tap records currentDataPos,
 * fetches the full goods record and routes it by goodsUsage, and resultCallBack later uses that
 * stored position to remove or reprice the row.
 */
package com.rensalia.wayouji.ui.person.fragment

import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.bean.seller.GoodsSeller
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.askBuy.AskBuyDetailActivity
import com.rensalia.wayouji.ui.hall.home.HallHomeDetailActivity
import com.rensalia.wayouji.ui.hall.home.PropsDetailActivity
import com.rensalia.wayouji.ui.person.adapter.PersonMarketAdapter
import com.rensalia.wayouji.weight.RecyclerViewSpacing

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class PersonMarketFragment : BaseFragment(), OnRefreshLoadMoreListener {
    /**
     * One-based page for the next request; it is changed before loadData runs, so inside the
     * callbacks it names the page the response belongs to.
     */
    private var pageNo = 1
    /**
     * Also used as the item view cache size, so one page of rows can stay cached.
     */
    private var pageSize = 20
    private var userId: String? = null
    private lateinit var sm: SmartRefreshLayout
    private lateinit var goodsRv: RecyclerView
    private lateinit var empty: View
    private lateinit var goodsAdapter: PersonMarketAdapter
    private val spanCount = 2
    private val space = 5f
    override fun getLayout(): Int {
        return R.layout.fragment_person_transaction
    }

    override fun bindView(view: View) {
        sm = view.findViewById(R.id.sm)
        goodsRv = view.findViewById(R.id.goodsRv)
        // Inflated without a parent and shown as the adapter's state view only when the list ends
        // up with no items.
        empty = View.inflate(mcontext, R.layout.base_not_data, null)
    }

    override fun initData() {
        // Stays null unless the fragment was built through newInstance; it is sent as-is in the
        // request map.
        userId = arguments?.getString("userId")
        sm.setOnRefreshLoadMoreListener(this)
        goodsRv.layoutManager = StaggeredGridLayoutManager(
            spanCount,
            StaggeredGridLayoutManager.VERTICAL
        )
        goodsRv.itemAnimator = null
        goodsAdapter = PersonMarketAdapter().apply {
            setItemAnimation(BaseQuickAdapter.AnimationType.AlphaIn)
        }
        // The position is saved before the asynchronous detail request, so resultCallBack can find
        // this row after the detail screen returns.
        goodsAdapter.setOnItemClickListener { adapter, view, position ->
            currentDataPos = position
            initDetailGoods(adapter.getItem(position))
        }
        // This guard stops spacing decorations from stacking if initData runs again on the same
        // RecyclerView.
        if (goodsRv.itemDecorationCount == 0) {
            goodsRv.addItemDecoration(RecyclerViewSpacing(space, space))
        }
        goodsRv.setHasFixedSize(true)
        goodsRv.setItemViewCacheSize(pageSize)
        goodsRv.isNestedScrollingEnabled = false
        goodsAdapter.isStateViewEnable = true
        goodsRv.adapter = goodsAdapter
        // Triggers onRefresh through the listener set above, so the first page loads without a
        // direct loadData call.
        sm.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        // Re-enables load-more after an earlier last-page result had disabled it.
        refreshLayout.resetNoMoreData()
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request; onError decrements it again if the page fails.
        pageNo++
        loadData()
    }

    private fun loadData() {
        val map = HashMap<String, Any?>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["userId"] = userId

        api
            .userShops(RxQuest.qb(map))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<GoodsSeller?>() {
                override fun onSuccess(o: GoodsSeller?) {
                    finishLoad()
                    if (o == null) {
                        return
                    }
                    // For example, with pageCount 3, page 1 replaces the list, pages 2 and 3
                    // append, and page 3 also sets the no-more-data state.
                    if (pageNo == 1) {
                        goodsAdapter.submitList(o.list as MutableList<Goods>?)
                        if (o.pageCount == pageNo) {
                            sm.finishRefreshWithNoMoreData()
                        }
                    } else {
                        o.list?.let { goodsAdapter.addAll(it) }
                        if (o.pageCount == pageNo) {
                            sm.finishLoadMoreWithNoMoreData()
                        }
                    }
                    // Checked after either branch, so an empty first page or an empty list both
                    // show the empty view.
                    if (goodsAdapter.items.isEmpty()) {
                        goodsAdapter.stateView = empty
                    }
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    finishLoad()
                    // Undoes the increment from onLoadMore, so the next load-more asks for the
                    // same page again; page 1 is left as is.
                    if (pageNo > 1) {
                        pageNo--
                    }
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    private fun finishLoad() {
        // Uses pageNo to decide which indicator to close, with a 500 ms delay.
        if (pageNo == 1) {
            sm.finishRefresh(500)
        } else {
            sm.finishLoadMore(500)
        }
    }

    /**
     * Holds -1 until an item is tapped; it is set in the click listener.
     */
    private var currentDataPos = -1

    // Applies the result of the detail page to the item that was opened
    override fun resultCallBack(result: ActivityResult?) {
        if (result?.data == null) {
            return
        }
        when (result.data?.getStringExtra("operate")) {
            "remove" -> {
                // Removes the row at the position that was recorded when the item was tapped.
                goodsAdapter.removeAt(currentDataPos)
            }
            "change" -> {
                // Falls back to 0.0 when the result carries no price extra.
                val price = result.data!!.getDoubleExtra("price", 0.0)
                val item = goodsAdapter.getItem(currentDataPos) ?: return
                item.price = price
                // Writes the changed item back at the same position so that row redraws.
                goodsAdapter.set(currentDataPos, item)
            }
        }
    }

    private fun initDetailGoods(item: Goods?) {
        val map = HashMap<String, Any?>()
        map["id"] = item?.id
        api.goodsDetail(
            RxQuest.qb(map)
        )?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Goods?>() {
                override fun onSuccess(o: Goods?) {
                    if (o == null) {
                        return
                    }
                    // The list item's targetType is copied into both payType and targetType.
                    o.payId = o.id
                    o.payType = item?.targetType
                    o.targetId = item?.targetId
                    o.targetType = item?.targetType
                    jumpDetail(o)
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


    internal fun jumpDetail(goods: Goods?) {
        // Goods with usage 0 open the props screen when goodsType is 2 and the hall detail screen
        // otherwise; usage 1 or 2 opens the ask-buy screen; any other value, or null goods, opens
        // nothing.
        when (goods?.goodsUsage) {
            0 -> {
                if (goods.goodsType != 2) {
                    HallHomeDetailActivity.start(start, requireActivity(), goods)
                } else {
                    PropsDetailActivity.start(requireActivity(), goods)
                }
            }
            1, 2 -> {
                AskBuyDetailActivity.start(requireActivity(), null, goods)
            }
        }
    }

    override fun bindEvents() {}
    override fun onClicks(v: View) {}

    companion object {
        /**
         * Puts userId into the arguments, where initData reads it back.
         */
        fun newInstance(userId: String): PersonMarketFragment {
            val personTransactionFragment = PersonMarketFragment()
            val bundle = Bundle()
            bundle.putString("userId", userId)
            personTransactionFragment.arguments = bundle
            return personTransactionFragment
        }
    }
}
