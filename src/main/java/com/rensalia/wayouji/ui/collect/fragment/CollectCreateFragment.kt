/*
 * Shows the user's collected entries of target type 5 as a two-column staggered grid inside a
 * pull-to-refresh layout, loaded page by page. initData builds the adapter and the
 * refresh/load-more listener, then calls autoRefresh, so the first page arrives through onRefresh;
 * load-more raises pageNo and calls the same loadNetData. Each response is unwrapped from its
 * collect entries into collectList, which then replaces or extends the adapter's items. Tapping a
 * card's like area toggles it locally and posts the new state. Tapping a card fetches its full
 * detail, fills in media and author, and opens CreateDetailActivity.
 */
package com.rensalia.wayouji.ui.collect.fragment

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.CollectListBean
import com.rensalia.wayouji.bean.Files
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.Works
import com.rensalia.wayouji.bean.find.Recommend
import com.rensalia.wayouji.databinding.FragmentPersonCreateBinding
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.fragments.find.recommend.adapter.FindChildAdapter
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.create.home.CreateDetailActivity
import com.rensalia.wayouji.weight.RecyclerViewSpacing
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 收藏 - 作品
 */
class CollectCreateFragment : BaseFragment() {

    /**
     * Created in initRv, which initData runs before any request, so loadNetData can rely on it.
     */
    private lateinit var adapter: FindChildAdapter
    private val collectList = ArrayList<Recommend>()
    private val spanCount = 2
    private var pageNo = 1
    /**
     * Also used as the grid's view cache size, so one full page of cards can stay cached.
     */
    private var pageSize = 20
    private val space = 5f
    private lateinit var binding:FragmentPersonCreateBinding
    /**
     * Becomes the adapter's state view once a response leaves the adapter with no items.
     */
    private lateinit var empty: View

