/*
 * Shows a channel's notices in a paged pull-to-refresh list, from which notices can be published,
 * edited, pinned or unpinned, deleted, and their cover image previewed. The companion start
 * function stores the channel id and permission flag before launching, and those values go into
 * every list request and are copied onto each NoticeData received. Refresh and load-more ask
 * ChannelViewModel for a page, and the LiveData observers set up in initData fill, extend or patch
 * the adapter. A row tap records the row's item and position, which the later delete, pin and edit
 * results depend on.
 */
package com.rensalia.wayouji.ui.channel.notice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cc.shinichi.library.ImagePreview
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.channel.NoticeData
import com.rensalia.wayouji.databinding.ActivityChannelNoticeBinding
import com.rensalia.wayouji.popwindow.PopCommonMsg
import com.rensalia.wayouji.popwindow.PopCommonMsg.OnPopClick
import com.rensalia.wayouji.ui.channel.adapter.ChannelNoticeAdapter
import com.rensalia.wayouji.ui.channel.viewModel.ChannelViewModel

class ChannelNoticeListActivity : BaseActivity(), OnItemChildClickListener<NoticeData> {
    private val viewModel: ChannelViewModel by lazy {
        ViewModelProvider(this)[ChannelViewModel::class.java]
    }
    private lateinit var binding: ActivityChannelNoticeBinding
    private var pageNo = 1
    private var pageSize = 10
    private lateinit var noticeAdapter: ChannelNoticeAdapter
    /**
     * Last tapped row, set in onItemClick and read later by the delete popup, the delSuccess and
     * noticeData observers and the edit result.
     */
    private var item: NoticeData? = null
    /**
     * Stays -1 until a row is tapped; the pin and edit results replace the adapter row at this
     * index.
     */
    private var position = -1
    private lateinit var popDel: PopCommonMsg

    companion object {
        /**
         * These live in the companion rather than in the Intent, so every instance shares them and
         * they hold whatever the latest start call passed.
         */
        private var channelId = ""
        private var isHavePermission = false

        /**
         * 进入公告管理/公告栏
         *
         * @param context
         * @param channelId        频道id
         * @param isHavePermission 是否有权限 true有 false没有
         */
        fun start(context: Context, channelId: String, isHavePermission: Boolean) {
            this.channelId = channelId
            this.isHavePermission = isHavePermission
            context.startActivity(Intent(context, ChannelNoticeListActivity::class.java))
        }

    }

