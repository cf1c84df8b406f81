package com.rensalia.wayouji.ui.create.mine

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity

/** The creator's work center, opened from the Mine tab: it hosts the work center page. */
class WorkCenterActivity : BaseActivity() {
    private lateinit var vp: ViewPager2

    override fun getLayout(): Int = R.layout.activity_work_center

    override fun getRubric(): String = "创作中心"

    override fun isImmersion(): Boolean = false

    override fun initView() {
        vp = findViewById(R.id.vp)
    }

    override fun initData() {
        vp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 1

            override fun createFragment(position: Int): Fragment = WorkCenterFragment()
        }
    }

    override fun onClicks(v: View) {}
}
