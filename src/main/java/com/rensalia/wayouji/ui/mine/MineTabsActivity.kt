package com.rensalia.wayouji.ui.mine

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
 * The order and entrust lists opened from the mine tab (buyer, seller, want-to-buy, entrust):
 * a tab bar (mg) over a pager (vp), one list fragment per tab.
 */
abstract class MineTabsActivity : BaseActivity() {
    protected lateinit var mg: MagicIndicator
    protected lateinit var vp: ViewPager2

    /** The tab titles, each paired with the fragment it shows. */
    abstract val tabs: List<Pair<String, () -> Fragment>>

    override fun isImmersion(): Boolean = true

    override fun initView() {
        mg = findViewById(R.id.mg)
        vp = findViewById(R.id.vp)
    }

    override fun initData() {
        vp.offscreenPageLimit = tabs.size
        vp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size

            override fun createFragment(position: Int): Fragment = tabs[position].second()
        }
        val navigator = CommonNavigator(this)
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabs.size

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val titleView = SimplePagerTitleView(context)
                titleView.normalColor = getColor(R.color.black6)
                titleView.selectedColor = getColor(R.color.orange6)
                titleView.textSize = 14f
                titleView.text = tabs[index].first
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
