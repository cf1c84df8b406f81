/*
 * Shows a paged, two-column grid of quotations for one goods item, which `start` stores in a
 * shared companion field before the Activity launches. `initData` sets up the refresh layout, then
 * the adapter, then requests page one. Pull-to-refresh resets `pageNo` to 1. Load-more increments
 * it while it is below the `pageCount` reported by the first page. Each response replaces the
 * adapter list on page 1 and appends to it otherwise, and a sticky `CounterNotice` event patches
 * one row's price.
 */
package com.rensalia.wayouji.ui.askBuy.quotation

import android.app.Activity
import android.content.Intent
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
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.counterPrice.CounterNotice
import com.rensalia.wayouji.bean.goods.Goodes
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.bean.quote.Quote
import com.rensalia.wayouji.callBack.InfoCallBack
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.publish.wantTobuy.adapter.BuyGoodsListAdapter
import com.rensalia.wayouji.weight.RecyclerViewSpacing

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 报价列表
 */
class QuotationListActivity : BaseActivity() {

    lateinit var adapter: BuyGoodsListAdapter

    /**
     * Set only from page-1 responses and 0 until then, so a load-more before the first page
     * arrives goes straight to the no-more-data state.
     */
    private var pageCount = 0
    private lateinit var sm: SmartRefreshLayout
    private lateinit var rv: RecyclerView
    private val spanCount = 2
    /**
     * Passed to RecyclerViewSpacing as `space` and twice `space`, that is 5.0 and 10.0.
     */
    private val space = 5.0f

    /**
     * One-based page index sent with each request; page 1 also decides that the adapter list is
     * replaced rather than appended to.
     */
    private var pageNo = 1
    private var size = 10

    companion object {

        /**
         * The goods is kept in the companion and not put in the Intent, so every instance reads
         * the same value, and `initList` uses whatever was stored by the most recent call.
         */
        fun start(activity: Activity, goods: Goods?) {
            QuotationListActivity.goods = goods
            val i = Intent(activity, QuotationListActivity::class.java)
            activity.startActivity(i)
        }

        var goods: Goods? = null

    }

    override fun getLayout(): Int {
        return R.layout.activity_buy_goods_list
    }

    override fun initView() {
        Bus.register(this)
        sm=findViewById(R.id.sm)
        rv=findViewById(R.id.rv)
    }

    override fun initData() {
        initSm()
        initRv()
        initList()
    }

    private fun initSm() {

        sm.setEnableFooterFollowWhenNoMoreData(true)
        sm.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With `pageCount` 3, pages 2 and 3 are fetched, and the next pull at `pageNo` 3
                // marks the footer as having no more data.
                if (pageNo < pageCount) {
                    pageNo++
                    //加载更多
                    initList()
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
                // Runs on both branches and ends the load-more animation after 800 ms, whether or
                // not a request was sent.
                refreshLayout.finishLoadMore(800)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                //下拉刷新
                pageNo = 1
                refreshLayout.finishRefresh(800)
                //设置 Footer 为 没有更多数据 状态
                refreshLayout.resetNoMoreData()

                // The no-more-data state set in `onLoadMore` was cleared just above, so load-more
                // works again after the reload.
                initList()
            }
        })
    }

    private fun initList() {
        val map = hashMapOf<String, Any?>()
        map["goodsId"] = goods?.id
        map["pageNo"] = pageNo
        map["pageSize"] = size
        getApi().quotationList(RxQuest.qb(map))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Quote>() {
                override fun onSuccess(o: Quote?) {
                    if (null == o) return
                    // Later pages never overwrite `pageCount`, even if their response carries one.
                    if (pageNo == 1) {
                        o.pageCount?.let { pageCount = it }
                    }

                    // A null list leaves the adapter untouched, while a null `pageCount` on page 1
                    // keeps the previous value.
                    val list = o.list ?: return

                    if (pageNo == 1) {
                        adapter.submitList(list)
                    } else adapter.addAll(list)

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

    private fun initRv() {

        //求购商品
        adapter = BuyGoodsListAdapter(this@QuotationListActivity).apply {
            // Tapping a cell only copies the quotation's `id` into its goods' `payId`; no
            // navigation or request happens here.
            setOnItemClickListener { _, _, position ->
                val item=getItem(position)
                val goods=item?.goods
                goods?.payId=item?.id
            }
        }
        rv.addItemDecoration(RecyclerViewSpacing(space, 2 * space))

        rv.layoutManager = GridLayoutManager(this, spanCount)
        rv.adapter = adapter
    }

    /**
     * Fetches brief info for the item's `userId` and hands the first user to `callBack`; an empty
     * list or an error means the callback is never called.
     */
    fun getUserInfo(item: Goods?, callBack: InfoCallBack) {
        val map = hashMapOf<String, Any?>()
        map["userId"] = item?.userId
        getApi().userBriefInfo(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<List<User>>() {

                override fun onSuccess(o: List<User>) {
                    if (o.isEmpty()) return
                    val user = o[0]
                    callBack.getUserInfo(user)
                }
                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {}
            })

    }

    /**
     * The event is sticky, so one posted before this Activity registers is still delivered once it
     * registers in initView, before initRv has set the adapter; such an event is skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(t: CounterNotice?) {
        t ?: return
        if (!::adapter.isInitialized) return
        // A null position throws here, and `getItem` is trusted to handle an index outside the
        // current list.
        val item=adapter.getItem(t.position!!)
        val goods=item?.goods
        goods?.price=t.price
        // Passing the item as payload lets the adapter rebind just the changed row.
        adapter.notifyItemChanged(t.position!!,item)
    }


    override fun getRubric(): String {
        return "报价列表"
    }
    override fun isImmersion(): Boolean {
        return true
    }
    override fun onClicks(v: View) {
    }
}
