/*
 * Shows a paged list of entrusts fetched from entrustList, filtered by the state passed to
 * newInstance. initData reads that state, fires the first request, and then sets up the refresh
 * layout and the RecyclerView. The response is delivered later through the main-thread scheduler,
 * and by then the adapter has been assigned. pageNo and pageCount are shared between the refresh
 * callbacks and the request: refresh resets pageNo to 1, load-more advances it, and onSuccess
 * replaces or appends rows depending on whether pageNo is 1. Tapping a row opens
 * EntrustToClientActivity for that entrust's id.
 */
package com.rensalia.wayouji.ui.mine.entrust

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
import com.rensalia.wayouji.bean.entrust.EntrustBean
import com.rensalia.wayouji.chat.entrust.toDelegate.EntrustToClientActivity
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.weight.RecyclerViewSpacing
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class EntrustSendFragment : BaseFragment() {

    companion object {
        private const val STATE = "state"
        /**
         * The state is stored in the arguments and read back by initBundle. The fragment must be
         * created here, or arguments will be null and the !! in initBundle throws.
         */
        fun newInstance(state: Int): EntrustSendFragment {
            val entrustFragment = EntrustSendFragment()
            val bundle = Bundle(1)
            bundle.putInt(STATE, state)
            entrustFragment.arguments = bundle
            return entrustFragment
        }
    }

    private lateinit var notDataRt: RelativeLayout
    lateinit var sm: SmartRefreshLayout
    lateinit var rv: RecyclerView
    private val space = 8F
    private var pageNo = 1
    private var size = 10
    /**
     * This is the total page count, taken only from the first page's response. It stays 0 until
     * that response arrives, so a load-more before then just reports no more data.
     */
    private var pageCount = 0
    private var state = 0
    lateinit var adapter: EntrustListSendAdapter

    override fun getLayout(): Int {
        return R.layout.fragment_entrust_send
    }

    override fun bindView(view: View) {
        notDataRt = view.findViewById(R.id.notDataRt)
        sm = view.findViewById(R.id.sm)
        rv = view.findViewById(R.id.rv)
    }

    override fun initData() {
        initBundle()
        initList()
        initSm()
        initRv()
    }

    private fun initBundle() {
        state = arguments?.getInt(STATE)!!
    }

    private fun initSm() {
        sm.setEnableFooterFollowWhenNoMoreData(true)
        sm.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: with pageCount 3, two load-mores fetch pages 2 and 3. The third sees
                // that 3 < 3 is false and marks the footer as having no more data.
                if (pageNo < pageCount) {
                    pageNo++
                    initList()
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
                // This runs on both branches and ends the load-more animation after 500 ms, while
                // any request started above carries on.
                refreshLayout.finishLoadMore(500)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting pageNo first makes the request below count as a first page. It then
                // replaces the list, rereads pageCount and decides the empty view.
                pageNo = 1
                refreshLayout.finishRefresh(500)
                //恢复没有更多数据的原始状态
                refreshLayout.resetNoMoreData()
                initList()
            }

        })
    }


    private fun initList() {
        val map: MutableMap<String, Any> = HashMap()
        map["pageNo"] = pageNo
        map["pageSize"] = size
        // A state of -1 means no filter, so the state key is left out of the request.
        if (state != -1) {
            map["state"] = state
        }
        map["type"] = 0
        // The request is subscribed on the io scheduler and its results are observed on the main
        // thread. AutoDispose ties the subscription to the fragment's lifecycle, so callbacks stop
        // once that lifecycle ends.
        getApi().entrustList(RxQuest.qb(map))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<EntrustBean?>() {
                override fun onSuccess(data: EntrustBean?) {
                    // A null body, or a null list below, leaves the current rows and the empty
                    // view as they were.
                    data ?: return
                    val pages = data.pageCount
                    if (pageNo == 1 && pages != null) {
                        pageCount = pages
                    }
                    val list = data.list ?: return
                    // Page 1 replaces the whole list and shows the empty view only when it has no
                    // rows. Later pages append their rows and always hide the empty view.
                    if (pageNo == 1) {
                        if (list.isEmpty()) visible(notDataRt) else gone(notDataRt)
                        adapter.submitList(list)
                    } else {
                        gone(notDataRt)
                        adapter.addAll(list)
                    }
                }

                override fun onError(throwable: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    // A failed load-more steps pageNo back, so the next load-more asks for that page
                    // again.
                    if (pageNo > 1) {
                        pageNo--
                    }
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    private fun initRv() {
        rv.layoutManager = LinearLayoutManager(activity)
        adapter = EntrustListSendAdapter()
        adapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position)
            // getItem may return null, so the id passed on may be null.
            EntrustToClientActivity.start(requireActivity(), bean?.id)
        }
        // The same 8F spacing value is passed for both arguments.
        rv.addItemDecoration(
            RecyclerViewSpacing(space, space)
        )
        rv.adapter = adapter

    }

    override fun bindEvents() {
    }

    override fun onClicks(v: View) {
    }

}
