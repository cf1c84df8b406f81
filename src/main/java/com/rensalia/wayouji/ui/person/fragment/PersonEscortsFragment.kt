/*
 * Shows one user's goods as a paged list with pull-to-refresh and load-more, and opens a detail
 * screen when an item is tapped. The shared pageNo field drives both the request in loadData and
 * which indicator finishLoad closes, so refresh and load-more must keep it in step. bindView must
 * run before initData, since the binding and the empty view are used there. Tapping an item first
 * fetches the full goods record, then jumpDetail picks the screen from its usage and type.
 */
package com.rensalia.wayouji.ui.person.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.bean.seller.GoodsSeller
import com.rensalia.wayouji.databinding.FragmentPersonEscortsBinding
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.askBuy.AskBuyDetailActivity
import com.rensalia.wayouji.ui.hall.home.HallHomeDetailActivity
import com.rensalia.wayouji.ui.hall.home.PropsDetailActivity
import com.rensalia.wayouji.ui.person.adapter.PersonSportsCoachAdapter
import com.rensalia.wayouji.weight.RecyclerViewSpacing
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class PersonEscortsFragment : BaseFragment() {

    private lateinit var binding: FragmentPersonEscortsBinding
    /**
     * Inflated once and reused as the adapter's state view whenever a load leaves the list with no
     * items.
     */
    private lateinit var empty: View
    private lateinit var adapter: PersonSportsCoachAdapter

    /**
     * One-based page index; a value of 1 marks a refresh, which decides how onSuccess fills the
     * adapter and which indicator finishLoad closes.
     */
    private var pageNo = 1
    private var pageSize = 20

    /**
     * Held per instance, so each fragment keeps its own user. It is set from the arguments each
     * time initData runs.
     */
    private var userId: String? = null

    companion object {
        /**
         * Stores the id under the "userId" key that initData reads back; a fragment built any
         * other way has a null userId, which is then sent as is in each page request.
         */
        fun newInstance(userId: String): PersonEscortsFragment {
            val fragment = PersonEscortsFragment()
            val bundle = Bundle()
            bundle.putString("userId", userId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_person_escorts
    }

    override fun bindView(view: View) {
        binding = FragmentPersonEscortsBinding.bind(view)
        empty = View.inflate(mcontext, R.layout.base_not_data, null)

    }

    override fun initData() {
        userId = arguments?.getString("userId")

        binding.rv.layoutManager = LinearLayoutManager(mcontext)
        binding.rv.addItemDecoration(RecyclerViewSpacing(16f, 10f, 0f))
        binding.rv.setHasFixedSize(true)
        binding.rv.setItemViewCacheSize(20)
        binding.rv.itemAnimator = null
        adapter = PersonSportsCoachAdapter()
        adapter.isStateViewEnable = true
        binding.rv.adapter = adapter
        // getItem can return null here, and initDetailGoods then sends a null id.
        adapter.setOnItemClickListener { adapter, _, position ->
            initDetailGoods(adapter.getItem(position))
        }
        binding.sm.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clearing the no-more-data flag lets load-more work again after an earlier
                // refresh reached the last page.
                pageNo = 1
                binding.sm.resetNoMoreData()
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageNo goes up before the request and is rolled back when the request fails, so
                // the next load-more asks for the same page again.
                pageNo++
                loadData()
            }

        })
        // Runs onRefresh, so the first page loads through the same path as a manual pull; the
        // listener must already be set.
        binding.sm.autoRefresh()
    }

    override fun bindEvents() {

    }

    override fun onClicks(v: View) {
    }

    /**
     * Copies payId from the fetched record's own id and takes payType, targetId and targetType
     * from the tapped list item before navigating. A failed request is ignored, so nothing opens.
     */
    private fun initDetailGoods(item: Goods?) {
        val map: HashMap<String, Any?> = HashMap()
        map["id"] = item?.id
        api.goodsDetail(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Goods>() {
                override fun onSuccess(o: Goods?) {
                    if (o==null) return
                    o.payId=o.id
                    o.payType=item?.targetType
                    o.targetId=item?.targetId
                    o.targetType=item?.targetType
                    jumpDetail(o)
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                }

            })
    }


    // Usage 0 opens the goods or props detail page, usage 1 and 2 open the ask-buy detail page
    internal fun jumpDetail(item: Goods?) {
        // A null item or any other usage value opens nothing.
        when (item?.goodsUsage) {
            0 -> {
                if (item.goodsType==2){
                    PropsDetailActivity.start(requireActivity(), item)
                }else{
                    HallHomeDetailActivity.start(requireActivity(), item)
                }
            }
            1, 2 -> AskBuyDetailActivity.start(requireActivity(), null, item)
            else -> {
            }
        }
    }

    private fun loadData(){
        val map: HashMap<String, Any?> = HashMap()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["userId"] = userId
        // goodsType is always sent as 2 for this list.
        map["goodsType"] = 2
        api.userShops(RxQuest.qb(map))?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<GoodsSeller>() {
                override fun onSuccess(o: GoodsSeller?) {
                    // Runs before the null check, so the indicator stops even when the body is
                    // empty.
                    finishLoad()
                    if (o == null) return
                    if (pageNo == 1) {
                        adapter.submitList(o.list)
                        // With pageCount 1, the first page is also the last, so load-more is
                        // closed; pageCount 0 is treated the same way, and pageCount 3 leaves it
                        // open.
                        if (o.pageCount ==pageNo || o.pageCount ==0){
                            binding.sm.finishRefreshWithNoMoreData()
                        }
                    } else {
                        o.list?.let { adapter.addAll(it) }
                        // With pageCount 3, the second load-more brings page 3 and closes further
                        // loading.
                        if (o.pageCount == pageNo) {
                            binding.sm.finishLoadMoreWithNoMoreData()
                        }
                    }
                    // Only sets the empty view; it is checked after each successful load,
                    // including a refresh that submits a null list.
                    if (adapter.items.isEmpty()) {
                        adapter.stateView = empty
                    }
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    finishLoad()
                    // A failed refresh keeps pageNo at 1.
                    if (pageNo > 1) pageNo--
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * Chooses the refresh or load-more indicator by pageNo, so it must be called before pageNo is
     * rolled back in onError.
     */
    private fun finishLoad(){
        if (pageNo == 1) {
            binding.sm.finishRefresh(500)
        } else {
            binding.sm.finishLoadMore(500)
        }
    }

}
