/*
 * Shows a paged list of join applications for one group and lets the user agree to or refuse the
 * pending ones. start stores the group id in a companion field before launching, and every page
 * request reads it from there. Pull-to-refresh resets pageNo to 1 and load-more increments it, and
 * the applyList observer uses pageNo to decide whether to replace or append. A tap on agree or
 * refuse records the row, its position and the decision, blocks further taps, and the success
 * observer then rewrites that row's state.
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
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.qun.DxQunJoinApply
import com.rensalia.wayouji.databinding.ActivityGroupAuditListBinding
import com.rensalia.wayouji.ui.group.adapter.AuditGroupAdapter
import com.rensalia.wayouji.ui.viewModel.CreateGroupChatVM

class GroupAuditListActivity : BaseActivity(), BaseQuickAdapter.OnItemChildClickListener<DxQunJoinApply> {

    companion object {

        /**
         * Kept in the companion, so it outlives the activity and is overwritten by each start
         * call; a null or empty id launches nothing and leaves the old value.
         */
        private var qunId = ""

        fun start(context: Context, qunId: String?) {
            if (qunId.isNullOrEmpty()) return
            this.qunId = qunId
            context.startActivity(Intent(context, GroupAuditListActivity::class.java))
        }
    }

    private val viewModel by lazy {
        ViewModelProvider(this)[CreateGroupChatVM::class.java]
    }

    private lateinit var binding: ActivityGroupAuditListBinding
    private lateinit var auditAdapter: AuditGroupAdapter

    private var position = -1
    private var pageNo = 1
    /**
     * 1 means agree, 0 means refuse, -1 means no decision has been sent yet.
     */
    private var option = -1
    private var auditing = false
    private lateinit var item: DxQunJoinApply

    override fun getLayout() = R.layout.activity_group_audit_list

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate, so binding is already set if the base class runs
        // initView or initData from there.
        binding = ActivityGroupAuditListBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView() {
        binding.toolbar.close.setOnClickListener(this)
        binding.toolbar.title.text = StringUtils.getString(R.string.community_group_audit_title)
    }

    override fun initData() {
        auditAdapter = AuditGroupAdapter()
        auditAdapter.isStateViewEnable = true
        binding.auditGroupRv.adapter = auditAdapter
        // Both buttons share onItemClick, which tells them apart by view id.
        auditAdapter.addOnItemChildClickListener(R.id.refuse_tv, this)
        auditAdapter.addOnItemChildClickListener(R.id.agree_tv, this)

        binding.sm.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                // Clears the no-more-data flag that an earlier last page set, so load-more works
                // again after a refresh.
                binding.sm.resetNoMoreData()
                loadNetData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageNo is advanced before the request because the observer compares it with
                // pageCount.
                pageNo++
                loadNetData()
            }
        })
        initObserve()
    }

    override fun loadNetData() {
        viewModel.qunApplyList(this, qunId, pageNo)
    }

    override fun onClicks(v: View) {
        when (v.id) {
            binding.toolbar.close.id -> {
                finish()
            }
        }
    }

    private fun initObserve() {
        viewModel.applyList.observe(this) {
            // For example, with pageCount 3, page 1 replaces the list and refreshes normally,
            // while page 3 appends and stops further load-more. A null result on page 1 empties
            // the list.
            if (pageNo == 1) {
                if (it != null && pageNo == it.pageCount) {
                    binding.sm.finishRefreshWithNoMoreData()
                } else {
                    binding.sm.finishRefresh()
                }
                auditAdapter.submitList(it?.list)
            } else {
                if (it != null && pageNo == it.pageCount) {
                    binding.sm.finishLoadMoreWithNoMoreData()
                } else {
                    binding.sm.finishLoadMore()
                }
                it?.list?.let { it1 ->
                    auditAdapter.addAll(it1)
                }
            }
            // The empty view is shown only when no rows remain after this page.
            if (auditAdapter.items.isEmpty()) {
                auditAdapter.stateView = emptyView
            }
        }
        // Relies on option, position and item still holding the values from the last tap; further
        // taps are ignored until the response arrives.
        viewModel.auditApplySuccess.observe(this) {
            // Cleared on every result, failure included, so the user can tap again.
            auditing = false
            if (it == true) {
                //处理成功
                if (option == 0) {
                    //拒绝成功
                    ToastUtils.showShort(R.string.community_group_audit_refuse)
                    // 2 marks refused and 1 marks agreed, so onItemClick will ignore the row from
                    // now on.
                    item.state = 2
                    auditAdapter.set(position, item)
                } else if (option == 1) {
                    //同意成功
                    ToastUtils.showShort(R.string.community_group_audit_agree)
                    item.state = 1
                    auditAdapter.set(position, item)
                }
            }
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<DxQunJoinApply, *>,
        view: View,
        position: Int
    ) {
        if (auditing) return
        // position and item are overwritten before the checks below, even when the tap is then
        // rejected.
        this.position = position
        item = auditAdapter.items[position]
        if (item.id == null) return
        // Only rows in state 0 can be audited.
        if (item.state != 0) {
            return
        }
        when (view.id) {
            R.id.agree_tv -> {
                option = 1
                auditing = true
                // option goes to the server as the decision, so 1 here and 0 below must match the
                // values handled in the success observer.
                viewModel.qunApplyAudit(this, item.id!!, option)
            }
            R.id.refuse_tv -> {
                option = 0
                auditing = true
                viewModel.qunApplyAudit(this, item.id!!, option)
            }
        }
    }

    override fun isImmersion(): Boolean = true
}
