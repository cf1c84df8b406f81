/*
 * Shows a paged two-column staggered grid of video items inside a pull-to-refresh layout, with an
 * optional horizontal strip of subject filters above it. Launch arguments are stored in the bundle
 * by newInstance and read back in initData, which then sets up the filter strip, the grid, the
 * subject observer and the refresh layout in that order. Each refresh or load-more builds a
 * request map from the current keyword, page and server id, and picks one of two endpoints by page
 * source. The result goes to LoadObserver, while loadFinish settles the refresh layout by page
 * number. Tapping a like control flips the item locally before the request is sent, and tapping an
 * item hands the whole current list, as JSON, to the video screen.
 */
package com.rensalia.wayouji.fragments.find.show

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.bean.find.FindBean
import com.rensalia.wayouji.bean.find.Recommend
import com.rensalia.wayouji.databinding.FragmentFindShowBinding
import com.rensalia.wayouji.fragments.FindTwoFragment
import com.rensalia.wayouji.fragments.community.subject.SubjectListActivity
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.ui.create.video.VideoShowActivity
import com.rensalia.wayouji.utils.ClickUtil
import com.rensalia.wayouji.utils.KvUtil
import com.rensalia.wayouji.weight.RecyclerViewSpacing
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class ShowFragment : BaseFragment() {
    private val TAG = "ShowFragment"

    companion object {
        private const val SHOW_SCREEN_ID = "show_screen_id"
        private const val SHOW_SERVER_ID = "show_server_id"
        private const val SHOW_KEY_WORKS = "show_key_works"
        private const val SHOW_PAGE_SOURCE = "show_page_source"
        private const val RECOMMEND_TEXT = "推荐"

        /**
         * The listener is kept as a field rather than in the bundle, so a fragment the system
         * recreates with its no-arg constructor keeps its arguments but has no listener, and item
         * taps then take the plain jumpDetail path.
         */
        fun newInstance(
            serverId: String,
            keyWorks: String,
            source: String,
            screenId: Int,
            onItemClick: OnShowItemClickListener? = null
        ): ShowFragment {
            val fragment = ShowFragment()
            val bundle = Bundle()
            fragment.itemClickListener = onItemClick
            bundle.putString(SHOW_SERVER_ID, serverId)
            bundle.putString(SHOW_KEY_WORKS, keyWorks)
            bundle.putString(SHOW_PAGE_SOURCE, source)
            bundle.putInt(SHOW_SCREEN_ID, screenId)
            fragment.arguments = bundle
            return fragment
        }
    }

    interface OnShowItemClickListener {
        fun onItemClick(position: Int)
    }

    private  lateinit var binding: FragmentFindShowBinding
    private  lateinit var empty: View
    private  var channel: Channel? = null
    private var itemClickListener: OnShowItemClickListener? = null

    internal var showAdapter: FindShowAdapter? = null

    private  var showSubjectAdapter: ShowFragmentSubjectsAdapter? = null
    private val viewModel: ShowViewModel by viewModels()
    /**
     * spanCount is the number of grid columns; pageSize is both the page length sent to the server
     * and the RecyclerView's item view cache size.
     */
    private val spanCount = 2
    private var mScreenId = 0
    /**
     * Starts at 1; onRefresh resets it to 1 and onLoadMore increments it before loading.
     */
    private var pageNo = 1
    private var pageSize = 11
    private val space: Float = 5f
    private var videoJson: String? = ""
    private var mServerId = ""
    private var mKeyWorks = ""
    private var showPageSource = ""


    override fun getLayout(): Int = R.layout.fragment_find_show

    override fun bindView(view: View) {
        binding = FragmentFindShowBinding.bind(view)
        empty = View.inflate(mcontext, R.layout.layou_empty_list, null)
    }

    override fun bindEvents() {
    }

    override fun onClicks(v: View) {}

    override fun onResume() {
        super.onResume()
        viewModel.showSubjects(this)
    }

    override fun initData() {
        model.searStr.removeObservers(viewLifecycleOwner) // 先移除旧的观察者，再重新注册

        // Each new search string is copied into the shared FindTwoFragment.searStr, which loadData
        // uses whenever mKeyWorks is empty, and then a refresh is triggered.
        model.searStr.observe(viewLifecycleOwner) {
            FindTwoFragment.searStr = it
            binding.sm.autoRefresh()
        }

        // A missing bundle gives 0 and empty strings, so the serverId filter and both page-source
        // branches stay off.
        mScreenId = arguments?.getInt(SHOW_SCREEN_ID) ?: 0
        mServerId = arguments?.getString(SHOW_SERVER_ID) ?: ""
        mKeyWorks = arguments?.getString(SHOW_KEY_WORKS) ?: ""
        showPageSource = arguments?.getString(SHOW_PAGE_SOURCE) ?: ""
        // The subject strip shows only when the page source is exactly "FindTwoFragment".
        if (showPageSource == "FindTwoFragment") binding.clTypes.visibility =
            View.VISIBLE else binding.clTypes.visibility = View.GONE

        // initSm runs last because its autoRefresh starts the first load, which needs the adapters
        // already attached.
        initTypeRv()
        initRv()
        initViewModel()
        initSm()
    }

    private fun initViewModel() {
        // Observed with the fragment as owner rather than viewLifecycleOwner. RECOMMEND_TEXT is
        // prepended to a copy of the list, so the list ["A","B"] is shown as
        // [RECOMMEND_TEXT,"A","B"].
        viewModel.subjectsLiveData.observe(this) { list ->
            val list1 = list.toMutableList()
            list1.add(0, RECOMMEND_TEXT)
            for (s in list1) {
                LogUtils.d("subjects : $s")
            }
            showSubjectAdapter?.submitList(list1)
        }
    }

    private fun initTypeRv() {
        // The third argument reverses the layout, so position 0 (RECOMMEND_TEXT) is placed at the
        // end edge of the strip.
        val layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            true
        )
        binding.rvTypes.layoutManager = layoutManager

        showSubjectAdapter = ShowFragmentSubjectsAdapter()
        binding.rvTypes.adapter = showSubjectAdapter

        showSubjectAdapter?.setListener(object : ShowFragmentSubjectsAdapter.OnOptionListener {
            override fun onOptionPicked(position: Int, subject: String) {
                // The pick is ignored whenever ClickUtil.isFastClick() returns false.
                if (!ClickUtil.isFastClick()) return
                // Choosing RECOMMEND_TEXT clears mKeyWorks, so the next load falls back to
                // FindTwoFragment.searStr; any other subject becomes the keyword itself.
                mKeyWorks = if (subject == RECOMMEND_TEXT) {
                    ""
                } else {
                    subject
                }
                binding.sm.autoRefresh()
            }
        })

        binding.add.setOnClickListener {
            // Passes the loaded subjects, or an empty list if none have arrived yet.
            SubjectListActivity.start(viewModel.subjectsLiveData.value ?: ArrayList(), "")
        }
    }

    private fun initSm() {
        binding.sm.setEnableFooterFollowWhenNoMoreData(true)
        binding.sm.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                loadData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNo++
                loadData()
            }
        })
        binding.sm.autoRefresh()
    }

    private fun initRv() {
        showAdapter = FindShowAdapter(this)
        showAdapter!!.isStateViewEnable = true
        binding.rv.layoutManager =
            StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
        binding.rv.setHasFixedSize(true)
        binding.rv.setItemViewCacheSize(pageSize)
        binding.rv.setNestedScrollingEnabled(false)
        binding.rv.itemAnimator = null
        binding.rv.adapter = showAdapter

        // This guard keeps spacing from stacking if initRv runs again on the same RecyclerView.
        if (binding.rv.itemDecorationCount == 0) {
            binding.rv.addItemDecoration(RecyclerViewSpacing(space, space))
        }

        showAdapter?.addOnItemChildClickListener(R.id.zanLt) { adapter, _, pos ->
            val rec = adapter.getItem(pos) ?: return@addOnItemChildClickListener
            // If liked is null, nothing changes. Otherwise the state flips and the count follows
            // it: liked true with diggNum 10 becomes false with 9. The row is refreshed before
            // like() runs, and like() reads the new state.
            var count = rec.diggNum
            val zan = rec.liked

            if (zan == null) return@addOnItemChildClickListener
            if (zan) {
                rec.liked = false
                count = count.minus(1)
                rec.diggNum = count
            } else {
                rec.liked = true
                count = count.plus(1)
                rec.diggNum = count
            }
            adapter.notifyItemChanged(pos, rec)
            like(rec)
        }
        // When a listener is set, it is notified first and the single-item video screen opens.
        // Otherwise the full screen opens with the page source and server id.
        showAdapter?.setOnItemClickListener { _, _, position ->
            if (itemClickListener != null) {
                itemClickListener?.onItemClick(position)
                jumpDetail(position, true)
            } else {
                jumpDetail(position)
            }

        }
    }

    private fun loadData(isRefresh: Boolean = false) {
        Log.d(TAG, "searStr: ${FindTwoFragment.searStr} ,isRefresh: $isRefresh")
        val map = HashMap<String, Any?>()
        // The fragment's own keyword wins over the shared search string whenever it is non-empty.
        if (TextUtils.isEmpty(mKeyWorks)) {
            map["keywords"] = FindTwoFragment.searStr
        } else {
            map["keywords"] = mKeyWorks
        }
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        // serverId is sent only when it is non-empty and the screen id is 1.
        if (mServerId!="") {
            if (mScreenId == 1)map["serverId"] = mServerId
        }

        // If displayShowType yields null, no request is made. Otherwise the work runs on the io
        // scheduler, results arrive on the main thread, and the subscription is disposed with the
        // fragment lifecycle.
        displayShowType(map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(LoadObserver(isRefresh, this, load))
    }

    fun loadFinish(list: MutableList<Recommend>?) {
        // A pageNo of 1 means a refresh: after 300 ms the grid scrolls back to the top, the
        // no-more flag is cleared, and an empty result ends the refresh in the no-more-data state.
        if (pageNo == 1) {
            binding.rv.postDelayed({ binding.rv.scrollToPosition(0) }, 300)
            binding.sm.resetNoMoreData()
            if (!list.isNullOrEmpty()) {
                binding.sm.finishRefresh()
            } else {
                binding.sm.finishRefreshWithNoMoreData()
            }
        } else {
            // For later pages, an empty or null list marks the end of the data, so further
            // load-more is stopped.
            if (!list.isNullOrEmpty()) {
                binding.sm.finishLoadMore()
            } else {
                binding.sm.finishLoadMoreWithNoMoreData()
            }
        }

        // 空布局
        if (showAdapter?.items?.isEmpty() == true) {
            // The empty view is assigned only when the adapter holds no items at all, and nothing
            // here removes it.
            showAdapter?.stateView = empty
        }
    }

    /** 个人主页与发现列表使用不同接口 */
    private fun displayShowType(params: HashMap<String, Any?>): Observable<FindBean>? {
        // userId is added to the params only for the "PersonalDataActivity" source, which uses
        // findShowList; every other source uses discoverShowList.
        val userId = KvUtil.decodeString("userId")
        return if (showPageSource == "PersonalDataActivity") {
            params["userId"] = userId
            api.findShowList(RxQuest.qb(params))
        } else {
            api.discoverShowList(RxQuest.qb(params))
        }
    }


    /** 跳转视频详细 */
    private fun jumpDetail(position: Int, isDialogInnerIntent: Boolean = false) {
        // The whole current item list is serialized, and position indexes into that list on the
        // video screen.
        videoJson = GsonUtils.toJson(showAdapter?.items)
        LogUtils.d(TAG, "isDialogInnerIntent dialog跳转 $isDialogInnerIntent")
        if (isDialogInnerIntent) {
            VideoShowActivity.singleStart(requireActivity(), videoJson ?: "", position)
        }else {
            VideoShowActivity.start(requireActivity(), videoJson ?: "", position,showPageSource,mServerId)
        }
    }

    /** 点赞 */
    private fun like(recommend: Recommend) {
        val hashMap = HashMap<String, Any?>()
        hashMap["targetId"] = recommend.targetId
        hashMap["targetType"] = recommend.targetType
        // type is 1 when the item is now liked and 0 when it has just been unliked, because the
        // caller has already flipped liked and checked it for null.
        hashMap["type"] = if (recommend.liked!!) 1 else 0
        api.zan(RxQuest.qb(hashMap))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(LikeObserver())
    }

}