    /**
     * Runs on the main thread because it drives the refresh layout; autoRefresh goes through
     * onRefresh, so pageNo is reset to 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpList(code: String) {
        if (code == "upWorkList") {
            binding.sm.autoRefresh()
        }
    }

    companion object {
        fun newInstance(): CollectCreateFragment {
            return CollectCreateFragment()
        }
    }
    override fun getLayout(): Int {
        return R.layout.fragment_person_create
    }
    @SuppressLint("InflateParams")
    override fun bindView(view: View) {
        Bus.register(this)
        binding = FragmentPersonCreateBinding.bind(view)
        // Inflated with no parent, which is why the lint warning is suppressed, so the adapter can
        // attach it later.
        empty = View.inflate(mcontext, R.layout.base_not_data, null)
    }
    override fun initData() {
        initRv()

        binding.sm.setEnableFooterFollowWhenNoMoreData(true)
        binding.sm.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                // A final page sets the layout's no-more-data flag, and load-more stays blocked
                // until this clears it.
                binding.sm.resetNoMoreData()
                loadNetData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number advances before the request and is stepped back on error, so a
                // failed page is asked for again on the next load.
                pageNo += 1
                loadNetData()
            }
        })
        binding.sm.autoRefresh()
    }
    private fun initRv() {
        adapter = FindChildAdapter(this)
        adapter.addOnItemChildClickListener(R.id.zanLt) { quickAdapter, view, i ->
            val item = quickAdapter.getItem(i)
            // Cards with no item or no liked state ignore the tap.
            item ?: return@addOnItemChildClickListener
            val liked = item.liked
            liked ?: return@addOnItemChildClickListener
            val likeBool = item.liked!!
            var likeNumber = item.diggNum
            if (likeBool) {
                item.liked = false
                // Example: liked true with diggNum 10 becomes liked false with diggNum 9; the else
                // branch takes 10 to 11.
                item.diggNum = --likeNumber
            } else {
                item.liked = true
                item.diggNum = ++likeNumber
            }
            // The item is passed as the payload, so only this card is rebound.
            quickAdapter.notifyItemChanged(i, item)
            // The item is already toggled here, so like() sends the new state, not the old one.
            like(item)
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            initJump(item, view)
        }
        binding.personCreateRv.layoutManager =
            StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
        // With no animator, the payload update redraws the card without a change animation.
        binding.personCreateRv.itemAnimator = null
        binding.personCreateRv.setHasFixedSize(true)
        binding.personCreateRv.setItemViewCacheSize(pageSize)
        binding.personCreateRv.setNestedScrollingEnabled(false)
        binding.personCreateRv.adapter = adapter
        adapter.isStateViewEnable = true
        // This guard stops a repeated initRv from stacking a second spacing decoration.
        if (binding.personCreateRv.itemDecorationCount == 0) {
            binding.personCreateRv.addItemDecoration(RecyclerViewSpacing(space, space))
        }
    }

    override fun loadNetData() {
        super.loadNetData()
        // A copy of this list is handed to submitList on page 1 and the list to addAll later, so it
        // is emptied before each request; otherwise the next page would re-add items already shown.
        if (!collectList.isEmpty()) collectList.clear()

        val map = HashMap<String, Any?>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["targetType"] = 5
        api.collectList(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<CollectListBean>() {
                override fun onSuccess(data: CollectListBean) {
                    finishLoad()
                    // Entries whose plazaItem is null are dropped, so a page can add fewer cards
                    // than pageSize.
                    if (data.list!!.isNotEmpty()) {
                        for (bean: CollectListBean.CollectBean in data.list!!) {
                            if (bean.plazaItem != null) {
                                collectList.add(bean.plazaItem!!)
                            }
                        }
                    }

                    if (pageNo == 1) {
                        adapter.submitList(ArrayList(collectList))
                        // A page is the last one when pageCount equals pageNo. Example: with
                        // pageCount 3, loading page 3 disables further load-more. A null pageCount
                        // never marks the end.
                        if (data.pageCount != null) {
                            if (data.pageCount == pageNo) {
                                binding.sm.finishRefreshWithNoMoreData()
                            }
                        }
                    } else {
                        adapter.addAll(collectList)
                        if (data.pageCount != null) {
                            if (data.pageCount == pageNo) {
                                binding.sm.finishLoadMoreWithNoMoreData()
                            }
                        }
                    }

                    if (adapter.items.isEmpty()) {
                        adapter.stateView = empty
                    }

                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    // This must run before pageNo is stepped back. Otherwise a failed page-2 load
                    // would finish the refresh animation instead of the load-more one.
                    finishLoad()
                    // pageNo never falls below 1, so a failed first page is simply requested
                    // again.
                    if (pageNo > 1) pageNo -= 1
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * pageNo decides which of the two animations is closing, and each closes after a 500 ms delay.
     */
    private fun finishLoad() {
        if (pageNo == 1) {
            binding.sm.finishRefresh(500)
        } else {
            binding.sm.finishLoadMore(500)
        }
    }
    /**
     * Sends type 1 when the card is now liked and 0 when it is not. Both callbacks are empty, so
     * the local toggle stands whatever the server returns.
     */
    private fun like(itemRsp: Recommend) {
        val map = HashMap<String, Any?>()
        map["targetId"] = itemRsp.targetId
        map["targetType"] = itemRsp.targetType
        map["type"] = if (itemRsp.liked!!) 1 else 0
        api.zan(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(data: RxResult) {
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                }
            })
    }
    private fun initJump(item: Recommend?, v: View){
        // Taps that yield no item open nothing.
        item ?: return
        initDetailCreate(item.id, item, v)
    }

    /**
     * Looks up the full work by the card's id. On error nothing opens and no message is shown.
     */
    private fun initDetailCreate(id: String?, item: Recommend, v: View) {
        val map = HashMap<String, Any?>()
        map["id"] = id
        api.createDetail(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Works.Work?>() {
                override fun onSuccess(data: Works.Work?) {
                    data ?: return
                    val user = User()
                    user.nickname = item.nickname
                    user.headImgUrl = item.headImgUrl
                    // The files JSON is only parsed when the card has no media URL. The loop keeps
                    // the last file's url, so files with urls a then b give b. The card itself is
                    // updated too, so a later tap skips the parse.
                    if (item.mediaUrl.isNullOrEmpty()) {
                        //创作图片存在files 中，按列表item打开详情
                        val fileList = JSON.parseArray(data.files, Files::class.java)
                        if (!fileList.isNullOrEmpty()) {
                            for (files: Files in fileList) {
                                item.mediaUrl = files.url
                            }
                        }
                    }
                    data.mediaUrl = item.mediaUrl
                    // Author details come from the list card rather than the detail response.
                    data.user = user

                    initCreateJump(item, data, v)

                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {

                }
            })
    }

    private fun initCreateJump(item: Recommend, data: Works.Work, v: View) {
        // Only dataType values 1 through 5 open the detail screen; any other value makes the tap
        // do nothing.
        if (data.dataType == 1 || data.dataType == 4 || data.dataType == 5 || data.dataType == 2 || data.dataType == 3) {
            val sourceObj: Servo? = data.server
            // A null server gives a null sourceName rather than failing.
            data.sourceName = sourceObj?.name
            // Target id and type are copied from the card, so the detail screen reports likes
            // against the same target as the list.
            data.targetId = item.targetId
            data.targetType = item.targetType
            CreateDetailActivity.start(requireActivity(), data)
        }
    }
    /**
     * Clicks are handled by the adapter listeners set in initRv, so nothing is bound here.
     */
    override fun bindEvents() {

    }
    override fun onClicks(v: View) {
    }
}
