/*
 * Shows the income list as a page that only loads more and never refreshes. Each load asks the
 * activity-scoped view model for the current page, and list results are appended to the adapter. A
 * separate status stream closes the footer and decides whether the page number advances.
 * bindEvents sets up the refresh layout, the observers and the adapter, and initData sends the
 * first request.
 */
package com.rensalia.wayouji.ui.mine.income.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.databinding.FragmentRecyclerviewRefreshBinding
import com.rensalia.wayouji.ui.mine.income.adapter.ComeCashAdapter
import com.rensalia.wayouji.ui.mine.income.viewmodel.MyInComeMoneyViewModel

class ComeMoneyFragment : BaseFragment() {

    private lateinit var binding: FragmentRecyclerviewRefreshBinding
    private var adapter: ComeCashAdapter?=null
    /**
     * The view model is scoped to the hosting activity, so every fragment of that activity that
     * asks for this class gets the same instance and its LiveData.
     */
    private val viewModel: MyInComeMoneyViewModel by lazy {
        requireActivity().let {
            ViewModelProvider(it).get(MyInComeMoneyViewModel::class.java)
        }
    }
    /**
     * This is the page to request next. It starts at 1 and only moves on a Complete status, so a
     * failed load asks for the same page again.
     */
    private var currentPage = 1

    override fun getLayout(): Int = R.layout.fragment_recyclerview_refresh

    override fun bindView(view: View) {
        binding = FragmentRecyclerviewRefreshBinding.bind(view)
    }

    override fun bindEvents() {
        initSm()
        initObserver()
        initAdapter()
    }

    override fun initData() {
        viewModel.getComeMoneyList(this, currentPage)
    }

    override fun onClicks(v: View) {

    }

    private fun initSm() {
        // Pull-to-refresh is off, so new data only comes through load more, which runs initData
        // again with currentPage.
        binding.sm.setEnableRefresh(false)
        binding.sm.setOnLoadMoreListener {
            initData()
        }
    }

    private fun initObserver() {
        viewModel.comeCashListLiveData().observe(this) {
            // An empty list adds nothing and leaves closing the footer to the status observer.
            if (it.isNotEmpty()) {
                for (item in it) {
                    adapter?.add(item)
                }
                binding.sm.finishLoadMore()
            }
        }
        viewModel.comeCashLoadMoreEndLiveData().observe(this) {
            when (it) {
                MyInComeMoneyViewModel.LoadMoreStatus.Complete -> {
                    binding.sm.finishLoadMore()
                    currentPage++
                }
                MyInComeMoneyViewModel.LoadMoreStatus.NoMoreData -> {
                    binding.sm.finishLoadMoreWithNoMoreData()
                }
                MyInComeMoneyViewModel.LoadMoreStatus.Error -> {
                    binding.sm.finishLoadMore(false)
                }
                MyInComeMoneyViewModel.LoadMoreStatus.Loading -> {}
            }
        }
    }

    private fun initAdapter() {
        adapter = ComeCashAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    companion object {
        fun newInstance(): ComeMoneyFragment {
            val bundle = Bundle()
            val fragment = ComeMoneyFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
