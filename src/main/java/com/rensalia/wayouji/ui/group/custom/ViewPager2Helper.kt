package com.rensalia.wayouji.ui.group.custom

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.rensalia.wayouji.R

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class ViewPager2Helper {
    companion object {
        /**
         * Only forwards from the pager to the indicator, never back; a null pager registers
         * nothing and a null indicator makes every callback a no-op. Each call adds another
         * callback, so binding the same pager twice forwards every event twice.
         */
        fun bind(magicIndicator: MagicIndicator?, viewPager: ViewPager2?) {
            viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    magicIndicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    magicIndicator?.onPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    magicIndicator?.onPageScrollStateChanged(state)
                }
            })
        }
    }
}

/**
 * One title a page of [viewPager] in [magicIndicator], black6 and orange6 when selected, with a
 * line under the selected one; a tap on a title selects its page.
 */
fun bindTitles(magicIndicator: MagicIndicator, viewPager: ViewPager2, titles: List<String>) {
    val navigator = CommonNavigator(magicIndicator.context)
    navigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int = titles.size

        override fun getTitleView(context: Context, index: Int): IPagerTitleView =
            SimplePagerTitleView(context).apply {
                normalColor = ContextCompat.getColor(context, R.color.black6)
                selectedColor = ContextCompat.getColor(context, R.color.orange6)
                text = titles[index]
                setOnClickListener { viewPager.currentItem = index }
            }

        override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context)
    }
    magicIndicator.navigator = navigator
    ViewPager2Helper.bind(magicIndicator, viewPager)
}
