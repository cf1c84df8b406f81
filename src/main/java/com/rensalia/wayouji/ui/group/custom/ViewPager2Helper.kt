package com.rensalia.wayouji.ui.group.custom

import androidx.viewpager2.widget.ViewPager2

import net.lucode.hackware.magicindicator.MagicIndicator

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
