/*
 * Shows the big-god gift ranking for one subject as a vertical list. On initData the fragment asks
 * its view model for the ranking, sets up the RecyclerView with a GiftGodRankAdapter, then
 * observes giftBigGodLiveData and appends each received entry to the adapter. initView and the
 * observer use the lateinit binding, so bindView must have run before initData.
 */
package com.rensalia.wayouji.ui.create.video.dialog.show

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.show.ShowGiftRankListBean
import com.rensalia.wayouji.databinding.FragmentShowGiftGodRankBinding
import com.rensalia.wayouji.ui.create.video.VideoShowViewModel
import com.rensalia.wayouji.ui.create.video.dialog.adapter.GiftGodRankAdapter

class GiftBigGodRankFragment : BaseFragment() {

    /**
     * viewModels() scopes this view model to this fragment, not to its host.
     */
    private val viewModel : VideoShowViewModel by viewModels()
    private var adapter: GiftGodRankAdapter? = null
    private lateinit var binding: FragmentShowGiftGodRankBinding
    /**
     * Falls back to an empty subject when the arguments or the key are missing.
     */
    private val mSubject: String get() = arguments?.getString(SUBJECT) ?: ""

    companion object {

        /**
         * The subject goes through the arguments, so each instance requests its own, also after
         * the system recreates it.
         */
        private const val SUBJECT = "subject"

        fun newInstance(subject: String): GiftBigGodRankFragment {
            val fragment = GiftBigGodRankFragment()
            fragment.arguments = Bundle().apply { putString(SUBJECT, subject) }
            return fragment
        }

    }

    override fun getLayout(): Int {
        return R.layout.fragment_show_gift_god_rank
    }

    override fun bindEvents() {

    }

    override fun onClicks(v: View) {

    }

    override fun bindView(view: View) {
        binding = FragmentShowGiftGodRankBinding.bind(view)
    }

    override fun initData() {
        viewModel.requestBigGodRank(this, mSubject)
        initView()
        initObserver()
    }

    private fun initView() {
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        adapter = GiftGodRankAdapter()
        binding.recyclerView.adapter = adapter
    }

    private fun initObserver() {
        // Each non-empty emission appends to the rows already shown, so two emissions of 3 entries
        // give 6 rows; an empty list changes nothing.
        viewModel.giftBigGodLiveData.observe(viewLifecycleOwner) { list: List<ShowGiftRankListBean.Data> ->
            if (list.isNotEmpty()) {
                for (data in list) {
                    adapter?.add(data)
                }
            }

        }
    }
}