    override fun isImmersion(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return R.layout.activity_channel_notice
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Binding is assigned before super.onCreate so it is already set if the base onCreate
        // reaches initView or initData, both of which read it.
        binding = ActivityChannelNoticeBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView() {
        popDel = PopCommonMsg(this)
        popDel.initTitle("删除公告")
        popDel.initContent("删除后所有人不可见且无法恢复，确认删除吗？")
        popDel.setOnPopClick(object : OnPopClick {
            // Index 1 only logs a cancel; index 2 deletes the notice held in item, which the
            // delete button tap set just before the popup was shown.
            override fun onItemClick(index: Int) {
                when (index) {
                    1 -> {
                        LogUtils.d("delete notice cancel")
                    }
                    2 -> {
                        viewModel.delNotice(this@ChannelNoticeListActivity, item!!.id)
                    }
                }
            }
        })

        binding.toolbar.title.text = StringUtils.getString(R.string.channel_notice)

        if (isHavePermission) {
            visible(binding.channelNoticePublishTv)
        } else {
            gone(binding.channelNoticePublishTv)
        }
        binding.channelNoticePublishTv.setOnClickListener(this)
        binding.toolbar.close.setOnClickListener(this)
        binding.sm.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh always restarts at page 1 and clears the no-more-data state so loading
                // more can work again.
                pageNo = 1
                binding.sm.resetNoMoreData()
                viewModel.channelNoticeList(
                    this@ChannelNoticeListActivity,
                    pageNo, pageSize, channelId
                )
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is raised before the request, and the channelNotice observer
                // compares it with pageCount.
                pageNo++
                viewModel.channelNoticeList(
                    this@ChannelNoticeListActivity, pageNo, pageSize, channelId
                )
            }
        })
        // Load-more stays off until the first page arrives; the observer turns it on when pageNo
        // is 1.
        binding.sm.setEnableLoadMore(false)
        // Starts the refresh animation and fires onRefresh, which requests page 1.
        binding.sm.autoRefresh()

        noticeAdapter = ChannelNoticeAdapter()
        noticeAdapter.isStateViewEnable = true
        binding.channelNoticeRv.adapter = noticeAdapter
        // Each registered child id sends its taps to onItemClick, which branches on the view id.
        noticeAdapter.addOnItemChildClickListener(R.id.notice_top_tv, this)
        noticeAdapter.addOnItemChildClickListener(R.id.notice_edit_tv, this)
        noticeAdapter.addOnItemChildClickListener(R.id.notice_del_tv, this)
        noticeAdapter.addOnItemChildClickListener(R.id.notice_publish_img_tv, this)
    }

    override fun initData() {
        // One observer serves both refresh and load-more replies, told apart by the current
        // pageNo.
        viewModel.channelNotice.observe(this) { notice ->
            val list = notice?.page?.list
            if (!list.isNullOrEmpty()) {
                list.forEach { noticeData ->
                    noticeData.isHavePermission = isHavePermission
                }
            }
            if (pageNo == 1) {
                binding.sm.finishRefresh()
                binding.sm.setEnableLoadMore(true)
                // A missing or single-page count, for example pageCount 1, marks no more data at
                // once, so load-more does nothing after the first page.
                if ((notice?.page?.pageCount ?: 0) <= 1) {
                    binding.sm.setNoMoreData(true)
                }
                noticeAdapter.submitList(list)
                // Scrolls back to the top after 500 ms so the refreshed list starts at its first
                // row.
                binding.channelNoticeRv.postDelayed({
                    binding.channelNoticeRv.scrollToPosition(0)
                }, 500)
            } else {
                // With pageCount 3, loading page 2 ends normally and loading page 3 ends with no
                // more data.
                if (pageNo == notice?.page?.pageCount) {
                    binding.sm.finishLoadMoreWithNoMoreData()
                } else {
                    binding.sm.finishLoadMore()
                }
                if (!list.isNullOrEmpty()) {
                    noticeAdapter.addAll(list)
                }
            }
            // The state view is set again after each reply so an empty list shows the empty view.
            noticeAdapter.stateView = getEmptyView()
        }
        viewModel.delSuccess.observe(this) { delSuccess ->
            if (item == null) {
                // A delete reply with no tapped row is ignored.
                return@observe
            }
            if (delSuccess) {
                // Removes the row by its object rather than by the saved position.
                noticeAdapter.remove(item!!)
            } else {
                LogUtils.d("======删除失败======")
            }
        }
        viewModel.noticeData.observe(this) { noticeData ->
            if (noticeData != null) {
                noticeData.isHavePermission = isHavePermission
                // The notice returned after a pin change replaces the row at the saved position,
                // with the permission flag copied onto it again.
                noticeAdapter.set(position, noticeData)
            } else {
                LogUtils.d("======置顶失败======")
            }
        }
    }

    override fun onClicks(v: View) {
        when (v.id) {
            binding.channelNoticePublishTv.id -> {
                EditNoticeActivity.startAdd(this, channelId)
            }
            binding.toolbar.close.id -> {
                ActivityUtils.finishActivity(this)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<NoticeData, *>, view: View, position: Int) {
        this.position = position
        // Saves the tapped row and its index before branching, so later replies and results know
        // which row to update.
        item = noticeAdapter.items[position]
        if (item == null) {
            return
        }
        when (view.id) {
            R.id.notice_top_tv -> {
                // A positive sort counts as pinned, so it sends 0 to unpin; otherwise it sends 1.
                // For example, sort 2 gives toTop 0.
                val toTop = if (item!!.sort > 0) {
                    0
                } else {
                    1
                }
                viewModel.editOrPublishNotice(
                    this,
                    true,
                    item!!.id,
                    "",
                    "",
                    toTop
                )
            }
            R.id.notice_edit_tv -> {
                EditNoticeActivity.startEdit(this, item!!)
            }
            R.id.notice_del_tv -> {
                // Only opens the confirmation popup; the delete request is sent from the popup's
                // confirm choice.
                popDel.show()
            }
            R.id.notice_publish_img_tv -> {
                // Previews only this notice's cover image, starting at index 0, with the download
                // button hidden.
                ImagePreview.instance.setContext(this).setIndex(0)
                    .setImageList(mutableListOf(item!!.cover))
                    .setShowDownButton(false).start()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, such as a cancelled edit, leave the list unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // NOTICE_DATA_ADD_REQUEST means a new notice was published, so the list is reloaded
            // from page 1.
            EditNoticeActivity.NOTICE_DATA_ADD_REQUEST -> {
                binding.sm.autoRefresh()
            }
            // NOTICE_DATA_EDIT_REQUEST returns the edited notice, which replaces the row at the
            // saved position; the permission flag is copied in again because the returned object
            // does not carry it.
            EditNoticeActivity.NOTICE_DATA_EDIT_REQUEST -> {
                val noticeData =
                    data?.getSerializableExtra("notice_data") as NoticeData?
                if (noticeData != null) {
                    noticeData.isHavePermission = isHavePermission
                    noticeAdapter.set(position, noticeData)
                }
            }
        }
    }
}
