package com.rensalia.wayouji.ui.create.video.view.layoutmanager

/** Told by ViewPagerLayoutManager when its first page is laid out and when pages change. */
interface OnViewPagerListener {
    fun onInitComplete()

    fun onPageRelease(isNext: Boolean, position: Int)

    fun onPageSelected(position: Int, isBottom: Boolean)
}
