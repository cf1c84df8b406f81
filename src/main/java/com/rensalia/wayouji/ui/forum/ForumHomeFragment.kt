/*
 * Shows a paged list of forum cards with pull-to-refresh and load-more, fetching each page from
 * the forum list API using filters kept in static fields of FindFragment and BarterFragment.
 * initData wires the LiveData observers, the RecyclerView and the refresh layout in that order,
 * and the autoRefresh call at the end of initSm triggers the first fetch. initList writes each
 * response into the adapter, replacing the items on page 1 and appending them on later pages.
 * loadFinish then closes the refresh or load-more state and shows the empty view. pageNo and
 * pageCount are shared between the refresh listener and the response handler.
 */
package com.rensalia.wayouji.ui.forum

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.forum.Forum
import com.rensalia.wayouji.bean.forum.ForumCard
import com.rensalia.wayouji.fragments.FindFragment
import com.rensalia.wayouji.fragments.find.barter.BarterFragment
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.forum.adapter.ForumCommentAdapter
import com.rensalia.wayouji.weight.DividerItemDecoration

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.HashMap

class ForumHomeFragment : BaseFragment() {

    lateinit var sm: SmartRefreshLayout
    lateinit var rv: RecyclerView

    /**
     * The page index starts at 1; onRefresh resets it to 1, and onLoadMore raises it only while it
     * is below pageCount.
     */
    private var pageNo = 1
    private var size = 10
    var adapter: ForumCommentAdapter? = null
    private lateinit var empty: View
    /**
     * Stays 0 until a response carries pageCount, so a load-more before then ends at once with no
     * more data, since 1 < 0 is false.
     */
    private var pageCount = 0

    override fun getLayout(): Int {
        return R.layout.fragment_forum_home
    }

    // The detail page returns the position of the card to drop from the list
    override fun resultCallBack(result: ActivityResult?) {
        super.resultCallBack(result)
        // position is null only when the result or its intent is null, and then nothing is
        // removed.
        val position = result?.data?.getIntExtra("position", 0)
        if (position != null) {
            adapter?.removeAt(position)
        }
    }

    override fun bindView(view: View) {
        sm = view.findViewById(R.id.sm)
        rv = view.findViewById(R.id.rv)
        // Inflated once with no parent and reused as the adapter's state view whenever the list
        // ends up empty.
        empty = View.inflate(mcontext, R.layout.layou_empty_list, null)
    }

    override fun bindEvents() {

    }

    override fun onClicks(v: View) {

    }

    override fun initData() {
        initLiveData()
        initRv()
        initSm()
    }

    private fun initSm() {
        sm.setEnableFooterFollowWhenNoMoreData(true)
        sm.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With pageCount 3, loads at pageNo 1 and 2 move to pages 2 and 3; at 3 the footer
                // shows no more data.
                if (pageNo < pageCount) {
                    pageNo++
                    initList()
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                initList()
            }

        })
        sm.autoRefresh()
    }

    private fun initLiveData() {
        // Each filter change copies the new value into the static field read by initList, then
        // reloads from page 1 through onRefresh.
        model.sortLiveData.observe(viewLifecycleOwner, Observer {
            BarterFragment.sort = it
            sm.autoRefresh()
        })

        model.gameLiveData.observe(viewLifecycleOwner, Observer {
            FindFragment.game = it
            sm.autoRefresh()
        })

        model.searStr.observe(viewLifecycleOwner, {
            FindFragment.searStr = it
            sm.autoRefresh()
        })
    }

    private fun initRv() {
        adapter = ForumCommentAdapter()
        // Must be on for the stateView assigned in loadFinish to be displayed.
        adapter!!.isStateViewEnable = true
        adapter?.setOnItemClickListener { adapter, _, position ->
            val forumCard = adapter.getItem(position)
            // The position is passed along so the detail result can remove that same card in
            // resultCallBack.
            ForumHomeDetailActivity.start(start, requireActivity(), forumCard?.id, position)
        }
        rv.layoutManager = LinearLayoutManager(mcontext)
        rv.addItemDecoration(
            DividerItemDecoration(
            requireContext(),
            1,
            false
        ).apply {
            setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider))
        })
        (rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        rv.adapter = adapter
    }

    private fun initList() {
        val map = HashMap<String, Any?>()
        map["c1"] = FindFragment.game?.id
        map["orderBy"] = BarterFragment.sort
        map["pageNo"] = pageNo
        map["pageSize"] = size
        map["keywords"] = FindFragment.searStr
        api.forumList(RxQuest.qb(map))?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Forum>(load, pageNo == 1) {
                override fun onSuccess(list: Forum?) {
                    var result: List<ForumCard>? = null
                    // If the response has no pageCount, the value from the previous response is
                    // kept.
                    if (list?.pageCount != null) {
                        pageCount = list.pageCount!!
                    }
                    list?.let {
                        result = it.list
                    }
                    // Page 1 replaces the whole list, so a refresh drops earlier pages; a null
                    // result on later pages adds nothing.
                    if (pageNo == 1) {
                        adapter?.submitList(result)
                    } else {
                        if (result != null) {
                            adapter?.addAll(result!!)
                        }
                    }
                    loadFinish(result)
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    // Passing null ends the spinner with no more data, so load-more stays off
                    // until the next refresh.
                    loadFinish(null)
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    fun loadFinish(result: List<ForumCard>?) {
        if (pageNo == 1) {
            // Scrolls to the top 300 ms after the new first page has been submitted.
            rv.postDelayed({
                rv.scrollToPosition(0)
            }, 300)
            // Clears a no-more-data flag left by an earlier load-more, so paging works again after
            // a refresh.
            sm.resetNoMoreData()
            if (result.isNullOrEmpty()) {
                sm.finishRefreshWithNoMoreData()
            } else {
                sm.finishRefresh()
            }
        } else {
            if (result.isNullOrEmpty()) {
                sm.finishLoadMoreWithNoMoreData()
            } else {
                sm.finishLoadMore()
            }
        }

        // The empty view is set only when the adapter holds no items; a null item list leaves the
        // state view unchanged.
        if (adapter?.items?.isEmpty() == true) {
            adapter?.stateView = empty
        }
    }

}
