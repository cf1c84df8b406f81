/*
 * Shows a paged list of fans in a pull-to-refresh layout and lets the user follow a fan back from
 * its row. initData wires the refresh layout, sends the first page request and then builds the
 * adapter, so the response handler relies on initRv having set adapter before it runs. pageNo,
 * pageCount and size are shared by the refresh callbacks and the request: the callbacks move
 * pageNo, initList sends it, and each response updates pageCount. Tapping a row's follow view
 * marks the fan locally and then posts the follow request.
 */
package com.rensalia.wayouji.fragments.community.conversation

import android.view.View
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
import com.rensalia.wayouji.bean.Fans
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.weight.RecyclerViewSpacing
import java.util.HashMap

/**
 * Registered as the child-click listener for the follow view, so onItemClick receives those taps.
 */
class FansFragment: BaseFragment(), BaseQuickAdapter.OnItemChildClickListener<Fans.Fan> {
    override fun getLayout(): Int {
        return R.layout.fragment_fans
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
                // A refresh starts again from page 1. finishRefresh(800) and resetNoMoreData run
                // at once, so the spinner ends on a timer rather than when the response arrives,
                // and load-more works again after an earlier no-more-data state.
                pageNo = 1
                initList()
                refreshLayout.finishRefresh(800)
                refreshLayout.resetNoMoreData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageCount is 0 until the first response, so load-more reports no more data
                // before then. With pageCount 3, the first two pull-ups load pages 2 and 3, and
                // the third, at pageNo 3, ends the list.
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
        // Keeps the page this call asked for, since pageNo may change before the response or error
        // comes back.
        val requestedPage = pageNo
        map["pageNo"] = pageNo
        map["pageSize"] = size

        api.fans(
            RxQuest.qb(map)
        )
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Fans?>() {
                override fun onSuccess(fans: Fans?) {
                    if (fans == null) return
                    // The response's page count bounds onLoadMore, and the !! requires every
                    // response to carry one.
                    pageCount = fans.pageCount!!
                    val list = fans.list ?: return
                    // Page 1 replaces the adapter's contents, as after a refresh, and later pages
                    // are appended.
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
                    // Errors show a toast and step pageNo back, so a failed load-more page is
                    // requested again on the next attempt.
                    if (requestedPage > 1 && pageNo == requestedPage) {
                        // The step back happens only while pageNo still equals the failed page, so
                        // a refresh or load-more sent in the meantime is not undone. For example,
                        // page 3 fails while pageNo is 3, so pageNo becomes 2.
                        pageNo--
                    }
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    private fun initRv() {
        adapter = FansAdapter()
        // Child clicks on the follow view go to this fragment's onItemClick.
        adapter.addOnItemChildClickListener(R.id.follow, this)
        rv.layoutManager = LinearLayoutManager(context)
        rv.addItemDecoration(RecyclerViewSpacing(3 * space, space, 0f))
        // With no item animator, notifyItemChanged in upDataBoth redraws the row without the
        // default change animation.
        rv.itemAnimator = null
        rv.adapter = adapter
    }

    /**
     * Sets bothFlag and redraws the row before the request is sent, so the row shows the new state
     * at once. On failure, follow only shows a toast and the flag stays as set.
     */
    private fun upDataBoth(op: Int, item: Fans.Fan, position: Int) {
        item.bothFlag = op
        adapter.notifyItemChanged(position, item)

        follow(op, item.userId)
    }

    private fun follow(op: Int, userId: String?) {
        val map = HashMap<String, Any?>()
        map["targetId"] = userId
        // op 1 follows the user and any other value unfollows; onItemClick only ever passes 1.
        val observable = if (op == 1) {
            api.follow(
                RxQuest.qb(map)
            )
        } else {
            api.delFollow(
                RxQuest.qb(map)
            )
        }
        observable
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(result: RxResult) {
                    // Only a successful follow shows a confirmation toast, and an unfollow or an
                    // unsuccessful result shows nothing.
                    if (result.isSuccess && op == 1) {
                        ToastUtils.showShort("已关注")
                    }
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

    override fun onItemClick(adapter: BaseQuickAdapter<Fans.Fan, *>, view: View, position: Int) {
        // A position with no item is ignored, and only taps on the follow view trigger a follow.
        val item = adapter.getItem(position) ?: return
        if (view.id == R.id.follow) {
            upDataBoth(1, item, position)
        }
    }

    lateinit var adapter: FansAdapter
    lateinit var rv: RecyclerView
    lateinit var sm: SmartRefreshLayout
    private val space = 5f
    /**
     * pageNo is the page last requested, size is the page size sent with each request, and
     * pageCount is the total page count from the latest response.
     */
    private var pageNo = 1
    private var size = 10
    private var pageCount = 0
}
