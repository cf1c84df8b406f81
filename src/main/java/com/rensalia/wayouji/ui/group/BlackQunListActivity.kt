/*
 * Shows a group's blacklist in a refreshable list and lets the user take entries off it. start
 * stores the group id in a companion field and then launches the screen. loadNetData sends that id
 * to the view model, and its blackList result fills the adapter: page 1 replaces the list and
 * later pages append to it. A click on a row's remove button is remembered, a removal request is
 * sent, and the editBlackSuccess result then drops that row. initData creates the adapter before
 * it registers the observers, because both observers use it.
 */
package com.rensalia.wayouji.ui.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.qun.BlackDetails
import com.rensalia.wayouji.databinding.ActivityBlackQunListBinding
import com.rensalia.wayouji.ui.group.adapter.CommunityGroupBlackAdapter
import com.rensalia.wayouji.ui.viewModel.CreateGroupChatVM

/**
 * 社区黑名单
 */
class BlackQunListActivity : BaseActivity(), OnItemChildClickListener<BlackDetails> {
    companion object {
        /**
         * Shared by every instance. start sets it before launching, and both the list request and
         * the removal request read it, so a later start call replaces it.
         */
        private var id = ""
        /**
         * 打开群黑名单页面，群 id 为空时不打开
         *
         * @param context
         * @param s 群 id
         */
        fun start(context: Context, s: String?) {
            // A null or empty id returns before launching, so id keeps its earlier value.
            if (s.isNullOrEmpty()) {
                return
            }
            id = s
            context.startActivity(Intent(context, BlackQunListActivity::class.java))
        }
    }

    override fun getLayout(): Int = R.layout.activity_black_qun_list
    private lateinit var binding: ActivityBlackQunListBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityBlackQunListBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    private val viewModel: CreateGroupChatVM by lazy {
        ViewModelProvider(this)[CreateGroupChatVM::class.java]
    }
    private lateinit var adapter: CommunityGroupBlackAdapter
    /**
     * item and position hold the most recently clicked row until the removal result arrives. Only
     * item is used to remove the row.
     */
    private var item: BlackDetails? = null
    private var position = -1
    private fun initObserve() {
        /**
         * 移出黑名单结果
         */
        viewModel.editBlackSuccess.observe(this) {
            // On success the row removed is whichever one was clicked last, found by value.
            if (it == true) {
                if (item != null) {
                    adapter.remove(item!!)
                }
            } else {
                ToastUtils.showShort("移出黑名单失败")
            }

        }
        /**
         * 黑名单列表
         */
        viewModel.blackList.observe(this) {
            if (it == null) return@observe
            // pageNo is 1 on first load and after a pull-to-refresh. The new list replaces the old
            // one, and the view scrolls back to the top 200 ms later.
            if (pageNo == 1) {
                binding.sm.finishRefresh()
                adapter.submitList(it.list)
                binding.communityGroupRv.postDelayed({
                    binding.communityGroupRv.scrollToPosition(0)
                }, 200)
            } else {
                binding.sm.finishLoadMore()
                // A null list on a later page appends nothing, but load-more is still finished.
                it.list?.let { list -> adapter.addAll(list) }
            }
            // Checked after either branch, so the empty view appears only when no rows remain at
            // all.
            if (adapter.items.isEmpty()) {
                adapter.stateView = emptyView
            }

        }
    }

    private var pageNo = 1
    override fun loadNetData() {
        viewModel.blackList(this, id)

    }

    override fun initView() {
        binding.toolbar.title.text =
            StringUtils.getString(R.string.community_group_black_title)
        binding.toolbar.close.setOnClickListener(this)
        // With load-more off, onLoadMore does not fire and pageNo stays 1 unless it is turned back
        // on.
        binding.sm.setEnableLoadMore(false)
        binding.sm.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNo++
                loadNetData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh restarts at page 1 and clears the no-more-data flag, so loading
                // further pages can be enabled again.
                pageNo = 1
                binding.sm.resetNoMoreData()
                loadNetData()
            }

        })
    }

    override fun initData() {
        adapter = CommunityGroupBlackAdapter()
        adapter.isStateViewEnable = true
        binding.communityGroupRv.adapter = adapter
        // Only clicks on remove_black_tv reach onItemClick.
        adapter.addOnItemChildClickListener(R.id.remove_black_tv, this)
        initObserve()
    }

    override fun isImmersion(): Boolean {
        return true
    }

    override fun onClicks(v: View) {
        when (v.id) {
            binding.toolbar.close.id -> {
                finish()
            }
        }
    }

    /**
     * Interface definition for a callback to be invoked when a view within the item is clicked.
     *
     * @param adapter The adapter where the click happened
     * @param view    The view that was clicked
     * @param position The position of the item that was clicked
     */
    override fun onItemClick(
        adapter: BaseQuickAdapter<BlackDetails, *>,
        view: View,
        position: Int,
    ) {
        this.position = position
        // The row is read from the adapter's current list. A null row or a row without an id stops
        // here and sends no request.
        this.item = adapter.items[position]
        if (item == null || item!!.id == null) {
            return
        }
        when (view.id) {
            R.id.remove_black_tv -> {
                // Passes the group id, the row's id and the code 2, and the outcome comes back
                // through editBlackSuccess.
                viewModel.qunBlackEdit(this, id, item!!.id!!, 2)
            }
        }
    }
}
