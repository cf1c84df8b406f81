/*
 * Shows one user's forum posts as a paged list inside a pull-to-refresh layout. initData sets up
 * the RecyclerView, the adapter and the refresh listener, then starts an automatic refresh that
 * loads page 1 through loadData. loadData requests the current page on an IO thread, handles the
 * reply on the main thread and ties the subscription to the fragment lifecycle. The shared pageNo
 * decides whether a reply replaces or extends the list, and which finish call finishLoad makes. A
 * result from the detail screen removes the row at the position it returns.
 */
package com.rensalia.wayouji.ui.person.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.forum.Forum
import com.rensalia.wayouji.databinding.FragmentPersonSquareBinding
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.forum.ForumHomeDetailActivity
import com.rensalia.wayouji.ui.forum.adapter.ForumCommentAdapter
import com.rensalia.wayouji.weight.DividerItemDecoration
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class PersonSquareFragment : BaseFragment() {

    companion object {
        /**
         * The id is stored in arguments under "userId", the key initData reads, so the framework
         * restores it when it recreates the fragment.
         */
        fun newInstance(userId: String):PersonSquareFragment{
            val fragment = PersonSquareFragment()
            val mbundle = Bundle()
            mbundle.putString("userId", userId)
            fragment.arguments = mbundle
            return fragment
        }
    }

    private lateinit var binding: FragmentPersonSquareBinding

    /**
     * Held per instance; initData sets it from this fragment's arguments.
     */
    private var userId: String? = null

    private var pageNo = 1
    /**
     * pageSize is sent with each request and also sizes the view cache in initData.
     */
    private var pageSize = 20
    private lateinit var adapter: ForumCommentAdapter
    private lateinit var empty: View

    /**
     * Only a result that carries data removes a row; a missing "position" extra defaults to 0, so
     * the first row is removed.
     */
    override fun resultCallBack(result: ActivityResult?) {
        super.resultCallBack(result)
        result?.data?.let {
            val position = it.getIntExtra("position", 0)
            adapter.removeAt(position)
        }
    }

    override fun getLayout(): Int = R.layout.fragment_person_square

    override fun bindView(view: View) {
        binding = FragmentPersonSquareBinding.bind(view)
        // Inflated once with no parent and kept, so the same view can be reused as the adapter's
        // state view whenever the list ends up empty.
        empty = View.inflate(mcontext, R.layout.base_not_data, null)
    }

    override fun initData() {
        userId = arguments?.getString("userId")
        binding.rv.layoutManager = LinearLayoutManager(mcontext)
        //自己绘制分割线
        binding.rv.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                1,
                false
            ).apply {
                setDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.divider
                    )
                )
            })
        binding.rv.setHasFixedSize(true)
        // The cache is sized to one page, so a full page of item views can be kept without
        // rebinding.
        binding.rv.setItemViewCacheSize(pageSize)
        binding.rv.isNestedScrollingEnabled = false
        adapter = ForumCommentAdapter()
        binding.rv.adapter = adapter
        // Enabling the state view lets the empty view set in onSuccess appear when the adapter has
        // no items.
        adapter.isStateViewEnable = true
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            // The clicked position goes to the detail screen so it can be sent back and used by
            // resultCallBack.
            activity?.let { ForumHomeDetailActivity.start(start, it, item?.id, position) }
        }
        binding.sm.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                // Clears an earlier no-more-data state so load-more works again after a refresh.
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
        // Fires onRefresh, which makes the first request for page 1.
        binding.sm.autoRefresh()
    }
    private fun loadData(){
        val map = HashMap<String, Any?>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["userId"] = userId

        api.forumList(RxQuest.qb(map))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Forum>() {
                override fun onSuccess(o: Forum?) {
                    finishLoad()
                    // A null body changes nothing, since finishLoad has already ended the spinner.
                    if (o == null) return
                    if (pageNo == 1) {
                        adapter.submitList(o.list)
                        val pageCount = o.pageCount
                        // Paging stops only on an exact match, e.g. pageCount 3 disables load-more
                        // once page 3 has loaded.
                        if (pageCount != null && pageCount == pageNo){
                            binding.sm.finishRefreshWithNoMoreData()
                        }
                    } else {
                        o.list?.let { adapter.addAll(it) }
                        val pageCount = o.pageCount
                        if (pageCount != null && pageCount == pageNo){
                            binding.sm.finishLoadMoreWithNoMoreData()
                        }
                    }
                    // Checked after either branch, so an empty first page shows the empty view.
                    if (adapter.items.isEmpty()){
                        adapter.stateView = empty
                    }
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    finishLoad()
                    // Page 1 is never stepped back, because a refresh always resets it to 1.
                    if (pageNo > 1) pageNo--
                    ToastUtils.showShort(errorMsg)
                }

            })

    }

    /**
     * finishLoad must run before onError steps pageNo back: a failed page 2 still reads 2 here, so
     * it ends load-more, not refresh, after 500 ms.
     */
    private fun finishLoad(){
        if (pageNo == 1){
            binding.sm.finishRefresh(500)
        }else{
            binding.sm.finishLoadMore(500)
        }
    }

    override fun bindEvents() {
    }

    override fun onClicks(v: View) {
    }
}
