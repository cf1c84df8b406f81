/*
 * Shows a show's gift records as a vertical list. newInstance stores the show id and subject in
 * the arguments. initData sets up the list, starts observing the view model's giftRecordResult,
 * and then sends the request with those values. Each non-empty result is passed to the adapter
 * item by item, and nothing is cleared first.
 */
package com.rensalia.wayouji.ui.create.video.dialog.show

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.databinding.LayoutRecyclerViewBinding
import com.rensalia.wayouji.ui.create.video.VideoShowViewModel
import com.rensalia.wayouji.ui.create.video.dialog.adapter.GiftRecordAdapter

class GiftRecordFragment : BaseFragment() {
    /**
     * viewModels() scopes this view model to the fragment itself, so it is not shared with the
     * host activity or sibling fragments.
     */
    private val viewModel by viewModels<VideoShowViewModel>()
    private lateinit var binding: LayoutRecyclerViewBinding

    private var adapter: GiftRecordAdapter? = null
    /**
     * These getters read the arguments on each access. A missing key gives an empty string, never
     * null.
     */
    private val showId: String get() = arguments?.getString(SHOW_ID) ?: ""
    private val subject: String get() = arguments?.getString(SUBJECT) ?: ""

    companion object {
        /**
         * These values go through the arguments, so each instance requests its own, also after
         * the system recreates it.
         */
        private const val SHOW_ID = "show_id"
        private const val SUBJECT = "subject"

        /**
         * The default subject is the same empty value that the getter returns when the key is
         * missing.
         */
        fun newInstance(id: String, subject: String = ""): GiftRecordFragment {
            val giftRecordFragment = GiftRecordFragment()
            giftRecordFragment.arguments = Bundle().apply {
                putString(SHOW_ID, id)
                putString(SUBJECT, subject)
            }
            return giftRecordFragment
        }
    }

    override fun getLayout(): Int = R.layout.layout_recycler_view

    override fun bindView(view: View) {
        binding = LayoutRecyclerViewBinding.bind(view)
    }

    override fun bindEvents() {
    }

    override fun onClicks(v: View) {
    }

    override fun initData() {
        initView()
        initObserver()
        viewModel.sendGiftsRecordList(this, showId, subject, 1)
    }

    private fun initView() {
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        adapter = GiftRecordAdapter()
        binding.recyclerView.adapter = adapter
    }

    private fun initObserver() {
        with(viewModel) {
            // The observer is tied to viewLifecycleOwner, so it stops receiving results when the
            // view is destroyed.
            giftRecordResult.observe(viewLifecycleOwner) {
                LogUtils.d("gift : record it size ${it.size}")
                // An empty list leaves the adapter unchanged.
                if (it.isNotEmpty()) {
                    it.forEach { bean ->
                        adapter?.add(bean)
                    }
                }
            }
        }
    }
}
