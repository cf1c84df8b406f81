/*
 * Keeps a "current/total" page label in step with a ViewPager.
 */
package com.rensalia.wayouji.ui.create.video

import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import kotlin.jvm.internal.Ref

class PagePositionListener(
    private val tvPagePosition: TextView,
    private val imgCount: Ref.IntRef
) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // The total is read from the shared IntRef at each selection, so later count changes show
        // up; position 0 of 5 shows "1/5".
        tvPagePosition.text = "${position + 1}/${imgCount.element}"
    }
}
