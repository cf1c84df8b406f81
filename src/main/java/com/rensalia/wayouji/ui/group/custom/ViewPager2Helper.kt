/*
 * Links a MagicIndicator title strip to a ViewPager2 so the strip follows paging and a tap on a
 * title changes the page. bindTitles builds the strip's navigator with one text title for each
 * entry in the list and one line indicator, installs it, and then calls ViewPager2Helper.bind.
 * bind relays every scroll, selection and scroll-state event from the pager to the indicator,
 * which moves the line and recolours the titles.
 */
package com.rensalia.wayouji.ui.group.custom

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.rensalia.wayouji.R

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class ViewPager2Helper {
    companion object {
        /**
         * Either argument may be null: with no pager nothing is registered, and with no indicator
         * the registered callback does nothing. Each call adds one more callback to the pager, and
         * this code never removes one.
         */
        fun bind(magicIndicator: MagicIndicator?, viewPager: ViewPager2?) {
            viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Passing the fractional offset on lets the indicator slide the line part of
                    // the way between two titles while the user drags, rather than jumping only
                    // when a page is selected.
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
 * line under the selected one; a tap on a title selects its page. [adjustMode] spreads the titles
 * over the width, [textSize] (sp) sizes them, [lineColor] colours the line and [lineWidth] (dp)
 * makes it that wide under the title's centre.
 */
fun bindTitles(
    magicIndicator: MagicIndicator,
    viewPager: ViewPager2,
    titles: List<String>,
    adjustMode: Boolean = false,
    textSize: Float? = null,
    lineColor: Int? = null,
    lineWidth: Double? = null
) {
    val navigator = CommonNavigator(magicIndicator.context)
    navigator.isAdjustMode = adjustMode
    navigator.adapter = object : CommonNavigatorAdapter() {
        // The title count follows the list, so an empty list gives a strip with no titles, and
        // titles[index] below is always inside the list.
        override fun getCount(): Int = titles.size

        override fun getTitleView(context: Context, index: Int): IPagerTitleView =
            SimplePagerTitleView(context).apply {
                normalColor = ContextCompat.getColor(context, R.color.black6)
                selectedColor = ContextCompat.getColor(context, R.color.orange6)
                // textSize is set only when a value is given; otherwise the title keeps the view's
                // own default size.
                textSize?.let { this.textSize = it }
                text = titles[index]
                // The captured index is the page number, so a tap sets the pager's current item,
                // and the callback registered by bind then reports the selection back to the
                // indicator.
                setOnClickListener { viewPager.currentItem = index }
            }

        override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context).apply {
            lineColor?.let { setColors(it) }
            lineWidth?.let {
                // Exact mode is switched on only together with a width, so without lineWidth the
                // indicator keeps its default sizing. With 20 dp on a density-3 screen, dip2px
                // gives 60 px.
                mode = LinePagerIndicator.MODE_EXACTLY
                this.lineWidth = UIUtil.dip2px(context, it).toFloat()
            }
        }
    }
    // The navigator is installed before the pager is bound, so the first forwarded event already
    // reaches a strip that has titles and a line.
    magicIndicator.navigator = navigator
    ViewPager2Helper.bind(magicIndicator, viewPager)
}
