/*
 * Lists orders page by page, filtered by a merFlag given to start, and hands the tapped order back
 * to the launching screen as a result. start stores merFlag in a companion field and launches with
 * request code 300. initList sends pageNo, pageSize and merFlag to buyerOrders, and its callback
 * replaces the adapter's list on page 1 or appends to it on later pages. Refresh goes back to page
 * 1, and load-more moves on only while pageNo is below the page count taken from the first page.
 */
package com.rensalia.wayouji.ui.other.kefu

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.order.Orders
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.weight.RecyclerViewSpacing
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.HashMap

class KeFuOrdersActivity : BaseActivity() {

    private var size = 10
    private var pageNo = 1
    /**
     * Total pages, set only from a page-1 response; until one arrives it stays 0, so load-more
     * reports no more data.
     */
    private var pageCount: Int = 0

    private lateinit var notDataRt: RelativeLayout
    private lateinit var sm: SmartRefreshLayout
    private lateinit var rv: RecyclerView

    private val space = 16f

    private lateinit var adapter: KeFuOrdersAdapter

    override fun getLayout(): Int {
        return R.layout.activity_ke_fu_orders
    }

    override fun initView() {
        notDataRt = findViewById(R.id.notDataRt)
        sm = findViewById(R.id.sm)
        rv = findViewById(R.id.rv)
    }

    override fun initData() {
        initSm()
        initList()
        // initRv runs after initList, yet the adapter exists in time: the request runs on the io
        // scheduler, and its result reaches the main thread only after initData has returned.
        initRv()
    }

    private fun initSm() {
        sm.setEnableFooterFollowWhenNoMoreData(true)
        sm.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                initList()
                refreshLayout.finishRefresh(800)
                // Re-enables load-more after an earlier no-more-data state.
                refreshLayout.resetNoMoreData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: with pageCount 3, pageNo 2 fetches page 3, and at pageNo 3 the footer
                // switches to no more data.
                if (pageNo < pageCount) {
                    pageNo++
                    initList()
                } else refreshLayout.finishLoadMoreWithNoMoreData()

                // Closes the loading footer after 800 ms whether or not a request was sent,
                // without waiting for the response.
                refreshLayout.finishLoadMore(800)
            }

        })
    }

    private fun initList() {
        val map = HashMap<String, Any?>()
        map["pageNo"] = pageNo
        map["pageSize"] = size
        map["merFlag"] = merFlag

        api.buyerOrders(RxQuest.qb(map))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Orders?>() {
                override fun onSuccess(data: Orders?) {
                    // A null body or null list returns early and leaves the current rows and the
                    // empty view as they are.
                    val response = data ?: return
                    val totalPage = response.pageCount
                    if (pageNo == 1 && totalPage != null) {
                        pageCount = totalPage
                    }
                    val list = response.list ?: return
                    // Page 1 replaces the whole list and shows the empty view only when it has no
                    // rows; later pages append and always hide it.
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
        val activity = this
        adapter = KeFuOrdersAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            val data = Intent()
            // The launching screen reads this "order" extra from its result for request code 300.
            data.putExtra("order", item)
            activity.setResult(Activity.RESULT_OK, data)
            ActivityUtils.finishActivity(activity)
        }
        rv.layoutManager = LinearLayoutManager(this)
        rv.addItemDecoration(RecyclerViewSpacing(space, space / 2, space))
        rv.adapter = adapter
    }

    override fun onClicks(v: View) {
    }

    companion object {
        private var merFlag: Int? = null

        fun start(activity: Activity, merFlag: Int) {
            this.merFlag = merFlag
            activity.startActivityForResult(
                Intent(activity, KeFuOrdersActivity::class.java),
                300
            )
        }
    }

    override fun getRubric(): String {
        return "全部订单"
    }

    override fun isImmersion(): Boolean {
        return true
    }

}
