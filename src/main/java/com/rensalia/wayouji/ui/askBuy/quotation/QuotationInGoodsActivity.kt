/*
 * Shows the signed-in user's goods in a two-column paged grid and returns the tapped item to
 * whoever opened the screen. start() stores the caller's popup and a reference goods in companion
 * fields, and initList uses that goods' c1 as a request filter. initData loads the user, wires
 * paging, requests page one and builds the grid. Each response either replaces the list (page 1)
 * or appends to it. A tap notifies both the listener and the popup, then closes the screen.
 */
package com.rensalia.wayouji.ui.askBuy.quotation

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import autodispose2.AutoDispose.autoDisposable
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.bean.seller.GoodsSeller
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.askBuy.quotation.pop.PopQuotation
import com.rensalia.wayouji.ui.mine.seller.adapter.MineSellerAdapter
import com.rensalia.wayouji.weight.RecyclerViewSpacing

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class QuotationInGoodsActivity : BaseActivity() {
    lateinit var sm: SmartRefreshLayout;
    lateinit var rv: RecyclerView;
    lateinit var adapter: MineSellerAdapter;
    var onListener: OnListener? = null;


    //当前登录用户
    var user: User? = null;
    lateinit var layoutManager: GridLayoutManager;
    /**
     * Running copy of every loaded item. It is cleared only when a non-empty page 1 arrives.
     */
    var list: MutableList<Goods> = mutableListOf();
    private val space = 5f;
    private val spanCount = 2;

    /**
     * 1-based page to request. pageCount comes from the last response and caps how far load-more
     * goes.
     */
    var pageNo = 1;
    var size = 10;
    var pageCount = 0;
    var refresh: RefreshLayout? = null;


    override fun getLayout(): Int = R.layout.activity_choose_in_mine_goods

    override fun isImmersion(): Boolean = true
    override fun getRubric(): String = "我的商品"


    override fun initView() {
        sm = findViewById<SmartRefreshLayout>(R.id.sm);
        rv = findViewById<RecyclerView>(R.id.rv);
    }

    override fun onClicks(v: View) {
    }


    override fun initData() {
        initUser()
        initSm()
        initList()
        initRv()

    }

    private fun initSm() {

        // initRv later installs its own listener through this same setter, so those callbacks are
        // the ones in use once initData finishes.
        sm!!.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1;
                refreshLayout.finishRefresh(800)
                refreshLayout.resetNoMoreData();
                initList();
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, with pageCount 2 and pageNo 2, this marks no more data instead of
                // requesting page 3.
                if (pageNo < pageCount) {
                    pageNo++;
                    initList();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
                refreshLayout.finishLoadMore(800)
            }
        })

    }

    private fun initUser() {
        // Takes the first stored user, if there is one. The query is asynchronous, so user may
        // still be null when the first goods page is decorated.
        db?.userDao?.getUser()?.compose(RxSchedulers.dispatchObs())
            ?.to(autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<List<User>>() {
                override fun onSuccess(o: List<User>) {
                    if (o.isEmpty()) {
                        return;
                    }
                    user = o[0];
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {}
            })
    }

    private fun initList() {
        // Each call builds its request from the current pageNo. Callers must update pageNo first.
        val map = hashMapOf<String, Any?>(
            "pageNo" to pageNo,
            "pageSize" to size,
            "goodsUsage" to 0,
            "c1" to QuotationInGoodsActivity.goods?.c1,
        )
        // Results are delivered on the main thread, after initData has returned. So the adapter
        // created in initRv already exists, even though this request starts before initRv.
        api?.userShops(RxQuest.qb(map))?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<GoodsSeller?>() {
                override fun onSuccess(o: GoodsSeller?) {
                    o?.run {
                        // The qualified names are needed because inside run the receiver is
                        // GoodsSeller, whose own pageCount and list would otherwise be used. The
                        // local val also hides the activity's list.
                        this@QuotationInGoodsActivity.pageCount = o.pageCount!!;
                        val list = o.list
                        // An empty or null page changes nothing, so a refresh that returns no
                        // items keeps the old ones on screen.
                        if (!list.isNullOrEmpty()) {
                            if (pageNo == 1) {
                                this@QuotationInGoodsActivity.list.clear()
                            }
                            for (goods in list) {
                                goods.headIcon = user?.headImgUrl;
                                goods.nickName = user?.nickname;
                                this@QuotationInGoodsActivity.list.add(goods)
                            }
                            if (pageNo == 1) {
                                // A copy is submitted so that later appends to the activity's list
                                // do not change the adapter's snapshot. Later pages pass only the
                                // new items to addAll.
                                adapter.submitList(this@QuotationInGoodsActivity.list.toMutableList())
                            } else {
                                adapter.addAll(list)
                            }

                        }
                    };
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })

    }

    private fun initRv() {
        adapter = MineSellerAdapter();
        // Reports the same item to both receivers, then closes the screen, so a selection happens
        // at most once per visit.
        adapter.setOnItemClickListener { adapter, view, i ->
            val item: Goods? = adapter.getItem(i)
            onListener?.onOption(item);
            pop?.onOption(item)
            ActivityUtils.finishActivity(this);
        }
        layoutManager = GridLayoutManager(
            this, spanCount
        )
        // The guard keeps spacing from being added twice if initRv runs again. It passes 5 and 10
        // to RecyclerViewSpacing.
        if (rv!!.itemDecorationCount == 0) {
            rv.addItemDecoration(RecyclerViewSpacing(space, 2 * space))
        }
        rv.layoutManager = layoutManager;
        rv.itemAnimator = null;
        rv.adapter = adapter;
        sm.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh = refreshLayout;
                pageNo = 1;
                refreshLayout.finishRefresh(800)
                initList();
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Pages are 1-based. With pageCount 3, pages 2 and 3 are fetched and then loading
                // stops. The load-more animation is ended on the layout passed in.
                if (pageCount > pageNo) {
                    pageNo++;
                    initList();
                    refreshLayout.finishLoadMore(800)
                } else {
                    refreshLayout.finishLoadMore(200)
                }
            }

        })
    }

    fun setListener(onListener: OnListener?) {
        this.onListener = onListener
    }

    interface OnListener {
        /**
         * 选中的商品
         *
         * @param item 商品
         */
        fun onOption(item: Goods?)
    }

    companion object {
        /**
         * Static state shared across instances. It outlives the activity and is overwritten by
         * every start() call.
         */
        private var goods: Goods? = null;
        private var pop: PopQuotation? = null
        /**
         * The reference goods must be passed here before launch, because initList reads its c1
         * when the screen opens.
         */
        fun start(activity: Activity, pop: PopQuotation?, goods: Goods?) {
            Companion.pop = pop;
            Companion.goods = goods;
            activity.startActivity(Intent(activity, QuotationInGoodsActivity::class.java))
        }

    }
}
