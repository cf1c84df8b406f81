package com.rensalia.wayouji.fragments.find.esports

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.databinding.FragmentFindEsportsBinding
import com.rensalia.wayouji.ui.group.custom.ViewPager2Helper

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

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
