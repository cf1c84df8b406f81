/*
 * Shows the list of red envelopes the user has received, filled from the view model's
 * redEnvelopesRecord LiveData with pull-to-refresh. initData wires up the adapter, the observer
 * and the refresh listener, and loadNetData requests page 1. Each emission replaces the whole
 * list, and an empty result swaps in the empty state view.
 */
package com.rensalia.wayouji.chat.redEnvelopes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.StringUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.chat.redEnvelopes.adapter.ReceiveRecordAdapter
import com.rensalia.wayouji.chat.viewmodel.RedEnvelopesVH
import com.rensalia.wayouji.databinding.ActivityReceiveRecordBinding

class ReceiveRedEnvelopesRecordActivity : BaseActivity() {
    private lateinit var binding: ActivityReceiveRecordBinding
    private lateinit var receiveRecordAdapter: ReceiveRecordAdapter
    /**
     * Created on first access and scoped to this activity through ViewModelProvider, so it
     * survives configuration changes.
     */
    private val viewModel: RedEnvelopesVH by lazy {
        ViewModelProvider(this).get(RedEnvelopesVH::class.java)
    }

    override fun getLayout(): Int {
        return R.layout.activity_receive_record
    }

    override fun setStatusBarColor(): Int {
        return R.color.red1
    }

    override fun setNavigationBarColor(): Int {
        return R.color.red1
    }

    override fun isImmersion(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so that binding is already set if the base class's
        // onCreate reads it; reading a lateinit before it is assigned throws.
        binding = ActivityReceiveRecordBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView() {
        binding.toolbar.toolbarTitleTv.setText(StringUtils.getString(R.string.receive_red_envelopes))
        binding.toolbar.toolbarBackIv.setOnClickListener(this)
        inVisibility(binding.toolbar.toolbarRightIv)
    }

    override fun initData() {
        receiveRecordAdapter = ReceiveRecordAdapter()
        receiveRecordAdapter.isStateViewEnable = true
        binding.receiveRv.adapter = receiveRecordAdapter
        // Each emission replaces the list outright; a null result or null page submits null, which
        // clears it.
        viewModel.redEnvelopesRecord.observe(this) {
            // Only a pull-to-refresh load ends the refresh animation; the initial load skips this.
            if (isRefresh) {
                binding.sm.finishRefresh()
            }
            receiveRecordAdapter.submitList(it?.page?.list)
            // Checked after submitList so that it sees the new items.
            if (receiveRecordAdapter.items.isEmpty()) {
                receiveRecordAdapter.stateView = getEmptyView()
            }
        }
        binding.sm.setOnRefreshListener {
            setRefresh(true)
            loadNetData()
        }
    }

    override fun loadNetData() {
        // Always asks for page 1, so a refresh reloads the first page rather than appending.
        viewModel.redEnvelopesRecord(this, 1)
    }

    override fun onClicks(v: View) {
        when (v.id) {
            binding.toolbar.toolbarBackIv.id -> {
                finish()
            }
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(context, ReceiveRedEnvelopesRecordActivity::class.java)
            )
        }
    }
}
