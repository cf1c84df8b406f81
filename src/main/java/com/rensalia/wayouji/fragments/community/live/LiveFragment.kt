/*
 * Shows a paged, pull-to-refresh list of live entries whose data source and row actions depend on
 * the type argument. initData reads the arguments that newInstance packs, builds the adapter and
 * makes the first loadData call; it uses the binding that bindView creates, so bindView must run
 * first. Refresh and load-more set pageNo and call loadData, which asks ChannelViewModel for
 * either the live list or the collected list. The observers registered in bindView then finish the
 * refresh layout and fill the adapter. Row clicks store the tapped item and position in fields
 * that the audit and delete observers later read to update or remove that row.
 */
package com.rensalia.wayouji.fragments.community.live

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.CollectListBean
import com.rensalia.wayouji.bean.community.ResLiveData
import com.rensalia.wayouji.databinding.FragLiveBinding
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.fragments.community.live.adapter.LiveAdapter
import com.rensalia.wayouji.ui.WebViewActivity
import com.rensalia.wayouji.ui.channel.viewModel.ChannelViewModel
import com.rensalia.wayouji.utils.ClickUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveFragment : BaseFragment(), BaseQuickAdapter.OnItemChildClickListener<ResLiveData> {
    private var serverId: String? = null
    private var type: Int? = null
    private var isHavePermission = false
    private var liveSubjectMode = 0
    /**
     * 审核状态
     */
    private var auditStatus = -1
    private lateinit var binding:FragLiveBinding
    /**
     * Item of the last clicked row, which is the unwrapped liveLink for type 1; the audit and
     * delete observers act on whatever row was tapped last.
     */
    private lateinit var resLiveData:ResLiveData
    private lateinit var adapter:LiveAdapter
    override fun getLayout(): Int {
        return R.layout.frag_live
    }
    private var pageNo = 1
    private val viewModel by viewModels<ChannelViewModel>()
    /**
     * Exposes the adapter's current rows; the lateinit adapter throws if this is called before
     * initData has created it.
     */
    fun getLiveData(): List<ResLiveData> {
        return adapter.items
    }

    fun loadData() {
        // Type 2 requests groups "1,3", and any other type requests group "2".
        val groupId: String?
        groupId = if (type == null || type != 2) {
            "2"
        } else {
            "1,3"
        }
        // Type 1 ignores the group and fetches the collected list, so pageNo is the only input it
        // uses.
        if (type == null || type != 1) {
            viewModel.liveList(requireActivity(), pageNo, serverId, "", "", "", groupId)
        } else { //点赞
            viewModel.collectList(this, pageNo)
        }
    }
    override fun bindView(view: View) {
        binding = FragLiveBinding.bind(view)
        binding.sm.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                // Clears the no-more-data flag that an earlier last page set, so load-more works
                // again after a refresh.
                binding.sm.resetNoMoreData()
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request; the observers compare this new value with
                // pageCount to decide whether the last page was reached.
                ++pageNo
                loadData()
            }

        })
        // Only type 1 uses this result; other types return early because they load through
        // liveList instead.
        viewModel.collectData.observe(this, Observer { bean: CollectListBean? ->
            if (type == null || type != 1) {
                return@Observer
            }
            // Page 1 replaces the list and later pages append. With pageCount 1 the refresh ends
            // with no more data, and a null bean still stops the spinner.
            if (pageNo == 1) {
                if (bean != null) {
                    if (bean.pageCount == 1) {
                        binding.sm.finishRefreshWithNoMoreData()
                    } else {
                        binding.sm.finishRefresh()
                    }
                } else {
                    binding.sm.finishRefresh()
                }
                // Each collected entry is wrapped as a ResLiveData holding its liveLink, which
                // onItemClick unwraps for type 1.
                val resLiveDatas: MutableList<ResLiveData> = ArrayList()
                if (!bean?.list.isNullOrEmpty()) {
                    for (subjectBean in bean?.list!!) {
                        resLiveDatas.add(ResLiveData(subjectBean.liveLink))
                    }
                }
                adapter.submitList(resLiveDatas)
            } else {
                if (bean != null) {
                    // Example: pageCount 3 with pageNo 3 ends load-more with no more data, while
                    // pageNo 2 just finishes it.
                    if (bean.pageCount == pageNo) {
                        binding.sm.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.sm.finishLoadMore()
                    }
                } else {
                    binding.sm.finishLoadMore()
                }
                val resLiveDatas: MutableList<ResLiveData> = java.util.ArrayList()
                if (!bean?.list.isNullOrEmpty()) {
                    for (subjectBean in bean?.list!!) {
                        resLiveDatas.add(ResLiveData(subjectBean.liveLink))
                    }
                }
                bean?.list?.let { adapter.addAll(resLiveDatas) }
            }
            // Shows the empty view whenever the list ends up with no rows, after either a refresh
            // or a load-more.
            if (adapter.items.isEmpty()) {
                adapter.stateView = emptyView
            }
        })
        // Serves every type other than 1, since those are the only types that call liveList; it
        // has no type check of its own.
        viewModel.resLiveData.observe(this, Observer { data: ResLiveData? ->
            if (pageNo == 1) {
                if (data != null) {
                    if (data.page?.pageCount == 1) {
                        binding.sm.finishRefreshWithNoMoreData()
                    } else {
                        binding.sm.finishRefresh()
                    }
                } else {
                    binding.sm.finishRefresh()
                }
                adapter.submitList(data?.page?.list)
            } else {
                if (data != null) {
                    if (data.page?.pageCount == pageNo) {
                        binding.sm.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.sm.finishLoadMore()
                    }
                } else {
                    binding.sm.finishLoadMore()
                }
                data?.page?.list?.let { adapter.addAll(it) }
            }
            if (adapter.items.isEmpty()) { //如果适配器数据为空
                adapter.stateView = emptyView  //展示空布局
            }
        })
        // A successful collect or un-collect reloads from page 1, because autoRefresh fires
        // onRefresh.
        viewModel.collectStateLiveData.observe(this, Observer { b: Boolean? ->
            if (b != true) {
                return@Observer
            }
            binding.sm.autoRefresh()
        })
        viewModel.auditSuccess.observe(this, Observer { b: Boolean? ->
            if (b != true) {
                return@Observer
            }
            // auditStatus 1 (approve) sets state 2 and auditStatus 2 (reject) sets state 3. The
            // row at the stored position is then replaced with the updated item.
            when (auditStatus) {
                1 -> {
                    resLiveData.state = 2
                    ToastUtils.showShort("已通过!")
                }
                2 -> {
                    resLiveData.state = 3
                    ToastUtils.showShort("已驳回!")
                }
            }
            adapter.set(position, resLiveData)
        })
        viewModel.delSuccess.observe(this, Observer { b: Boolean ->
            if (!b) {
                return@Observer
            }
            // Removes the item saved at click time, so a delete result applies to the last tapped
            // row.
            adapter.remove(resLiveData)
        })
    }

    override fun bindEvents() {
        // Registers this fragment so the @Subscribe method refresh receives posted events.
        Bus.register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(resLiveData: ResLiveData?) {
        // Only a non-null ResLiveData event triggers a reload from page 1.
        if (resLiveData == null) {
            return
        }
        binding.sm.autoRefresh()
    }

    override fun initData() {
        serverId = arguments?.getString("id")
        // Bundle.getInt returns 0 when the key is missing, so type is null only when arguments
        // itself is null.
        type = arguments?.getInt("type")
        // The !! requires arguments to be set, as newInstance does.
        liveSubjectMode = arguments?.getInt("liveSubjectMode")!!
        isHavePermission = arguments?.getBoolean("isHavePermission") == true
        // A null type is passed to the adapter as -1.
        adapter = LiveAdapter(isHavePermission, type ?: -1)
        adapter.isStateViewEnable = true
        binding.liveRv.adapter = adapter
        // The clicks on all four child views are routed to onItemClick.
        adapter.addOnItemChildClickListener(R.id.live_goto_tv, this)
        adapter.addOnItemChildClickListener(R.id.live_collect_tv, this)
        adapter.addOnItemChildClickListener(R.id.live_edit_iv, this)
        adapter.addOnItemChildClickListener(R.id.live_del_iv, this)
        loadData()
    }

    override fun onClicks(v: View) {}

    private var position = -1
    private var state: Int = -1

    override fun onItemClick(
        adapter: BaseQuickAdapter<ResLiveData, *>,
        view: View,
        position: Int
    ) {
        // Handling continues only when ClickUtil.isFastClick returns true.
        if (!ClickUtil.isFastClick()) return
        this.position = position
        // For type 1 the rows are wrappers, so the real item is their liveLink.
        if (type == null || type != 1) {
            resLiveData = adapter.items[position]
        } else {
            resLiveData = adapter.items[position].liveLink!!
        }
        when (view.id) {
            R.id.live_goto_tv -> {
                // Types 0 and 1 open the item's linkUrl in WebViewActivity, showing a toast and
                // stopping if the link is empty. Type 2 approves the entry, and other types do
                // nothing.
                if (type == null || type != 0) {
                    if (type == null || type != 1) {
                        if (type != null && type == 2) {
                            auditStatus = 1
                            viewModel.liveAudit(this, resLiveData.id, auditStatus, "")
                        }

                    } else {
                        if (resLiveData.linkUrl.isNullOrEmpty()) {
                            ToastUtils.showShort("直播地址出错了!")
                            return
                        }
                        WebViewActivity.start(mcontext, "", resLiveData.linkUrl!!)
                    }
                } else {
                    if (resLiveData.linkUrl.isNullOrEmpty()) {
                        ToastUtils.showShort("直播地址出错了!")
                        return
                    }
                    WebViewActivity.start(mcontext, "", resLiveData.linkUrl!!)
                }
            }
            R.id.live_collect_tv -> {
                // Types 0 and 1 toggle the collect: an item already collected sends state 0, and
                // any other item sends 1. Type 2 rejects the entry with auditStatus 2.
                if ((type == null || type != 0) && (type == null || type != 1)) {
                    if (type != null && type == 2) { //驳回
                        auditStatus = 2
                        viewModel.liveAudit(this, resLiveData.id, auditStatus, "")
                    }
                } else {
                    state = if (resLiveData.collected) {
                        //取消赞
                        0
                    } else {
                        //点赞
                        1
                    }
                    viewModel.collect(this, resLiveData.id!!, state)
                }
            }
            // Passes liveSubjectMode through to the edit screen together with the tapped item.
            R.id.live_edit_iv -> CreateOrEditLiveActivity.start(mcontext, resLiveData, liveSubjectMode)

            R.id.live_del_iv -> viewModel.liveDel(this, resLiveData.id)
        }
    }

    companion object {
        /**
         * Packs the four arguments that initData reads back under the same keys.
         */
        fun newInstance(type: Int, id: String?, isHavePermission: Boolean, liveSubjectMode: Int): LiveFragment {
            val fragment = LiveFragment()
            val args = Bundle()
            args.putInt("liveSubjectMode", liveSubjectMode)
            args.putInt("type", type)
            args.putString("id", id)
            args.putBoolean("isHavePermission", isHavePermission)
            fragment.arguments = args
            return fragment
        }
    }
}
