package com.rensalia.wayouji.ui.hall.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.group.custom.ViewPager2Helper
import com.rensalia.wayouji.ui.hall.check.HallGoodsCheckActivity
import com.rensalia.wayouji.ui.hall.set.CommunityMarketDetailsActivity
import com.rensalia.wayouji.ui.hall.up.HallAddGoodsActivity
import com.rensalia.wayouji.utils.KvUtil
import com.rensalia.wayouji.utils.StrUtil
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * A community's market hall: the hall's goods (HallHomeFragment, which takes its channel from the
 * sticky Channel event), a button to list goods in it, the audit of listings for those whom the
 * hall lets audit (its auditors and its owner), and the community's market settings for the owner.
 */
class HallHomeActivity : BaseActivity() {
    private lateinit var mg: MagicIndicator
    private lateinit var vp: ViewPager2
    private lateinit var publish: FloatingActionButton
    private lateinit var sub: TextView
    private lateinit var set: TextView

    override fun getLayout(): Int = R.layout.activity_hall_home

    override fun initView() {
        mg = findViewById(R.id.mg)
        vp = findViewById(R.id.vp)
        publish = findViewById(R.id.publish)
        sub = findViewById(R.id.sub)
        set = findViewById(R.id.set)
        publish.setOnClickListener(this)
        sub.setOnClickListener(this)
        set.setOnClickListener(this)
    }

    override fun initData() {
        sub.text = getString(R.string.examine)
        gone(sub)
        gone(set)
        initDetail()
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

    /** The channel detail says who owns the hall and whom it lets audit. */
    private fun initDetail() {
        val params = HashMap<String, Any?>()
        params["channelId"] = channel?.id
        api.channelDetail(RxQuest.qb(params))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Channel>() {
                override fun onSuccess(t: Channel?) {
                    val userId = KvUtil.decodeString("userId")
                    val owner = t?.userId == userId
                    val auditors = t?.shop?.usersCanAudit?.let { StrUtil.strSplit(it) }.orEmpty()
                    if (owner || userId in auditors) visible(sub)
                    if (owner) visible(set)
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                }
            })
    }

    override fun isImmersion(): Boolean = false

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.publish -> HallAddGoodsActivity.start(this, channel)
            R.id.sub -> HallGoodsCheckActivity.start(this, channel?.id)
            R.id.set -> CommunityMarketDetailsActivity.start(this, channel?.serverId)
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
