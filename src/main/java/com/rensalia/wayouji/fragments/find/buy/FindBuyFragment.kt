/*
 * Shows two banner images and a refreshable list of buy requests. A pull to refresh, or a change
 * to the view model's game or search text, runs the banner request and the list request together.
 * The list is filtered by the shared search text and game stored on FindTwoFragment. Tapping a row
 * loads that row's target in full, tags the result with the row's target fields, and opens a
 * detail screen chosen by usage and type. Every request is bound to the fragment's lifecycle
 * through AutoDispose.
 */
package com.rensalia.wayouji.fragments.find.buy

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.find.FindBean
import com.rensalia.wayouji.bean.find.FindBuyBanner
import com.rensalia.wayouji.bean.find.Recommend
import com.rensalia.wayouji.bean.goods.Goodes
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.fragments.FindTwoFragment
import com.rensalia.wayouji.fragments.find.buy.adapter.FindBuyAdapter
import com.rensalia.wayouji.fragments.find.transaction.askBuy.TransactionAskBuyHomeActivity
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.askBuy.AskBuyDetailActivity
import com.rensalia.wayouji.ui.hall.home.HallHomeDetailActivity
import com.rensalia.wayouji.ui.hall.home.PropsDetailActivity
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.weight.RecyclerViewSpacing
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class FindBuyFragment : BaseFragment() {

    private lateinit var sm: SmartRefreshLayout
    private lateinit var bitePriceImg: ImageView
    private lateinit var budgetPriceImg: ImageView
    private lateinit var rv: RecyclerView

    /**
     * 空背景
     */
    private lateinit var empty: View

    /**
     * Base spacing unit; initRv passes three times this value (15f) to each of the first two
     * spacing arguments.
     */
    private val space = 5f

    /**
     * Sent with each list request. While it is 1, the observer gets true as its second argument
     * and loadFinish takes the refresh branch.
     */
    private var pageNo = 1
    private lateinit var adapter: FindBuyAdapter

    override fun getLayout(): Int = R.layout.fragment_find_buy

    override fun bindView(view: View) {
        sm = view.findViewById(R.id.sm_find_buy)
        bitePriceImg = view.findViewById(R.id.bitePriceImg)
        budgetPriceImg = view.findViewById(R.id.budgetPriceImg)
        rv = view.findViewById(R.id.rv)
        // Inflated with no parent so it can be handed to the adapter as its state view when the
        // list is empty.
        empty = View.inflate(mcontext, R.layout.layou_empty_list, null)
    }

    override fun bindEvents() {
    }

    override fun initData() {
        // Removing first keeps a repeated initData call from adding a second observer on the same
        // owner, which would trigger one refresh per observer on every change.
        model.gameLiveData.removeObservers(viewLifecycleOwner)
        model.gameLiveData.observe(viewLifecycleOwner) {
            // The value is stored on FindTwoFragment because initList reads the filter from there,
            // not from the view model.
            FindTwoFragment.game = it
            sm.autoRefresh()
        }


        model.searStr.removeObservers(viewLifecycleOwner)
        model.searStr.observe(viewLifecycleOwner) {
            FindTwoFragment.searStr = it
            sm.autoRefresh()
        }

        // initRv runs before initSm so the adapter exists by the time a refresh result reaches
        // submitList and loadFinish.
        initClick()
        initRv()
        initSm()
    }

    private fun initSm() {
        sm.setOnRefreshListener {
            initUrl()
            initList()
        }
        // Triggers the listener above, so both requests run when the fragment first loads.
        sm.autoRefresh()
    }

    private fun initUrl() {
        // The banner request sends no parameters.
        val map = hashMapOf<String, Any?>()

        api.findTransBanner(RxQuest.qb(map))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<FindBuyBanner>() {
                override fun onSuccess(t: FindBuyBanner?) {
                    if (t == null) {
                        return
                    }
                    // Only the first image of each list is used. A null or empty list leaves that
                    // image as it was.
                    t.payFirst?.let {
                        if (it.isNotEmpty()) {
                            GlideUtil.loadImageGreyBg(
                                context,
                                t.payFirst?.get(0), bitePriceImg
                            )
                        }

                    }

                    t.wantToBuy?.let {
                        if (it.isNotEmpty()) {
                            GlideUtil.loadImageGreyBg(
                                context,
                                t.wantToBuy?.get(0), budgetPriceImg
                            )
                        }

                    }
                }

                // Failures are ignored, and both images keep their previous contents.
                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {

                }
            })
    }


    private fun initClick() {
        bitePriceImg.setOnClickListener(this)
        budgetPriceImg.setOnClickListener(this)
    }

    private fun initList() {
        val map = hashMapOf<String, Any?>()
        // A null c1 means no game has been chosen yet. The page size of 5000 lets one page carry
        // the whole list.
        map["keywords"] = FindTwoFragment.searStr
        map["c1"] = FindTwoFragment.game?.id
        map["pageNo"] = pageNo
        map["pageSize"] = 5000

        api.askBuyTradeLists(
            RxQuest.qb(map)
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<FindBean>(load, pageNo == 1) {
                override fun onSuccess(t: FindBean?) {
                    val list = t?.list
                    adapter.submitList(list)
                    loadFinish(list)
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    // A null list ends the refresh in the no-more-data state, the same as an empty
                    // response.
                    loadFinish(null)
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * Ends whichever animation is running. With pageNo 1 and an empty list, the result is
     * resetNoMoreData then finishRefreshWithNoMoreData. With a non-empty list, it is
     * resetNoMoreData then finishRefresh. Other pages use the load-more variants.
     */
    fun loadFinish(list: List<Recommend>?) {
        if (pageNo == 1) {
            // Posted with a 300 ms delay, so the scroll runs after this call has returned.
            rv.postDelayed({
                rv.scrollToPosition(0)
            }, 300)


            // Clears any earlier no-more-data state, so a refresh that returns rows can load more
            // again.
            sm.resetNoMoreData()
            if (list.isNullOrEmpty()) {
                sm.finishRefreshWithNoMoreData()
            } else {
                sm.finishRefresh()
            }
        } else {
            if (list.isNullOrEmpty()) {
                sm.finishLoadMoreWithNoMoreData()
            } else {
                sm.finishLoadMore()
            }
        }

        // Uses the adapter's items after submitList, so the empty view is set whenever the last
        // response left no rows.
        if (adapter.items.isEmpty()) {
            adapter.stateView = empty
        }
    }


    private fun initRv() {
        adapter = FindBuyAdapter()
        adapter.isStateViewEnable = true
        // The tapped row goes to initJump, which ignores a null item.
        adapter.setOnItemClickListener { _, _, i ->
            initJump(adapter.getItem(i))
        }

        rv.addItemDecoration(RecyclerViewSpacing(space * 3f, space * 3f, 0f))
        rv.isNestedScrollingEnabled = false


        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter
    }


    private fun initJump(item: Recommend?) {
        // Type 6 loads hall goods and type 7 loads plain goods. A null item or any other type does
        // nothing.
        when (item?.targetType) {
            6 -> {
                initDetailHall(item)
            }
            7 -> {
                initDetailGoods(item)
            }
        }
    }

    /**
     * 跳转大厅详情
     */
    private fun initDetailHall(item: Recommend?) {
        val map = hashMapOf<String, Any?>()
        map["id"] = item?.targetId

        api.hallGoodsDetail(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Goodes>() {
                override fun onSuccess(t: Goodes?) {
                    // The goods object is nested inside the response. If it is missing, there is
                    // no navigation.
                    val goods = t?.goods ?: return
                    // payId is taken from the wrapper's id here. initDetailGoods uses the goods'
                    // own id instead.
                    goods.payId = t.id
                    // A null viewNum is left as it is. The count is raised locally by one so the
                    // detail page shows this view.
                    goods.viewNum = goods.viewNum?.plus(1)
                    // The row's targetType is written to both payType and targetType.
                    goods.payType = item?.targetType
                    goods.targetId = item?.targetId
                    goods.targetType = item?.targetType
                    jumpDetail(goods)
                }

                // On failure nothing opens and no message is shown.
                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                }
            })
    }


    /**
     * 加载商品详情后跳转
     */
    private fun initDetailGoods(item: Recommend?) {
        val map = hashMapOf<String, Any?>()
        map["id"] = item?.targetId

        api.goodsDetail(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Goods>() {
                override fun onSuccess(t: Goods?) {
                    t?.let {
                        // This response is the goods itself, so payId reuses its own id.
                        it.payId = it.id
                        it.payType = item?.targetType
                        it.targetId = item?.targetId
                        it.targetType = item?.targetType
                        jumpDetail(it)
                    }
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                }
            })
    }


    /**
     * 跳转
     */
    fun jumpDetail(goods: Goods?) {
        // Example: usage 0 with goodsType 2 opens PropsDetailActivity, and usage 0 with any other
        // type opens HallHomeDetailActivity. Usage 1 or 2 opens AskBuyDetailActivity. A null goods
        // or any other usage opens nothing.
        when (goods?.goodsUsage) {
            0 -> {
                when (goods.goodsType) {
                    2 -> {
                        PropsDetailActivity.start(requireActivity(), goods)
                    }
                    else -> {
                        HallHomeDetailActivity.start(requireActivity(), goods)
                    }
                }
            }
            1, 2 -> {
                AskBuyDetailActivity.start(requireActivity(), null, goods)
            }
        }
    }

    /**
     * The two banner images open the same screen with different mode values. bitePriceImg shows
     * the first payFirst image and passes 2. budgetPriceImg shows the first wantToBuy image and
     * passes 1.
     */
    override fun onClicks(v: View) {
        when (v.id) {
            //一口价
            R.id.bitePriceImg -> {
                TransactionAskBuyHomeActivity.start(requireActivity(), null, 2)
            }
            //预算
            R.id.budgetPriceImg -> {
                TransactionAskBuyHomeActivity.start(requireActivity(), null, 1)
            }

        }
    }
}
