/*
 * Runs a prop mall screen with a tab indicator over a pager, a coin balance and buttons that open
 * purchase popups, other screens or a buy dialog. initView binds the views and hides the coin-buy
 * entry on the OPPO channel, then initData wires clicks, builds the indicator and popups, loads
 * the joined servo list and fetches the balance. The current user lives in the companion object:
 * start() sets it, and the balance fetch and power pack use update it. Using a pack flows from the
 * assistUse button through popHelp and popHelpCom to usePowerPack, whose observer decrements the
 * count, saves it to Room and posts "upInfoLocation", which updateBalance answers by refetching
 * the balance.
 */
package com.rensalia.wayouji.ui.mine.props

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.knapsack.Box
import com.rensalia.wayouji.bean.knapsack.Prop
import com.rensalia.wayouji.diggingbeans.DiggingBeansNewActivity
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.room.base.RxDisposable
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.popwindow.PopHelpCommunity
import com.rensalia.wayouji.ui.channel.assistance.pop.PopCount
import com.rensalia.wayouji.ui.group.custom.ViewPager2Helper
import com.rensalia.wayouji.ui.mine.cloud.CloudDetailActivity
import com.rensalia.wayouji.ui.mine.props.pop.BuyWabiDialogFragment
import com.rensalia.wayouji.ui.mine.props.pop.PopHelpList
import com.rensalia.wayouji.ui.mine.props.pop.PopRecord
import com.rensalia.wayouji.ui.pay.PayOrderActivity
import com.rensalia.wayouji.utils.ChannelUtils
import com.rensalia.wayouji.vip.VipPurchaseActivity

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.HashMap

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 道具商城
 * */
class PropMallActivity : BaseActivity() {
    private val tag = "PropMallActivity"

    /**
     * Starts with one title, so the navigator shows a single tab, since getCount returns the size
     * of this list.
     */
    private val titles = mutableListOf<String>("全部")

    /**
     * Created on first access, which happens when initIndicator assigns it to the pager.
     */
    private val adapter by lazy {
        PropPagerAdapter(this)
    }

    private lateinit var recordBuy: TextView
    private lateinit var assistBuy: TextView
    private lateinit var assistUse: TextView
    private lateinit var popRecord: PopRecord
    private lateinit var popCount: PopCount
    private lateinit var popHelp: PopHelpList
    private lateinit var popHelpCom: PopHelpCommunity
    private lateinit var ll_vip_purchase: LinearLayout
    private lateinit var llWabiBuy: LinearLayout
    private lateinit var wbNumTv: TextView
    lateinit var mg: MagicIndicator
    lateinit var vp: ViewPager2
    private lateinit var right: TextView
    private lateinit var ll_delivery: LinearLayout

    /**
     * These fields are static, so they are shared by every instance of the activity and outlive
     * any one of them.
     */
    companion object {
        /**
         * Set to 1 by the recordBuy button and to 2 by the assistBuy button in onClicks.
         */
        private var buyType = 0
        private var user: User? = null
        /**
         * Holds the count last confirmed in popCount.
         */
        private var powerPackCount = 1
        /**
         * Stores the user before launching, so the new instance reads it from the companion. With
         * null, the safe calls skip every user update, and assistUse shows the "none available"
         * toast.
         */
        fun start(activity: Activity, user: User?) {
            this.user = user
            activity.startActivity(Intent(activity, PropMallActivity::class.java))
        }
    }

    override fun getLayout() = R.layout.activity_prop_mall_new

    override fun getRubric()="道具商城"

