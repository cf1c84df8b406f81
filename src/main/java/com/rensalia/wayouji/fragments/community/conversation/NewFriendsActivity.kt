/*
 * Shows a paged list of incoming friend requests and lets the user agree to or refuse each one.
 * initView finds the views, posts a sticky bus event and wires the header button to the add-friend
 * screen. initData sets up load-more paging, requests the first page and builds the adapter.
 * pageNo, pageCount and size are shared between the load-more listener and initList. A tap on
 * agree or refuse marks the row with the new state at once, then sends the matching request.
 */
package com.rensalia.wayouji.fragments.community.conversation

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.FriendRequest
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.utils.KvUtil
import com.rensalia.wayouji.weight.RecyclerViewSpacing

class NewFriendsActivity : BaseActivity(), BaseQuickAdapter.OnItemChildClickListener<FriendRequest.Friend> {
    /**
     * Base spacing for the item decoration in initRv, which passes 3 * space (15f) as the first
     * argument and space (5f) as the second.
     */
    private val space = 5f
    lateinit var adapter: FriendsRequestAdapter
    lateinit var rv: RecyclerView
    lateinit var sm: SmartRefreshLayout;
    /**
     * Current 1-based page; pageCount stays 0 until a response arrives, so a load-more before then
     * reports no more data.
     */
    private var pageNo = 1
    private var pageCount = 0
    private var size = 10;
    override fun setNavigationBarColor(): Int {
        return R.color.white
    }

    override fun isImmersion(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return R.layout.activity_new_friends
    }

    override fun initView() {
        // A sticky event is kept by the bus, so subscribers that register after this screen opens
        // still receive it.
        Bus.sendStickyEvent("upApplyFriendS")
        sm = findViewById(R.id.sm)
        rv = findViewById(R.id.rv)
        val right = findViewById<TextView>(R.id.right)
        right.text = "添加好友"
        right.setOnClickListener {
            ActivityUtils.startActivity(FriendsRequestActivity::class.java)
            // Closing this screen means Back from the add-friend screen does not return here.
            finish()
        }
    }

    override fun initData() {
        // initList is asynchronous, and its onSuccess uses the adapter that initRv assigns right
        // after.
        initSm()
        initList()
        initRv()
    }

    private fun initSm() {
        sm.setEnableFooterFollowWhenNoMoreData(true)
        sm.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With pageCount 3, pageNo 2 increments to 3 and loads it; at pageNo 3 the footer
                // switches to no-more-data.
                if (pageNo < pageCount) {
                    pageNo++
                    initList()
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
                // This runs on both branches and closes the footer after 800 ms, whether or not
                // the page request has returned.
                refreshLayout.finishLoadMore(800)
            }

            // Pull-to-refresh has no action, so pageNo is never reset to 1 here.
            override fun onRefresh(refreshLayout: RefreshLayout) {}
        })
    }

    private fun initList() {
        val hash = HashMap<String, Any?>()
        hash["pageNo"] = pageNo
        hash["pageSize"] = size
        api.friendRequest(RxQuest.qb(hash))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<FriendRequest?>() {
                override fun onSuccess(o: FriendRequest?) {
                    if (o == null) return
                    // The non-null assertion throws if a response has no pageCount.
                    pageCount = o.pageCount!!
                    val list = o.list ?: return
                    // Page 1 replaces the whole list, and later pages append to it.
                    if (pageNo == 1) adapter.submitList(list)
                    else adapter.addAll(list)
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    private fun initRv() {
        adapter = FriendsRequestAdapter()
        adapter.addOnItemChildClickListener(R.id.agree, this)
        adapter.addOnItemChildClickListener(R.id.refuse, this)
        rv.layoutManager = LinearLayoutManager(context)
        rv.addItemDecoration(RecyclerViewSpacing(3 * space,  space, 0.0f))
        // With no item animator, notifyItemChanged rebinds the row without a change animation.
        rv.itemAnimator = null
        rv.adapter = adapter
    }

    // op: 1 = agree, 2 = refuse
    private fun action(op: Int, item: FriendRequest.Friend, position: Int) {
        // The row shows the new state before the server answers; onError only shows a toast, so
        // item.state keeps this value.
        item.state = op
        adapter.notifyItemChanged(position, item)
        val hash = HashMap<String, Any?>()
        hash["id"] = item.id
        // op 1 calls the agree endpoint, and any other value calls the refuse endpoint.
        val response = if (op == 1) api.agreeFried(RxQuest.qb(hash)) else api.deniedFried(RxQuest.qb(hash))
        response?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }

                override fun onSuccess(o: RxResult) {}
            })
    }

    override fun onClicks(v: View) {}
    /**
     * This receives child clicks registered in initRv; view.id tells agree from refuse, and clicks
     * on other views do nothing.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<FriendRequest.Friend, *>, view: View, position: Int) {
        val item = adapter.getItem(position) ?: return
        val id = view.id
        if (id == R.id.agree) {
            action(1, item, position)
        } else if (id == R.id.refuse) {
            action(2, item, position)
        }
    }

    companion object {
        fun startActivity(context: Context) {
            // The "isAddFriends" flag is stored as false before the screen opens.
            KvUtil.encode("isAddFriends", false)
            context.startActivity(Intent(context, NewFriendsActivity::class.java))
        }
    }

    override fun getRubric(): String = "新的朋友"

}
