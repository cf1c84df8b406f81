package com.rensalia.wayouji.ui.hall.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.ui.group.custom.ViewPager2Helper
import com.rensalia.wayouji.ui.hall.check.HallGoodsCheckActivity
import com.rensalia.wayouji.ui.hall.up.HallAddGoodsActivity
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * A community's market hall: the hall's goods (HallHomeFragment, which takes its channel from the
 * sticky Channel event), a button to list goods in it, and the audit of listings.
 */
class HallHomeActivity : BaseActivity() {
    private lateinit var mg: MagicIndicator
    private lateinit var vp: ViewPager2
    private lateinit var publish: FloatingActionButton
    private lateinit var sub: TextView

    override fun getLayout(): Int = R.layout.activity_hall_home

    override fun initView() {
        mg = findViewById(R.id.mg)
        vp = findViewById(R.id.vp)
        publish = findViewById(R.id.publish)
        sub = findViewById(R.id.sub)
        publish.setOnClickListener(this)
        sub.setOnClickListener(this)
    }

    override fun initData() {
        sub.text = getString(R.string.examine)
        channel?.let { Bus.sendStickyEvent(it) }
        vp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 1

            override fun createFragment(position: Int): Fragment = HallHomeFragment()
        }
        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = 1

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                return SimplePagerTitleView(context).apply {
                    normalColor = getColor(R.color.black)
                    selectedColor = getColor(R.color.purple)
                    textSize = 15f
                    text = nick ?: channel?.name
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
        mg.navigator = navigator
        ViewPager2Helper.bind(mg, vp)
    }

    override fun isImmersion(): Boolean = false

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.publish -> HallAddGoodsActivity.start(this, channel)
            R.id.sub -> HallGoodsCheckActivity.start(this, channel?.id)
        }
    }

    companion object {
        private var channel: Channel? = null
        private var nick: String? = null
        private var servo: Servo? = null

        fun start(activity: Activity, channel: Channel?, nick: String?, servo: Servo?) {
            this.channel = channel
            this.nick = nick
            this.servo = servo
            activity.startActivity(Intent(activity, HallHomeActivity::class.java))
        }
    }
}
