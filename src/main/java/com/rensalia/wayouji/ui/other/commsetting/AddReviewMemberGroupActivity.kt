/*
 * Lets the user pick role groups of a community server and submit them as review members. The
 * static start() passes the server id and the already-assigned group ids in a Bundle, and initView
 * reads them back. initData asks the view model for the server's groups, and the
 * memberGroupLiveData observer shows them, locking the pre-assigned ones as selected. confirm()
 * sends the adapter's selected ids as one comma-joined string through setRule. A true result on
 * setRuleStateLiveData shows a toast and closes the screen.
 */
package com.rensalia.wayouji.ui.other.commsetting

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Role
import com.rensalia.wayouji.ui.other.commsetting.adapter.AddReviewMemberGroupAdapter
import com.rensalia.wayouji.ui.other.commsetting.viewmodel.ReviewMemberRuleViewModel

import java.util.ArrayList

class AddReviewMemberGroupActivity : BaseActivity() {

    private lateinit var confirm: TextView
    private lateinit var content: EditText
    private lateinit var rv: RecyclerView
    private val viewModel by lazy { ViewModelProvider(this)[ReviewMemberRuleViewModel::class.java] }
    private var itemAdapter: AddReviewMemberGroupAdapter? = null
    private var serverId: String = ""

    companion object {
        private const val SERVER_ID = "COMMUNITY_SERVER_ID"
        private const val ID_LIST = "id_list"
        /**
         * These live in the companion object, so every instance of this activity shares them for
         * the life of the process; setNewData clears dataList before refilling it.
         */
        private var selectIds: List<String>? = null
        private val dataList = mutableListOf<Role>()

        fun start(serverId: String, idList: ArrayList<String>) {
            val b = Bundle().apply {
                putString(SERVER_ID, serverId)
                putStringArrayList(ID_LIST, idList)
            }
            ActivityUtils.startActivity(b, AddReviewMemberGroupActivity::class.java)
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_add_member
    }

    override fun initView() {
        confirm = findViewById(R.id.confirm)
        content = findViewById(R.id.content)
        rv = findViewById(R.id.rv)

        serverId = intent?.getStringExtra(SERVER_ID) ?: ""
        // A missing extra becomes an empty list, so no group starts locked.
        selectIds = intent?.getStringArrayListExtra(ID_LIST) ?: arrayListOf()
        selectIds?.forEach {
            LogUtils.d("Group : id $it")
        }
        confirm.setOnClickListener { confirm() }

        initRv()
        initObserver()
    }

    private fun initRv() {
        val manager = LinearLayoutManager(this)
        rv.layoutManager = manager
    }

    private fun initObserver() {
        viewModel.memberGroupLiveData().observe(this) {
            // A null or empty result is ignored, so any list already on screen stays as it was.
            if (!it.isNullOrEmpty()) {
                setNewData(it)
            }
        }

        viewModel.setRuleStateLiveData().observe(this) {
            if (it) {
                ToastUtils.showShort("添加成功")
                finish()
            } else {
                LogUtils.d("Group : 设置审核成员失败")
            }
        }
    }

    private fun setNewData(list: List<Role>) {
        dataList.clear()
        dataList.addAll(list)

        // Groups that are already assigned show as selected and cannot be toggled
        dataList.forEach {
            if (!selectIds.isNullOrEmpty() && selectIds!!.contains(it.id)) {
                it.isSelect = true
                it.isClickable = false
            }
        }

        // A new adapter is built on every delivery, with a click callback that does nothing.
        itemAdapter = AddReviewMemberGroupAdapter(dataList) {}
        rv.adapter = itemAdapter
        itemAdapter?.notifyDataSetChanged()

    }

    private fun confirm() {
        val selectedIds = itemAdapter?.getSelectedIds()
        LogUtils.d("Group : 选中id $selectedIds")

        if (!selectedIds.isNullOrEmpty()) {
            var idString = ""
            // ["3"] gives "3" and ["3","7"] gives "3,7"; joining a single element would give the
            // same string.
            if (selectedIds.size <= 1) {
                idString = selectedIds[0]
            } else {
                selectedIds.joinToString(",").let { idString += it }
            }

            LogUtils.d("Group idString $idString")

            // The result comes back through the setRuleStateLiveData observer registered in
            // initObserver.
            viewModel.setRule(this, serverId, idString, ReviewMemberActivity.SERVER_MANAGEMENT, "on")
        } else {
            ToastUtils.showShort("请选择身份组")
        }
    }

    override fun initData() {
        // Uses the serverId taken from the intent; the groups arrive through the
        // memberGroupLiveData observer.
        viewModel.communityMemberGroupList(this, serverId)
    }

    override fun onClicks(v: View) {

    }

    override fun getRubric(): String {
        return "添加身份组"
    }

    override fun isImmersion(): Boolean {
        return true
    }
}
