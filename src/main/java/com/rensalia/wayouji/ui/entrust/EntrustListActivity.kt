/*
 * Paged list of goods from the userShops request for the game passed to start. Goods already in
 * the given entrust items are shown checked and locked. Pages load on pull-up and either replace
 * or extend the adapter list. Confirm copies goods that are checked and still clickable into the
 * shared static list, then posts a bus event so another screen can read them. Inputs come through
 * companion fields set by start, not intent extras, so start must run before this activity is
 * created.
 */
package com.rensalia.wayouji.ui.entrust

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.EntrustSendBean
import com.rensalia.wayouji.bean.Game
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.bean.seller.GoodsSeller
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.entrust.adapter.EntrustListAdapter
import com.rensalia.wayouji.weight.RecyclerViewSpacing

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class EntrustListActivity : BaseActivity() {

    lateinit var adapter: EntrustListAdapter

    companion object {
        private var game: Game? = null
        /**
         * When a page loads, goods whose id matches one of these are marked checked and not
         * clickable.
         */
        private var items: ArrayList<EntrustSendBean> = arrayListOf()
        /**
         * Confirm's output: initEntrustList clears and refills it just before posting
         * call_back_list, so readers should take it after that event.
         */
        var list: ArrayList<Goods> = arrayListOf()
        fun start(activity: Activity, g: Game?, item: List<EntrustSendBean>) {
            game = g
            items.clear()
            items.addAll(item)
            activity.startActivity(Intent(activity, EntrustListActivity::class.java))
        }
    }

    /**
     * Page numbers start at 1 and only grow through load more, because onRefresh is empty.
     */
    private var pageNo = 1
    private var size = 10
    /**
     * Total pages from the last response. It is 0 until the first response arrives, so a load more
     * before then ends with no more data.
     */
    private var pageCount = 0

    lateinit var sm: SmartRefreshLayout
    lateinit var rv: RecyclerView
    lateinit var layoutManager: GridLayoutManager

    /**
     * Base spacing; the item decoration gets twice this, 10f.
     */
    private val space = 5f

    lateinit var right: TextView

    override fun getLayout(): Int {
        return R.layout.activity_entrust_list
    }

    override fun getRubric(): String {
        return "商品列表"
    }

    override fun isImmersion(): Boolean {
        return true
    }

    override fun initView() {
        sm = findViewById(R.id.sm)
        rv = findViewById(R.id.rv)
        right = findViewById(R.id.right)
        right.setOnClickListener(this)
        right.text = "确认"
    }

    override fun initData() {
        // initList comes before initRv creates the adapter. This works because the result is
        // posted to the main thread later, after initData has returned.
        initSm()
        initList()
        initRv()

    }

    private fun initSm() {
        sm.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: with pageCount 3, pulls load pages 2 and 3, and a fourth pull marks no
                // more data.
                if (pageNo < pageCount) {
                    pageNo++
                    initList()
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
                // Called in both branches, so the loading indicator ends after 800 ms even if the
                // request has not yet returned.
                refreshLayout.finishLoadMore(800)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {

            }

        })
    }

    private fun initList() {
        // c1 carries the game id, or null when start got no game; goodsUsage is always sent as 0.
        val map = hashMapOf<String, Any?>()
        map["pageNo"] = pageNo
        map["pageSize"] = size
        map["goodsUsage"] = 0
        map["c1"] = game?.id
        api.userShops(RxQuest.qb(map))?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable<GoodsSeller>(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<GoodsSeller>() {
                override fun onSuccess(data: GoodsSeller?) {
                    if (data == null) return
                    // Any non-null response must include pageCount, because it is read with !!.
                    pageCount = data.pageCount!!
                    val list = data.list ?: return
                    // map sets the flags on each original item and returns it, so collect holds
                    // the same objects as the response.
                    val collect = list.map {
                        // A match means the goods were already chosen, so they show checked but
                        // cannot be toggled; all others start unchecked and clickable.
                        val find = items.find { f -> f.id == it.id }
                        if (find != null) {
                            it.isCheck = true
                            it.isClick = false
                        } else {
                            it.isCheck = false
                            it.isClick = true
                        }
                        it
                    }
                    // Page 1 replaces the adapter list; later pages append to it.
                    if (pageNo == 1) {
                        adapter.submitList(collect)
                    } else {
                        adapter.addAll(collect)
                    }
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String,
                    errorCode: Int,
                    errorData: String
                ) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    private fun initRv() {
        adapter = EntrustListAdapter()
        rv.layoutManager = LinearLayoutManager(this)
        rv.addItemDecoration(RecyclerViewSpacing(space * 2))
        rv.itemAnimator = null
        rv.adapter = adapter
    }

    /**
     * With an empty adapter it returns early, so the shared list keeps its old contents and no
     * event is sent.
     */
    private fun initEntrustList() {
        val item = adapter.items
        if (item.isEmpty()) return
        list.clear()
        for (i in item) {
            // Items preselected on load have isClick false, so unless the adapter changes that,
            // they are left out.
            if (i.isCheck && i.isClick) {
                list.add(i)
            }
        }
        // The screen stays open after posting the event.
        Bus.sendEvent("call_back_list")
    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.right -> {
                initEntrustList()
            }
        }
    }
}
