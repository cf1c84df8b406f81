/*
 * Shows a paged list of invitations for one server, whose id arrives in the launch bundle.
 * initView reads that id, sets up the toolbar, list and load-more control, and subscribes to the
 * view model, while initData asks for the current page. Each load-more gesture calls initData
 * again. The observers append the returned rows and advance pageNum only when the view model
 * reports Complete.
 */
package com.rensalia.wayouji.ui.other.commsetting

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.LoadMoreStatus
import com.rensalia.wayouji.databinding.ActivityInvitationManagerBinding
import com.rensalia.wayouji.ui.other.commsetting.adapter.InvitationManagerAdapter
import com.rensalia.wayouji.ui.other.viewmodel.InvitationViewModel

class InvitationManagerActivity : BaseActivity() {
    private lateinit var binding: ActivityInvitationManagerBinding

    companion object {
        private const val SERVER_ID = "invi_server_id"
        fun startInvitationManager(serverId: String) {
            val bundle = Bundle()
            bundle.putString(SERVER_ID, serverId)
            ActivityUtils.startActivity(
                bundle,
                InvitationManagerActivity::class.java
            )
        }
    }

    private val viewModel by lazy {
        ViewModelProvider(
            this
        ).get(InvitationViewModel::class.java)
    }
    private var adapter: InvitationManagerAdapter? = null
    private var pageNum = 1
    private var serverId = ""

    override fun getLayout(): Int {
        return R.layout.activity_invitation_manager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityInvitationManagerBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

    }

    override fun isImmersion(): Boolean {
        return true
    }

    override fun initView() {
        // Calling toString on a null extra yields the text "null", so a launch without the id
        // requests data for the server id "null", not an empty one.
        serverId = intent?.getStringExtra(SERVER_ID).toString()
        binding.toolbar.title.text = "邀请管理"
        binding.toolbar.close.setOnClickListener { finish() }
        initRv()
        initObserver()
        initSm()
    }

    override fun initData() {
        viewModel.getInvitationData(this, serverId, pageNum)
    }

    override fun onClicks(v: View) {

    }

    private fun initSm() {
        // Refresh is off, so the adapter is never cleared; rows only accumulate as pages are
        // appended.
        binding.sm.setEnableRefresh(false)
        binding.sm.setOnLoadMoreListener {
            initData()
        }
    }

    private fun initRv() {
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        adapter = InvitationManagerAdapter()
        binding.recyclerView.adapter = adapter
    }

    private fun initObserver() {
        viewModel.invitationManagerLiveData.observe(this) {
            // An empty result adds nothing and leaves ending the load-more animation to the status
            // observer below.
            if (it.isNotEmpty()) {
                it.forEach { item ->
                    adapter?.add(item)
                }
                binding.sm.finishLoadMore()
            }
        }
        viewModel.loadMoreStatusLiveData().observe(this) {
            when (it) {
                LoadMoreStatus.Error -> binding.sm.finishLoadMore(false)
                LoadMoreStatus.Complete -> {
                    binding.sm.finishLoadMore()
                    // The page number advances only after a completed load, so page 1 done means
                    // the next gesture requests page 2. An Error keeps pageNum, so a retry asks
                    // for the same page again.
                    pageNum++
                }
                LoadMoreStatus.NoMoreData -> binding.sm.finishLoadMoreWithNoMoreData()
                else -> {}
            }
        }
    }
}
