package com.rensalia.wayouji.ui.collect

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.ui.collect.fragment.CollectCreateFragment
import com.rensalia.wayouji.ui.collect.fragment.CollectGoodsFragment
import com.rensalia.wayouji.ui.collect.fragment.CollectShowFragment
import com.rensalia.wayouji.ui.collect.fragment.CollectSquareFragment
import com.rensalia.wayouji.ui.group.custom.bindTitles
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * My collections (opened from my profile page): one tab each for the Shows, market goods, plaza
 * posts and creations the user collected.
 */
class CollectActivity : BaseActivity() {
    private lateinit var mg: MagicIndicator
    private lateinit var vp: ViewPager2

    val titles = arrayListOf("Show", "挖宝", "广场", "创作")
    private val fragments: List<Fragment> by lazy {
        listOf(
            CollectShowFragment.newInstance(),
            CollectGoodsFragment(),
            CollectSquareFragment.newInstance(),
            CollectCreateFragment.newInstance()
        )
    }

    override fun getLayout(): Int = R.layout.activity_collect

    override fun getRubric(): String = "我的收藏"

    override fun isImmersion(): Boolean = false

    override fun initView() {
        mg = findViewById(R.id.mg)
        vp = findViewById(R.id.vp)
    }

    override fun initData() {
        vp.offscreenPageLimit = titles.size
        vp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        bindTitles(mg, vp, titles, adjustMode = true, textSize = 14f, lineColor = getColor(R.color.orange6))
    }

    override fun onClicks(v: View) {}
}
