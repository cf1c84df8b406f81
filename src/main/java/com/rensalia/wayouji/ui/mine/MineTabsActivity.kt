package com.rensalia.wayouji.ui.mine

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.ui.group.custom.bindTitles
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * The order and entrust lists opened from the mine tab (buyer, seller, want-to-buy, entrust) and
 * the address book: a tab bar (mg) over a pager (vp), one list fragment per tab.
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
        bindTitles(mg, vp, tabs.map { it.first }, adjustMode = true, textSize = 14f, lineColor = getColor(R.color.orange6), lineWidth = 20.0)
    }

    override fun onClicks(v: View) {
    }
}
