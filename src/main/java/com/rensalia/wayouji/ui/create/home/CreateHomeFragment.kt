/*
 * Shows a channel's works in a two-column grid with paging, pull to refresh and load more.
 * newInstance stores the channel id and nick as arguments, and initData reads them back. Only when
 * the channel id is present does it fire the first page request and build the adapter and
 * listeners. pageNo, pageCount and pageSize are shared by the refresh, load more, error and event
 * paths: page 1 replaces the list and later pages append to it. Tapping an item tags it with nick
 * and opens a detail, video or reading screen, chosen by its dataType.
 */
package com.rensalia.wayouji.ui.create.home

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.Works
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.create.home.adapter.CreateHomeAdapter
import com.rensalia.wayouji.ui.create.home.widget.GridSpacingItemDecoration
import com.rensalia.wayouji.ui.create.read.ReadActivity
import com.rensalia.wayouji.ui.create.video.VideoActivity
import com.rensalia.wayouji.utils.MarkUtil

import java.io.Serializable

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreateHomeFragment : BaseFragment() {

    companion object {
        private const val CHANNEL_ID = "channelId"
        private const val COMMUNITY = "nick"

        /**
         * Either argument may be null, and a null or empty channelId leaves the fragment blank.
         */
        fun newInstance(channelId: String?, community:String?): CreateHomeFragment {
            val f = CreateHomeFragment()
            val b = Bundle(2)
            b.putString(CHANNEL_ID, channelId)
            b.putString(COMMUNITY, community)
            f.arguments = b
            return f
        }
    }

    private val spanCount = 2
    var adapter: CreateHomeAdapter? = null
    var channelId: String? = null
    var nick: String? = null
    var rv: RecyclerView? = null
    var sm: SmartRefreshLayout? = null
    var pageSize = 10
    var pageNo = 1
    /**
     * pageNo starts at 1, while pageCount starts at 1 and is overwritten by each response that
     * carries one, so load more stops once pageNo reaches it.
     */
    var pageCount = 1

    override fun getLayout(): Int {
        return R.layout.fragment_boutique
    }

    override fun bindView(view: View) {
        // Registering here lets onEvent receive reload messages once the views are bound.
        Bus.register(this)

        sm = view.findViewById(R.id.sm)
        rv = view.findViewById(R.id.rv)
    }

    override fun bindEvents() {}

    override fun initData() {
        initBundle()
    }

    private fun initBundle() {
        val bundle = arguments

        channelId = bundle?.getString(CHANNEL_ID)
        nick = bundle?.getString(COMMUNITY)

        // Returning here skips both the request and initRv, so no adapter, layout manager or
        // refresh listener is ever set.
        if (channelId.isNullOrEmpty()) {
            return
        }
        // The request starts before the adapter exists, and the response handler uses safe calls
        // on adapter, so a response that arrived while it was still null would be dropped.
        initList()
        initRv()
    }

    private fun initList() {
        val map = HashMap<String, Any?>()
        map["channelId"] = channelId
        map["pageSize"] = pageSize
        // The page number is captured at request time so the error handler can tell whether pageNo
        // has moved on since.
        val requestedPage = pageNo
        map["pageNo"] = requestedPage
        api.digitWorks(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Works>() {

                override fun onSuccess(data: Works?) {
                    if (data == null) {
                        return
                    }
                    if (data.pageCount != null) {
                        pageCount = data.pageCount!!
                    }
                    val list = data.list ?: return
                    // Page 1, whether from the first load, a refresh or an event, replaces the
                    // list, and any later page appends to it.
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
                    // This rolls back a failed load more. For example, when loading page 3 fails,
                    // pageNo returns to 2, so the next load more asks for page 3 again. If a
                    // refresh has already reset pageNo to 1, it is left alone.
                    if (requestedPage > 1 && pageNo == requestedPage) {
                        pageNo = requestedPage - 1
                    }
                }

            })
    }

    private fun initRv() {
        adapter = CreateHomeAdapter(this)

        rv?.layoutManager = GridLayoutManager(context, spanCount)
        rv?.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount,
                resources.getDimensionPixelSize(R.dimen.qb_px_5)
            )
        )
        rv?.adapter = adapter

        adapter?.setOnItemClickListener { adapter, _, pos ->
            jump(adapter, pos)
        }

        sm?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                // The refresh spinner is closed after 800 ms on a timer, whether or not the reload
                // has finished, and the no-more-data flag is cleared for the new first page.
                refreshLayout.finishRefresh(800)
                refreshLayout.resetNoMoreData()
                initList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With pageCount 3, pageNo 2 moves to 3 and loads it, while pageNo 3 shows the
                // no-more-data footer instead of sending a request.
                if (pageNo < pageCount) {
                    pageNo += 1
                    initList()
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
                refreshLayout.finishLoadMore(800)
            }

        })
    }

    /**
     * The tapped item is changed in place, taking nick as its sourceName before it is handed to
     * the next screen. A dataType that matches no branch opens nothing.
     */
    private fun jump(adapter: BaseQuickAdapter<Works.Work, *>, pos: Int) {
        val item = adapter.getItem(pos)
        item?.sourceName = nick
        when (item?.dataType) {
            MarkUtil.CREATE_TYPE_FILE, MarkUtil.CREATE_TYPE_TEXT_IMG, MarkUtil.CREATE_TYPE_MUSIC -> {
                CreateDetailActivity.start(requireActivity(), item)
            }

            MarkUtil.CREATE_TYPE_VIDEO -> {
                VideoActivity.start(requireActivity(), item)
            }

            MarkUtil.CREATE_TYPE_BOOK -> {
                val intent = Intent(mcontext, ReadActivity::class.java)
                intent.putExtra("work", item as Serializable?)
                startActivity(intent)
            }
        }
        // The tapped row is redrawn whenever the item has a viewNum.
        if (item?.viewNum != null) {
            adapter.notifyItemChanged(pos)
        }
    }

    override fun onClicks(v: View) {}

    /**
     * Delivered on the main thread, "upWorkList" resets to page 1 and reloads, replacing the whole
     * list. Any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: String) {
        if (msg == "upWorkList") {
            pageNo = 1
            initList()
        }
    }
}
