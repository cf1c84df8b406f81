/*
 * Shows a dialog that lists subjects sorted by the first letter of their pinyin, with a letter
 * sidebar, a search box, and a tap that reports the chosen subject's name to a listener. Rows come
 * from the ShowSubjectsBean passed to newInstance, or, when that is null, from the view model's
 * live data after a fetch. The inputs live in companion fields that newInstance writes before
 * creating the fragment, so every show must go through newInstance. Loading sorts the rows into
 * subjectList, which search then filters and restores.
 */
package com.rensalia.wayouji.ui.publish.show.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.rensalia.wayouji.bean.community.CommunitySubjectsBean
import com.rensalia.wayouji.bean.show.ShowSubjectsBean
import com.rensalia.wayouji.databinding.DialogRecyclerViewPinyinSortBinding
import com.rensalia.wayouji.fragments.community.subject.adapter.SubjectListAdapter
import com.rensalia.wayouji.ui.create.video.dialog.base.BaseDialogFragment
import com.rensalia.wayouji.ui.hall.up.widget.LetterSidebar
import com.rensalia.wayouji.ui.publish.show.PublishShowViewModel
import com.rensalia.wayouji.utils.NumUtil
import com.rensalia.wayouji.utils.pinyin.Pinyin
import java.util.Locale

class SubjectsDialogFragment : BaseDialogFragment(), LetterSidebar.OnLetterChangedListener {

    private lateinit var binding: DialogRecyclerViewPinyinSortBinding

    private val viewModel: PublishShowViewModel by viewModels()

    private val manager: LinearLayoutManager by lazy { LinearLayoutManager(requireContext()) }

    private var subjectAdapter: SubjectListAdapter? = null

    interface SubjectsItemListener {
        fun onSubjectItem(subject: String)
    }

    companion object {

        /**
         * Companion fields are shared by every instance of this dialog and are overwritten by each
         * newInstance call.
         */
        private var subjectItemListener: SubjectsItemListener? = null

        fun newInstance(
            subjectItemListener: SubjectsItemListener,
            b: Boolean,
            subjectBean: ShowSubjectsBean?
        ): SubjectsDialogFragment {
            this.subjectBean = subjectBean
            this.isReset = b
            this.subjectItemListener = subjectItemListener
            subjectList.clear()
            return SubjectsDialogFragment()
        }

        private var isReset: Boolean = false
        /**
         * newInstance never sets this; only a row tap does, so it carries over to later dialogs,
         * which then pre-check and scroll to that subject unless isReset is true.
         */
        private var subjectId: String? = null
        private var subjectBean: ShowSubjectsBean? = null
        private val subjectList = mutableListOf<CommunitySubjectsBean.Data.Subject>()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogRecyclerViewPinyinSortBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        setShowDialogHeight(90)
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView must run first because it creates the adapter; later steps use subjectAdapter
        // with safe calls and would silently do nothing if it were null.
        initView()
        initData()
        initObserver()
        initSearch()
    }