    /**
     * Receives string events on the main thread once initView has registered this activity with
     * Bus. Only "upInfoLocation" reloads the balance, and every other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateBalance(string: String) {
        if (string == "upInfoLocation") {
            initBalance()
        }
    }

    override fun isImmersion() =true

    override fun initView() {
        Bus.register(this)
        recordBuy = findViewById(R.id.recordBuy)
        assistBuy = findViewById(R.id.assistBuy)
        assistUse = findViewById(R.id.assistUse)
        ll_vip_purchase = findViewById(R.id.ll_vip_purchase)
        llWabiBuy = findViewById(R.id.ll_wabi_buy)
        wbNumTv = findViewById(R.id.wb_num_tv)
        mg = findViewById(R.id.mg)
        vp = findViewById(R.id.vp)
        right = findViewById(R.id.right)
        ll_delivery = findViewById(R.id.ll_delivery)

        // Only the exact name "OPPO" hides the coin-buy entry, and any other name, including a
        // different case, shows it.
        val channelName = ChannelUtils.getChannelName(this)
        val equals = channelName == "OPPO"
        if (equals) {
            llWabiBuy.visibility = View.GONE
        } else {
            llWabiBuy.visibility = View.VISIBLE
        }
    }

    /**
     * initPop runs before initList so popHelp is assigned before the servo list callback calls
     * into it.
     */
    override fun initData() {
        initClick()
        initIndicator()
        initPop()
        initList()
        initBalance()
        initBannerView(null, null)
    }

    /**
     * A null result changes nothing. Otherwise dou and coin are copied into the shared user, if
     * there is one, and coin is shown; failures show the server message as a toast.
     */
    private fun initBalance() {
        val map = HashMap<String, Any>()

        api.userBalance(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<User?>() {
                override fun onSuccess(t: User?) {
                    t ?: return
                    PropMallActivity.user?.dou = t.dou
                    PropMallActivity.user?.coin = t.coin
                    wbNumTv.text = t.coin.toString()
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }

            })
    }

