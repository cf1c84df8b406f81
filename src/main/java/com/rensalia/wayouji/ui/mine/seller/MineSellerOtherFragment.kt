/*
 * Shows one page-by-page list of seller orders, filtered by a state passed in at creation, and
 * shows an empty-state view when the first page comes back empty. After initData reads the
 * argument and wires the refresh layout and list, onResume reloads from page one. The refresh,
 * load-more and request callbacks share pageNo, pageCount and the adapter. Tapping a row opens its
 * detail screen. Tapping its state button either ships the order in place, updating the row before
 * the server replies and rolling it back on failure, or opens a separate shipping screen.
 */
package com.rensalia.wayouji.ui.mine.seller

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
import com.rensalia.wayouji.cloud.SendGoodsActivity
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.mine.seller.adapter.MineSellerOtherAdapter
import com.rensalia.wayouji.weight.RecyclerViewSpacing
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 *desc: 卖家订单列表 Fragment
 * */
class MineSellerOtherFragment : BaseFragment(),
    BaseQuickAdapter.OnItemChildClickListener<Order> {

    /**
     * The layout must contain the notDataRt, sm and rv ids that bindView looks up.
     */
    override fun getLayout(): Int = R.layout.fragment_mine_buyer_other

    companion object {
        private const val STATE = "state"

        /**
         * A state of -1 sends no dstate filter; any other value is sent as dstate in every list
         * request.
         */
        fun newInstance(state: Int): MineSellerOtherFragment {
            return MineSellerOtherFragment().apply {
                arguments = Bundle(1).apply {
                    putInt(STATE, state)
                }
            }
        }
    }

    private var state: Int = 0

    private lateinit var notDataRt: RelativeLayout
    private lateinit var sm: SmartRefreshLayout
    private lateinit var rv: RecyclerView

    private lateinit var adapter: MineSellerOtherAdapter
    private val space = 16f

    /**
     * pageNo is 1-based. pageCount is taken only from a first-page response and stays 0 until one
     * arrives, so load-more before that just reports no more data.
     */
    private var pageNo = 1
    private var size = 10
    private var pageCount = 0

    override fun bindView(view: View) {
        notDataRt = view.findViewById(R.id.notDataRt)
        sm = view.findViewById(R.id.sm)
        rv = view.findViewById(R.id.rv)
    }

    override fun bindEvents() {

    }

    override fun onClicks(v: View) {

    }

    /**
     * initSm and initRv must have run before onResume's first request, because that request uses
     * sm and the adapter.
     */
    override fun initData() {
        initBundle()
        initSm()
        initRv()
    }

    override fun onResume() {
        super.onResume()
        // The list is requested on every resume from the first page, so returning replaces the
        // list instead of appending a page again.
        pageNo = 1
        sm.resetNoMoreData()
        initList()
    }

    /**
     * 初始化参数
     * */
    private fun initBundle() {
        // The non-null assertion throws if the fragment was created without arguments; newInstance
        // always supplies them.
        state = arguments?.getInt(STATE)!!
    }

    /**
     * 初始化刷新
     * */
    private fun initSm() {
        //没有更多数据时Footer跟随内容
        sm.setEnableFooterFollowWhenNoMoreData(true)
        //刷新/加载更多
        sm.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // The refresh animation ends after 500 ms whether or not the request has returned.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                initList()
                refreshLayout.finishRefresh(500)
                refreshLayout.resetNoMoreData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With pageCount 3, pageNo 2 advances to 3 and requests it; at pageNo 3 the footer
                // switches to no more data and nothing is requested.
                if (pageNo < pageCount) {
                    pageNo++
                    initList()
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
                refreshLayout.finishLoadMore(500)
            }
        })
    }

    /**
     * 请求数据
     * */
    private fun initList() {
        // merFlag, pageNo and pageSize are sent on every request, so the same endpoint serves this
        // seller list.
        val map: MutableMap<String, Any> = HashMap()
        map["merFlag"] = "1"
        map["pageNo"] = pageNo
        map["pageSize"] = size

        if (state != -1) {
            map["dstate"] = state
        }
        api.buyerOrders(RxQuest.qb(map))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.lifecycle)))
            ?.subscribe(object : RxObserver<Orders>() {
                override fun onSuccess(o: Orders?) {
                    if (o == null) return
                    //刷新走这里
                    val count = o.pageCount
                    // Only the first page sets pageCount, so later pages cannot move the load-more
                    // bound.
                    if (pageNo == 1 && count != null) {
                        pageCount = count
                    }
                    val list = o.list
                    if (list != null) {
                        // Page one replaces the whole list, which is how refresh and resume avoid
                        // duplicates; later pages are appended. A null list leaves the adapter and
                        // empty view unchanged.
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
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    // Stepping back a failed page means the next load-more requests the same page
                    // again; for example, a failed page 3 returns pageNo to 2.
                    if (pageNo > 1) pageNo--
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * 初始化列表
     * */
    private fun initRv() {
        adapter = MineSellerOtherAdapter()
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            // The item id is passed as is and may be null.
            OrderDetailToSellActivity.start(
                requireActivity(),
                item?.id
            )
        }
        // Taps on the orderState view inside a row are delivered to this fragment's onItemClick.
        adapter.addOnItemChildClickListener(R.id.orderState, this)

        rv.run {
            layoutManager = LinearLayoutManager(mcontext)
            addItemDecoration(
                RecyclerViewSpacing(
                    space,
                    space / 2,
                    space
                )
            )
            // Inside run, the bare adapter name refers to the RecyclerView's property, so the
            // fragment's adapter must be qualified.
            adapter = this@MineSellerOtherFragment.adapter
        }
    }

    /**
     * 发货
     * */
    private fun sendGoods(orderId: String?, restore: () -> Unit) {
        // restore runs when the server reports failure or the request errors. A null reply does
        // nothing, so the row keeps its shipped look.
        val map: MutableMap<String, Any?> = HashMap()
        map["id"] = orderId

        api.sendGoods(RxQuest.qb(map))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(o: RxResult?) {
                    if (o == null) return
                    if (o.isSuccess) {
                        ToastUtils.showShort("发货成功")
                    } else {
                        restore()
                    }
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    restore()
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * 订单状态按钮点击，此时为待发货的订单
     * @param item 订单
     */
    private fun sendGoods(item: Order, position: Int) {
        //直接修改本地数据显示，防止重复点击
        if (item.recType == 0) {
            val oldPstate = item.pstate
            val oldDstate = item.dstate
            // The callback looks the item up again instead of reusing position, because a reload
            // may have moved or removed it by the time the reply arrives. A missing item gives -1
            // and no row is refreshed.
            sendGoods(item.id) {
                item.pstate = oldPstate
                item.dstate = oldDstate
                val index = adapter.items.indexOf(item)
                if (index >= 0) adapter.notifyItemChanged(index, item)
            }
            // Both states are set to 2 before the server replies, so the button condition in
            // onItemClick fails on a second tap; a failed request restores the previous states.
            item.pstate = 2
            // Replies are observed on the main thread, so these assignments always run before
            // restore could.
            item.dstate = 2
            adapter.notifyItemChanged(position, item)
        } else if (item.recType == 1) {
            // Orders with recType 1 are shipped from a separate screen. Any other recType does
            // nothing.
            SendGoodsActivity.start(requireActivity(), item)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<Order, *>, view: View, position: Int) {
        val item = adapter.getItem(position) ?: return
        when (view.id) {
            R.id.orderState -> {
                val pstate = item.pstate
                val dstate = item.dstate
                // Only pstate 2 with dstate 0 or 1 counts as awaiting shipment. After the in-place
                // update sets dstate to 2, later taps on the same row are ignored.
                if (pstate == 2 && (dstate == 0 || dstate == 1)) {
                    sendGoods(item, position)
                }
            }
            else -> {
            }
        }
    }
}
