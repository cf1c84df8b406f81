/*
 * Lists gift-rank entries for a subject taken from the fragment's arguments. initData sets up the
 * list, subscribes to the view model's live data, then asks the view model to load entries for
 * that subject. Each list the live data emits is handed to the adapter.
 */
package com.rensalia.wayouji.ui.create.video.dialog.show

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.databinding.FragmentShowRichMoreListBinding
import com.rensalia.wayouji.ui.create.video.VideoShowViewModel
import com.rensalia.wayouji.ui.create.video.dialog.adapter.GiftRankRichMoreAdapter

class RichMoreFragment : BaseFragment()  {
    private val viewModel: VideoShowViewModel by viewModels()
    private lateinit var binding: FragmentShowRichMoreListBinding
    private lateinit var adapter:GiftRankRichMoreAdapter
    /**
     * Stays empty until initView reads the argument, and stays empty if the argument is missing.
     */
    private var mSubject = ""

    override fun getLayout(): Int = R.layout.fragment_show_rich_more_list

    override fun bindView(view: View) {
        binding = FragmentShowRichMoreListBinding.bind(view)
    }

    override fun initData() {
        initView()
        initObserver()

        // Runs after initView, so the request carries the subject from the arguments rather than
        // the initial empty value.
        viewModel.getRichMoreData(this,mSubject)
    }

    private fun initView(){
        mSubject = arguments?.getString(RICH_MORE_SUBJECT,"")?:""
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = GiftRankRichMoreAdapter()
        binding.recyclerView.adapter = adapter
    }

    private fun initObserver() {
        // Using the fragment itself as the owner ties this subscription to the fragment's
        // lifecycle rather than to its view's.
        viewModel.giftRichMoreLiveData.observe(this){
            adapter.addAll(it)
        }
    }

    override fun bindEvents() {

    }

    override fun onClicks(v: View) {

    }

    companion object{
        const val RICH_MORE_SUBJECT = "rich_more_subject"

        /**
         * Stores the subject under RICH_MORE_SUBJECT so initView can read it back.
         */
        fun newInstance(subject:String): RichMoreFragment{
            return RichMoreFragment().apply {
                arguments = Bundle().apply {
                    putString(RICH_MORE_SUBJECT,subject)
                }
            }
        }
    }
}
