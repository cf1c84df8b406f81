package com.rensalia.wayouji.diggingbeans

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ActivityUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.databinding.ActivityNewDiggingBeansBinding
import com.rensalia.wayouji.diggingbeans.viewModel.DiggingBeanVH
import com.rensalia.wayouji.ui.group.custom.ViewPager2Helper
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.vip.VipPurchaseActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 挖豆商城: the digging-bean goods, one tab per goods category, each a [DiggingBeanChildFragment].
 */
class DiggingBeansNewActivity : BaseActivity() {
    private lateinit var binding: ActivityNewDiggingBeansBinding
    private val categories = mutableListOf<String>()
    private val viewModel by lazy { ViewModelProvider(this)[DiggingBeanVH::class.java] }

    companion object {
        private var user: User? = null
        fun start(activity: Activity, user: User?) {
            this.user = user
            activity.startActivity(Intent(activity, DiggingBeansNewActivity::class.java))
        }
    }

    override fun getLayout() = R.layout.activity_new_digging_beans

    override fun getRubric() = "挖豆商城"

    override fun isImmersion() = true

    override fun initView() {
        binding = ActivityNewDiggingBeansBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.nameTv.text = DiggingBeansNewActivity.user?.nickname
        GlideUtil.loadImage(this, DiggingBeansNewActivity.user?.headImgUrl, binding.headerIv)
        binding.openTv.setOnClickListener(this)
        binding.vp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = categories.size
            override fun createFragment(position: Int): Fragment =
                DiggingBeanChildFragment.newFragment(categories[position])
        }
        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = categories.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                SimplePagerTitleView(context).apply {
                    normalColor = getColor(R.color.black6)
                    selectedColor = getColor(R.color.orange6)
                    text = categories[index]
                    setOnClickListener { binding.vp.currentItem = index }
                }

            override fun getIndicator(context: Context): IPagerIndicator =
                LinePagerIndicator(context).apply { setColors(getColor(R.color.orange6)) }
        }
        binding.mg.setNavigator(navigator)
        ViewPager2Helper.bind(binding.mg, binding.vp)
    }

    override fun initData() {
        viewModel.categories.observe(this) {
            categories.clear()
            categories.addAll(it ?: emptyList())
            binding.vp.adapter?.notifyDataSetChanged()
            binding.mg.navigator?.notifyDataSetChanged()
        }
        viewModel.getGoodsCategoryList(this, 2)
    }

    override fun onClicks(v: View) {
        if (v.id == R.id.open_tv) ActivityUtils.startActivity(VipPurchaseActivity::class.java)
    }
}
