package com.rensalia.wayouji.fragments

import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.Game
import com.rensalia.wayouji.databinding.FragmentFindBinding
import com.rensalia.wayouji.fragments.find.community.CommunityGoodsFragment
import com.rensalia.wayouji.fragments.find.community.CommunityHotFragment
import com.rensalia.wayouji.fragments.find.recommend.FindChildFragment
import com.rensalia.wayouji.ui.group.custom.bindTitles

/**
 * The earlier Discover page: recommendations, hot communities and community goods. Its companion
 * holds the picked game and the search text, which the e-sports and doodle lists read.
 */
class FindFragment : BaseFragment() {

    companion object {
        var searStr: String? = null
        var game: Game? = null
    }

    private val titles = listOf("推荐", "社区", "商品")
    private lateinit var binding: FragmentFindBinding

    override fun getLayout(): Int = R.layout.fragment_find

    override fun bindView(view: View) {
        binding = FragmentFindBinding.bind(view)
    }

    override fun initData() {
        binding.vp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = titles.size

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> FindChildFragment()
                1 -> CommunityHotFragment()
                else -> CommunityGoodsFragment()
            }
        }
        bindTitles(binding.mg, binding.vp, titles)
    }

    override fun bindEvents() {
    }

    override fun onClicks(v: View) {
    }
}
