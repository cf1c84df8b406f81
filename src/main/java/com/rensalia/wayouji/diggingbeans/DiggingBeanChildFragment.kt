/*
 * Shows one category of items as a paged two-column grid backed by DiggingBeanVH. Pull-to-refresh
 * resets pageNo to 1 and reloads, while load-more raises pageNo as long as it is below the
 * pageCount from the last response. Each load re-observes propMall: page 1 replaces the list,
 * later pages are appended, and the empty view appears when no items remain. Tapping an item
 * requests its detail and opens PopDiggingBeanDetail once the detail arrives. The popup's option
 * callback builds a request map, submits it and forwards the result as a Bus event.
 */
package com.rensalia.wayouji.diggingbeans

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.hall.DeliveryInfo
import com.rensalia.wayouji.bean.knapsack.Prop
import com.rensalia.wayouji.diggingbeans.viewModel.DiggingBeanVH
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.utils.DelayUtil
import com.rensalia.wayouji.weight.RecyclerViewSpacing

class DiggingBeanChildFragment : BaseFragment() {
    private lateinit var sm: SmartRefreshLayout
    private lateinit var rv: RecyclerView
    private lateinit var empty: View

    private val viewModel: DiggingBeanVH by lazy {
        ViewModelProvider(this)[DiggingBeanVH::class.java]
    }
    private lateinit var adapter: DiggingBeanChildAdapter

    /**
     * Total pages reported by the last load. It starts at 0, so a load-more before any response
     * arrives ends with no more data.
     */
    private var pageCount: Int = 0

    private val spanCount = 2
    private val space = 5f
    private var pageNo = 1

    internal lateinit var pop: PopDiggingBeanDetail

    companion object {
        /**
         * The category goes into the arguments Bundle, which survives fragment recreation, and
         * loadNetData reads it back from there.
         */
        fun newFragment(category: String): DiggingBeanChildFragment {
            val fragment = DiggingBeanChildFragment()
            val args = Bundle()
            args.putString("category", category)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayout() = R.layout.fragment_prop_mall

    override fun bindView(view: View) {
        sm = view.findViewById(R.id.sm)
        rv = view.findViewById(R.id.rv)
        empty = view.findViewById(R.id.empty_ll)
    }

    override fun initData() {
        initSm()
        initRv()
        initPop()
    }

    override fun loadNetData() {
        val category = arguments?.getString("category")
        viewModel.mallList(this, pageNo, category, 2)
        // The last load's observer is dropped first, so each page reaches one observer.
        viewModel.propMall.removeObservers(this)
        viewModel.propMall.observe(this) {
            val list = it?.list
            // Page 1 replaces everything, so a refresh drops pages loaded earlier. With pageNo 3,
            // the new items are appended after those of pages 1 and 2.
            if (pageNo == 1) {
                adapter.submitList(list)
            } else list?.let { p -> adapter.addAll(p) }
            pageCount = it?.pageCount!!
            empty.gone()
            // The check runs after merging, so an empty later page leaves earlier items visible
            // and keeps the empty view hidden.
            if (adapter.items.isEmpty()) empty.visible()
        }
    }

    override fun bindEvents() {

    }

    override fun onClicks(v: View) {

    }

    private fun initSm() {
        sm.setEnableFooterFollowWhenNoMoreData(true)
        sm.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With pageCount 3, load-more fetches pages 2 and 3. At pageNo 3 the footer
                // switches to its no-more-data state instead.
                if (pageNo < pageCount)
                    run {
                        pageNo++
                        loadNetData()
                    }
                else refreshLayout.finishLoadMoreWithNoMoreData()
                // This runs on both branches and closes the footer after 800 ms, without waiting
                // for the request to finish.
                refreshLayout.finishLoadMore(800)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                loadNetData()
                refreshLayout.finishRefresh(800)
                // Clears an earlier no-more-data state so load-more works again after a refresh.
                refreshLayout.resetNoMoreData()
            }

        })
        // Triggers onRefresh, which issues the first page-1 load.
        sm.autoRefresh()
    }

    private fun initPop() {
        pop = PopDiggingBeanDetail(mcontext)
        pop.setListener(object : PopDiggingBeanDetail.OnListener {
            override fun onOption(count: Int, total: String, boxName: String?, prop: Prop?) {
                if (prop == null) return
                val info: DeliveryInfo
                with(prop.address) {
                    // For sendType 1, the delivery uses the prop address's name, phone and region
                    // joined to the address. Any other type uses only the prop's phone.
                    info = if (prop.sendType == 1) DeliveryInfo(
                        this?.name,
                        this?.phone,
                        "${this?.region}${this?.address}"
                    ) else DeliveryInfo(prop.phone)
                }
                // For sendType 0, only id, box and count are sent. Any other value also sends the
                // delivery info and the note.
                val map: HashMap<String, Any?> = if (prop.sendType != 0)
                    hashMapOf<String, Any?>(
                        "id" to prop.id,
                        "box" to boxName,
                        "num" to count,
                        "delivery" to info,
                        "note" to prop.note
                    )
                else hashMapOf<String, Any?>(
                    "id" to prop.id,
                    "box" to boxName,
                    "num" to count,
                )
                viewModel.payDouMallGoods(this@DiggingBeanChildFragment, map)
                viewModel.exchangeResult.observe(this@DiggingBeanChildFragment) {
                    it?.let { Bus.sendEvent(it) }
                }
            }
        })
    }

    private fun initRv() {
        adapter = DiggingBeanChildAdapter()
        adapter.setOnItemClickListener { itemAdapter, _, position ->
            val item = itemAdapter.getItem(position) ?: return@setOnItemClickListener
            viewModel.initDetail(this, item.id)
            // Dropping the previous observer keeps an earlier tap's observer from opening the
            // popup again.
            viewModel.prop.removeObservers(this)
            viewModel.prop.observe(this) {
                it ?: return@observe
                pop.show(pop)
                // The popup is shown first, and the bean goes in 300 ms later with module set to
                // 2.
                DelayUtil.delay(300, object : DelayUtil.DelayCallback {
                    override fun onDelayFinished() {
                        it.module = 2
                        pop.initBean(it)
                    }
                })
            }
        }
        rv.layoutManager = GridLayoutManager(context, spanCount)
        // Item spacing is space and twice space, that is 5f and 10f.
        rv.addItemDecoration(RecyclerViewSpacing(space, 2 * space))
        rv.adapter = adapter
    }

}
