/*
 * Lists the user's quotations page by page and shows an empty-state view when page 1 comes back
 * empty. bindView registers with Bus and finds the views; initData then sets up the refresh
 * layout, the list, and page 1 in that order. Pull-to-refresh goes back to page 1, and load-more
 * moves forward while below the pageCount from page 1. A sticky CounterNotice event rewrites the
 * price of the item at its position and redraws that row. onDestroy undoes the Bus registration.
 */
package com.rensalia.wayouji.ui.mine.wantTobuy

import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.counterPrice.CounterNotice
import com.rensalia.wayouji.bean.quote.Quote
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.askBuy.quotation.QuoteDetailActivity
import com.rensalia.wayouji.ui.mine.wantTobuy.adapter.QuotationAdapter
import com.rensalia.wayouji.weight.RecyclerViewSpacing

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.HashMap

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class QuotationFragment : BaseFragment() {
    private lateinit var adapter: QuotationAdapter
    lateinit var notDataRt: RelativeLayout
    private lateinit var sm: SmartRefreshLayout
    private lateinit var rv: RecyclerView
    /**
     * The spacing passed to RecyclerViewSpacing is built from this value: 16, 8 and 16.
     */
    private val space = 16f
    private var pageNo = 1
    private var size = 10
    private var pageCount = 0
    override fun getLayout(): Int {
        return R.layout.fragment_quotation
    }

    override fun bindView(view: View) {
        // The event is sticky, so a CounterNotice posted earlier can be delivered as soon as this
        // call registers. That can happen before initRv creates the adapter, which is why onEvent
        // checks isInitialized.
        Bus.register(this)
        notDataRt = view.findViewById(R.id.notDataRt)
        sm = view.findViewById(R.id.sm)
        rv = view.findViewById(R.id.rv)
    }

    override fun onClicks(v: View) {

    }

    override fun initData() {
        initSm()
        initRv()
        initList()
    }

    private fun initSm() {
        sm.setEnableFooterFollowWhenNoMoreData(true)
        sm.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh resets the page and clears the no-more-data footer, so load-more works
                // again after the list reloads.
                pageNo = 1
                initList()
                refreshLayout.finishRefresh(300)
                refreshLayout.resetNoMoreData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With pageCount 2, one pull loads page 2. The next pull finishes with no more
                // data.
                if (pageNo < pageCount) {
                    pageNo++
                    initList()
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
                refreshLayout.finishLoadMore(300)
            }
        })
    }

    override fun bindEvents() {
    }

    private fun initList() {
        // Unlike the goods quotation list, this request sends only paging parameters.
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = size
        api.userQuotationList(RxQuest.qb(map))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Quote>() {
                override fun onSuccess(o: Quote?) {
                    o ?: return
                    // Only page 1 sets pageCount, so later responses cannot change the paging
                    // limit.
                    if (pageNo == 1) {
                        o.pageCount?.let { pageCount = it }
                    }
                    // A null list returns before the empty view is touched, so the empty view
                    // keeps its previous visibility.
                    val list = o.list ?: return
                    // Page 1 replaces the contents and shows the empty view only when the list is
                    // empty. Later pages append and always hide the empty view.
                    when (pageNo) {
                        1 -> {
                            if (list.isEmpty()) {
                                visible(notDataRt)
                            } else {
                                gone(notDataRt)
                            }
                            adapter.submitList(list)
                        }
                        else -> {
                            gone(notDataRt)
                            adapter.addAll(list)
                        }
                    }
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }

            })
    }

    private fun initRv() {
        adapter = QuotationAdapter()
            .apply {
                // Only taps on the record view land here. The quotation's goods is given its id as
                // payId and a payType of 700 before the quotation is opened in
                // QuoteDetailActivity.
                addOnItemChildClickListener(R.id.record) { baseAdapter, itemView, position ->
                    val item = adapter.getItem(position)
                    val goods = item?.goods
                    goods?.payId = item?.id
                    goods?.payType=700
                    QuoteDetailActivity.start(requireActivity(),item)
                }
            }
        rv.layoutManager = LinearLayoutManager(mcontext)
        rv.addItemDecoration(RecyclerViewSpacing(space, space / 2, space))
        rv.adapter = adapter
    }

    /**
     * The handler runs on the main thread, which it needs because it changes the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(t: CounterNotice?) {
        t ?: return
        // This guards against a sticky delivery that arrives before initRv has run.
        if (!::adapter.isInitialized) return
        val position = t.position
         if (position==null) {
            return
        }
        val positionValue = position
        val goods = adapter.getItem(positionValue)
        // The price is changed on the item object held by the adapter. notifyItemChanged, with the
        // item as payload, then rebinds only that row.
        goods?.goods?.price=t.price
        adapter.notifyItemChanged(positionValue,goods)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops later CounterNotice posts from reaching this destroyed fragment.
        Bus.unregister(this)
    }
}
