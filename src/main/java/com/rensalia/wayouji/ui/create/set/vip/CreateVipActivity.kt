/*
 * Shows a plaza's membership tiers as a row of tabs over a pager that holds one fragment per tier,
 * and lets the user add a tier. start stores the channel id in the companion and opens the screen,
 * and initData sets up the header button and requests the tier list. A successful response fills
 * vips; both the pager adapter and the tab adapter read their counts from this list, and only
 * after it is filled are the tabs and pager built and bound together. Adding a tier appends to the
 * same list and refreshes both adapters.
 */
package com.rensalia.wayouji.ui.create.set.vip

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Vip
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.group.custom.ViewPager2Helper
import java.util.ArrayList
import java.util.HashMap
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class CreateVipActivity : BaseActivity() {

    var right: TextView? = null
    var mg: MagicIndicator? = null
    var vp: ViewPager2? = null
    /**
     * Single list behind both the pager pages and the indicator tabs; index n in it is page n and
     * tab n.
     */
    var vips: MutableList<Vip.OpusVip> = ArrayList()

    /**
     * Created lazily on its first use in initIndicator. It reads vips each time, so its count
     * follows later additions once it is notified.
     */
    private val adapter: FragmentStateAdapter by lazy {
        object : FragmentStateAdapter(this@CreateVipActivity) {
            override fun getItemCount(): Int {
                return vips.size
            }

            override fun createFragment(position: Int): Fragment {
                return CreateVipFragment.newInstance(vips[position], channelId)
            }
        }
    }
    var navigator: CommonNavigator? = null

    companion object {
        /**
         * Kept in the companion, so it is shared by every instance and keeps the value from the
         * latest start call. It is read by the list and add requests and passed to each page
         * fragment.
         */
        var channelId: String? = null

        fun start(activity: Activity, channelId: String?) {
            CreateVipActivity.channelId = channelId
            activity.startActivity(Intent(activity, CreateVipActivity::class.java))
        }
    }

    override fun getLayout(): Int = R.layout.activity_vip_setting

    override fun initView() {
        right = findViewById(R.id.right)
        mg = findViewById(R.id.mg)
        vp = findViewById(R.id.vp)
    }

    override fun initData() {
        initClick()
        initVip()
    }

    private fun initClick() {
        right?.text = "添加会员"
        right?.setOnClickListener(this)
    }

    /**
     * Asks the server for the tier list of the current channel. The subscription is tied to the
     * activity lifecycle, so it is disposed automatically.
     */
    private fun initVip() {
        val map = HashMap<String, Any?>()
        map["channelId"] = channelId
        RxManager.getInstance().create(RxApi::class.java)
            .opusVipSet(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Vip?>() {
                override fun onSuccess(t: Vip?) {
                    if (t == null) {
                        return
                    }
                    if (t.vips.isNullOrEmpty()) {
                        return
                    }
                    vips.clear()
                    // Keeps only the first vipNum tiers. For example, 5 returned tiers with vipNum
                    // 3 leaves the first three. If vipNum is null the list stays empty, and the
                    // tabs are built with no entries.
                    if (t.vipNum != null) {
                        vips.addAll(t.vips!!.take(t.vipNum!!))
                    }
                    initIndicator()
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                }
            })
    }

    private fun initIndicator() {
        // Swiping is turned off, so pages change only when code sets currentItem, for example the
        // tab click handler below.
        vp?.isUserInputEnabled = false
        vp?.adapter = adapter
        //导航配置
        navigator = CommonNavigator(this)
        // 底部是否平分宽度
        navigator?.isAdjustMode = true
        // 是否跟随手指滚动
        navigator?.isFollowTouch = false
        navigator?.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return vips.size
            }

            // Each tab is a custom layout with an icon, the tier name and the price. The select
            // and scroll callbacks resize the name and scale the icon.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val view = LayoutInflater.from(this@CreateVipActivity)
                    .inflate(R.layout.item_center_vip_common, null)
                val img = view.findViewById<ImageView>(R.id.img)
                val name = view.findViewById<TextView>(R.id.name)
                val price = view.findViewById<TextView>(R.id.price)
                // Icons follow the position, not the tier data: index 1 is gold, index 2 is
                // diamond, and index 0 and any index from 3 upward are silver.
                when (index) {
                    1 -> img.setImageResource(R.mipmap.iv_vip_gold)
                    2 -> img.setImageResource(R.mipmap.ic_vip_diamond)
                    else -> img.setImageResource(R.mipmap.iv_vip_silver)
                }
                name.text = vips[index].name
                price.text = vips[index].price.toString()

                commonPagerTitleView.contentView = view
                commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        name.textSize = 13f
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        name.textSize = 11f
                    }

                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {

                        // Shrinks the icon linearly from 1.3 to 0.8 as the tab is left. For
                        // example, leavePercent 0.5 gives 1.3 − 0.5 × 0.5 = 1.05.
                        val scale = 1.3f + (0.8f - 1.3f) * leavePercent
                        img.scaleX = scale
                        img.scaleY = scale
                    }

                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean
                    ) {
                        // Grows the icon linearly from 0.8 to 1.3 as the tab is entered, the
                        // reverse of onLeave. For example, enterPercent 0.5 gives 0.8 + 0.5 × 0.5
                        // = 1.05.
                        val scale = 0.8f + (1.3f - 0.8f) * enterPercent
                        img.scaleX = scale
                        img.scaleY = scale
                    }
                }
                commonPagerTitleView.setOnClickListener {
                    vp?.currentItem = index
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // Returning null draws no indicator line; the selected state shows only through
                // the title views.
                return null
            }
        }
        mg?.navigator = navigator
        // Keeps the indicator's selection and scroll position in step with the pager.
        ViewPager2Helper.bind(mg, vp)
    }

    /**
     * Creates a tier on the server with a fixed default name for the current channel. The server
     * returns the new tier.
     */
    private fun addVip() {
        val map = HashMap<String, Any?>()
        map["channelId"] = channelId
        map["name"] = "会员昵称"
        RxManager.getInstance().create(RxApi::class.java)
            .opusVipAdd(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Vip.OpusVip?>() {
                override fun onSuccess(t: Vip.OpusVip?) {
                    if (t == null) {
                        return
                    }
                    // Appended after the list loads; both adapters are refreshed so tab and page
                    // counts stay equal. The first tier of a plaza that had none builds the tabs
                    // and the pager.
                    vips.add(t)
                    // notifyDataSetChanged returns Unit, so the elvis branch runs only while
                    // navigator is still null, which means initIndicator has not yet run on this
                    // screen.
                    navigator?.notifyDataSetChanged() ?: initIndicator()
                    adapter.notifyDataSetChanged()
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    // Shows the server's error message in a short toast.
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * Only the header's right button, which initClick labels and wires, is handled here.
     */
    override fun onClicks(v: View) {
        if (v.id == R.id.right) {
            addVip()
        }
    }

    override fun getRubric(): String = "会员设置"

    override fun isImmersion(): Boolean = true

    override fun isFitsSystemWindows(): Boolean = true

}
