/*
 * Shows a paged, two-column staggered feed fetched by search keyword, with a horizontal row of
 * content-type titles above it. initData hooks up the shared search text, pull-to-refresh,
 * load-more and both lists. The search observer, refresh and load-more each set pageNo before
 * calling initList, which replaces the feed on page 1 and appends on later pages. Tapping a feed
 * item fetches its detail by targetType and opens the matching detail screen. Tapping the like
 * area flips the like state locally and then reports the new state.
 */
package com.rensalia.wayouji.fragments.find.recommend

import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.bean.Works
import com.rensalia.wayouji.bean.find.FindBean
import com.rensalia.wayouji.bean.find.Recommend
import com.rensalia.wayouji.bean.goods.Goodes
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.fragments.FindTwoFragment
import com.rensalia.wayouji.fragments.find.recommend.adapter.FindChildAdapter
import com.rensalia.wayouji.fragments.find.recommend.adapter.FindChildTypeAdapter
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.askBuy.AskBuyDetailActivity
import com.rensalia.wayouji.ui.centermanager.CenterLinearLayoutManager
import com.rensalia.wayouji.ui.create.home.CreateDetailActivity
import com.rensalia.wayouji.ui.hall.home.HallHomeDetailActivity
import com.rensalia.wayouji.weight.RecyclerViewSpacing
import com.alibaba.fastjson.JSON
import com.rensalia.wayouji.bean.Files
import com.rensalia.wayouji.bean.User
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class FindChildFragment : BaseFragment() {

    private lateinit var rvTypes: RecyclerView
    private lateinit var rv: RecyclerView
    private lateinit var adapter: FindChildAdapter
    /**
     * Nullable, and every use goes through a safe call, so without this view the refresh and
     * no-more-data handling just does nothing.
     */
    private var sm: SmartRefreshLayout? = null
    private lateinit var findChildTypeAdapter: FindChildTypeAdapter
    private var channel: Channel? = null
    private lateinit var centerLayoutManager: CenterLinearLayoutManager
    private val spanCount = 2 //列
    /**
     * Page 1 means the response replaces the list; any higher page appends to it.
     */
    private var pageNo = 1 //页码
    private var pageSize = 20
    /**
     * Passed as both arguments to RecyclerViewSpacing.
     */
    private val space = 5f
    override fun getLayout(): Int {
        return R.layout.fragment_find_child
    }

    override fun bindView(view: View) {
        rvTypes = view.findViewById(R.id.rvTypes)
        rv = view.findViewById(R.id.rv)
        sm = view.findViewById(R.id.sm)
    }

    override fun initData() {
        // Clears any observer already tied to this view lifecycle, so a repeat initData does not
        // add a second one that would run initList twice per search change.
        model.searStr.removeObservers(viewLifecycleOwner)
        model.searStr.observe(viewLifecycleOwner) {
            // initList reads the keyword from FindTwoFragment.searStr, so it is copied there
            // first. The page goes back to 1 so the new results replace the old ones.
            FindTwoFragment.searStr = it
            pageNo = 1
            initList()
        }
        // initList runs before initRv assigns the lateinit adapter. The response is delivered on
        // the main thread through observeOn, so it can only arrive after initData has returned and
        // the adapter exists.
        initSm()
        initList()
        initRv()
        initTypeRv()
    }

    /**
     * Builds a fresh RecyclerView.State for the call and lets the type row's layout manager
     * smooth-scroll to pos.
     */
    private fun scrollCenter(pos: Int) {
     centerLayoutManager.smoothScrollToPosition(rvTypes, RecyclerView.State(), pos)
    }
    private fun initTypeRv() {
         centerLayoutManager = CenterLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The titles come from a string array resource and are null when there is no context.
        // Picking one only toasts the title and scrolls it; it does not change the feed request.
        val list= context?.resources?.getStringArray(R.array.contentTypes)?.toMutableList()
        findChildTypeAdapter = FindChildTypeAdapter()
        findChildTypeAdapter.submitList(list)
        rvTypes.layoutManager = centerLayoutManager
        rvTypes.adapter = findChildTypeAdapter
        findChildTypeAdapter.setListener(object : FindChildTypeAdapter.OnOptionListener {
            override fun onOptionPicked(position: Int) {
                ToastUtils.showShort(list?.get(position))
                scrollCenter(position)
            }
        })
    }

    override fun bindEvents() {

    }

    override fun onClicks(v: View) {

    }

    private fun initSm() {
        sm?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                // The refresh animation ends after 800 ms whatever the request does.
                // resetNoMoreData lets load-more work again after an earlier empty page.
                refreshLayout.finishRefresh(800)
                refreshLayout.resetNoMoreData()
                initList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number goes up before the request, so it stays advanced if the
                // request returns nothing; a failed request moves it back.
                pageNo++
                initList()
                // Ends the load-more indicator on an 800 ms timer, independent of the response.
                refreshLayout.finishLoadMore(800)
            }
        })
    }

    private fun initRv() {
        adapter = FindChildAdapter(this)
        // Only acts when liked is non-null, and a null leaves the item untouched with no request
        // sent. Example: liked true with diggNum 10 becomes liked false with 9. The item is passed
        // as a change payload and then sent to like with its new state.
        adapter.addOnItemChildClickListener(R.id.zanLt) { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@addOnItemChildClickListener
            val liked = item.liked
            if (liked != null) {
                var diggNum = item.diggNum
                if (liked) {
                    item.liked = false
                    diggNum -= 1
                } else {
                    item.liked = true
                    diggNum += 1
                }
                item.diggNum = diggNum
                adapter.notifyItemChanged(position, item)
                like(item)
            }
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            initJump(adapter.getItem(position),view)
        }
        rv.layoutManager = StaggeredGridLayoutManager(spanCount, RecyclerView.VERTICAL)
        // With no item animator, the in-place like update redraws without a change animation.
        rv.itemAnimator = null
        rv.adapter = adapter
        // Adds spacing only when none is present, so a repeat initRv on the same RecyclerView does
        // not stack a second decoration and double the gaps.
        if (rv.itemDecorationCount == 0) {
            rv.addItemDecoration(RecyclerViewSpacing(space, space))

        }
    }

    private fun initList() {
        val map: MutableMap<String, Any?> = HashMap()
        map["keywords"] = FindTwoFragment.searStr
        map["pageNo"] = pageNo
        // Captures the page this request asked for, because pageNo can change before the response
        // arrives.
        val requestPage = pageNo
        map["pageSize"] = pageSize
        api.userFindList(RxQuest.qb(map))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<FindBean?>() {
                override fun onSuccess(o: FindBean?) {
                    // On a null body nothing changes; the refresh or load-more indicator still
                    // ends on its own timer.
                    if (o == null) {
                        return
                    }
                    val list = o.list
                    // This branch reads pageNo at response time, not requestPage.
                    if (pageNo == 1) {
                        adapter.submitList(list)
                    } else {
                        list?.let { adapter.addAll(it) }
                    }
                    // A null or empty page marks the end of data. It ends load-more when past page
                    // 1 and ends refresh otherwise.
                    if (list == null || list.isEmpty()) {
                        if (pageNo > 1) {
                            sm?.finishLoadMoreWithNoMoreData()
                        } else {
                            sm?.finishRefreshWithNoMoreData()
                        }
                    }
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    // Rolls back only a failed load-more that nothing has superseded. Example:
                    // page 3 fails while pageNo is still 3, so pageNo becomes 2 and the next
                    // load-more asks for 3 again. If a refresh has meanwhile set pageNo to 1, it
                    // is left alone.
                    if (requestPage > 1 && pageNo == requestPage) {
                        pageNo--
                    }
                    ToastUtils.showShort(errorMsg)
                }

            })
    }

    private fun initJump(item: Recommend?,view: View) {
        // targetType 5 opens a creation detail, 6 a hall goods detail and 7 a goods detail. Any
        // other value, or a null item, does nothing.
        val integer = item?.targetType
        val string = item?.targetId
        if (integer == 5) {
            // item is non-null here, since targetType 5 could only be read from a non-null item.
            initDetailCreate(string,item!!,view)
        } else if (integer == 6) {
            initDetailHall(item)
        } else if (integer == 7) {
            initDetailGoods(item)
        }
    }

    /**
     * Stores the fetched channel in channel; errors are ignored.
     */
    private fun initDetailChannel(channelId: String?) {
        val map: MutableMap<String, Any?> = HashMap()
        map["channelId"] = channelId

        api.channelDetail(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Channel?>() {
                override fun onSuccess(o: Channel?) {
                    if (o == null) {
                        return
                    }
                    channel = o
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {

                }

            })
    }

    private fun initDetailCreate(targetId: String?,item: Recommend,view: View) {
        val map: MutableMap<String, Any?> = HashMap()
        map["id"] = targetId
        api.createDetail(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Works.Work?>() {
                override fun onSuccess(o: Works.Work?) {
                    if (o == null) {
                        return
                    }
                    // The work's author is built from the feed item's nickname and avatar, not
                    // from the response.
                    val user=User()
                    user.nickname=item.nickname
                    user.headImgUrl=item.headImgUrl
                    // When the feed item has no mediaUrl, the work's files JSON is parsed and each
                    // file overwrites item.mediaUrl, so the last one wins. Example: files a, b, c
                    // give c. This also changes the feed item itself.
                    if(item.mediaUrl.isNullOrEmpty()){
                       val ls= JSON.parseArray(o.files,Files::class.java)
                        ls?.let {
                            if(ls.isNotEmpty()){

                                ls.forEach { files->
                                    item.mediaUrl=files.url
                                }
                            }
                        }
                    }
                    o.mediaUrl=item.mediaUrl
                    o.user=user
                    initCreateJump(item,o,view)

                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {

                }

            })
    }

    private fun initCreateJump(item: Recommend,o: Works.Work,view: View){
        // Only dataType values 1 to 5 open the detail; any other value does nothing.
        if (o.dataType == 1 ||o.dataType == 4 ||o.dataType == 5|| o.dataType==2||o.dataType==3 ) {
            ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), view, "share")
            // The server name and the feed item's target id and type are copied onto the work
            // before it is handed to CreateDetailActivity.
            o.sourceName=o.server?.name
            o.targetId= item.targetId
            o.targetType= item.targetType
            CreateDetailActivity.start(requireActivity(), o)
        }
    }

    private fun initDetailHall(item: Recommend?) {
        val map: MutableMap<String, Any?> = HashMap()
        map["id"] = item?.targetId
        api.hallGoodsDetail(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Goodes?>() {
                override fun onSuccess(o: Goodes?) {
                    if (o == null) {
                        return
                    }
                    // The nested goods is what gets opened, but payId comes from the outer
                    // record's id. A null goods reaches jumpDetail as null and opens nothing.
                    val goods = o.goods
                    goods?.payId = o.id
                    // The view count is raised locally by one before opening the detail; a null
                    // viewNum is left as it is.
                    goods?.viewNum = goods?.viewNum?.plus(1)
                    goods?.payType=item?.targetType
                    jumpDetail(goods)

                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {

                }

            })
    }

    private fun initDetailGoods(item: Recommend?) {
        val map: MutableMap<String, Any?> = HashMap()
        map["id"] = item?.targetId
        api.goodsDetail(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Goods?>() {
                override fun onSuccess(o: Goods?) {
                    if (o == null) {
                        return
                    }
                    // For plain goods, payId is the goods' own id, and payType is the feed item's
                    // targetType.
                    o.payId = o.id
                    o.payType=item?.targetType
                    jumpDetail(o)
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {

                }

            })
    }

    private fun jumpDetail(goods: Goods?) {
        // goodsUsage 0 opens the hall detail, and 1 or 2 open the ask-buy detail with a null
        // second argument. A null goods or any other value opens nothing.
        val goodsUsage = goods?.goodsUsage
        if (goodsUsage == 0) {
            HallHomeDetailActivity.start(requireActivity(), goods)
        } else if (goodsUsage == 1 || goodsUsage == 2) {
            AskBuyDetailActivity.start(requireActivity(), null, goods)
        }
    }

    private fun like(item: Recommend) {
        val map: MutableMap<String, Any?> = HashMap()
        map["targetId"] = item.targetId
        map["targetType"] = item.targetType
        // Requires liked to be non-null, which the like click handler ensures before calling.
        // Sends 1 when the item is now liked and 0 when it is now unliked.
        map["type"] = if (item.liked!!) 1 else 0
        api.zan(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                // Both outcomes are ignored, so the local like state and count stay as set by the
                // click.
                override fun onSuccess(o: RxResult) {}
                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                }
            })
    }
}