    private fun initView() {

        binding.tvTitle.text = "选择主题"
        //搜索功能
        binding.rlSearch.visibility = View.VISIBLE

        binding.recyclerView.layoutManager = manager

        subjectAdapter = SubjectListAdapter()
        binding.recyclerView.adapter = subjectAdapter

        binding.sb.setOnLetterChangedListener(this)

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Keeps the sidebar's highlighted letter in step with the sort key of the top
                // visible row.
                val layoutManager = recyclerView.layoutManager
                if (layoutManager !is LinearLayoutManager) return
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val firstItem = subjectAdapter!!.getItem(firstVisibleItemPosition)
                binding.sb.updateLetterIndexView(firstItem?.sortKey)

            }

        })

        binding.clear.setOnClickListener {
            binding.content.text.clear()
            gone(binding.clear)
        }
    }

    private fun initObserver() {

        if (subjectBean != null) {
            val subjects = subjectBean!!.data
            val list = mutableListOf<CommunitySubjectsBean.Data.Subject>()

            for (subject in subjects) {
                // The id is set to the subject string itself, so matching against subjectId
                // compares those strings.
                val communitySubjectsBean = CommunitySubjectsBean.Data.Subject(subject)
                communitySubjectsBean.id = subject
                list.add(communitySubjectsBean)
            }

            LogUtils.d("select list size: " + list.size)
            initPinyinData(list)
        } else {
            // Observed with the fragment as owner; each emission re-sorts and replaces the whole
            // list.
            viewModel.getSubjectsListLiveData().observe(this) {
                LogUtils.d("list size: " + it.data.list.size)
                initPinyinData(it.data.list)
            }
        }
    }

    private fun initPinyinData(list: List<CommunitySubjectsBean.Data.Subject>) {

        if (list.isNotEmpty()) {
            for (subject in list) {
                // Takes the first character of the trimmed name's pinyin, e.g. pinyin "zhuti"
                // gives "z", stored as "Z"; a name whose pinyin starts with a digit gets "#".
                val flag = Pinyin.toPinyin(subject.name.trim(), "").substring(0, 1)
                //判断是否是字母，如果是字母则作为排序键，否则归入 #
                subject.sortKey = if (NumUtil.isLetter(flag)) {
                    flag.uppercase(Locale.ROOT)
                } else {
                    "#"
                }

                // With isReset false, exactly the row whose id equals subjectId is checked; with
                // isReset true the isCheck values are left as they came.
                if (!isReset) {
                    subject.isCheck = subject.id == subjectId
                }
            }

            // Rows are ordered by the first character of the sort key, and "#" maps to
            // Char.MAX_VALUE so it sorts after "Z". sortedWith is stable, so rows sharing a letter
            // keep their input order.
            val subjects = list.sortedWith(compareBy {
                if (it.sortKey == "#") Char.MAX_VALUE else it.sortKey.getOrNull(0)
            })
            subjectList.clear()
            subjectList.addAll(subjects)
            // The adapter receives a copy, so it never holds the subjectList object itself.
            subjectAdapter?.submitList(subjectList.toMutableList())

            if (!isReset) {
                dumpIndex(subjectId)
            }
        }
    }

    private fun dumpIndex(id: String?) {
        // The loop does not stop at a match, so if ids repeat, the last matching row is the one
        // left in view.
        val items = subjectAdapter?.items
        if (id.isNullOrEmpty()) return
        if (items.isNullOrEmpty()) return

        items.forEachIndexed { index, communitySubjectsBean ->
            if (id == communitySubjectsBean.id){
                binding.recyclerView.scrollToPosition(index)
            }
        }
    }

    private fun initData() {

        if (subjectBean == null) {
            // The fetch runs only without a bean; its result reaches initPinyinData through the
            // observer set in initObserver.
            viewModel.getCommunitySubjects(requireActivity() as AppCompatActivity)
        }
        subjectAdapter?.setOnItemClickListener { adapter, _, i ->
            val subject = adapter.items[i]
            val title = subject.name
            subjectId = subject.id

            // Clears every check, marks the tapped row, sends its name to the listener and closes
            // the dialog.
            for (item in adapter.items) {
                if (item is CommunitySubjectsBean.Data.Subject)
                    item.isCheck = false
            }

            subject.isCheck = true

            adapter.notifyItemChanged(i)

            subjectItemListener?.onSubjectItem(title)
            dismiss()
        }
    }


    private fun initSearch() {

        // Remembers the rows that filtering added, so that clearing the query can remove them
        // before the full list is put back.
        val tempList = mutableListOf<CommunitySubjectsBean.Data.Subject>()
        binding.content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val value = s.toString()
                // The search works on the sorted list that was last loaded, whichever source it
                // came from.
                val oldList = subjectList.toList()
                if (!TextUtils.isEmpty(value)) {
                    visible(binding.clear)
                    // The match is case-insensitive, so "ab" finds a name containing "AB".
                    val newList = oldList.filter { item ->
                        item.name.contains(value, true)
                    }
                    LogUtils.d("subjects : " + newList.size)

                    // Every row of the full list is removed from the adapter and only the matches
                    // are added back.
                    oldList.forEach {
                        subjectAdapter?.remove(it)
                    }
                    tempList.addAll(newList)
                    subjectAdapter?.addAll(newList)

                } else {
                    gone(binding.clear)
                    if (tempList.isNotEmpty()) {
                        tempList.forEach {
                            subjectAdapter?.remove(it)
                        }
                    }

                    // An empty query puts the whole sorted list back in the adapter.
                    subjectAdapter?.addAll(oldList)
                }
            }
        })
    }

    /**
     * Jumps to the first row whose sort key equals the touched letter and puts it at the top; a
     * letter with no rows leaves the scroll where it was.
     */
    override fun onChanged(letter: String, position: Int, y: Float, mDefaultOffsetWh: Float) {
        val items = subjectAdapter?.items
        if (items.isNullOrEmpty()) return
        for (index in items.indices) {
            if (letter == items[index].sortKey) {
                manager.scrollToPositionWithOffset(index, 0)
                break
            }
        }

        // Centres the letter bubble on the touch point: the sidebar's top plus the touch y, minus
        // half the bubble's height, plus the sidebar's offset.
        binding.tv.translationY =
            binding.sb.top + y - binding.tv.height / 2 + mDefaultOffsetWh
        binding.tv.text = letter
    }

    /**
     * The letter bubble is visible only while the sidebar is being touched.
     */
    override fun onTouch(isTouch: Boolean) {
        if (isTouch) {
            visible(binding.tv)
        } else {
            gone(binding.tv)
        }
    }
}
