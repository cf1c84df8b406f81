/*
 * Shows a paged list of forum cards fetched by the collect-list request and driven by a
 * refresh/load-more layout. initData sets up the list and its listeners and then starts a refresh.
 * onRefresh and onLoadMore set pageNo and call loadData. The success handler fills collectList,
 * passes it to the adapter and ends the refresh or load-more through finishLoad. pageNo is shared
 * by all of these and decides whether a response replaces the list or is appended to it. A bus
 * message or a result from the detail page can also change the list.
 */
package com.rensalia.wayouji.ui.collect.fragment

import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.CollectListBean
import com.rensalia.wayouji.bean.forum.ForumCard
import com.rensalia.wayouji.databinding.FragmentPersonSquareBinding
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.forum.ForumHomeDetailActivity
import com.rensalia.wayouji.ui.forum.adapter.ForumCommentAdapter
import com.rensalia.wayouji.weight.DividerItemDecoration

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CollectSquareFragment : BaseFragment() {

    companion object {
        /**
         * Attaches an arguments Bundle to the new fragment; nothing in this class reads those
         * arguments.
         */
        fun newInstance(): CollectSquareFragment {
            val fragment = CollectSquareFragment()
            val bundle = Bundle()
            bundle.putString("", "")
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Page numbers start at 1. Page 1 selects the refresh path in loadData and in finishLoad; any
     * higher page selects the load-more path.
     */
    private var pageNo: Int = 1
    /**
     * Also used as the RecyclerView item view cache size, so 20 rows are cached.
     */
    private var pageSize = 20

    private lateinit var binding: FragmentPersonSquareBinding
    private lateinit var adapter: ForumCommentAdapter
    private lateinit var empty: View

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpList(code: String) {
        // Reacts only to this exact string. autoRefresh runs onRefresh, which sets the list back
        // to page 1.
        if (StringUtils.equals(code, "upCollectSquareList")) {
            binding.sm.autoRefresh()
        }
    }

    // Removes the item at the position returned by the detail page
    override fun resultCallBack(result: ActivityResult?) {
        super.resultCallBack(result)
        result?.let { result->
            result.data?.let { data->
                val position: Int = data.getIntExtra("position", 0)
                adapter.removeAt(position)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_person_square
    }

    override fun bindView(view: View) {
        // Registering here, when the view is bound, is what lets onUpList receive bus messages.
        Bus.register(this)
        binding = FragmentPersonSquareBinding.bind(view)
        // Inflated once with no parent and reused as the adapter's state view whenever the list
        // ends up empty.
        empty = View.inflate(mcontext, R.layout.base_not_data, null)
    }

    override fun bindEvents() {
    }

    override fun initData() {
        binding.rv.layoutManager =
            LinearLayoutManager(mcontext)
        binding.rv.addItemDecoration(
            DividerItemDecoration(requireContext(), 1, false).also {
                it.setDrawable(
                    ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.divider
                )
            )
            }
        )
        binding.rv.setHasFixedSize(true)
        binding.rv.setItemViewCacheSize(pageSize)
        binding.rv.isNestedScrollingEnabled = false
        adapter = ForumCommentAdapter()
        binding.rv.adapter = adapter
        adapter.isStateViewEnable = true
        // The clicked position goes to the detail page so that resultCallBack can remove the same
        // row when that page returns it.
        adapter.setOnItemClickListener { adapter, view, position ->
            val card = adapter.getItem(position)
            activity?.let { it ->
                ForumHomeDetailActivity.start(
                    start,
                    it,
                    card?.id,
                    position
                )
            }
        }
        binding.sm.setEnableFooterFollowWhenNoMoreData(true)
        // 设置刷新
        binding.sm.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                // Clears an earlier no-more-data state so that load-more works again after a
                // refresh.
                binding.sm.resetNoMoreData()
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageNo is advanced before the request and stepped back on error, so a failed
                // load-more asks for that page again on the next attempt.
                pageNo++
                loadData()
            }
        })
        // The first load goes through onRefresh, so it always starts at page 1.
        binding.sm.autoRefresh()
    }

    override fun onClicks(v: View) {
    }

    /**
     * Holds only the cards from the latest response. It is cleared at the start of each loadData,
     * so stale pages are never appended twice.
     */
    private val collectList: MutableList<ForumCard> = mutableListOf()
    private fun loadData() {
        if (collectList.isNotEmpty()) {
            collectList.clear()
        }
        api.collectList(RxQuest.qb(hashMapOf<String, Any?>().apply {
            put("pageNo", pageNo)
            put("pageSize", pageSize)
            put("targetType", 9)
        }))?.subscribeOn(
            Schedulers.io()
        )?.observeOn(
            AndroidSchedulers.mainThread()
        )?.to(
            AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle))
        )?.subscribe(object : RxObserver<CollectListBean>() {
            override fun onSuccess(o: CollectListBean) {
                o.let {
                    finishLoad()
                    if (it.list!!.isNotEmpty()) {
                        it.list?.forEach { item->
                            item.ewu?.targetType = item.targetType
                            item.ewu?.user = item.targetUser
                            item.ewu?.let { card->
                                collectList.add(card)
                            }
                        }
                    }
                    if (pageNo == 1) {
                        // Page 1 hands the adapter a copy of the buffer, so the next loadData()
                        // clearing the buffer does not touch it. Any later page is appended through
                        // addAll, not by replacing the submitted list.
                        adapter.submitList(collectList.toMutableList())
                        // For example, if pageCount is 1 and pageNo is 1, the refresh ends with no
                        // more data, so load-more stays off.
                        it.pageCount?.let { pageCount->
                            if (pageCount == pageNo) {
                                binding.sm.finishRefreshWithNoMoreData()
                            }
                        }
                    } else {
                        if (it.list != null) {
                            adapter.addAll(collectList)
                        }
                        // For example, with pageCount 3, the load-more that reaches pageNo 3
                        // finishes with no more data and the footer stays shown.
                        it.pageCount?.let { pageCount->
                            if (pageCount == pageNo) {
                                binding.sm.finishLoadMoreWithNoMoreData()
                            }
                        }
                    }

                    // Checks every row in the adapter, not just this response, so the empty view
                    // only appears when nothing is listed at all.
                    if (adapter.items.isEmpty()) {
                        adapter.stateView = empty
                    }
                }
            }

            override fun onError(
                e: Throwable,
                errorMsg: String?,
                errorCode: Int,
                errorData: String?
            ) {
                finishLoad()
                // Page 1 is never decremented, so pageNo stays at 1 or above.
                if (pageNo > 1) pageNo--
                ToastUtils.showShort(errorMsg)
            }
        })
    }

    /**
     * Uses the current pageNo to decide which indicator to close, with a 500 ms delay, so it must
     * run before pageNo changes again.
     */
    private fun finishLoad() {
        if (pageNo == 1) {
            binding.sm.finishRefresh(500)
        } else {
            binding.sm.finishLoadMore(500)
        }
    }
}
