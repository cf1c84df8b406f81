/*
 * Shows which role groups may review for one community server, and lets the user add or remove
 * them. The server id comes in as an intent extra from start and is passed to every view-model
 * call. onResume reloads the role list, and its LiveData refills the adapter. Removing a role goes
 * through a confirmation dialog and then setRule; a successful result triggers another reload.
 */
package com.rensalia.wayouji.ui.other.commsetting

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.community.CommunityRoleMembersBean
import com.rensalia.wayouji.databinding.ActivityReviewMemberListBinding
import com.rensalia.wayouji.ui.other.commsetting.adapter.ReviewMemberRolesAdapter
import com.rensalia.wayouji.ui.other.commsetting.viewmodel.ReviewMemberRuleViewModel

class ReviewMemberActivity : BaseActivity() {


    private lateinit var binding: ActivityReviewMemberListBinding
    private val viewModel: ReviewMemberRuleViewModel by lazy {
        ViewModelProvider(this)[ReviewMemberRuleViewModel::class.java]
    }
    private var adapter: ReviewMemberRolesAdapter? = null
    private var serverId :String = ""

    override fun getLayout(): Int = R.layout.activity_review_member_list
    override fun isImmersion(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the lateinit binding is set before any later step of
        // creation reads it; reading it unassigned would throw.
        binding = ActivityReviewMemberListBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView() {
        // One list reused by every add click and cleared each time, so ids from earlier clicks
        // don't pile up.
        val mutableListOf = arrayListOf<String>()
        // A missing intent or extra leaves serverId as an empty string, which is still passed to
        // the view model.
        serverId =intent?.getStringExtra(SERVER_ID) ?: ""
        binding.toolbar.close.setOnClickListener {
            finish()
        }
        binding.group.addMemberTv.setOnClickListener {
            mutableListOf.clear()
            adapter?.items?.forEach {
                // A role with a null id is sent as an empty string, so the list length always
                // matches the adapter's item count.
                mutableListOf.add(it.id ?: "")
            }
            // Passes the ids already shown so the add screen can tell which roles are already
            // chosen.
            AddReviewMemberGroupActivity.start(serverId, mutableListOf )
        }
        binding.toolbar.title.text ="谁可以审核"
        binding.group.memberNum.text = "已选身份组"
        initRv()
        initObserver()
    }

    private fun initRv() {
        adapter = ReviewMemberRolesAdapter()
        val manager = LinearLayoutManager(this)
        binding.group.sv.layoutManager = manager
        binding.group.sv.adapter = adapter
        // The lambda's adapter parameter shadows the field, and position indexes its current
        // items.
        adapter?.addOnItemChildClickListener(R.id.delete) { adapter, view, position ->
            val roleMembersDatum = adapter.items[position]
            alertDialog(roleMembersDatum)
        }
    }


    override fun onClicks(v: View) {}

    override fun initData() {}

    override fun onResume() {
        super.onResume()
        // Reloads every time the screen comes back to the foreground, including after the add
        // screen closes.
        loadData()
    }

    private fun loadData() {
        viewModel.getMemberRuleList(this, serverId,SERVER_MANAGEMENT)
    }

    private fun initObserver() {
        viewModel.roleMembersLiveData().observe(this) {
            adapter?.submitList(it)
        }

        // Only success reloads the list; on failure the shown list stays as it was and only a
        // toast appears.
        viewModel.setRuleStateLiveData().observe(this) {
            if (it) {
               loadData()
                ToastUtils.showShort("操作成功")
            } else {
                ToastUtils.showShort("操作失败")
            }
        }
    }

    private fun alertDialog(data : CommunityRoleMembersBean.Data){
        AlertDialog.Builder(this)
            .setMessage("确定要移除么？")
            .setPositiveButton("确定") { dialog, _ ->
                dialog.dismiss()
                // The role is sent with OFF under the same SERVER_MANAGEMENT value used for
                // loading; a null id becomes an empty string.
                viewModel.setRule(this,serverId,data.id ?:"",SERVER_MANAGEMENT, OFF)
            }
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    companion object {
        private const val SERVER_ID = "COMMUNITY_SERVER_ID"
        const val SERVER_MANAGEMENT = 102
        const val ON = "on"
        const val OFF = "off"

        fun start(serverId: String) {
            val bundle = Bundle().apply {
                putString(SERVER_ID, serverId)
            }
            // The id travels under the SERVER_ID key, which initView reads back.
            ActivityUtils.startActivity(bundle, ReviewMemberActivity::class.java)
        }
    }

}
