/*
 * Lets the user pick topics for a community: a vertical list shows every topic loaded by
 * SubjectsViewModel, and a wrapping chip area shows the topics already chosen. Tapping a listed
 * topic or a chip's delete button sends an add or remove request straight to the view model. The
 * chip area changes only when subjectAddOrRemoveLiveData reports "Add" or "Remove". Two
 * first-in-first-out queues, tempList and removeQueue, pair each report with the request that
 * caused it, so reports must arrive in request order. A text box filters the topic list in place
 * by case-insensitive substring.
 */
package com.rensalia.wayouji.fragments.community.subject

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener
import com.google.android.flexbox.FlexboxLayoutManager
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.community.CommunitySubjectsBean
import com.rensalia.wayouji.databinding.ActivitySubjectsManagerBinding
import com.rensalia.wayouji.fragments.community.subject.adapter.SubjectHaveAdapter
import com.rensalia.wayouji.fragments.community.subject.adapter.SubjectListAdapter

class SubjectListActivity : BaseActivity() {
    private lateinit var binding: ActivitySubjectsManagerBinding
    private val viewModel: SubjectsViewModel by lazy {
        ViewModelProvider(this)[SubjectsViewModel::class.java]
    }
    private var subjectAdapter: SubjectListAdapter? = null
    private var haveAdapter: SubjectHaveAdapter? = null
    private var selectSubjectList: ArrayList<String>? = null
    override fun getLayout(): Int = R.layout.activity_subjects_manager

    companion object {
        private const val SERVER_ID = "server_id_community"
        private const val SUBJECT_LIST = "subject_list"
        /**
         * Passes the chip names the caller already has and the server id; an empty server id is
         * later read as the user's own community.
         */
        fun start(subjectList: ArrayList<String>, serverId: String) {
            val bundle = Bundle()
            bundle.putString(SERVER_ID, serverId)
            bundle.putStringArrayList(SUBJECT_LIST, subjectList)
            ActivityUtils.startActivity(bundle, SubjectListActivity::class.java)
        }
    }

    override fun initView() {
        // A missing extra becomes the empty string, which every add and delete call below turns
        // into isMyCommunity = true.
        serverId = intent?.getStringExtra(SERVER_ID) ?: ""
        selectSubjectList = intent?.getStringArrayListExtra(SUBJECT_LIST)
        initClick()
        binding.toolbar.title.text = "添加主题"
        binding.toolbar.right.text = "确定"
        initRecyclerView()
        initHaveRv()
        initObserver()
    }

    private fun initHaveRv() {
        haveAdapter = SubjectHaveAdapter()
        // The chip is not removed here; it is queued and dropped only when the Remove report comes
        // back in initObserver.
        haveAdapter!!.addOnItemChildClickListener(R.id.delete) { _, view, position ->
            val subject = haveAdapter!!.getItem(position)
            if (subject != null) {
                removeItem = subject
                removeQueue.add(subject)
                val isMyCommunity = TextUtils.isEmpty(serverId)

                viewModel.delSubject(this@SubjectListActivity, serverId, subject.name, isMyCommunity)
            }
        }
        binding.alreadyRv.layoutManager = FlexboxLayoutManager(this)
        binding.alreadyRv.adapter = haveAdapter
        // Chips seeded from the passed names carry only the name, e.g. ["Tea", "Hiking"] become
        // two Subject objects built from those strings.
        selectSubjectList?.let {
            if (it.isNotEmpty()) {
                it.forEach { item ->
                    haveAdapter?.add(CommunitySubjectsBean.Data.Subject(item))
                }
            }
        }
    }

