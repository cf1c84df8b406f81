/*
 * A dialog that lists the communities a show post can be synced to and returns the user's choice.
 * On view creation it sets the title and cancel button, attaches the list adapter, observes the
 * view model's community LiveData, and then asks the view model to load the list for the stored
 * subject. Tapping a row passes that community's name and id to the listener and closes the
 * dialog. The subject and listener are held in the companion object, so every instance shares them
 * and the most recent newInstance call decides both.
 */
package com.rensalia.wayouji.ui.publish.show.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.rensalia.wayouji.bean.community.ShowPublishCommunityBean
import com.rensalia.wayouji.databinding.DialogRecyclerViewBinding
import com.rensalia.wayouji.ui.create.video.dialog.base.BaseDialogFragment
import com.rensalia.wayouji.ui.publish.show.PublishShowViewModel

/**
 * 获取可发表的社区
 */
class ShowPublishCommunityDialogFragment : BaseDialogFragment() {
    /**
     * Scoped to this fragment by viewModels(), so it is a separate instance from any view model
     * the publishing screen holds.
     */
    private val viewModel: PublishShowViewModel by viewModels()
    private lateinit var binding: DialogRecyclerViewBinding
    private var adapter: ShowPublishCommunityAdapter? = null

    companion object {
        private var subjectItemListener: SubjectsItemListener? = null
        /**
         * Stays empty if newInstance was never called, and that empty value is then sent as the
         * subject.
         */
        private var mSubject = ""
        fun newInstance(subject: String, subjectItemListener: SubjectsItemListener): ShowPublishCommunityDialogFragment {
            Companion.mSubject = subject
            Companion.subjectItemListener = subjectItemListener
            return ShowPublishCommunityDialogFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogRecyclerViewBinding.inflate(inflater)
        return binding.root

    }

    override fun onStart() {
        setShowDialogHeight(90)
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Must run before initObserver, because the observer adds rows through the nullable
        // adapter and would silently drop them if it were still null.
        initAdapter()
        initObserver()
        initData()
    }

    private fun initView() {
        binding.tvTitle.text = "请选择要同步的社区"
        binding.tvSure.text = "取消"
        binding.tvSure.visibility = View.VISIBLE
        binding.tvSure.setOnClickListener {
            this.dismiss()
        }
    }

    private fun initAdapter() {
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = linearLayoutManager
        adapter = ShowPublishCommunityAdapter()
        binding.recyclerView.adapter = adapter
        adapter!!.setOnItemClickListener { adapter, view, position ->
            val itemData: ShowPublishCommunityBean.Data? = (adapter.getItem(position))
            // If no listener was registered, the tap only dismisses the dialog.
            subjectItemListener?.onCommunityInfo(itemData!!.name, itemData.id)
            this.dismiss()
        }
    }

    private fun initObserver() {
        viewModel.getShowCommunityLiveData().observe(this) { data ->
            adapter?.addAll(data)
        }
    }

    private fun initData() {
        val activity = requireActivity() as AppCompatActivity
        viewModel.getShowPostableList(activity, mSubject)
    }

    interface SubjectsItemListener {
        fun onCommunityInfo(name: String,id: String)
    }
}
