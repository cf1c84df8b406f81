package com.rensalia.wayouji.fragments

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.Game
import com.rensalia.wayouji.databinding.FragmentFindBinding
import com.rensalia.wayouji.fragments.find.community.CommunityGoodsFragment
import com.rensalia.wayouji.fragments.find.community.CommunityHotFragment
import com.rensalia.wayouji.fragments.find.recommend.FindChildFragment
import com.rensalia.wayouji.ui.group.custom.ViewPager2Helper

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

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
        val navigator = CommonNavigator(requireContext())
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                SimplePagerTitleView(context).apply {
                    normalColor = ContextCompat.getColor(context, R.color.black6)
                    selectedColor = ContextCompat.getColor(context, R.color.orange6)
                    text = titles[index]
                    setOnClickListener { binding.vp.currentItem = index }
                }

            override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context)
        }
        binding.mg.navigator = navigator
        ViewPager2Helper.bind(binding.mg, binding.vp)
    }

    override fun bindEvents() {
    }

    override fun onClicks(v: View) {
    }
}
