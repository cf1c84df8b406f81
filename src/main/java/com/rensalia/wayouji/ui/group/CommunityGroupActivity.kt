/*
 * Shows a paged, pull-to-refresh list of one community's groups for a subject, and lets the user
 * open, apply to join, or blacklist each group. The static start() keeps the community id,
 * subject, subject bean and permission flag in companion fields, and later requests and bundles
 * read them from there. initData wires the adapter, the refresh layout and the popups, then calls
 * initObserve. initObserve first fetches the user's own groups, and each result of that fetch
 * loads a page; each page then flags the groups the user already belongs to. A click on an item
 * stores the tapped group in item, which the join and blacklist observers later update or remove.
 */
package com.rensalia.wayouji.ui.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import cn.wildfirechat.model.Conversation

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.qun.DxQun
import com.rensalia.wayouji.bean.show.ShowSubjectsBean
import com.rensalia.wayouji.chat.group.Remark
import com.rensalia.wayouji.databinding.ActivityCommunityGroupBinding
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.fragments.community.CommunityShowSettingActivity
import com.rensalia.wayouji.popwindow.PopCommonMsg
import com.rensalia.wayouji.popwindow.channel.PopCommunityGroupMore
import com.rensalia.wayouji.ui.group.adapter.CommunityGroupAdapter
import com.rensalia.wayouji.ui.session.SessionActivity
import com.rensalia.wayouji.ui.viewModel.CreateGroupChatVM
import com.rensalia.wayouji.utils.KvUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommunityGroupActivity : BaseActivity(), BaseQuickAdapter.OnItemChildClickListener<DxQun> {

    companion object {

        /**
         * Companion state is shared by every instance; start() sets it, and the onResume
         * subject-list result later overwrites subjectBean.
         */
        private var subjectBean: ShowSubjectsBean? = null
        private var subject = ""
        private var id = ""
        private var isHavePermission = false

        /**
         * A null or empty id returns before any field changes or any launch, so earlier values
         * stay. The Intent carries no extras, and every argument travels through the companion
         * fields.
         */
        fun start(context: Context, subjectListBean: ShowSubjectsBean?, subject: String, id: String?, isHavePermission: Boolean) {
            if (id.isNullOrEmpty()) {
                return
            }
            LogUtils.d("link subject: $subject communityId: $id")

            subjectBean = subjectListBean
            Companion.subject = subject
            Companion.id = id
            Companion.isHavePermission = isHavePermission

            context.startActivity(
                Intent(context, CommunityGroupActivity::class.java),
            )
        }
    }


    /**
     * The page index starts at 1, is reset to 1 by refresh or a bus event, and grows by one on
     * load-more; it is compared with pageCount to stop paging.
     */
    private var pageNo = 1
    private var position = -1
    private lateinit var empty: View
    private lateinit var emptyTv: TextView
    private lateinit var groupAdapter: CommunityGroupAdapter
    private val viewModel: CreateGroupChatVM by lazy { ViewModelProvider(this)[CreateGroupChatVM::class.java] }
    private val remarks: Set<String> by lazy { KvUtil.decodeStringSet("qun_remarks") }

    private lateinit var pop: PopCommunityGroupMore
    /**
     * Set only in onItemClick; the join, blacklist-confirm and blacklist-result paths read it, so
     * they rely on a tap having happened first.
     */
    private lateinit var item: DxQun

    private lateinit var popBlack: PopCommonMsg
    private lateinit var popCommonMsg: PopCommonMsg

    private lateinit var binding: ActivityCommunityGroupBinding

    /**
     * Stays null until the first own-groups result, and while it is null no row is marked as
     * joined.
     */
    private var myselfQunList: List<DxQun?>? = null

    override fun getLayout(): Int {
        return R.layout.activity_community_group
    }

    /**
     * binding is assigned before super.onCreate so that it already exists for anything
     * super.onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityCommunityGroupBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }


    /**
     * Runs on the main thread for any posted non-null DxQun. It restarts from page 1 by fetching
     * the user's own groups again, and that observer then loads the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(dxQun: DxQun?) {
        if (dxQun == null) {
            return
        }
        pageNo = 1
        viewModel.qunList(this)
    }

    private fun startCommunityShowSettingActivity() {
        val bundle = Bundle()
        bundle.putString("group_community_type", "community_group_subjects")
        bundle.putString("server_id", id)
        bundle.putInt("show_community_flag", -1)
        bundle.putSerializable("community_show_subjects", subject)
        ActivityUtils.startActivity(bundle, CommunityShowSettingActivity::class.java)
    }

    private fun initObserve() {
        // Own groups are fetched first so each page can be checked against them; in this method
        // loadList runs only from the observer below.
        viewModel.qunList(this)
        viewModel.dxQunList.observe(this) {
            // Any result, null or empty included, replaces myselfQunList and triggers a load.
            myselfQunList = it
            loadList()
        }
        //项目群分页列表
        viewModel.communityGroup.observe(this) {
            it ?: return@observe
            if (!it.list.isNullOrEmpty()) {
                it.list!!.forEach { qun ->
                    qun.isHavePermission = isHavePermission
                    // Membership uses List.contains, so it depends on how DxQun defines equality.
                    qun.isExitQun = myselfQunList != null && myselfQunList!!.contains(qun)
                }
            }

            // First page: with pageCount 1 the refresh ends with no-more-data, and otherwise it
            // ends normally. The list is replaced, and the view scrolls to the top after 200 ms.
            if (pageNo == 1) {
                if (pageNo == it.pageCount) {
                    binding.sm.finishRefreshWithNoMoreData()
                } else {
                    binding.sm.finishRefresh()
                }
                groupAdapter.submitList(it.list)
                binding.communityGroupRv.postDelayed({ binding.communityGroupRv.scrollToPosition(0) }, 200)
            } else {
                // Later pages are appended. When pageNo reaches pageCount, for example page 3 of
                // 3, load-more stops until a refresh calls resetNoMoreData.
                if (pageNo == it.pageCount) {
                    binding.sm.finishLoadMoreWithNoMoreData()
                } else {
                    binding.sm.finishLoadMore()
                }
                it.list?.let { it1 -> groupAdapter.addAll(it1) }
            }
            /**
             * 根据条目数量设置空界面
             */
            if (groupAdapter.items.isEmpty()) {
                groupAdapter.stateView = getEmptyView()
            }
        }
        //加入项目群申请成功
        viewModel.joinApplySuccess.observe(this) {
            // A non-empty result counts as success. Setting applyAudit on the local item makes a
            // second tap show the toast instead of sending another request.
            if (!it.isNullOrEmpty()) {
                ToastUtils.showShort(StringUtils.getString(R.string.community_group_apply_toast))
                //申请过后标记为已申请，不可再次申请
                item.applyAudit = true
            }
        }
        viewModel.editBlackSuccess.observe(this) {
            // Both false and null go to the failure toast; only true removes the blacklisted row.
            if (it == true) {
                //将某个群设置为黑名单后，在list中删除该条数据
                groupAdapter.remove(item)
            } else {
                ToastUtils.showShort("加入黑名单失败")
            }
        }
        viewModel.subjectBean.observe(this) {
            subjectBean = it
        }
    }

    private fun loadList() {
        viewModel.getCommunityGroupList(this, id, subject, pageNo)
    }

    /**
     * 判断是否有自己的备注，优先使用自己的备注
     */

    private fun setTitle(item: DxQun): String? {
        var groupName = item.name
        if (remarks.isEmpty()) {
            return groupName
        }
        val iterator = remarks.iterator()
        while (iterator.hasNext()) {
            val remarkJsonStr = iterator.next()
            LogUtils.d("remark qun json : $remarkJsonStr")
            val remark = GsonUtils.fromJson(remarkJsonStr, Remark::class.java)
            if (userId() == remark.userId && item.id == remark.qunId) {
                groupName = remark.remark
                break
            }
        }
        return groupName
    }

    private fun startSettings() {
        val bundle = Bundle()
        bundle.putString("group_community_type", "community_group_subjects")
        bundle.putString("server_id", id)
        bundle.putInt("show_community_flag", -1)
        bundle.putSerializable("community_show_subjects", subject)
        ActivityUtils.startActivity(bundle, CommunityShowSettingActivity::class.java)
    }

    override fun initView() {
        // Registering here lets refreshList receive events posted while this activity is
        // registered.
        Bus.register(this)
        popBlack = PopCommonMsg(this)
        popBlack = PopCommonMsg(this)
        pop = PopCommunityGroupMore(this)
        binding.toolbar.title.text = StringUtils.getString(R.string.community_group_title)
        // The empty view is inflated without a parent. Its text routes clicks to onClicks, the
        // same as the create button.
        empty = View.inflate(getContext(), R.layout.empty_community_group, null)
        emptyTv = empty.findViewById(R.id.empty_data_tv)
        emptyTv.setOnClickListener(this)
        binding.toolbar.close.setOnClickListener(this)
        binding.createGroupBtn.setOnClickListener(this)
        binding.toolbar.doSomeone.setOnClickListener(this)

    }

    /**
     * The adapter is created before the listeners, and initObserve runs last, so the first results
     * find groupAdapter already set.
     */
    override fun initData() {
        groupAdapter = CommunityGroupAdapter()
        groupAdapter.isStateViewEnable = true
        binding.communityGroupRv.adapter = groupAdapter
        groupAdapter.addOnItemChildClickListener(R.id.group_apply_tv, this)
        groupAdapter.addOnItemChildClickListener(R.id.hide_community_group_iv, this)

        binding.sm.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                binding.sm.resetNoMoreData()
                loadList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNo++
                loadList()
            }
        })
        // Menu index 0 creates a group, 1 opens subject settings, and 2 opens the blacklist; any
        // other value is ignored.
        pop.setonPopGroupClick {
            when (it) {
                0 -> CreateOrEditMemberGroupActivity.start(this, subjectBean)
                1 -> startCommunityShowSettingActivity()
                2 -> BlackQunListActivity.start(this, id)
            }
        }
        popBlack.initTitle("加入黑名单")
        popBlack.initContent("将该群聊移入黑名单，是否确认？")
        popBlack.initSure("确认", R.color.red0)
        // Type 1 only logs, and type 2 sends a blacklist edit with flag 1 for the tapped group.
        // item.id is non-null here because onItemClick returns before the popup shows when the id
        // is null.
        popBlack.setOnPopClick { type: Int ->
            when (type) {
                1 //cancel
                -> LogUtils.d("cancel add black list")

                2 //sure
                -> viewModel.qunBlackEdit(this, id, item.id!!, 1)
            }
        }

        popCommonMsg = PopCommonMsg(this)
        popCommonMsg.initTitle(StringUtils.getString(R.string.community_subject))
        popCommonMsg.initContent(StringUtils.getString(R.string.community_subject_link_tip))
        popCommonMsg.initSure(StringUtils.getString(R.string.community_subject_ok), R.color.green4)
        popCommonMsg.setOnPopClick { type: Int ->
            when (type) {
                1 -> LogUtils.d("cancel link subject")

                2 -> startCommunityShowSettingActivity()
            }
        }
        initObserve()
    }


    /**
     * Requested on every resume, so coming back from settings updates subjectBean for the
     * create-group check.
     */
    override fun onResume() {
        super.onResume()
        viewModel.requestSubjectList(this, id)
    }

    override fun onClicks(v: View) {
        when (v.id) {
            binding.toolbar.close.id -> finish()

            binding.toolbar.doSomeone.id -> if (!pop.isShowing) {
                pop.showPopupWindow(binding.toolbar.doSomeone)
            }

            // Without subject data, the user is asked to link subjects first; otherwise the create
            // screen opens with the current subjectBean.
            R.id.empty_data_tv, binding.createGroupBtn.id -> if (subjectBean == null || subjectBean!!.data.isEmpty()) {
                popCommonMsg.show()
            } else {
                CreateOrEditMemberGroupActivity.start(this, subjectBean)
            }
        }
    }

    /**
     * Handles child clicks on the apply button and the hide icon, and a tap on a group with a null
     * id is ignored.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<DxQun, *>, view: View, position: Int) {
        this.position = position
        item = groupAdapter.items[position]
        if (item.id == null) {
            return
        }
        when (view.id) {
            R.id.group_apply_tv ->
                //已在群内则直接进入群聊会话
                if (item.isExitQun) {
                    SessionActivity.start(
                        this,
                        Conversation(
                            Conversation.ConversationType.Group,
                            item.imGroupId,
                            false,
                            false,
                            item.id,
                        ),
                        setTitle(item),
                    )
                } else {
                    //如果本地记录不是已申请加入，那么可以申请加入群聊
                    if (item.applyAudit) {
                        ToastUtils.showShort(StringUtils.getString(R.string.community_group_apply_toast))
                        return
                    }
                    viewModel.qunJoinApply(this, item.id!!)
                }

            R.id.hide_community_group_iv -> popBlack.show()
        }
    }

    override fun isImmersion(): Boolean {
        return true
    }
}
