package com.rensalia.wayouji.ui.create.video

import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import kotlin.jvm.internal.Ref

class PagePositionListener(
    private val tvPagePosition: TextView,
    private val imgCount: Ref.IntRef
) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Position is zero-based, so with 5 images page 0 shows "1/5". The count is read through
        // the Ref, so a later change to it appears on the next selection.
        tvPagePosition.text = "${position + 1}/${imgCount.element}"
    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
