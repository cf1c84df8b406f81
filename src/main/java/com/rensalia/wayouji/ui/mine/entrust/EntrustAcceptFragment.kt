/*
 * Shows a paged list of entrust records requested with type 1 and, if set, a state filter taken
 * from the fragment arguments, inside a pull-to-refresh layout. initData reads the filter,
 * requests the first page, sets up the refresh layout and builds the adapter. The refresh and
 * load-more callbacks change the shared pageNo and rerun the same request; its success handler
 * replaces the rows on page 1 and appends them on later pages. Tapping a row starts
 * EntrustToDelegateActivity with the item's id, and tapping a row's confirm view marks the item
 * locally and sends its abOrderId to confirmGoods. Both requests are tied to the fragment
 * lifecycle through AutoDispose.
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
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.entrust.Entrust
import com.rensalia.wayouji.bean.entrust.EntrustBean
import com.rensalia.wayouji.chat.entrust.toClient.EntrustToDelegateActivity
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.weight.RecyclerViewSpacing
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class EntrustAcceptFragment : BaseFragment(), BaseQuickAdapter.OnItemChildClickListener<Entrust> {
    /**
     * Total pages from the server, read only from a page-1 response; it stays 0 until that
     * arrives, so load-more reports no more data until then.
     */
    private var pageCount = 0
    private val space = 8f

    lateinit var notDataRt: RelativeLayout
    lateinit var sm: SmartRefreshLayout
    lateinit var rv: RecyclerView

    /**
     * State filter from the arguments; -1 leaves the state key out of the list request.
     */
    private var state = 0


    override fun getLayout(): Int {
        return R.layout.fragment_entrust_accept
    }

    /**
     * One-based page being requested; refresh, load-more and the error rollback all change it.
     */
    private var pageNo = 1
    private var size = 10
    lateinit var adapter: EntrustListAdapter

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
        // newInstance always puts STATE into the bundle, so the !! throws only when the fragment
        // is built without newInstance.
        state = arguments?.getInt(STATE)!!
    }

    private fun initSm() {
        sm.setEnableFooterFollowWhenNoMoreData(true)
        sm.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Back to page 1 so the success handler replaces the rows instead of appending
                // them.
                pageNo = 1
                refreshLayout.finishRefresh(500)
                refreshLayout.resetNoMoreData()
                initList()

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With pageCount 3 and pageNo 3, no request is sent and the footer shows that
                // there is no more data.
                if (pageNo < pageCount) {
                    pageNo++
                    initList()
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
                refreshLayout.finishLoadMore(500)
            }
        })
    }

    private fun initList() {
        val map = mutableMapOf<String, Any?>()
        map["pageNo"] = pageNo
        map["pageSize"] = size
        map["type"] = 1 // 收的
        // With state -1, the request carries only pageNo, pageSize and type.
        if (state != -1) {
            map["state"] = state
        }
        api.entrustList(RxQuest.qb(map))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))?.subscribe(object : RxObserver<EntrustBean>() {

                override fun onSuccess(t: EntrustBean?) {
                    if (t == null) return
                    // A later page's response never changes pageCount.
                    if (pageNo == 1 && t.pageCount != null) {
                        pageCount = t.pageCount!!
                    }
                    // A null list leaves the current rows and the empty placeholder as they are.
                    val list = t.list ?: return
                    if (pageNo == 1) {
                        if (list.isEmpty()) {
                            visible(notDataRt)
                        } else {
                            gone(notDataRt)
                        }

                        // submitList replaces every row, so a refresh drops pages that were
                        // appended before.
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
                    // Undoes the increment from onLoadMore, so the next load-more asks for the
                    // same page again; page 1 is left as is.
                    if (pageNo > 1) {
                        pageNo--
                    }
                    ToastUtils.showShort(errorMsg)
                }
            })

    }

    private fun initRv() {
        rv.setLayoutManager(LinearLayoutManager(activity))
        adapter = EntrustListAdapter()
        // The lambda's adapter parameter hides the field; a null item passes a null id.
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            EntrustToDelegateActivity.start(requireActivity(), item?.id)
        }
        // Clicks on a row's confirm view go to onItemClick below.
        adapter.addOnItemChildClickListener(R.id.confirm, this)
        rv.addItemDecoration(RecyclerViewSpacing(space, space))
        rv.setAdapter(adapter)
    }
    /**
     * Sends the id as the only key; the success result is ignored and a failure shows the server
     * message as a toast.
     */
    private fun takeGoods(id: String?) {
        val map = mutableMapOf<String, Any?>()
        map["id"] = id
        api.confirmGoods(RxQuest.qb(map))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(t: RxResult?) {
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
    override fun bindEvents() {

    }

    override fun onClicks(v: View) {

    }

    companion object {

        private const val STATE = "state"

        /**
         * Puts the filter into the arguments bundle, which initBundle reads back in initData.
         */
        fun newInstance(state: Int): EntrustAcceptFragment {
            val fragment = EntrustAcceptFragment()
            val bundle = Bundle(1)
            bundle.putInt(STATE, state)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<Entrust, *>, view: View, position: Int) {
        val item = adapter.getItem(position) ?: return
        when (view.id) {
        R.id.confirm->{
            // The row is redrawn with the new state before the request runs, and the onError
            // handler of takeGoods leaves it unchanged.
            item.state = 40
            adapter.notifyItemChanged(position, item)
            takeGoods(item.abOrderId)
            }
        }
    }
}
