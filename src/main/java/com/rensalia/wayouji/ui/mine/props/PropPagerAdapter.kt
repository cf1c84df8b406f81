package com.rensalia.wayouji.ui.mine.props

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The prop mall's one page ("全部"): the props of module 1 (module 2 is the digging-bean mall). */
class PropPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount() = 1

    override fun createFragment(position: Int): Fragment = PropMallFragment.newFragment(1)
}
