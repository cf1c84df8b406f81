package com.rensalia.wayouji.fragments.community.conversation

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.ui.group.custom.ViewPager2Helper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * The address book opened from the messages tab: friends, the users one follows and one's fans,
 * one tab each.
 */
class FriendsActivity : BaseActivity() {
    private lateinit var mg: MagicIndicator
    private lateinit var vp: ViewPager2
    private val titles = listOf("好友", "关注", "粉丝")

    override fun getLayout(): Int = R.layout.activity_friends

    override fun getRubric(): String = "通讯录"

    override fun isImmersion(): Boolean = true

    override fun initView() {
        mg = findViewById(R.id.mg)
        vp = findViewById(R.id.vp)
    }

    override fun initData() {
        vp.offscreenPageLimit = titles.size
        vp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = titles.size

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> FriendsFragment()
                1 -> FollowFragment()
                else -> FansFragment()
            }
        }
        val navigator = CommonNavigator(this)
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val titleView = SimplePagerTitleView(context)
                titleView.normalColor = getColor(R.color.black6)
                titleView.selectedColor = getColor(R.color.orange6)
                titleView.textSize = 14f
                titleView.text = titles[index]
                titleView.setOnClickListener { vp.currentItem = index }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                indicator.setColors(getColor(R.color.orange6))
                return indicator
            }
        }
        mg.setNavigator(navigator)
        ViewPager2Helper.bind(mg, vp)
    }

    override fun onClicks(v: View) {
    }
}
