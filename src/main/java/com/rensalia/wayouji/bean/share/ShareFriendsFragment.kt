/*
 * Lets the user share a target with one friend picked from a paged friend list. initData wires the
 * load-more listener, requests page 1, and builds the list. Each load-more bumps pageNo and
 * requests the next page: page 1 replaces the rows and later pages are appended. Tapping a friend
 * posts a user share with that friend's id, and a successful share closes the host activity.
 */
package com.rensalia.wayouji.bean.share

import android.view.View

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
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.Friends
import com.rensalia.wayouji.fragments.community.conversation.FollowWithAdapter
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.share.ShareBean
import com.rensalia.wayouji.weight.RecyclerViewSpacing

import java.util.HashMap

class ShareFriendsFragment : BaseFragment() {

    lateinit var rv: RecyclerView
    lateinit var adapter: FollowWithAdapter
    lateinit var sm: SmartRefreshLayout

    override fun getLayout(): Int = R.layout.fragment_follow_with

    override fun bindView(view: View) {
        rv = view.findViewById(R.id.rv)
        sm = view.findViewById(R.id.sm)
    }

    override fun initData() {
        initSm()
        initList()
        initRv()
    }

    /**
     * Same body as the community share, except shareToType is "user" and shareTo is the friend id.
     */
    private fun initShare(userId: String) {
        val json: MutableMap<String, Any?> = HashMap()
        json["targetId"] = ShareFriendsActivity.targetId
        json["targetType"] = ShareFriendsActivity.targetType
        json["style"] = 0
        json["shareToType"] = "user"
        json["shareTo"] = userId
        api.share(RxQuest.qb(json))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<ShareBean?>() {
                override fun onSuccess(data: ShareBean?) {
                    // No body means no toast, and the activity stays open.
                    data ?: return

                    ToastUtils.showShort("分享成功~")
                    ActivityUtils.finishActivity(requireActivity())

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

    /**
     * Posts the share id and reacts only to errors; a successful reply is not used.
     */
    private fun shareDetail(id: String) {
        val json: MutableMap<String, Any?> = HashMap()
        json["id"] = id
        api.shareDetail(RxQuest.qb(json))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<ShareBean?>() {
                override fun onSuccess(data: ShareBean?) {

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

    /**
     * pageNo is the page last requested, starting at 1. pageCount comes from the server with each
     * page and is 0 until the first reply arrives.
     */
    private var pageNo: Int = 1
    private var pageCount: Int = 0
    /**
     * Page size sent with every friends request.
     */
    private var size: Int = 10
    /**
     * Base spacing unit for the item decoration, which receives three times it (15f) and once it
     * (5f).
     */
    private val space = 5f
    private fun initSm() {
        sm.setEnableFooterFollowWhenNoMoreData(true)
        sm.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With pageCount 3, load-more at page 1 requests page 2, at page 2 requests page
                // 3, and at page 3 marks the footer as having no more data.
                if (pageNo < pageCount) {
                    pageNo++
                    initList()
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
                // Runs on both branches and closes the footer after 800 ms, whether or not the
                // page request has returned.
                refreshLayout.finishLoadMore(800)
            }


        })
    }

    private fun initList() {
        val json: MutableMap<String, Any?> = HashMap()
        // pageNo is read when the request is built, so it must be bumped before this call to fetch
        // the next page.
        json["pageNo"] = pageNo
        json["pageSize"] = size
        api.friends(RxQuest.qb(json))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Friends?>() {
                override fun onSuccess(data: Friends?) {
                    data ?: return
                    // Updated from each reply, so onLoadMore compares against the latest total.
                    pageCount = data.pageCount!!
                    // A reply without a list still updates pageCount but leaves the adapter
                    // untouched.
                    val list = data.list ?: return
                    // Page 1 replaces the rows; any later page is appended to them.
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
                    errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                }

            })
    }

    private fun initRv() {
        adapter = FollowWithAdapter()
        adapter.setOnItemClickListener { adapter, _, position ->
            adapter.getItem(position)?.friendId?.let {
                initShare(it)
            }
        }
        rv.layoutManager = LinearLayoutManager(context)
        rv.addItemDecoration(RecyclerViewSpacing(space * 3, space, 0.0f))
        rv.adapter = adapter
    }


    override fun bindEvents() {

    }

    override fun onClicks(v: View) {

    }

}
