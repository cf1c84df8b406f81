/*
 * Shows a vertical list of gift rank entries for one show. The show id comes from the fragment
 * arguments. initData builds the list and its observer, then asks the view model to load the rank
 * for that id. Each non-empty result is appended to the adapter item by item.
 */
package com.rensalia.wayouji.ui.create.video.dialog.show

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.databinding.FragmentShowRankListBinding
import com.rensalia.wayouji.ui.create.video.VideoShowViewModel
import com.rensalia.wayouji.ui.create.video.dialog.adapter.GiftRankAdapter

class GiftRankListFragment : BaseFragment() {

    private lateinit var binding: FragmentShowRankListBinding
    private val viewModel: VideoShowViewModel by viewModels()
    private var adapter: GiftRankAdapter? = null
    /**
     * Falls back to an empty string when the arguments hold no id.
     */
    private val showId: String get() = arguments?.getString(SHOW_ID) ?: ""

    companion object {
        /**
         * The id goes through the arguments, so each instance reads its own id, also after the
         * system recreates it.
         */
        private const val SHOW_ID = "show_id"
        fun newInstance(id: String): GiftRankListFragment {
            val fragment = GiftRankListFragment()
            fragment.arguments = Bundle().apply { putString(SHOW_ID, id) }
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_show_rank_list
    }

    override fun bindView(view: View) {
        binding = FragmentShowRankListBinding.bind(view)
    }

    override fun bindEvents() {
    }

    /**
     * initView must run before initObserver, because the observer dereferences adapter with !!,
     * which throws while it is still null.
     */
    override fun initData() {
        initView()
        initObserver()
        viewModel.sendGiftsRank(this@GiftRankListFragment, showId)
    }

    private fun initView() {
        val mLinearLayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = mLinearLayoutManager
        adapter = GiftRankAdapter()
        binding.recyclerView.adapter = adapter
    }

    private fun initObserver() {
        // Bound to the view's lifecycle, so updates stop once the view is destroyed.
        viewModel.giftRankLiveData.observe(viewLifecycleOwner) {
            LogUtils.d("gift : it size " + it.size)
            // An empty result leaves the rows already shown unchanged.
            if (it.isNotEmpty()) {
                for (data in it) {
                    // Items are appended rather than replaced, so a second emission adds to the
                    // existing rows.
                    adapter!!.add(data)
                }
            }
        }
    }

    override fun onClicks(v: View) {
    }
}
