/*
 * Lists the user's friends page by page and flags new friend additions. initData registers the
 * fragment as the chat SDK's add-friend listener and wires the refresh layout. It then requests
 * page 1 and builds the adapter; because the request is asynchronous, the adapter normally exists
 * before results arrive. Page 1 replaces the list and puts a title row first, while later pages
 * append. Tapping the title row opens the new-friends screen, other rows open a single chat, and
 * tapping an avatar opens the profile.
 */
package com.rensalia.wayouji.fragments.community.conversation

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.NewAddFriendLister
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.Friends
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.person.PersonalDataActivity
import com.rensalia.wayouji.ui.session.SessionActivity
import com.rensalia.wayouji.utils.ClickUtil
import com.rensalia.wayouji.utils.KvUtil
import com.rensalia.wayouji.weight.RecyclerViewSpacing

class FriendsFragment : BaseFragment(), NewAddFriendLister {

    lateinit var adapter: FriendsAdapter
    private val space = 5f
    /**
     * This is a 1-based page index; onLoadMore increments it before each request, and pageCount
     * from the last response bounds it.
     */
    private var pageNo = 1
    private var size = 10
    private var pageCount = 0
    lateinit var rv: RecyclerView
    lateinit var sm: SmartRefreshLayout
    override fun getLayout(): Int {
        return R.layout.fragment_follow_with
    }

    override fun bindView(view: View) {
        rv = view.findViewById(R.id.rv)
        sm = view.findViewById(R.id.sm)
    }

    override fun initData() {
        ChatManager.Instance().setAddFriendLister(this)
        initSm()
        initList()
        initRv()
    }

    private fun initSm() {
        sm.setEnableFooterFollowWhenNoMoreData(true)
        sm.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With pageCount 3, pages 2 and 3 are requested on the next two scrolls; once
                // pageNo reaches 3, the footer switches to no-more-data.
                if (pageNo < pageCount) {
                    pageNo++
                    initList()
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
                // Closes the load-more animation after 800 ms, whether or not the request has
                // returned.
                refreshLayout.finishLoadMore(800)
            }

        })
    }

    private fun initList() {
        val map = hashMapOf<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = size
        api.friends(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Friends?>() {
                override fun onSuccess(obj: Friends?) {
                    obj ?: return
                    pageCount = obj.pageCount!!
                    // A null list returns before touching the adapter, after pageCount has already
                    // been updated.
                    val list: MutableList<Friends.Friend> = obj.list?.toMutableList() ?: return
                    if (pageNo == 1) {
                        // Page 1 gets a synthetic item tagged 1 at index 0, which the adapter
                        // renders as the title row; its tip flag comes from the stored
                        // isAddFriends value.
                        val isAddFriendTip = KvUtil.decodeBoolean("isAddFriends")
                        val friend = Friends.Friend()
                        friend.isNewFriendsAdd = isAddFriendTip
                        friend.tag = 1
                        list.add(0, friend)
                        adapter.submitList(list)
                    } else {
                        adapter.addAll(list)
                    }
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }

            })
    }

    private fun initRv() {
        adapter = FriendsAdapter()
        adapter.setOnItemClickListener { adapter: BaseQuickAdapter<Friends.Friend, *>, _: View, position: Int ->
            if (!ClickUtil.isFastClick()) return@setOnItemClickListener
            val item = adapter.getItem(position)
            // Position 0 is the title row only because page 1 always inserts it there. Tapping it
            // clears the tip in memory and redraws the row before the new-friends screen opens.
            if (position == 0) {
                item?.isNewFriendsAdd = false
                adapter.notifyItemChanged(0)
                NewFriendsActivity.startActivity(mcontext)
            } else {
                // The conversation's last argument is true only when the friend's titles contain
                // the string 101.
                SessionActivity.start(
                    requireActivity(),
                    Conversation(
                        Conversation.ConversationType.Single,
                        item?.friendId,
                        !item?.friend?.titles.isNullOrEmpty() && item?.friend?.titles?.contains("101") == true
                    ), item?.friend?.nickname
                )

            }
        }
        adapter.addOnItemChildClickListener(R.id.icon) { adapter: BaseQuickAdapter<Friends.Friend, *>, _: View, position: Int ->
            val item = adapter.getItem(position)
            PersonalDataActivity.start(requireActivity(), item?.friendId)
        }
        rv.layoutManager = LinearLayoutManager(context)
        // The spacing arguments are derived from space, which gives 15 and 5 with the 5f value.
        rv.addItemDecoration(RecyclerViewSpacing(3 * space, space, 0F))
        rv.adapter = adapter
    }

    override fun bindEvents() {
    }

    override fun onClicks(v: View) {
    }

    /**
     * Called by the chat SDK when a friend is added. It stores the flag so the next page-1 load
     * shows the tip, and it lights the tip on the current title row at index 0.
     */
    override fun addCallBack(msg: String?) {
        KvUtil.encode("isAddFriends", true)
        adapter.getItem(0)?.isNewFriendsAdd = true
        adapter.notifyItemChanged(0)
    }
}
