/*
 * Shows the channels of one server as pages of a ViewPager2 under a tab strip, and lets the user
 * open channel settings, buy a channel subscription, or publish a work. start() puts the channel,
 * nick and servo into companion fields and launches the screen, which reads them from there
 * instead of from Intent extras. initView must run before initData, because initClick uses the
 * lateinit views. initColumn loads the channel list, and initIndicator then binds the pages and
 * tabs and reselects the stored channel. Each tab click or list reload refreshes the static
 * channel and the VIP options that the subscription popup shows.
 */
package com.rensalia.wayouji.ui.create.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.bean.Vip
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.create.pop.PopSubscribe
import com.rensalia.wayouji.ui.create.set.CreateSetActivity
import com.rensalia.wayouji.ui.create.up.WorkUpActivity
import com.rensalia.wayouji.ui.group.custom.ViewPager2Helper
import com.rensalia.wayouji.ui.pay.PayOrderActivity
import com.rensalia.wayouji.utils.KvUtil
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class CreateHomeActivity : BaseActivity() {
    /**
     * Read by both the page adapter and the tab navigator at call time, so it is refilled in place
     * rather than replaced.
     */
    var channels: MutableList<Channel> = mutableListOf()

    /**
     * Group names from the channel list response; they are only passed on to CreateSetActivity.
     */
    var types: MutableList<String> = mutableListOf()

    /**
     * Copy of the last VIP list loaded; the popup gets the same list directly in initVip.
     */
    private var vips: MutableList<Vip.OpusVip> = mutableListOf()
    private lateinit var set: ImageView
    private lateinit var sub: TextView
    private lateinit var mg: MagicIndicator
    /**
     * Passed to PayOrderActivity.start as the origin of the order.
     */
    private val tag: String = "CreateHomeActivity"

    private var popSub: PopSubscribe? = null
    private lateinit var publish: FloatingActionButton
    private lateinit var vp: ViewPager2
    /**
     * Created on first use in initIndicator. Because it is lazy, later list reloads reuse this
     * same adapter instance, which reads channels when it is asked for a page or a count.
     */
    private val adapter: FragmentStateAdapter by lazy {
        object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return CreateHomeFragment.newInstance(
                    channels[position].id,
                    channels[position].name
                )
            }

            override fun getItemCount(): Int {
                return channels.size
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_digital_creation
    }

    /**
     * Registering here is what lets onEvent receive "upList" posts.
     */
    override fun initView() {
        Bus.register(this)
        set = findViewById(R.id.set)
        sub = findViewById(R.id.sub)
        mg = findViewById(R.id.mg)
        publish = findViewById(R.id.publish)
        vp = findViewById(R.id.vp)
    }

    private fun initClick() {
        // servo comes from the companion field set by start(); if it is null, the title text
        // becomes null.
        title?.text = servo?.name
        set.setOnClickListener(this)
        sub.setOnClickListener(this)
        publish.setOnClickListener(this)
    }

    override fun initData() {
        initClick()
        initColumn()
        initPop()
    }

    /**
     * Posts the stored serverId and parses the raw response with org.json. The list comes from
     * data.channels (mapped to Channel with fastjson) and the names from data.groups;
     * getJSONObject and getJSONArray throw if those keys are missing.
     */
    private fun initColumn() {
        val params = HashMap<String, Any?>()
        params["serverId"] = KvUtil.decodeString("serverId")
        api?.channelList(RxQuest.qb(params))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            ?.subscribe(object : RxObserver<String>() {
                override fun onSuccess(list: String) {
                    val data = JSONObject(list)
                    val data1 = data.getJSONObject("data").getJSONArray("channels")
                    val data2 = data.getJSONObject("data").getJSONArray("groups")
                    val channels1 = JSON.parseArray(data1.toString(), Channel::class.java)
                    val types1 = data2
                    // Cleared first, so a reload after "upList" does not duplicate the names.
                    types.clear()
                    for (i in 0 until types1.length()) {
                        val group = types1.getJSONObject(i)
                        types.add(group.getString("name"))
                    }

                    // only channels of type 5 are shown here
                    channels1.removeAll { it?.type != 5 }

                    // Clearing and adding keeps the same list object that the adapter and
                    // navigator index into.
                    channels.clear()
                    channels.addAll(channels1)
                    // Runs after every successful load, so the tab navigator is rebuilt each time.
                    initIndicator()
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    private fun initIndicator() {
        // Swiping is off, so pages change only through tab clicks or setCurrentItem.
        vp.isUserInputEnabled = false
        vp.adapter = adapter

        val commonNavigator = CommonNavigator(this)
        // Tabs keep their own widths instead of being spread evenly, and the title colours do not
        // follow a drag.
        commonNavigator.isAdjustMode = false
        commonNavigator.isFollowTouch = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return channels.size
            }

            // A tab click selects its page, makes that channel the static current channel, and
            // then requests its VIP set and detail.
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                return object : SimplePagerTitleView(context) {}.apply {
                    normalColor = getColor(R.color.black)
                    selectedColor = getColor(R.color.purple)
                    textSize = 15f
                    text = channels[index].name
                    setOnClickListener {
                        this@CreateHomeActivity.vp.currentItem = index
                        channel = channels[index]
                        initVip(channels[index].id)
                        initChannelDetail()
                    }
                }
            }

            // No indicator line is drawn; the selected tab shows only through its purple title
            // colour.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        mg.navigator = commonNavigator

        ViewPager2Helper.bind(mg, vp)

        // Selects the page whose id matches the stored channel, without animation. For ids [a, b,
        // c] and a stored id of b, page 1 is shown and its detail and VIP set are requested. If no
        // id matches, the page is left unchanged and neither request is made.
        for (i in channels.indices) {
            if (channel?.id == channels[i].id) {
                vp.setCurrentItem(i, false)
                initChannelDetail()
                initVip(channels[i].id)
            }
        }
    }

    /**
     * Sends the id of whatever channel is current at call time, then replaces the static channel
     * with the server's version. An error is ignored and leaves the old value; a null success
     * result clears the channel.
     */
    private fun initChannelDetail() {
        val params = HashMap<String, Any?>()
        params["channelId"] = channel?.id
        api?.channelDetail(RxQuest.qb(params))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            ?.subscribe(object : RxObserver<Channel?>() {
                override fun onSuccess(t: Channel?) {
                    channel = t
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

    /**
     * Built once per activity. vipIndex and amount are read from the companion opusVip, while
     * channelId comes from the picked option; autoRenewal is always sent as 0.
     */
    private fun initPop() {
        popSub = PopSubscribe(this).apply {
            setOverlayMask(true)
            setListener(object : PopSubscribe.OnOptionListener {
                override fun onOptionPicked(option: Vip.OpusVip?, num: Int) {
                    LogUtils.d("opus ${Gson().toJson(option)}num $num")
                    val params: HashMap<String, Any?> = hashMapOf(
                        "channelId" to option?.channelId,
                        "vipIndex" to opusVip?.index,
                        "num" to num,
                        "autoRenewal" to 0,
                        "amount" to opusVip?.payPrice
                    )
                    PayOrderActivity.start(
                        this@CreateHomeActivity,
                        "subCreateChannel",
                        params,
                        tag
                    )
                }
            })
        }
    }

    /**
     * A response with null vips returns early, leaving both the stored list and the popup
     * unchanged; errors are ignored.
     */
    private fun initVip(channelId: String?) {
        val params = HashMap<String, Any?>()
        params["channelId"] = channelId
        api?.opusVipSet(RxQuest.qb(params))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            ?.subscribe(object : RxObserver<Vip>() {
                override fun onSuccess(t: Vip) {
                    val list = t.vips ?: return
                    vips.clear()
                    vips.addAll(list)
                    popSub?.initVipList(list)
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

    /**
     * Only request code 200 is handled. RESULT_OK copies the "talk" extra into the title. Result
     * code 300 sets the plaza type from "dataType", using 1 when the extra is absent, or null when
     * data itself is null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            200 -> {
                when (resultCode) {
                    RESULT_OK -> {
                        title?.text = data?.getStringExtra("talk")
                    }

                    300 -> {
                        channel?.plaza?.plazaType = data?.getIntExtra("dataType", 1)
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Settings open only when servo's userId equals the stored userId; otherwise a toast refuses
     * access. The static channel, nick, current channels and types are all passed on.
     */
    override fun onClicks(v: View) {
        when (v.id) {
            R.id.set -> {
                if (servo?.userId != KvUtil.decodeString("userId")) {
                    ToastUtils.showShort("只有社区主有权限设置~")
                } else {
                    CreateSetActivity.start(this, channel, nick, channels, types)
                }
            }

            R.id.sub -> {
                popSub?.showPopupWindow()
            }

            // Passes the current channel together with its plaza type, which an earlier result may
            // have changed.
            R.id.publish -> {
                WorkUpActivity.start(this, channel, channel?.plaza?.plazaType)
            }

        }
    }

    /**
     * Delivered on the main thread; "upList" reloads the list, which rebuilds the tabs and
     * reselects the stored channel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(mess: String) {
        when (mess) {
            "upList" -> {
                initColumn()
            }
        }
    }

    override fun isImmersion(): Boolean {
        return true
    }

    /**
     * Static fields shared by every instance and kept after the activity closes; opusVip is not
     * assigned anywhere in this class.
     */
    companion object {
        private var channel: Channel? = null

        private var nick: String? = null

        var servo: Servo? = null

        var opusVip: Vip.OpusVip? = null

        /**
         * Overwrites the shared fields before launching, so the new screen always uses the values
         * from the most recent call.
         */
        fun start(activity: Activity, channel: Channel?, nick: String?, servo: Servo?) {
            CreateHomeActivity.channel = channel
            CreateHomeActivity.nick = nick
            this.servo = servo
            activity.startActivity(Intent(activity, CreateHomeActivity::class.java))
        }
    }
}
