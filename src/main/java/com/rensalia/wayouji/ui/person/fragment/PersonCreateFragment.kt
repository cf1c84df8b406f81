/*
 * Shows the works a user has created in a two-column staggered grid, with pull-to-refresh and
 * paged load-more. newInstance stores the user id in the arguments, and initData reads it back.
 * initData then sets up the list and the refresh layout, whose autoRefresh fires onRefresh and so
 * initList for page one. pageNo is shared state: refresh resets it to 1, load-more raises it, and
 * a failed later page lowers it again. Tapping the like control flips the item locally and then
 * calls like. Tapping an item fetches its detail and opens CreateDetailActivity, and an
 * "upWorkList" bus event refreshes the list again.
 */
package com.rensalia.wayouji.ui.person.fragment

import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.Files
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.Works
import com.rensalia.wayouji.bean.find.FindBean
import com.rensalia.wayouji.bean.find.Recommend
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.fragments.find.recommend.adapter.FindChildAdapter
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.create.home.CreateDetailActivity
import com.rensalia.wayouji.weight.RecyclerViewSpacing
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PersonCreateFragment : BaseFragment() {

    private lateinit var adapter: FindChildAdapter
    private val spanCount = 2
    private var pageNo = 1
    /**
     * Also used as the item view cache size, so one page of views can be kept off screen.
     */
    private var pageSize = 20
    private lateinit var empty: View
    private lateinit var rv: RecyclerView
    private lateinit var sm: SmartRefreshLayout
    /**
     * Passed as both arguments to RecyclerViewSpacing.
     */
    private val space = 5f

    /**
     * Held per instance; initData sets it from this fragment's arguments.
     */
    private var userId: String? = null

    companion object {
        /**
         * The "userId" key must match the one initData reads.
         */
        fun newInstance(userId: String): PersonCreateFragment {
            var fragment = PersonCreateFragment()
            val bundle = Bundle()
            bundle.putString("userId", userId)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun getLayout() = R.layout.fragment_person_create

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpList(code: String) {
        // Only this exact string reloads the list; onUpList ignores any other string posted on the
        // bus.
        if (code == "upWorkList") {
            // Needs bindView to have set sm first, since sm is lateinit. autoRefresh goes through
            // onRefresh, so the list restarts at page one.
            sm.autoRefresh()
        }
    }

    override fun bindView(view: View) {
        // Registration is what lets onUpList receive bus posts.
        Bus.register(this)
        rv = view.findViewById(R.id.person_create_rv)
        sm = view.findViewById(R.id.sm)
        // Inflated once and shown as the adapter's state view whenever a load leaves the list
        // empty.
        empty = View.inflate(mcontext, R.layout.base_not_data, null)
    }

    override fun bindEvents() {

    }

    override fun initData() {
        // If the arguments lack the key, userId stays null and the request is sent with a null
        // userId.
        userId = arguments?.getString("userId")
        initRv()
        // Runs after initRv because the autoRefresh in initSm leads to initList, which uses the
        // adapter.
        initSm()
    }

    private fun initSm() {
        sm.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                // Clears a no-more-data state left by an earlier last page, so load-more works
                // again after a refresh.
                refreshLayout.resetNoMoreData()
                initList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNo += 1
                initList()
            }
        })
        sm.autoRefresh()
    }

    private fun initRv() {
        adapter = FindChildAdapter(this)
        // Toggles only when liked is non-null. For example, liked false with diggNum 3 becomes
        // liked true with diggNum 4, and liked true with diggNum 3 becomes false with 2.
        adapter.addOnItemChildClickListener(R.id.zanLt) { a, v, p ->
            val item = a.getItem(p)
            item?.let {
                val liked = it.liked
                liked?.let { li ->
                    val n = it.diggNum
                    if (li) {
                        it.liked = false
                        it.diggNum = n - 1
                    } else {
                        it.liked = true
                        it.diggNum = n + 1
                    }
                    // Passes the item as the change payload to redraw that one cell.
                    a.notifyItemChanged(p, it)
                    // Runs after the flip, so like sends the new state.
                    like(it)
                }
            }
        }
        adapter.setOnItemClickListener { a, v, p ->
            initJump(a.getItem(p), v)
        }
        rv.layoutManager = StaggeredGridLayoutManager(spanCount, RecyclerView.VERTICAL)
        // With no animator, notifyItemChanged redraws the like count without a change animation.
        rv.itemAnimator = null
        rv.setHasFixedSize(true)
        rv.setItemViewCacheSize(pageSize)
        rv.isNestedScrollingEnabled = false
        rv.adapter = adapter
        adapter.isStateViewEnable = true
        // Keeps spacing from stacking if initRv runs again on the same RecyclerView.
        if (rv.itemDecorationCount == 0) {
            rv.addItemDecoration(
                RecyclerViewSpacing(
                    space, space
                ))
        }
    }

    private fun initList() {
        val map = HashMap<String, Any?>()
        map["userId"] = userId
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        api.userCreateList(RxQuest.qb(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            .subscribe(object : RxObserver<FindBean?>() {

                override fun onSuccess(o: FindBean?) {
                    // Runs before the null check, so the refresh or load indicator stops even when
                    // the body is null.
                    finishLoad()
                    if (o==null)return
                    // Page one replaces the list and later pages append to it. A pageCount equal
                    // to pageNo marks the last page: with pageCount 3, loading page 3 ends with no
                    // more data.
                    if (pageNo == 1) {
                        adapter.submitList(o.list)
                        o.pageCount?.let { n ->
                            if (n == pageNo) sm.finishRefreshWithNoMoreData()
                        }
                    } else {
                        o.list?.let { adapter.addAll(it) }
                        o.pageCount?.let { n ->
                            if (n == pageNo) sm.finishLoadMoreWithNoMoreData()
                        }
                    }
                    // Checks the whole adapter, not just this page, so the empty view appears only
                    // when nothing is shown.
                    if (adapter.items.isEmpty()) {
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
                    // Undoes the increment from onLoadMore. If page 3 fails, pageNo returns to 2,
                    // so the next load-more asks for page 3 again.
                    if (pageNo > 1) pageNo--
                    ToastUtils.showShort(errorMsg)
                }

            })
    }

    private fun finishLoad() {
        // pageNo decides which indicator to close, each after a 500 ms delay.
        if (pageNo == 1) sm.finishRefresh(500) else sm.finishLoadMore(500)
    }

    override fun onClicks(v: View) {

    }

    private fun initJump(item: Recommend?, v: View) {
        // A null item from the adapter does nothing.
        if (item == null) return
        initDetailCreate(item.id, item, v)
    }

    private fun initDetailCreate(id: String?, item: Recommend, v: View) {
        val map = HashMap<String, Any?>()
        map["id"] = id
        api.createDetail(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Works.Work?>() {
                override fun onSuccess(o: Works.Work?) {
                    if (o == null) return
                    val user = User()
                    user.nickname = item.nickname
                    user.headImgUrl = item.headImgUrl
                    // When the list item has no media URL, it is taken from the work's files JSON.
                    // The loop keeps the last entry, so with three files the third file's url
                    // wins.
                    if (item.mediaUrl.isNullOrEmpty()) {
                        var list =
                            JSON.parseArray(o.files, Files::class.java)
                        if (list != null && !list.isEmpty()) {
                            for (files in list) {
                                item.mediaUrl = files.url
                            }
                        }
                    }
                    // The work carries the list item's media URL and a User built from the item's
                    // nickname and avatar.
                    o.mediaUrl = item.mediaUrl
                    o.user = user
                    initCreateJump(item, o, v)
                }

                override fun onError(e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?) {
                }

            })
    }

    private fun initCreateJump(item: Recommend, it: Works.Work, v: View) {
        when (it.dataType) {
            // Only data types 1 to 5 open the detail screen; any other type does nothing.
            1, 4, 5, 2, 3 -> {
                val activity = requireActivity()
                // The transition options are built but not passed on
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity, v, "share")
                val p = it.server
                it.sourceName = p?.name
                // Target id and type come from the list item, not from the fetched work.
                it.targetId = item.targetId
                it.targetType = item.targetType
                CreateDetailActivity.start(activity, it)

            }
        }
    }

    private fun like(item: Recommend) {
        val map = HashMap<String, Any?>()
        map["targetId"] = item.targetId
        map["targetType"] = item.targetType
        // liked is non-null here because initRv calls like only inside liked?.let. 1 sends the
        // liked state and 0 the unliked one.
        map["type"] = if (item.liked!!) 1 else 0
        // Both handlers are empty, so a failed request leaves the local toggle and count as they
        // are.
        api.zan(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(o: RxResult) {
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


}
