package com.rensalia.wayouji.ui.hall.check

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.ui.group.custom.ViewPager2Helper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * The audit of a market's listings: every listing, the approved and the refused ones, one tab each
 * (HallGoodsCheckFragment with audit state 0 for all, 1 and 2).
 */
class HallGoodsCheckActivity : BaseActivity() {
    private lateinit var mg: MagicIndicator
    private lateinit var vp: ViewPager2
    private val states = intArrayOf(0, 1, 2)

    override fun getLayout(): Int = R.layout.activity_hall_goods_check

    override fun initView() {
        mg = findViewById(R.id.mg)
        vp = findViewById(R.id.vp)
    }

    override fun initData() {
        val titles = listOf("全部", getString(R.string.examine_yes), getString(R.string.examine_not))
        vp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = states.size

            override fun createFragment(position: Int): Fragment = HallGoodsCheckFragment.newInstance(states[position])
        }
        val navigator = CommonNavigator(this)
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                return SimplePagerTitleView(context).apply {
                    normalColor = getColor(R.color.black)
                    selectedColor = getColor(R.color.purple)
                    textSize = 15f
                    text = titles[index]
                    setOnClickListener { vp.currentItem = index }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
        mg.navigator = navigator
        ViewPager2Helper.bind(mg, vp)
    }

    override fun isImmersion(): Boolean = false

    override fun onClicks(v: View) {}

    companion object {
        /** The market channel whose listings are audited; the fragments read it. */
        var channelId: String? = null

        fun start(activity: Activity, channelId: String?) {
            this.channelId = channelId
            activity.startActivity(Intent(activity, HallGoodsCheckActivity::class.java))
        }
    }
}
