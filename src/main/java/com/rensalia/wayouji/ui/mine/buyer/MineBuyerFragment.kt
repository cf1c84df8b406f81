/*
 * Shows the buyer's orders as a paged list filtered by the state argument, with pull-to-refresh
 * and load-more from SmartRefreshLayout. initList builds the query from pageNo, size and state. A
 * first-page response replaces the list, and later pages are appended. The pageCount from page 1
 * caps load-more. Row clicks open payment or detail screens by pstate, while taps on the
 * orderState child reach onItemClick, which can confirm receipt through takeGoods and update that
 * row in place.
 */
package com.rensalia.wayouji.ui.mine.buyer

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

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
import com.rensalia.wayouji.bean.order.Order
import com.rensalia.wayouji.bean.order.Orders
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.mine.buyer.adapter.MineBuyerAdapter
import com.rensalia.wayouji.ui.pay.PayWtbGenerateOrderActivity
import com.rensalia.wayouji.weight.RecyclerViewSpacing

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.HashMap

class MineBuyerFragment : BaseFragment(),BaseQuickAdapter.OnItemChildClickListener<Order> {

    /**
     * -1 sends no state filter, 0 sends pstate 2 with dstate "0,1", and any other value sends
     * pstate 2 with dstate equal to this value.
     */
    private var state: Int = 0
    private lateinit var sm: SmartRefreshLayout
    private lateinit var rv: RecyclerView
    private lateinit var adapter: MineBuyerAdapter
    private lateinit var notDataRt: RelativeLayout
    private val space = 16f
    /**
     * 1-based page index. It is stepped back by one when a load past page 1 fails, so the next
     * load-more asks for the same page again.
     */
    private var pageNo = 1
    private var size = 10
    /**
     * Set only from a page-1 response. While it is 0, onLoadMore sees pageNo 1 < 0 as false and
     * ends with no more data.
     */
    private var pageCount = 0

    companion object {
        private const val STATE = "state"

        /**
         * @param state -1:(ALL:不传值默认查询全部)
         *              0:("pstate":2 dstate:"0,1")
         *              其他:("pstate":2 dstate:state)
         */
        fun newInstance(state: Int): MineBuyerFragment {
            val fragment = MineBuyerFragment()
            val bundle = Bundle(1)
            bundle.putInt(STATE, state)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_mine_buyer
    }

    override fun bindView(view: View) {
        notDataRt = view.findViewById(R.id.notDataRt)
        sm = view.findViewById(R.id.sm)
        rv = view.findViewById(R.id.rv)
    }

    override fun initData() {
        initBundle()
        initSm()
        initRv()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and reloads from page 1, so the list is replaced rather than
        // appended to.
        pageNo = 1
        // Clears an earlier "no more data" footer state so load-more works again after the reload.
        sm.resetNoMoreData()
        initList()
    }

    private fun initBundle() {
        // getInt returns 0 when the key is missing but a Bundle exists. Null arguments throw here,
        // so the fragment relies on being created through newInstance.
        state = arguments?.getInt(STATE)!!
    }

    private fun initSm() {
        sm.setEnableFooterFollowWhenNoMoreData(true)
        sm.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                initList()
                // The header closes after 800 ms whatever the request does, because initList only
                // starts an asynchronous call.
                refreshLayout.finishRefresh(800)
                refreshLayout.resetNoMoreData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example with pageCount 3: pages 2 and 3 are requested in turn, and the load-more
                // after page 3 finishes with no more data and does not call initList.
                if (pageNo < pageCount) {
                    pageNo++
                    initList()
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
                refreshLayout.finishLoadMore(800)
            }
        })
    }

    private fun initRv() {
        adapter = MineBuyerAdapter()
        // A whole-row tap does nothing for pstate 0, opens payment for pstate 1, and otherwise
        // opens the order detail. A null item also reaches the last branch, with a null id.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            when (item?.pstate) {
                0 -> {
                }
                1 -> {
                    PayWtbGenerateOrderActivity.start(requireActivity(), item, item.id)
                }
                else -> {
                    OrderDetailActivity.start(requireActivity(), item?.id)
                }
            }
        }

        // Only taps on the orderState view go to this fragment's onItemClick; other child views
        // are not routed there.
        adapter.addOnItemChildClickListener(R.id.orderState,this)
        rv.layoutManager = LinearLayoutManager(mcontext)
        rv.addItemDecoration(RecyclerViewSpacing(space, space / 2, space))
        rv.adapter = adapter
    }

    private fun initList() {
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = size
        map["merFlag"] = "0"
        // Example: state 3 sends pageNo, pageSize, merFlag, pstate 2 and dstate 3, while state -1
        // sends only the first three keys.
        if (state != -1) {
            map["pstate"]= 2
            when (state) {
                0 -> {
                    map["dstate"] = "0,1"
                }
                else -> {
                    map["dstate"] = state
                }
            }
        }
        // The request runs on the IO scheduler, the result is delivered on the main thread, and
        // the subscription is disposed by the fragment's lifecycle.
        api.buyerOrders(RxQuest.qb(map))?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Orders?>() {
                override fun onSuccess(o: Orders?) {
                    if (o == null) return
                    // pageCount is taken only from the first page, so later responses cannot
                    // change the load-more limit.
                    if (pageNo == 1 && o.pageCount != null) {
                        pageCount = o.pageCount!!
                    }
                    val list = o.list ?: return
                    // Page 1 replaces the whole list and shows the empty view only when it has no
                    // rows. Later pages append rows and always hide the empty view.
                    if (pageNo == 1) {
                        if (list.isEmpty()) {
                            visible(notDataRt)
                        } else {
                            gone(notDataRt)
                        }
                        adapter.submitList(list)
                    } else {
                        gone(notDataRt)
                        adapter.addAll(list)
                    }
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    // Undoes the pageNo++ from onLoadMore so the failed page is not skipped. Page
                    // 1 is left as it is.
                    if (pageNo > 1) pageNo--
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * 确认收货
     */
    private fun takeGoods(item: Order, position: Int) {
        val map =  HashMap<String, Any?>()
        map["id"] = item.id
        api.confirmGoods(RxQuest.qb(map))?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object :RxObserver<RxResult?>() {
                override fun onSuccess(o: RxResult?) {
                    if (o == null) return
                    // The row is marked locally with pstate 2 and dstate 3 without reloading, and
                    // the change is sent with the item as payload so only this row is rebound.
                    item.pstate = 2
                    item.dstate = 3
                    adapter.notifyItemChanged(position, item)
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * pstate 0 and 1 both open the payment screen. pstate 2 with dstate 2 confirms receipt, while
     * pstate 2 with any other dstate does nothing. Every other pstate opens the order detail.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<Order, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        item ?: return
        when (item.pstate) {
            0 -> {
                PayWtbGenerateOrderActivity.start(requireActivity(), item, item.id)

            }
            1 -> {
                PayWtbGenerateOrderActivity.start(requireActivity(),  item, item.id)
            }
            2 -> {
                when (item.dstate) {
                    //确认收货
                    2 -> {
                        takeGoods(item, position)
                    }
                }
            }
            else -> {
                OrderDetailActivity.start(requireActivity(), item.id)
            }
        }
    }

    override fun bindEvents() {
    }

    override fun onClicks(v: View) {
    }
}
