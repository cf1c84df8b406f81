/*
 * Lists shop props page by page in a two-column grid, and lets the user open one and buy it.
 * initData wires pull-to-refresh and load-more, fetches the first page, builds the grid and
 * prepares the detail popup. Tapping a cell fetches that prop's detail and fills the popup.
 * Confirming in the popup sends a purchase request. The page number and the page count from the
 * server are shared between the refresh callbacks and the list request, and the module from the
 * fragment arguments is sent with every list request.
 */
package com.rensalia.wayouji.ui.mine.props

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.knapsack.Prop
import com.rensalia.wayouji.bean.knapsack.PropMall
import com.rensalia.wayouji.bean.pay.ResultPay
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.mine.props.pop.PopPropDetail
import com.rensalia.wayouji.utils.DelayUtil
import com.rensalia.wayouji.weight.RecyclerViewSpacing
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class PropMallFragment : BaseFragment() {

    lateinit var adapter: PropMallAdapter
    lateinit var rv: RecyclerView
    private val spanCount = 2 // 一行显示2列
    private val space = 5f // 间距
    lateinit var pop: PopPropDetail
    lateinit var sm: SmartRefreshLayout
    override fun getLayout(): Int {
        return R.layout.fragment_prop_mall
    }

    override fun bindView(view: View) {
        sm = view.findViewById(R.id.sm)
        rv = view.findViewById(R.id.rv)
    }

    /**
     * Page numbers start at 1; pageCount is overwritten by each list response and bounds
     * load-more.
     */
    var pageNo = 1
    var pageCount = 0
    var size = 10
    private fun initSm() {
        sm.setEnableFooterFollowWhenNoMoreData(true)
        sm.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh always restarts at page 1, so the response replaces the list instead
                // of appending to it.
                pageNo = 1
                initList()
                refreshLayout.finishRefresh(800)
                // Clears a no-more-data state left by an earlier load-more, so paging can continue
                // after the refresh.
                refreshLayout.resetNoMoreData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With pageCount 3: from page 2 it loads page 3; from page 3 it shows the
                // no-more-data footer and sends no request.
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

    override fun initData() {
        initSm()
        // The list request is sent before initRv creates the adapter, but its result is delivered
        // on the main thread after initData returns, so the adapter exists by the time onSuccess
        // runs.
        initList()
        initRv()
        initPop()
    }

    private fun initPop() {
        pop = PopPropDetail(requireContext())
        pop.setListener(object : PopPropDetail.OnListener {
            override fun onOption(
                count: Int,
                total: String,
                boxName: String?,
                prop: Prop?
            ) {
                // Buys count units of the chosen prop, along with the box name the popup chose; a
                // null prop sends a null id.
                val requestBody = hashMapOf<String, Any?>(
                    "id" to prop?.id,
                    "box" to boxName,
                    "num" to count
                )
                LogUtils.d("payMallGoods : requestBody ${GsonUtils.toJson(requestBody)}")
                payMallGoods(requestBody)

            }

        })
    }

    private fun payMallGoods(requestBody: HashMap<String, Any?>) {
        api.payMallGoods(RxQuest.qb(requestBody))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<ResultPay>(load, true) {
                override fun onSuccess(t: ResultPay?) {
                    // A null body counts as a failed purchase; in every case, success or error,
                    // the popup is closed afterwards.
                    if (t == null) {
                        ToastUtils.showShort("购买失败")
                    } else {
                        ToastUtils.showShort("购买成功")
                    }
                    pop.dismiss()
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?,
                ) {
                    ToastUtils.showShort(errorMsg)
                    pop.dismiss()
                }
            })
    }

    private fun initList() {
        val requestBody = HashMap<String, Any?>()
        requestBody["pageNo"] = pageNo
        requestBody["pageSize"] = size
        requestBody["module"] = module
        api.mallList(RxQuest.qb(requestBody))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<PropMall>() {
                override fun onSuccess(t: PropMall?) {
                    if (t == null)
                        return
                    // The response must carry pageCount; a null value throws here before the list
                    // is used.
                    pageCount = t.pageCount!!
                    val list = t.list
                    if (list == null)
                        return
                    // Page 1 replaces the whole list, so an empty first page clears the grid;
                    // later pages are appended after the items already shown.
                    if (pageNo == 1) {
                        adapter.submitList(list)
                    } else {
                        adapter.addAll(list)
                    }
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?,
                ) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    private fun initRv() {
        adapter = PropMallAdapter()
        // A tap does not use the list item directly; it fetches the full detail by id before
        // anything is shown.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            initDetail(item.id)
        }
        rv.layoutManager = GridLayoutManager(context, spanCount)
        // Passes space and twice that (5 and 10) to the spacing decoration.
        rv.addItemDecoration(RecyclerViewSpacing(space, 2 * space))
        rv.adapter = adapter
    }

    private fun initDetail(id: String?) {
        val requestBody = HashMap<String, Any?>()
        requestBody["id"] = id
        api.mallDetail(RxQuest.qb(requestBody))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Prop>(load, true) {
                override fun onSuccess(t: Prop?) {
                    if (t == null)
                        return
                    // The popup is shown first and filled 300 ms later, so it is visible while its
                    // data is applied.
                    pop.show(pop)
                    DelayUtil.delay(300, object : DelayUtil.DelayCallback {
                        override fun onDelayFinished() {
                            pop.initBean(t)
                        }

                    })
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?,
                ) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    override fun bindEvents() {
    }

    override fun onClicks(v: View) {
    }

    /** The module this page lists, from the arguments that newFragment gave it. */
    private val module get() = arguments?.getInt(MODULE) ?: 0

    companion object {
        private const val MODULE = "module"
        /**
         * The module goes into the arguments bundle, so it is still there when the fragment is
         * recreated; if it is missing, module reads as 0.
         */
        fun newFragment(_module: Int): PropMallFragment {
            val fragment = PropMallFragment()
            fragment.arguments = Bundle().apply { putInt(MODULE, _module) }
            return fragment
        }
    }
}
