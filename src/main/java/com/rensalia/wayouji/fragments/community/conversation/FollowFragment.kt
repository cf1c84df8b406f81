/*
 * Shows a paged list of the users being followed, with pull-to-refresh and load-more, using the
 * same page bookkeeping as the fans list: the callbacks move pageNo, initList sends it, and each
 * response sets pageCount. initData sends the first request before initRv creates the adapter, so
 * the response handler relies on adapter being set by then. Tapping a row opens that user's
 * profile, and its take-off view sends an unfollow and drops the row.
 */
package com.rensalia.wayouji.fragments.community.conversation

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
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.contacts.Follows
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.person.PersonalDataActivity
import com.rensalia.wayouji.weight.RecyclerViewSpacing
import java.util.HashMap

class FollowFragment: BaseFragment() {
    override fun getLayout(): Int {
        return R.layout.fragment_follow
    }

    override fun bindView(view: View) {
        rv = view.findViewById(R.id.rv)
        sm = view.findViewById(R.id.sm)
    }
    override fun bindEvents() {

    }

    override fun initData() {
        initSm()
        initList()
        initRv()
    }

    private fun initSm() {
        sm.setEnableFooterFollowWhenNoMoreData(true)

        sm.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh starts again from page 1 and clears the no-more-data state. The
                // spinner ends after 800 ms whatever the response.
                pageNo = 1
                initList()
                refreshLayout.finishRefresh(800)
                refreshLayout.resetNoMoreData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Before any response pageCount is 0, so load-more ends at once. With pageCount 2,
                // one pull-up loads page 2 and the next reports no more data.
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

    private fun initList() {
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        // Captured so onError can tell whether pageNo still points at the page that failed.
        val requestedPage = pageNo
        map["pageSize"] = size

        api.follows(
            RxQuest.qb(map)
        )
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Follows?>() {
                override fun onSuccess(follows: Follows?) {
                    if (follows == null) return
                    // The !! requires every response to carry a page count, which then bounds
                    // onLoadMore.
                    pageCount = follows.pageCount!!
                    val list = follows.list ?: return
                    // Page 1 replaces the list, and later pages are appended.
                    if (pageNo == 1) {
                        adapter.submitList(list)
                    } else {
                        adapter.addAll(list)
                    }
                }

                override fun onError(
                    e: Throwable, errorMsg: String?,
                    errorCode: Int, errorData: String?
                ) {
                    // A failed later page steps back so the next load-more requests it again.
                    if (requestedPage > 1 && pageNo == requestedPage) {
                        // The step back happens only when no later refresh or load-more has moved
                        // pageNo since. For example, page 2 fails while pageNo is 2, so pageNo
                        // becomes 1.
                        pageNo--
                    }
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    private fun initRv() {
        adapter = FollowAdapter()
        adapter.setOnItemClickListener {
                a, v, p ->
            val item = a.getItem(p)
            // Opens the profile for the tapped row's followId, and a missing item passes null.
            PersonalDataActivity.start(requireActivity(), item?.followId)
        }
        adapter.addOnItemChildClickListener(R.id.takeOff) {
            a, v, p ->
            val item = a.getItem(p)
            follow(item?.followId)
            // The row is removed before delFollow answers, and only a refresh brings it back.
            a.removeAt(p)
        }
        rv.layoutManager = LinearLayoutManager(context)
        rv.addItemDecoration(RecyclerViewSpacing(3 * space, space, 0f))
        rv.itemAnimator = null
        rv.adapter = adapter
    }

    /**
     * Always sends an unfollow for userId; nothing here chooses between following and unfollowing.
     */
    private fun follow(userId: String?) {
        val map = HashMap<String, Any?>()
        map["targetId"] = userId
        val observable =api.delFollow(
                RxQuest.qb(map)
            )
        observable
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(result: RxResult) {
                    // Shows the unfollowed toast on any delivered result, without checking its
                    // success flag.
                    ToastUtils.showShort("已取关")

                }

                override fun onError(
                    e: Throwable, errorMsg: String?,
                    errorCode: Int, errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    override fun onClicks(v: View) {
    }
    lateinit var adapter: FollowAdapter
    lateinit var rv: RecyclerView
    lateinit var sm: SmartRefreshLayout
    private val space = 5f
    private var pageNo = 1
    /**
     * size is the page size sent with each request, and pageCount stays 0 until the first page
     * arrives.
     */
    private var size = 10
    private var pageCount = 0
}
