/*
 * Shows a paged list of pending join applications for one community server and lets the user agree
 * to or reject each one. The server id arrives as a launch extra and drives both the list requests
 * and the settings button. Each loaded page is appended to the adapter, and the load-more status
 * decides whether the page counter moves on. A review click stores the row position and the
 * decision before calling the view model, so the success observer can update just that row.
 */
package com.rensalia.wayouji.ui.other.commsetting

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.databinding.ActivityReviewCommunityMemberBinding
import com.rensalia.wayouji.ui.mine.income.viewmodel.MyInComeMoneyViewModel.LoadMoreStatus
import com.rensalia.wayouji.ui.other.commsetting.adapter.ReviewCommunityMemberAdapter
import com.rensalia.wayouji.ui.other.commsetting.viewmodel.CommunityReviewViewModel

class ReviewCommunityMemberActivity : BaseActivity() {

    /**
     * Created on first use and scoped to this activity through ViewModelProvider, so it is kept
     * across configuration changes.
     */
    private val viewModel: CommunityReviewViewModel by lazy { ViewModelProvider(this).get(CommunityReviewViewModel::class.java) }
    private var adapter: ReviewCommunityMemberAdapter? = null
    private lateinit var binding: ActivityReviewCommunityMemberBinding

    /**
     * Advances only on a Complete status, so after an error the next pull-up asks for the same
     * page again.
     */
    private var currentPage = 1
    /**
     * Stays -1 until the first review click. Only one position is held, so a second click before
     * the first reply replaces it.
     */
    private var mPosition: Int = -1

    /**
     * Holds the decision last sent, AGREED or REJECT, which the success observer reads to choose
     * the row's new state.
     */
    private var reviewState: Int = -1

    companion object {
        const val AGREED = 1
        const val DECLINED = 2
        const val APPLY = 0
        private const val REJECT = 0
        private const val SERVER_ID = "COMMUNITY_SERVER_ID"
        /**
         * This is a companion field, so it is shared by every instance. initView overwrites it
         * each time the screen opens.
         */
        var serverId: String = ""

        fun start(serverId: String) {
            val bundle = Bundle().apply {
                putString(SERVER_ID, serverId)
            }
            // The bundle is passed as the intent extras, which initView reads back under the same
            // key.
            ActivityUtils.startActivity(bundle, ReviewCommunityMemberActivity::class.java)
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_review_community_member
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityReviewCommunityMemberBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun onClicks(v: View) {
    }

    override fun isImmersion(): Boolean {
        return true
    }

    override fun initView() {
        // Falls back to an empty string when the extra is missing.
        serverId = intent?.getStringExtra(SERVER_ID).orEmpty()
        initRv()
        initSm()
        initObserver()
    }

    private fun initRv() {
        val linearLayoutManager = LinearLayoutManager(this)
        binding.group.recyclerView.layoutManager = linearLayoutManager
        adapter = ReviewCommunityMemberAdapter()
        binding.group.recyclerView.adapter = adapter
        binding.toolbar.title.text = "待审核成员"
        binding.toolbar.right.text = "设置"
        binding.toolbar.right.setTextColor(ContextCompat.getColor(this, R.color.blue6))
        binding.toolbar.right.setOnClickListener {
            CommunityOpenSetting.startOpenCommunity(serverId)
        }
        binding.toolbar.close.setOnClickListener {
            finish()
        }

        adapter?.onReviewCommunityJoinListener = (object :
            ReviewCommunityMemberAdapter.ReviewCommunityJoinListener {
            override fun onAgreed(position: Int) {
                this@ReviewCommunityMemberActivity.mPosition = position
                // The position is an index into the adapter's items, and the listener passes it
                // in.
                val application = adapter?.items?.get(position)
                LogUtils.d("Review data " + application?.id)
                application?.let {
                    reviewState = AGREED
                    viewModel.reviewMember(this@ReviewCommunityMemberActivity, it.id, AGREED)
                }
            }

            override fun onReject(position: Int) {
                mPosition = position
                val application = adapter?.items?.get(position)
                application?.let {
                    reviewState = REJECT
                    viewModel.reviewMember(this@ReviewCommunityMemberActivity, it.id, REJECT)
                }
            }
        })
    }

    private fun initSm() {
        // Pull-to-refresh is turned off, so pages are only fetched by loading more.
        binding.group.sm.setEnableRefresh(false)
        binding.group.sm.setOnLoadMoreListener {
            loadData()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initData() {
        loadData()
    }

    private fun loadData() {
        viewModel.getJoinCommunityList(this, serverId, currentPage)
    }

    private fun initObserver() {
        // Items are appended and never cleared, so each page adds to the rows already shown.
        viewModel.joinCommunityList.observe(this, { list ->
            list.forEach { data ->
                adapter?.add(data)
            }

            binding.group.sm.finishLoadMore()
        })

        // For example, once page 1 loads, Complete raises currentPage to 2 for the next pull-up.
        // NoMoreData stops any further loading.
        viewModel.loadMoreEndLiveData().observe(this) {
            when (it) {
                LoadMoreStatus.Complete -> {
                    binding.group.sm.finishLoadMore()
                    currentPage++
                }
                LoadMoreStatus.Error -> binding.group.sm.finishLoadMore(false)
                LoadMoreStatus.NoMoreData -> binding.group.sm.finishLoadMoreWithNoMoreData()
                else -> {}
            }
        }

        viewModel.reviewState.observe(this) {
            // A false result changes nothing, and the row keeps its old state.
            if (it) {
                val member = adapter?.items?.get(mPosition)
                when (reviewState) {
                    // Copies the outcome into the row so it updates without reloading the list:
                    // a refusal (sent as REJECT) leaves the application DECLINED.
                    REJECT -> member?.state = DECLINED
                    AGREED -> member?.state = AGREED
                }
                // Redraws only the reviewed row instead of rebinding the whole list.
                adapter?.notifyItemChanged(mPosition)
                ToastUtils.showShort("操作成功")
            }
        }
    }
}
