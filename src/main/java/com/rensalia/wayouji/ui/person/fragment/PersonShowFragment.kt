/*
 * Shows one user's items as a paged, two-column staggered grid with pull-to-refresh and load-more.
 * initData reads userId from the arguments, sets up the list and adapter, then starts a refresh.
 * Refresh and load-more both call loadData, and they share pageNo. The request callbacks read
 * pageNo to decide whether to replace or append items, which no-more-data state to set, and which
 * spinner to stop. A bus message "upShowList" reloads the list from page 1.
 */
package com.rensalia.wayouji.ui.person.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.find.FindBean
import com.rensalia.wayouji.databinding.FragmentPersonShowBinding
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.create.video.VideoShowActivity
import com.rensalia.wayouji.ui.person.adapter.PersonShowAdapter
import com.rensalia.wayouji.weight.RecyclerViewSpacing

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PersonShowFragment : BaseFragment(), OnRefreshLoadMoreListener {
    private var pageNo = 1
    private var pageSize = 20
    private val spanCount = 2
    private val space = 5f
    private lateinit var binding: FragmentPersonShowBinding
    private lateinit var adapter: PersonShowAdapter
    private lateinit var empty: View

    /**
     * userId belongs to each instance. The value is read from the arguments in initData.
     */
    private var userId: String? = null

    companion object {
        /**
         * The "userId" key must match the one initData reads, or userId stays null and is sent as
         * null in the request map.
         */
        fun newInstance(userId: String) = PersonShowFragment().apply {
            this.arguments = Bundle().apply {
                putString("userId", userId)
            }
        }
    }

    /**
     * Runs on the main thread for every String posted on the bus. Any value other than
     * "upShowList" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpList(code: String) {
        // 刷新列表
        if (code == "upShowList") binding.sm.autoRefresh()
    }

    override fun getLayout(): Int = R.layout.fragment_person_show

    override fun bindView(view: View) {
        Bus.register(this)
        binding = FragmentPersonShowBinding.bind(view)
        // Inflated once and reused as the adapter's state view whenever a load leaves the list
        // empty.
        empty = View.inflate(mcontext, R.layout.base_not_data, null)
    }

    override fun initData() {
        userId = arguments?.getString("userId")

        adapter = PersonShowAdapter(this)
        binding.rv.layoutManager = StaggeredGridLayoutManager(spanCount, RecyclerView.VERTICAL)
        binding.rv.setHasFixedSize(true)
        binding.rv.setItemViewCacheSize(20)
        binding.rv.isNestedScrollingEnabled = false
        binding.rv.itemAnimator = null
        binding.rv.adapter = adapter
        adapter.isStateViewEnable = true
        // The count check keeps a single spacing decoration if initData runs again on the same
        // RecyclerView, so the gaps don't stack.
        if (binding.rv.itemDecorationCount == 0)
            binding.rv.addItemDecoration(RecyclerViewSpacing(space, space))

        // The whole loaded list is serialized along with the tapped position, so the next screen
        // gets every item, not only the clicked one. A null JSON result becomes an empty string.
        adapter.setOnItemClickListener { clickedAdapter, _, position ->
            VideoShowActivity.start(
                requireActivity(),
                GsonUtils.toJson(clickedAdapter.items) ?: "",
                position,
                "PersonalDataActivity"
            )
        }

        binding.sm.setOnRefreshLoadMoreListener(this)
        binding.sm.autoRefresh()
    }

    override fun bindEvents() {
    }

    override fun onClicks(v: View) {
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        // Re-enables load-more after an earlier page set the no-more-data state.
        binding.sm.resetNoMoreData()
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // pageNo is incremented before the request and stepped back in onError. After a failed
        // load-more, the next attempt asks for the same page again.
        pageNo++
        loadData()
    }

    private fun loadData() {
        val map = hashMapOf<String, Any?>(
            "pageNo" to pageNo,
            "pageSize" to pageSize,
            "userId" to userId
        )
        getApi().findShowList(RxQuest.qb(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            .subscribe(object : RxObserver<FindBean>() {
                override fun onSuccess(o: FindBean?) {
                    finishLoad()
                    // finishLoad runs before the null check, so the spinner stops even when the
                    // body is null.
                    o ?: return

                    // With pageCount 3, page 1 replaces the list. Load-more then appends pages 2
                    // and 3, and reaching page 3 shows the no-more-data footer.
                    if (pageNo == 1) {
                        adapter.submitList(o.list)
                        if (o.pageCount == pageNo) binding.sm.finishRefreshWithNoMoreData()
                    } else {
                        o.list?.let { adapter.addAll(it) }
                        if (o.pageCount == pageNo) binding.sm.finishLoadMoreWithNoMoreData()
                    }

                    if (adapter.items.isEmpty()) adapter.stateView = empty
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    finishLoad()
                    // Page 1 is never stepped back, so a failed refresh retries page 1.
                    if (pageNo > 1) pageNo--
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * Picks which spinner to stop from pageNo. It must run before onError decrements pageNo: a
     * failed page 2 stops load-more, and only then does pageNo drop to 1.
     */
    private fun finishLoad() {
        if (pageNo == 1) binding.sm.finishRefresh(500)
        else binding.sm.finishLoadMore(500)
    }
}