    /**
     * Requests the mall item with a fixed id, then fills popRecord with the parsed boxes and opens
     * it. A null result leaves the popup closed.
     */
    private fun initMallDetail() {
        val map = HashMap<String, Any>()
        map["id"] = "102001"

        api.mallDetail(RxQuest.qb(map))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Prop?>(load, true) {
                override fun onSuccess(t: Prop?) {
                    t ?: return

                    popRecord.initTypeData(t.parseBoxes())
                    popRecord.show()
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }

            })
    }

    /**
     * This activity is the listener for all seven views, and onClicks picks the action by view id.
     */
    private fun initClick() {
        recordBuy.setOnClickListener(this)
        assistBuy.setOnClickListener(this)
        assistUse.setOnClickListener(this)
        ll_vip_purchase.setOnClickListener(this)
        right.setOnClickListener(this)
        ll_delivery.setOnClickListener(this)
        llWabiBuy.setOnClickListener(this)

        right.text = "挖豆专区"
    }

    private fun initIndicator() {
        // Swiping is off, so the page changes only when a title is tapped, which sets currentItem
        // to that index.
        vp.isUserInputEnabled = false
        vp.adapter = adapter
        val mCommonNavigator = CommonNavigator(this)
        mCommonNavigator.isAdjustMode = false
        mCommonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val pagerTitleView = PagerTitleView(context)
                pagerTitleView.apply {
                    normalColor = getColor(R.color.black6)
                    selectedColor = getColor(R.color.orange6)
                    textSize = 15f
                    text = titles[index]
                    setOnClickListener {
                        vp.currentItem = index
                    }
                }
                return pagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.apply {
                    // In exact mode the line takes the fixed 20dp lineWidth below rather than the
                    // width of the title.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    roundRadius = UIUtil.dip2px(context, 10.0).toFloat()
                    lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                    setColors(Color.parseColor("#E66232"))
                }
                return indicator
            }
        }

        mg.navigator = mCommonNavigator
        ViewPager2Helper.bind(mg, vp)
    }

    private fun initList() {
        val map = HashMap<String, Any>()
        // Asks only for servos the user has joined; the list feeds popHelp.
        map["filter"] = "joined"

        api.servoList(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<List<Servo>?>() {
                override fun onSuccess(t: List<Servo>?) {
                    t ?: return
                    popHelp.initList(t)
                }

                // Errors are silent, so popHelp keeps whatever list it already had.
                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {}

            })
    }

    private fun initPop() {
        popCount = PopCount(this)
        popCount.setListener(object : PopCount.OnListener {
            override fun onOptionSure(count: Int, univalent: Int) {
                // Total price is count times unit price, e.g. 3 packs at 5 each gives 15, which
                // goes to the order screen along with the count.
                val amount = count * univalent
                powerPackCount = count
                PayOrderActivity.start(
                    this@PropMallActivity, "buyPowerPack", hashMapOf("num" to count, "serverId" to amount, "amount" to amount), tag
                )
            }
        })
        popRecord = PopRecord(this, width, hThree)
        popRecord.setListener(object : PopRecord.OnListener {
            // A chosen box becomes an order for the fixed mall item with that box id, quantity 1
            // and the box price.
            override fun onOptionSure(t: Box) {
                PayOrderActivity.start(
                    this@PropMallActivity, "inapppurchase",
                    hashMapOf("id" to "102001", "box" to t.id, "num" to 1, "amount" to t.price), tag
                )
            }

        })
        popHelp = PopHelpList(this, width, hThree)
        popHelp.setListener(object : PopHelpList.OnListener {
            // popHelpCom is assigned a few lines below, before any tap can reach this callback.
            override fun onOption(item: Servo) {
                // The user's current pack count is passed as the maximum.
                popHelpCom.initMaxPower(PropMallActivity.user?.powerPackNum)
                popHelpCom.initControl(item)
                popHelpCom.show()
            }
        })

        popHelpCom = PopHelpCommunity(this)
        popHelpCom.setOverlayMask(true)
        popHelpCom.setListener(object : PopHelpCommunity.OnListener {
            override fun onOptionSure(count: Int, servo: Servo?) {
                usePowerPack(servo?.id, count)
            }
        })
    }

    /**
     * serverId may be null when no servo was passed back; the value is sent as is.
     */
    private fun usePowerPack(serverId: String?, num: Int) {
        val map = HashMap<String, Any?>()
        map["serverId"] = serverId
        map["num"] = num

        api.usePowerPack(RxQuest.qb(map))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : UsePowerPackObserver(num) {})
    }

    /**
     * Buttons for buying, using packs, VIP, the digging area, delivery and buying coins are
     * handled here; other ids do nothing.
     */
    override fun onClicks(v: View) {
        when (v.id) {
            R.id.recordBuy -> {
                buyType = 1
                initMallDetail()
            }

            R.id.assistBuy -> {
                buyType = 2
                popCount.show()
            }

            R.id.assistUse -> {
                // A missing user, missing count or zero count stops here with a toast, so the
                // servo list never opens.
                if (PropMallActivity.user?.powerPackNum == null || PropMallActivity.user?.powerPackNum == 0) {
                    ToastUtils.showShort("暂无可使用的助力包")
                    return
                }
                popHelp.show()
            }

            R.id.ll_vip_purchase -> {
                ActivityUtils.startActivity(VipPurchaseActivity::class.java)
            }

            R.id.right -> {
                DiggingBeansNewActivity.start(this, PropMallActivity.user)
            }

            R.id.ll_delivery -> {
                CloudDetailActivity.start(this)
            }

            R.id.ll_wabi_buy -> {
                showBuyWabi()
            }
        }
    }

    private fun showBuyWabi() {
        val buyWabiDialogFragment = BuyWabiDialogFragment.newInstance()
        buyWabiDialogFragment.show(supportFragmentManager, "BuyWabiDialogFragment")
    }

    private fun initBannerView(payFirst: List<String>?, wantToBuy: List<String>?) {

    }

    /** Uses `num` power packs: on success the stored count goes down by as many, locally and in Room. */
    open inner class UsePowerPackObserver(private val num: Int) : RxObserver<RxResult>() {
        /**
         * Any response that is not a success changes nothing and shows no toast.
         */
        override fun onSuccess(o: RxResult?) {
            if (o?.isSuccess != true) return
            // Subtracts from the stored count, e.g. 5 left and num 2 leaves 3. Without a user or
            // count this is skipped, but the success toast still shows.
            PropMallActivity.user?.powerPackNum?.let { left ->
                PropMallActivity.user?.powerPackNum = left - num
                // After the Room write completes, the event posted here reaches updateBalance,
                // which fetches the balance again.
                RxDisposable.addDisposable(db.userDao.updatePowerPack(left - num)) {
                    Bus.sendEvent("upInfoLocation")
                }
            }
            ToastUtils.showShort("助力成功")
        }

        /**
         * Shows the server message; the stored count is left as it was.
         */
        override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
            ToastUtils.showShort(errorMsg)
        }
    }

}
