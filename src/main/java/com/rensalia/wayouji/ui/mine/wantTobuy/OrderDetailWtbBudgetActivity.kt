/*
 * Shows one goods item's detail as a header row above a paged list of quotations for that item.
 * start stores the id in the companion object, and initData then builds the list, loads the
 * detail, and sets up paging. Only a non-null detail response triggers the first quotation
 * request, because that request needs the goods id. Load-more moves to the next page while pageNo
 * is below the pageCount reported by page 1. Tapping a row's orderState view opens
 * QuoteDetailActivity for that quotation.
 */
package com.rensalia.wayouji.ui.mine.wantTobuy

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import autodispose2.AutoDispose
import autodispose2.ObservableSubscribeProxy
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.goods.Goodes
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.bean.quote.Quote
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.askBuy.quotation.QuoteDetailActivity
import com.rensalia.wayouji.ui.mine.wantTobuy.adapter.OrderDetailWtbBudgetAdapter
import com.rensalia.wayouji.ui.mine.wantTobuy.adapter.OrderDetailWtbHeadAdapter

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.HashMap

/**
 * The activity is registered in initRv as the quotation adapter's child click listener, but only
 * for the orderState view.
 */
class OrderDetailWtbBudgetActivity : BaseActivity(), BaseQuickAdapter.OnItemChildClickListener<Goodes> {
    private lateinit var sm: SmartRefreshLayout
    private lateinit var rv: RecyclerView

    private var adapter: OrderDetailWtbBudgetAdapter? = null
    private var head: OrderDetailWtbHeadAdapter? = null
    /**
     * Pages start at 1. pageCount stays 0 until page 1 arrives, so a load-more before then ends
     * with no more data.
     */
    private var pageNo = 1
    private var size = 10
    private var pageCount = 0

    companion object {
        /**
         * These companion fields are shared by every instance. detailId is set by start, and goods
         * is replaced by each successful detail response.
         */
        private var goods: Goods? = null
        private var detailId: String? = null

        /**
         * The id is passed through the companion object rather than an Intent extra. The new
         * instance reads it in initDetail, so a later call to start replaces it for any instance
         * that has not yet loaded.
         */
        fun start(activity: Activity, id: String?) {
            detailId = id
            activity.startActivity(Intent(activity, OrderDetailWtbBudgetActivity::class.java))
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_order_detail_wtb_budget
    }

    override fun initView() {
        sm = findViewById(R.id.sm)
        rv = findViewById(R.id.rv)
    }

    override fun onClicks(v: View) {

    }

    /**
     * initRv runs first so that head and adapter exist when responses arrive. Their null-safe
     * calls would otherwise drop the results without any error.
     */
    override fun initData() {
        initRv()
        initDetail()
        initSm()
    }

    private fun initSm() {
        sm.setEnableFooterFollowWhenNoMoreData(true)
        sm.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With pageCount 3, two pulls load pages 2 and 3. At pageNo 3 the next pull marks
                // no more data.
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

    private fun initDetail() {
        val map = HashMap<String, Any?>()
        map["id"] = detailId
        // The detail request is keyed by detailId and is disposed automatically with the
        // activity's lifecycle.
        api.goodsDetail(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs<Goods?>())
            ?.to<ObservableSubscribeProxy<Goods?>>(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        lifecycle
                    )
                )
            )
            ?.subscribe(object : RxObserver<Goods?>() {
                override fun onSuccess(o: Goods?) {
                    // A null body leaves the header empty, and no quotation request is made.
                    o ?: return
                    goods = o
                    head?.item = goods
                    // The quotation list is loaded here because it filters on goods?.id, which is
                    // only set once the detail has been stored.
                    initList()
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {

                }
            })
    }

    private fun initList() {
        val map = HashMap<String, Any?>()
        map["goodsId"] = goods?.id
        map["pageNo"] = pageNo
        map["pageSize"] = size
        api.quotationList(RxQuest.qb(map))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Quote>() {
                // Paging state is read on the main thread, because the request observes on
                // AndroidSchedulers.mainThread.
                override fun onSuccess(o: Quote?) {
                    o ?: return
                    // Only page 1 sets pageCount, so later responses cannot change the paging
                    // limit.
                    if (pageNo == 1) {
                        o.pageCount?.let { pageCount = it }
                    }
                    val list = o.list ?: return
                    // Page 1 replaces the adapter contents. Every later page is appended to them.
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
        adapter = OrderDetailWtbBudgetAdapter()
        adapter?.addOnItemChildClickListener(R.id.orderState, this)
        head = OrderDetailWtbHeadAdapter()
        // The helper combines the head adapter and the quotation adapter so the header row comes
        // first. The RecyclerView receives the combined adapter, not the quotation adapter alone.
        val helper = QuickAdapterHelper.Builder(adapter!!)
            .build()
        helper.addBeforeAdapter(head!!)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = helper.adapter
    }

    override fun getRubric(): String {
        return "求购进度"
    }

    override fun isImmersion(): Boolean {
        return true
    }

    /**
     * Before the quotation is handed to QuoteDetailActivity, its goods is given the quotation's id
     * as payId and a payType of 700. If the item has no goods, those fields are skipped but the
     * activity still opens.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<Goodes, *>, view: View, position: Int) {
        val item = adapter.getItem(position) ?: return
        if (view.id == R.id.orderState) {
            item.goods?.payId = item.id
            item.goods?.payType=700
            QuoteDetailActivity.start(this,item)
        }
    }
}
