package com.rensalia.wayouji.fragments.find.esports

import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.databinding.FragmentFindEsportsBinding
import com.rensalia.wayouji.ui.group.custom.bindTitles

/**
 * The Discover tab's e-sports page (电竞): e-sports companions (SportsCoachFragment) and the
 * play-together page (SportsBlackFragment), under a title strip.
 */
class FindEscortsFragment : BaseFragment() {

    private val titles = listOf("陪练", "开黑")
    private lateinit var binding: FragmentFindEsportsBinding

    override fun getLayout(): Int = R.layout.fragment_find_esports

    override fun bindView(view: View) {
        binding = FragmentFindEsportsBinding.bind(view)
    }

    override fun initData() {
        binding.vp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = titles.size

            override fun createFragment(position: Int): Fragment =
                if (position == 0) SportsCoachFragment() else SportsBlackFragment()
        }
        bindTitles(binding.mg, binding.vp, titles)
    }

    override fun bindEvents() {
    }

    override fun onClicks(v: View) {
    }
}
