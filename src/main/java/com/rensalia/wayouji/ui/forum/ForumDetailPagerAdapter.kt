package com.rensalia.wayouji.ui.forum

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.rensalia.wayouji.ui.forum.detail.ForumTalkFragment

/** The pages under a post's detail, one for each of its titles: the comments of the post. */
class ForumDetailPagerAdapter(private val activity: ForumHomeDetailActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = activity.titles.size

    override fun createFragment(position: Int): Fragment = ForumTalkFragment()
}
