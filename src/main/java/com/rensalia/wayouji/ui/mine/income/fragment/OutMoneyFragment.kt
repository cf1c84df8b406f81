/*
 * Shows a paged list of cash-out records backed by an activity-scoped view model. initData
 * requests the page held in currentPage. The list observer appends each delivered record to the
 * adapter. The status observer closes the load-more state of sm and advances the page only on
 * Complete. Pull-to-refresh is turned off, so the list only grows through load-more.
 */
package com.rensalia.wayouji.ui.mine.income.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.databinding.FragmentRecyclerviewRefreshBinding
import com.rensalia.wayouji.ui.mine.income.adapter.OutCashAdapter
import com.rensalia.wayouji.ui.mine.income.viewmodel.MyInComeMoneyViewModel

class OutMoneyFragment : BaseFragment() {
    private lateinit var binding: FragmentRecyclerviewRefreshBinding

    override fun getLayout() = R.layout.fragment_recyclerview_refresh

    override fun bindView(view: View) {
        binding = FragmentRecyclerviewRefreshBinding.bind(view)
    }

    /**
     * Scoped to the host activity, so other screens of the same activity that use this view model
     * share its results.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(MyInComeMoneyViewModel::class.java) }

    private var adapter: OutCashAdapter? = null

    override fun bindEvents() {
        initAdapter()
        initSm()
    }

    override fun initData() {
        viewModel.getOutMoneyList(this, currentPage)

        // initData also runs from load-more, so observers are only added on the first call to keep
        // each page appended once.
        if (!observersAdded) {
            observersAdded = true
            initObserver()
        }
    }

    override fun onClicks(v: View) {
    }

    private fun initSm() {
        binding.sm.setEnableRefresh(false)
        binding.sm.setOnLoadMoreListener { initData() }
    }


    private fun initAdapter() {
        adapter = OutCashAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    /**
     * Next page to request. It starts at 1 and changes only on Complete, so after an Error the
     * next load-more asks for the same page again.
     */
    private var currentPage = 1
    private var observersAdded = false
    private fun initObserver() {
        viewModel.outCashListLiveData().observe(this, Observer {
            if (it.isNotEmpty()) {
                it.forEach { i ->
                    adapter?.add(i)
                }
            }
        })

        viewModel.outCashLoadMoreEndLiveData().observe(this, Observer {
            when (it) {
                // Closes load-more for good, so no further pages are requested.
                MyInComeMoneyViewModel.LoadMoreStatus.NoMoreData -> binding.sm.finishLoadMoreWithNoMoreData()
                MyInComeMoneyViewModel.LoadMoreStatus.Complete -> {
                    binding.sm.finishLoadMore()
                    currentPage += 1
                }
                // Reports a failed load and leaves currentPage unchanged.
                MyInComeMoneyViewModel.LoadMoreStatus.Error -> binding.sm.finishLoadMore(false)
                else -> {}
            }
        })
    }

    companion object {
        fun newInstance(): OutMoneyFragment {
            val args = Bundle()
            val fragment = OutMoneyFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
