/*
 * Shows one community's forum cards as a paged list inside a pull-to-refresh layout, with the
 * community taken from ForumHomeActivity.servo and the order from ForumHomeActivity.sort. initList
 * fetches a page and either replaces the adapter content (page 1) or appends to it. pageNo and
 * pageCount are shared by refresh, load-more, the EventBus handlers and the follow action.
 * listFollow, loaded on its own by initAllFriends, decides each card's followed flag. Replies from
 * the detail screen, a published card and a refresh message all change the adapter in place, and
 * every request is disposed with the fragment's lifecycle.
 */
package com.rensalia.wayouji.ui.forum

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import autodispose2.AutoDispose
import autodispose2.ObservableSubscribeProxy
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.FollowOrFriendBean
import com.rensalia.wayouji.bean.forum.Forum
import com.rensalia.wayouji.bean.forum.ForumCard
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.weight.DividerItemDecoration
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MarketFragment : BaseFragment() {


    /**
     * Page size sent as pageSize. pageNo is 1-based. pageCount stays 0 until a page reports it, so
     * load-more first reports no more data.
     */
    private var size = 10
    private var pageNo = 1
    private var pageCount: Int = 0

    private lateinit var sm: SmartRefreshLayout
    private lateinit var rv: RecyclerView
    private lateinit var adapter: MarketCommentAdapter
    private lateinit var empty: View


    override fun getLayout(): Int {
        return R.layout.fragment_market
    }


    override fun resultCallBack(result: ActivityResult?) {
        super.resultCallBack(result)
        val data = result?.data
        if (data != null) {
            // The detail screen returns the adapter position it was opened with: a liked card comes
            // back (forumCard) in place of the listed one, a deleted one doesn't and is removed. A
            // result without the extra stands for position 0.
            val position = data.getIntExtra("position", 0)
            val card = data.getSerializableExtra("forumCard") as ForumCard?
            // The detail doesn't know the follow state that this list worked out for the card.
            card?.followed = adapter.getItem(position)?.followed
            if (card != null) adapter.set(position, card) else adapter.removeAt(position)
        }

    }

    override fun bindView(v: View) {
        Bus.register(this)
        // Inflated once and reused as the adapter's state view whenever a returned page is empty.
        empty = View.inflate(mcontext, R.layout.layou_empty_list, null)
        sm = v.findViewById(R.id.sm);
        rv = v.findViewById(R.id.rv);

    }

    /**
     * initList runs before initRv creates adapter. This works because its result is delivered
     * later on the main thread through observeOn, after initData has returned.
     */
    override fun initData() {
        initSm()
        initAllFriends()
        initList()
        initLiveData()
        initRv()
    }

    /**
     * Ids of followed users, or null until allIdList answers. A page that arrives first marks
     * every card as not followed.
     */
    var listFollow: List<String>? = null

    private fun initAllFriends() {
        val map = HashMap<String, Any?>()
        api.allIdList(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to<ObservableSubscribeProxy<FollowOrFriendBean?>>(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(lifecycle)
                )
            )
            ?.subscribe(
                object : RxObserver<FollowOrFriendBean?>() {
                    override fun onSuccess(result: FollowOrFriendBean?) {
                        if (result == null) return
                        // A reply without followeds keeps the previous id list.
                        listFollow = result.followeds ?: return

                    }

                    override fun onError(
                        e: Throwable,
                        errorMsg: String?,
                        errorCode: Int,
                        errorData: String?
                    ) {
                        ToastUtils.showShort(errorMsg)
                    }
                })


    }


    private fun initSm() {
        sm.setEnableFooterFollowWhenNoMoreData(true)
        sm.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                initList()
                // Both calls end the spinner after 800 ms, whether or not the request has
                // returned. resetNoMoreData re-enables load-more after an earlier page-limit hit.
                refreshLayout.finishRefresh(800)
                refreshLayout.resetNoMoreData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With pageCount 3, pages 2 and 3 are requested, and at pageNo 3 the footer
                // switches to no more data. pageNo moves before the request, so it counts pages
                // asked for, not pages received.
                if (pageNo < pageCount) {
                    pageNo++
                    initList()
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
                refreshLayout.finishLoadMore(800)

            }
        })
    }


    private fun initLiveData() {
        // Sets the shared sort that initList reads. autoRefresh then goes through onRefresh, which
        // resets pageNo to 1, and the scroll to the top waits 300 ms for the new content.
        model.sortLiveData.observe(viewLifecycleOwner, Observer<Int> { integer ->
            ForumHomeActivity.sort = integer
            sm.autoRefresh()
            rv.postDelayed({ rv.scrollToPosition(0) }, 300)
        })

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(mess: String) {
        // Reloads page 1 without the refresh animation. Page 1 replaces the whole list.
        if (mess == "refreshCommunityList") {
            this.pageNo = 1
            initList()
        }
    }

    /** The post just published in this community (ForumPublishActivity sends its card) comes first in the list. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(card: ForumCard) {
        // Ignores cards published to a different community. A null servo only matches a card with
        // a null serverId.
        if (card.serverId != ForumHomeActivity.servo?.id) return
        adapter.add(0, card)
        rv.scrollToPosition(0)
    }

    private fun initRv() {
        adapter = MarketCommentAdapter()
        adapter.isStateViewEnable = true
        // Sets communityName on the listed object itself. The adapter position goes to the detail
        // screen and comes back to resultCallBack.
        adapter.setOnItemClickListener { adapter1, view, position ->
            val item: ForumCard? = adapter1.getItem(position)
            if (item != null) {
                item.communityName = ForumHomeActivity.servo?.name
            }
            LogUtils.i(Gson().toJson(item))
            ForumHomeDetailActivity.start(
                start,
                requireActivity(),
                item?.id,
                position
            )
        }
        // The adapter reports the card's current follow state and author. follow decides which
        // request to send from that state.
        adapter.setListener(object : MarketCommentAdapter.OnFollowListener {
            override fun isFollow(isFollowed: Int, userId: String) {
                follow(isFollowed, userId)
            }
        })
        rv.setLayoutManager(LinearLayoutManager(mcontext))
        rv.addItemDecoration(DividerItemDecoration(
            requireContext(),
            1,
            false
        ).apply {
            drawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider)
        });
        (rv.getItemAnimator() as SimpleItemAnimator).supportsChangeAnimations = false
        rv.setAdapter(adapter)
    }

    // tag 1 follows the user, any other value unfollows
    private fun follow(tag: Int, userId: String) {
        val map = HashMap<String, Any?>()
        map["targetId"] = userId
        (when (tag) {
            1 -> BaseActivity.api.follow(RxQuest.qb(map))
            else -> BaseActivity.api.delFollow(RxQuest.qb(map))
        })?.compose(RxSchedulers.dispatchObs())
            ?.to<ObservableSubscribeProxy<RxResult>>(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(lifecycle)
                )
            )
            ?.subscribe(
                object : RxObserver<RxResult>() {
                    override fun onSuccess(result: RxResult) {
                        // Reloads the follow ids and page 1 in parallel. If page 1 returns first,
                        // its cards are marked from the old id list.
                        initAllFriends()
                        pageNo = 1
                        initList()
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

    private fun initList() {
        val map = HashMap<String, Any?>()
        // Page parameters read at call time, so changing pageNo or sort beforehand picks the page.
        // serverId is null while no community is set.
        map["orderBy"] = ForumHomeActivity.sort
        map["pageNo"] = pageNo
        map["pageSize"] = size
        map["serverId"] = ForumHomeActivity.servo?.id
        api.forumList(RxQuest.qb(map))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to<ObservableSubscribeProxy<Forum?>>(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Forum?>() {
                override fun onSuccess(result: Forum?) {
                    if (result == null) return
                    if (result.pageCount != null) {
                        pageCount = result.pageCount!!
                    }
                    val list = result.list
                    list?.let {
                        // Only an empty list installs the empty view. A null list installs nothing
                        // and the handler stops at the next line.
                        if (it.isEmpty()) adapter.stateView = empty
                    }
                    val cards = result.list ?: return
                    cards.forEach {
                        // followed is 1 when the author's id is in listFollow, and 0 when it isn't
                        // or the list isn't loaded yet.
                        it.followed =
                            if (listFollow?.contains(it.userId) == true) 1 else 0
                    }

                    // Page 1 replaces the content, dropping cards added by events. Later pages are
                    // appended with no check for duplicates.
                    if (pageNo == 1) adapter.submitList(cards) else adapter.addAll(cards)
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    // Network errors only show a toast. The adapter and the page counters stay as
                    // they were.
                    ToastUtils.showShort(errorMsg)
                }
            })

    }

    override fun bindEvents() {}

    override fun onClicks(v: View) {}
}
