/*
 * Shows the progress of one want-to-buy listing: a header with the goods detail above a paged list
 * of buyer orders for that goods. Loading runs in a fixed chain: initRv builds the adapters,
 * initDetail fetches the goods, and only its success sets the header and loads page 1. Load-more
 * then fetches further pages until the page count reported by page 1 is reached. Tapping an
 * order's state view either opens the payment screen or confirms pickup, depending on pstate and
 * dstate.
 */
package com.rensalia.wayouji.ui.mine.wantTobuy

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.bean.order.Order
import com.rensalia.wayouji.bean.order.Orders
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.mine.wantTobuy.adapter.OrderDetailWtbAdapter
import com.rensalia.wayouji.ui.mine.wantTobuy.adapter.OrderDetailWtbHeadAdapter
import com.rensalia.wayouji.ui.pay.PayWtbGenerateOrderActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

// 求购进度
class OrderDetailWtbActivity : BaseActivity(), BaseQuickAdapter.OnItemChildClickListener<Order> {

    override fun getLayout(): Int {
        return R.layout.activity_order_detail_wtb
    }

    private lateinit var sm: SmartRefreshLayout
    private lateinit var rv: RecyclerView
    /**
     * Pages are 1-based. pageCount stays 0 until the first page reports a value.
     */
    private var pageNo = 1
    private var pageCount = 0
    private var size = 10
    private var head: OrderDetailWtbHeadAdapter? = null
    var adapter: OrderDetailWtbAdapter? = null

    companion object {
        /**
         * Companion fields are shared by every instance of this screen. The id is read from here,
         * not from the Intent, so start must be the way this screen is opened.
         */
        private var goodsId: String? = null
        private var goods: Goods? = null
        fun start(activity: Activity, goodsId: String?) {
            this.goodsId = goodsId
            activity.startActivity(Intent(activity, OrderDetailWtbActivity::class.java))
        }
    }

    override fun initView() {
        sm = findViewById(R.id.sm)
        rv = findViewById(R.id.rv)
    }

    override fun initData() {
        // initRv runs first so that the header and list adapters already exist when the network
        // responses arrive.
        initRv()
        initDetail()
        initSm()
    }

    private fun initSm() {
        sm.setEnableFooterFollowWhenNoMoreData(true)
        sm.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With pageCount 3, load-more fetches pages 2 and 3. At pageNo 3 it shows that
                // there is no more data instead.
                if (pageNo < pageCount) {
                    pageNo += 1
                    initList()
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
                // This closes the loading indicator after 800 ms, whether or not the page request
                // has finished.
                refreshLayout.finishLoadMore(800)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {

            }
        })
    }

    private fun initDetail() {
        val hashMap = HashMap<String, String?>()
        hashMap["id"] = goodsId
        // AutoDispose ties the subscription to the screen lifecycle. A null result or an error
        // leaves the header empty and the list unloaded.
        api.goodsDetail(RxQuest.qb(hashMap))?.compose(RxSchedulers.dispatchObs())?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))?.subscribe(object : RxObserver<Goods?>() {
            override fun onSuccess(t: Goods?) {
                if (t == null) {
                    return
                }
                goods = t
                head?.item = goods
                // The order list is filtered by goods.id as targetId, so it can only load after
                // the detail has arrived.
                initList()
            }

            override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
            }
        })
    }

    private fun initList() {
        val hashMap = HashMap<String, Any?>()
        hashMap["pageNo"] = pageNo
        hashMap["pageSize"] = size
        hashMap["targetId"] = goods?.id
        api.buyerOrders(RxQuest.qb(hashMap))?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))?.subscribe(object : RxObserver<Orders?>() {
            override fun onSuccess(t: Orders?) {
                if (t == null) {
                    return
                }
                val pageCount1 = t.pageCount
                // Only the first page updates pageCount. Later pages keep that value.
                if (pageNo == 1 && pageCount1 != null) {
                    pageCount = pageCount1
                }
                val list = t.list ?: return
                // Page 1 replaces the list contents, and later pages append to it.
                if (pageNo == 1) {
                    adapter?.submitList(list)
                } else {
                    adapter?.addAll(list)
                }
            }

            override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                ToastUtils.showShort(errorMsg)
            }
        })
    }

    private fun initRv() {
        adapter = OrderDetailWtbAdapter()
        adapter!!.addOnItemChildClickListener(R.id.orderState, this)
        head = OrderDetailWtbHeadAdapter()
        // The helper joins the header adapter in front of the order adapter, so the RecyclerView
        // gets a single combined adapter.
        val helper = QuickAdapterHelper.Builder(adapter!!).build()
        helper.addBeforeAdapter(head!!)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = helper.adapter
    }

    // 确认取货
    private fun takeGoods(item: Order, position: Int) {
        val hash = HashMap<String, Any?>()
        hash["id"] = item.id
        api.confirmGoods(RxQuest.qb(hash))?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))?.subscribe(object : RxObserver<RxResult?>() {
            override fun onSuccess(t: RxResult?) {
                if (t == null) {
                    return
                }
                // The row is updated locally after the confirmation succeeds, so it redraws in its
                // new state without reloading the list.
                with(item) {
                    pstate = 2
                    dstate = 3
                }
                adapter?.notifyItemChanged(position, item)
            }

            override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                ToastUtils.showShort(errorMsg)
            }
        })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<Order, *>, view: View, position: Int) {
        val item = adapter.getItem(position) ?: return
        // orderId is copied from id before it is passed to the payment screen.
        item.orderId = item.id
        when (view.id) {
            R.id.orderState -> {
                // pstate 0 opens payment. pstate 2 with dstate 2 confirms pickup, which moves
                // dstate to 3. Every other combination, such as pstate 2 with dstate 3, does
                // nothing.
                when (item.pstate) {
                    // 待付款
                    0 -> {
                        PayWtbGenerateOrderActivity.start(this, item, item.orderId)
                    }
                    2 -> {
                        when (item.dstate) {
                            2 -> {
                                takeGoods(item, position)
                            }
                            else -> {}
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    override fun getRubric(): String {
        return "求购进度"
    }

    override fun onClicks(v: View) {
    }

    override fun isImmersion(): Boolean {
        return true
    }

}
