/*
 * Lists the members of one group, lets the user filter them by text, and opens a member's profile
 * on tap. start records the group id and launches the screen. A pull to refresh resets to page one
 * and asks the view model for members. Its observer keeps the first page, requests every further
 * page and appends each result. Typed text filters the loaded members into a second list shown on
 * top, and tapping a row in either list opens that member's personal data screen.
 */
package com.rensalia.wayouji.ui.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Friends
import com.rensalia.wayouji.databinding.ActivityAllQunMemberBinding
import com.rensalia.wayouji.ui.group.adapter.FriendsSearchAdapter
import com.rensalia.wayouji.ui.person.PersonalDataActivity
import com.rensalia.wayouji.ui.viewModel.CreateGroupChatVM
import com.rensalia.wayouji.utils.ClickUtil

class AllQunMemberActivity : BaseActivity() {
    private lateinit var binding: ActivityAllQunMemberBinding

    private lateinit var searchAdapter: FriendsSearchAdapter
    private lateinit var memberAdapter: FriendsSearchAdapter

    val viewModel: CreateGroupChatVM by lazy {
        ViewModelProvider(this)[CreateGroupChatVM::class.java]
    }

    companion object {
        /**
         * Fallback group id that loadNetData uses when the Intent carries none. It is shared by
         * every instance, so it holds the id from the most recent start call.
         */
        private var qunId = ""
        fun start(context: Context, qunId: String?) {
            // A null or empty id starts nothing. The id is carried in the Intent so each instance
            // keeps its own group.
            if (qunId.isNullOrEmpty()) return
            Companion.qunId = qunId
            context.startActivity(Intent(context, AllQunMemberActivity::class.java).putExtra("qunId", qunId))
        }
    }

    /**
     * All loaded members. The list is replaced on page one and appended to for later pages, and it
     * is also the source the search box filters.
     */
    private var members: MutableList<Friends.Friend> = mutableListOf()
    private var searchList: MutableList<Friends.Friend> = mutableListOf()

    /**
     * pageNo is the page the next request asks for. pageCount counts the pages still to be
     * requested once page one has arrived.
     */
    private var pageNo = 1
    private var pageSize = 500
    private var pageCount = 1

    override fun getLayout(): Int {
        return R.layout.activity_all_qun_member
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is assigned before super.onCreate, so code reached from the base class's
        // onCreate can already use it.
        binding = ActivityAllQunMemberBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun isImmersion(): Boolean {
        return true
    }


    override fun initView() {
        binding.toolbar.title.text = StringUtils.getString(R.string.group_all_member)
    }


    override fun initData() {
        binding.toolbar.close.setOnClickListener(this)
        searchAdapter = FriendsSearchAdapter()
        memberAdapter = FriendsSearchAdapter()
        binding.qunMemberRv.adapter = memberAdapter
        binding.searchQunMemberRv.adapter = searchAdapter
        // A tap goes through only when ClickUtil.isFastClick returns true; otherwise it is
        // dropped.
        memberAdapter.setOnItemClickListener { _, _, i: Int ->
            if (!ClickUtil.isFastClick()) {
                return@setOnItemClickListener
            }
            val friend: Friends.Friend = memberAdapter.items[i]
            PersonalDataActivity.start(this, friend.userId)
        }
        searchAdapter.setOnItemClickListener { _, _, i: Int ->
            if (!ClickUtil.isFastClick()) {
                return@setOnItemClickListener
            }
            val friend: Friends.Friend = searchAdapter.items[i]
            PersonalDataActivity.start(this, friend.userId)
        }
        binding.sm.setOnRefreshListener {
            pageNo = 1
            binding.sm.resetNoMoreData()
            loadNetData()
        }

        viewModel.qunMemberList.observe(this) {
            if (it?.list == null) {
                ToastUtils.showShort("暂未获取到成员哦~")
                binding.sm.finishRefreshWithNoMoreData()
                return@observe
            }
            binding.sm.finishRefresh()
            // Only page one sets pageCount and replaces the list, so a refresh discards previously
            // loaded members.
            if (pageNo == 1) {
                pageCount = it.pageCount
                members = it.list!!
            } else members.addAll(it.list!!)
            // Request every remaining page
            while (pageCount > 1) {
                // With pageCount 3, pages 2 and 3 are requested at once and pageCount ends at 1.
                // Their responses arrive with pageNo above 1, so they are appended and the loop
                // does not run again.
                pageNo++
                pageCount--
                loadNetData()
            }
            memberAdapter.submitList(members)
        }

        binding.searchQunMemberEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                LogUtils.d("======search qun member input onTextChanged()======")
                // Matching is a case-sensitive substring test of the trimmed text against nickname
                // or alias. Empty text hides the search list and leaves its contents as they were.
                s.toString().trim().run {
                    if (isEmpty()) {
                        binding.searchQunMemberRv.gone()
                        return
                    }
                    // searchList is reused between inputs, so it is emptied before each new
                    // filter.
                    if (searchList.isNotEmpty()) searchList.clear()
                    members.forEach {
                        if (it.user?.nickname?.contains(this) == true
                            || it.alias?.contains(this) == true
                        ) searchList.add(it)
                    }
                }
                searchAdapter.submitList(searchList)
                binding.searchQunMemberRv.visible()
            }

            override fun afterTextChanged(s: Editable?) {
                LogUtils.d("searchKey: $s")
            }
        })

    }

    override fun loadNetData() {
        // The Intent extra takes priority; the companion id is used only when the extra is
        // missing.
        viewModel.qunMemberList(this, intent.getStringExtra("qunId") ?: qunId, pageNo, pageSize)
    }

    override fun onClicks(v: View) {
        when (v.id) {
            binding.toolbar.close.id -> {
                finish()
            }
        }
    }


}