    private var index = -1
    private var serverId = ""
    private var addItem: CommunitySubjectsBean.Data.Subject? = null
    private var removeItem: CommunitySubjectsBean.Data.Subject? = null
    /**
     * Picks waiting for an Add report, oldest first.
     */
    private val tempList = ArrayList<CommunitySubjectsBean.Data.Subject>()
    /**
     * Delete taps waiting for a Remove report, oldest first.
     */
    private val removeQueue = ArrayList<CommunitySubjectsBean.Data.Subject>()
    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this)
        binding.rv.layoutManager = linearLayoutManager
        subjectAdapter = SubjectListAdapter()
        binding.rv.adapter = subjectAdapter

        subjectAdapter?.setOnItemClickListener(
            OnItemClickListener<CommunitySubjectsBean.Data.Subject> { _, view, position ->
                val subject = subjectAdapter!!.getItem(position)
                if (subject != null) {
                    index = position
                    val subjects = haveAdapter!!.items
                    val isMyCommunity = TextUtils.isEmpty(serverId)
                    if (subjects.isNotEmpty()) {
                        subjects.forEach {
                            // Both branches return, so only the first pass runs and this is one
                            // membership test against all chips: a subject already shown gets a
                            // toast, any other is queued and sent.
                            if (!subjects.contains(subject)) {
                                addItem = subject
                                tempList.add(subject)
                                viewModel.addSubject(
                                    this@SubjectListActivity, serverId, subject.name, isMyCommunity
                                )
                                return@OnItemClickListener
                            } else {
                                ToastUtils.showShort("已经添加过")
                                return@OnItemClickListener
                            }
                        }
                    } else {
                        // With no chips yet there is nothing to compare against, so the pick is
                        // queued and sent directly.
                        addItem = subject
                        tempList.add(subject)
                        viewModel.addSubject(
                            this@SubjectListActivity,
                            serverId,
                            subject.name, isMyCommunity
                        )
                    }
                }
            })
    }

    override fun initData() {
        // The loaded list arrives through subjectsListLiveData, whose observer is registered in
        // initView.
        viewModel.getCommunitySubjects(this)
    }

    private fun initObserver() {
        viewModel.subjectsListLiveData.observe(this) {
            LogUtils.d("list 数量 ${it.data.list.size}")
            // addAll appends, so each emission adds to whatever the adapter already holds.
            subjectAdapter?.addAll(it.data.list)
        }
        viewModel.subjectAddOrRemoveLiveData.observe(this) {
            // Reports are told apart only by name; any other name changes nothing.
            when (it.name) {
                "Add" -> {
                    // tempList queues every pick in click order. Each "Add" result takes the
                    // oldest pick and adds exactly one chip.
                    tempList.removeFirstOrNull()?.let { item ->
                        haveAdapter?.add(item)
                    }
                }

                "Remove" -> {
                    // The chip to drop is the oldest one queued when its delete button was tapped.
                    // The "Remove" result itself does not say which chip it was.
                    removeQueue.removeFirstOrNull()?.let { item ->
                        haveAdapter!!.remove(item)
                    }
                }
            }
        }
    }

    private fun initClick() {
        binding.toolbar.close.setOnClickListener {
            finish()
        }
        // Confirm only closes the screen; each add or delete was already sent when it was tapped.
        binding.toolbar.right.setOnClickListener {
            finish()
        }
        val listCopy = ArrayList<CommunitySubjectsBean.Data.Subject>()
        binding.content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val key = s.toString()
                val list = viewModel.subjectsListLiveData.value?.data?.list
                var subjects: List<CommunitySubjectsBean.Data.Subject>? = null
                // Non-empty key: every loaded subject is taken out of the adapter and only the
                // case-insensitive matches are put back, e.g. key "t" over [Travel, Food, Tea]
                // leaves Travel and Tea. If nothing has loaded yet, list is null and the adapter
                // is left as it is.
                if (!TextUtils.isEmpty(key)) {
                    //先修改adapter原有数据
                    list?.let {
                        subjects = it.filter { item ->
                            item.name.contains(key, true)
                        }
                        LogUtils.d("subjects : ${subjects?.size}")
                        it.forEach { item ->
                            subjectAdapter?.remove(item)
                        }
                        // Matches are remembered so they can be taken out again when the box is
                        // cleared.
                        listCopy.addAll(subjects!!)
                    }
                    subjectAdapter?.addAll(subjects.orEmpty())
                } else {
                    // Empty key: the remembered matches are removed and the full loaded list is
                    // added back, so the list returns to its unfiltered content.
                    if (listCopy.isNotEmpty()) {
                        listCopy.forEach {
                            //移除添加过的
                            subjectAdapter?.remove(it)
                        }
                    }
                    //再把修改前的数据加回来
                    subjectAdapter?.addAll(list.orEmpty())
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is lateinit, so it is assigned before anything else here; reading it before this
        // line throws.
        binding = ActivitySubjectsManagerBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun isImmersion(): Boolean {
        return true
    }

    override fun onClicks(v: View) {

    }
}
