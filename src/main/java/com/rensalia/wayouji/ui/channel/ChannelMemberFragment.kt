/*
 * Shows a paged list of channel members for the server id held in the key-value store, loaded 50
 * at a time. Pull-to-refresh and load-more both end in initList, which requests the current pageNo
 * and then updates the adapter. The shared pageNo and pageCount fields decide which page is
 * requested and whether more pages exist. A failed request moves pageNo back one step.
 */
package com.rensalia.wayouji.ui.channel

import android.view.View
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
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.channel.ChannelInfo
import com.rensalia.wayouji.bean.channel.Member
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.channel.adapter.ChannelMemberAdapter
import com.rensalia.wayouji.ui.person.PersonalDataActivity
import com.rensalia.wayouji.utils.KvUtil

class ChannelMemberFragment : BaseFragment() {

    lateinit var sm: SmartRefreshLayout
    lateinit var rv: RecyclerView
    var adapter: ChannelMemberAdapter? = null
    /**
     * Page number starting at 1 for the next request; refresh sets it, load-more raises it and an
     * error lowers it.
     */
    var pageNo = 1
    var pageSize = 50
    /**
     * Stays 0 until a response reports a page count, so load-more before then reports no more
     * data.
     */
    var pageCount = 0

    override fun getLayout(): Int {
        return R.layout.fragment_channel_member
    }

    override fun bindView(view: View) {
        sm = view.findViewById(R.id.sm)
        rv = view.findViewById(R.id.rv)
    }

    override fun initData() {
        initSm()
        initList()
        initRv()
    }

    private fun initSm() {
        sm.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With pageCount 3, load-more at pageNo 2 asks for page 3; at pageNo 3 it ends
                // with no more data.
                if (pageNo < pageCount) {
                    pageNo++
                    initList()
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
                // Runs on both branches, so the load-more footer always closes after 800 ms.
                refreshLayout.finishLoadMore(800)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Going back to page 1 makes the response replace the rows rather than append to
                // them.
                pageNo = 1
                initList()
                refreshLayout.finishRefresh(800)
                // Lets load-more work again after an earlier no-more-data state.
                refreshLayout.resetNoMoreData()
            }
        })
    }

    private fun initRv() {
        rv.layoutManager = LinearLayoutManager(context)
        adapter = ChannelMemberAdapter()
        adapter?.setOnItemClickListener { adapter, _, position ->
            val item: ChannelInfo? = adapter.getItem(position)
            // Type 0 entries are user members; open their profile
            if (item?.type == 0) {
                val member = item.member
                PersonalDataActivity.start(requireActivity(), member?.userId)
            }
        }
        rv.adapter = adapter
    }

    private fun initList() {
        val params = HashMap<String, Any?>()
        params["pageNo"] = pageNo
        params["pageSize"] = pageSize
        // Read again on every request, so a changed server id takes effect on the next load.
        params["serverId"] = KvUtil.decodeString("serverId")
        BaseActivity.api.channelMemberList(RxQuest.qb(params))
            ?.compose(RxSchedulers.dispatchObs())?.to(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        lifecycle
                    )
                )
            )
            ?.subscribe(object : RxObserver<Member?>() {
                override fun onSuccess(t: Member?) {
                    // A null body or list leaves both pageCount and the rows unchanged.
                    if (t == null) return
                    val list = t.getList() ?: return
                    // Kept at its old value when the response has no page count.
                    t.getPageCount()?.let { pageCount = it }
                    // The first page replaces the rows, on first load and on refresh; later pages
                    // are appended.
                    if (pageNo == 1) {
                        adapter?.submitList(list)
                    } else {
                        adapter?.addAll(list)
                    }
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    // Errors show a toast and step pageNo back, so the next load-more asks for
                    // the page that failed again.
                    if (pageNo > 1) pageNo--
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    override fun bindEvents() {

    }

    override fun onClicks(v: View) {
    }
}
