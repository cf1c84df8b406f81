/*
 * Fragment that shows a paged list of purchase requests loaded from userAskBuyList into a
 * WantBuyAdapter inside a SmartRefreshLayout. The index argument set by newInstance is turned into
 * goodsUsage and wtbState filters by initBundle. initList sends these filters together with pageNo
 * and pageSize. A first-page response replaces the rows and sets pageCount; later pages are
 * appended. Pull-to-refresh goes back to page 1, and load-more moves forward while pageNo is below
 * pageCount. Tapping a row opens a detail screen, and tapping its orderState child cancels the
 * request; both act only on rows whose wtbState is 0.
 */
package com.rensalia.wayouji.ui.mine.wantTobuy

import android.os.Bundle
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
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.bean.wtb.Purchase
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.mine.wantTobuy.adapter.WantBuyAdapter
import com.rensalia.wayouji.weight.RecyclerViewSpacing

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 求购单列表
 *
 * 参数
index：0 报价采购；1 预算；其他 wtbState 为 2、3
 *
 */
class WantBuyFragment: BaseFragment(){

    lateinit var sm: SmartRefreshLayout
    lateinit var rv: RecyclerView
    lateinit var notDataRt: RelativeLayout
    lateinit var adapter: WantBuyAdapter
    /**
     * Total page count, read only from a page-1 response. It stays 0 until one arrives, so a
     * load-more before that ends with no more data.
     */
    private var pageCount = 0

    /**
     * Passed to RecyclerViewSpacing in initRv with its half, so the values are 16f, 8f and 16f.
     */
    private val space = 16f
    val list = mutableListOf<Goods>()

    //-1全部 1预算 2报价采购
    private var goodsUsage = -1
    //为 3 时按 "2,3" 查询
    private var wtbState = -1

    /**
     * Page to request, starting at 1. Page 1 replaces the adapter contents and any other page
     * appends to them.
     */
    private var pageNo = 1
    private var size = 10

    companion object {
        private const val INDEX = "index"
        /**
         * A null index leaves the bundle without the key. getInt then returns 0, so the fragment
         * behaves as index 0.
         */
        fun newInstance(index: Int?): WantBuyFragment {
            val fragment = WantBuyFragment()
            val bundle = Bundle(1)
            index?.let { bundle.putInt(INDEX, index) }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayout() = R.layout.fragment_want_buyk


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
     * initBundle must run before initList so the first request already carries the filters.
     */
    override fun initData() {
        initBundle()
        initSm()
        initList()
        initRv()
    }

    private fun initBundle() {
        val index = arguments?.getInt(INDEX)
        // Example: 0 gives goodsUsage 2 and wtbState 0, and 1 gives goodsUsage 1 and wtbState 0.
        // Any other value, or no arguments, gives goodsUsage -1, which is then left out, and
        // wtbState 3.
        when(index){
            0 ->{
                goodsUsage = 2
                wtbState = 0
            }
            1 ->{
                goodsUsage = 1
                wtbState = 0
            }
            else ->{
                goodsUsage = -1
                wtbState = 3
            }
        }
        pageNo = 1
    }
    private fun initSm(){
        sm.setEnableFooterFollowWhenNoMoreData(true)

        sm.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resets paging and the no-more-data footer state. The refresh animation is closed
                // after 500 ms whatever the request returns.
                pageNo = 1
                refreshLayout.finishRefresh(500)
                refreshLayout.resetNoMoreData()
                initList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With pageCount 3, pages 2 and 3 are fetched. On the next pull pageNo is 3, which
                // is not below 3, so the footer shows no more data.
                if(pageNo < pageCount){
                    pageNo += 1
                    initList()
                }else{
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
                refreshLayout.finishLoadMore(500)
            }
        })
    }

    private fun initList(){
        // Example: index 0 on page 2 sends goodsUsage=2, wtbState=0, pageNo=2 and pageSize=10. For
        // the else branch of initBundle, wtbState is sent as the string "2,3".
        val map = mutableMapOf<String,Any>()
        if(goodsUsage != -1){
            map["goodsUsage"] = goodsUsage
        }
        if(wtbState != 3){
            map["wtbState"] = wtbState
        }else{
            map["wtbState"] = "2,3"
        }
        map["pageNo"] = pageNo
        map["pageSize"] = size
        // The safe calls skip the request if any step returns null. AutoDispose ties the
        // subscription to the fragment lifecycle.
        api
            .userAskBuyList(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object :RxObserver<Purchase>(){
                override fun onSuccess(o: Purchase?) {
                    if(o == null){
                        return
                    }
                    if(pageNo == 1 && o.pageCount != null){
                        this@WantBuyFragment.pageCount = o.pageCount!!
                    }
                    val list = o.list
                    if(list == null){
                        return
                    }
                    // Only the first page decides whether the empty view shows. Appended pages
                    // always hide it.
                    if(pageNo == 1){
                        if(list.isEmpty()){
                            visible(notDataRt)
                        }else{
                            gone(notDataRt)
                        }
                        adapter.submitList(list)
                    }else{
                        gone(notDataRt)
                        adapter.addAll(list)
                    }
                }
                // On failure the error message is shown as a toast, and the list and paging state
                // stay unchanged.
                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    private fun initRv(){
        adapter = WantBuyAdapter()
        // Only rows with wtbState 0 react to a tap. Rows with a null or other state are ignored.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            if(item != null){
                val wtbState = item.wtbState
                if(wtbState != null && wtbState == 0){
                    jump(item)
                }
            }

        }
        adapter.addOnItemChildClickListener(R.id.orderState){ adapter, view, position ->
            val item = this@WantBuyFragment.adapter.getItem(position)
            if(item != null){
                val wtbState = item.wtbState
                if(wtbState != null && wtbState == 0){
                    // The position is captured here and later used to remove the row once the
                    // cancel succeeds.
                    cancelWtb(item.id, position )
                }
            }
        }
        rv.layoutManager = LinearLayoutManager(mcontext)
        rv.addItemDecoration(RecyclerViewSpacing(space, space / 2, space))
        rv.adapter = adapter
    }

    private fun jump(item:Goods){
        // goodsUsage 2 opens OrderDetailWtbActivity and 1 opens OrderDetailWtbBudgetActivity. Any
        // other value, including null, opens nothing.
        when(item?.goodsUsage){
            2->{
                OrderDetailWtbActivity.start(requireActivity(),item.id)
            }
            1->{
                OrderDetailWtbBudgetActivity.start(requireActivity(),item.id)
            }
            else ->{

            }
        }
    }

    /**
     * Sends the item id as goodsId, running on the io scheduler and delivering on the main thread.
     * The row is removed only when the result is non-null and reports success.
     */
    private fun cancelWtb(s:String?,position:Int){
        val map = mutableMapOf<String,Any?>()
        map["goodsId"] = s
        api.userCancelAskBuy(RxQuest.qb(map))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>(){
                override fun onSuccess(result: RxResult?) {
                    if(result!= null && result.isSuccess){
                        adapter.removeAt(position)
                    }
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    // A failed cancel only shows a toast, so the row stays in the list.
                    ToastUtils.showShort(errorMsg)
                }
            })
    }
}
