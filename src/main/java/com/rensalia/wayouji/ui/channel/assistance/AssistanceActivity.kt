/*
 * Shows one service's icon, name and level, a pager of per-level description pages, and actions to
 * spend stored power packs on the service or buy more. The target Servo, the current User and the
 * chosen purchase count live in the companion object, so every instance shares them, and start()
 * must set servo before the screen opens. initData reads the user from the local database, fetches
 * description data to build the pager and its title strip, and creates the popups. Using packs
 * goes PopChoose → PopHelpCommunity → usePowerPack, which lowers and persists the user's count,
 * posts "upInfoLocation" so refreshUserBalance reloads the user, then calls initDetail to refresh
 * the service; buying goes PopChoose → PopCount → PayOrderActivity.
 */
package com.rensalia.wayouji.ui.channel.assistance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.OrderPay
import com.rensalia.wayouji.bean.Pay
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.popwindow.PopHelpCommunity
import com.rensalia.wayouji.room.base.RxDisposable
import com.rensalia.wayouji.ui.channel.assistance.pop.PopChoose
import com.rensalia.wayouji.ui.channel.assistance.pop.PopCount
import com.rensalia.wayouji.ui.group.custom.ViewPager2Helper
import com.rensalia.wayouji.ui.pay.PayOrderActivity
import com.rensalia.wayouji.ui.pop.PopPay
import com.rensalia.wayouji.ui.pop.PopPayPass
import com.rensalia.wayouji.utils.ApiUtils
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.vip.Assistance
import com.rensalia.wayouji.vip.ServerDescription

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AssistanceActivity : BaseActivity() {
    private val tag = "AssistanceActivity"
    lateinit var name: TextView
    lateinit var icon: RoundedImageView
    lateinit var level: TextView
    lateinit var mg: MagicIndicator
    lateinit var vp: ViewPager2
    private lateinit var assist: TextView
    private lateinit var pb_level: ProgressBar
    private var popChoose: PopChoose? = null
    private var popCount: PopCount? = null
    /**
     * Assigned in initPop; the lateinit popups must not be touched before initData has run, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var popHelp: PopHelpCommunity
    private lateinit var popWay: PopPay
    private lateinit var popPass: PopPayPass
    /**
     * Set only in the success callback of initPurchase, which is also the only caller of
     * initIndicator, so initIndicator always sees it assigned.
     */
    private lateinit var vipDescription: ServerDescription

    /** The stored user; this name is read before the Activity's own getUser(). */
    private var user: User?
        @JvmName("storedUser") get() = Companion.user
        @JvmName("setStoredUser") set(value) { Companion.user = value }

    /**
     * Static state shared by every instance and kept after the Activity is destroyed; servo is
     * replaced by initDetail and user by initUser.
     */
    companion object {
        var servo: Servo? = null
        var user: User? = null
        /**
         * Count picked in PopCount, held here so balancePay can write it to the user after
         * payment; starts at 1.
         */
        var powerPackCount = 1
        /**
         * servo is stored before the Intent is sent because the Activity reads it from the
         * companion, not from Intent extras.
         */
        fun start(activity: Activity, servo: Servo?) {
            Companion.servo = servo
            activity.startActivity(Intent(activity, AssistanceActivity::class.java))
        }
    }

    /**
     * The navigator's tab count comes from this list, not from the pager's data, so six tabs are
     * shown whatever Assistance.getList returns.
     */
    private val titles = mutableListOf(
        "等级0",
        "等级1",
        "等级2",
        "等级3",
        "等级4",
        "等级5",
    )

    override fun getLayout(): Int {
        return R.layout.activity_assistance
    }

    /**
     * Runs on the main thread for every String event on the bus; only "upInfoLocation", posted
     * after a pack count changes, triggers a reload of the user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshUserBalance(string: String) {
        if (StringUtils.equals(string, "upInfoLocation")) {
            initUser()
        }
    }


    override fun initView() {
        // Registration lets refreshUserBalance receive the events this screen itself posts after a
        // purchase or use.
        Bus.register(this)
        icon = findViewById(R.id.icon)
        name = findViewById(R.id.name)
        level = findViewById(R.id.level)
        mg = findViewById(R.id.mg)
        vp = findViewById(R.id.vp)
        assist = findViewById(R.id.assist)
        pb_level = findViewById(R.id.pb_level)
    }

    /**
     * initControl needs the views found in initView; initPurchase is asynchronous, so the pager is
     * built after the other steps, when the request returns.
     */
    override fun initData() {
        initClick()
        initPurchase()
        initControl()
        initPop()
        initProgress()
    }

    private fun initPurchase() {
        ApiUtils.getVipDescription({
            vipDescription = it.serverDescription
            initIndicator()
        }, {
            ToastUtils.showShort("Error:" + it.message)
        })
    }

    private fun initProgress() {
        // Animated progress to the service level; nothing changes when servo or its level is null.
        servo?.level?.let { pb_level.setProgress(it, true) }
    }

    private fun initPop() {
        popChoose = PopChoose(this).apply {
            setListener(
                object : PopChoose.OnListener {
                    override fun onOptionUse() {
                        // A null or zero count stops here with a toast, so PopHelpCommunity is
                        // never opened with nothing to spend.
                        if (user?.powerPackNum == null || user?.powerPackNum == 0) {
                            ToastUtils.showShort("暂无可直接使用的助力包")
                            return
                        }
                        // The user's count becomes the popup's upper bound, and the service level
                        // is passed along with it.
                        popHelp.initMaxPower(user?.powerPackNum)
                        popHelp.initLevel(servo?.level)
                        popHelp.show()

                    }

                    override fun onOptionBuy() {
                        popCount?.show()
                    }
                })
        }


        popHelp = PopHelpCommunity(this).apply {
            setOverlayMask(true)
            initControl(servo)
            setListener(object : PopHelpCommunity.OnListener {
                // This servo is the popup's own parameter, which shadows the companion's servo, so
                // the id sent is the one the popup holds.
                override fun onOptionSure(count: Int, servo: Servo?) {
                    usePowerPack(servo?.id, count)
                }
            })
        }


        popCount = PopCount(this).apply {
            setOverlayMask(true)
            setListener(object : PopCount.OnListener {
                override fun onOptionSure(count: Int, univalent: Int) {
                    // Total price is unit price times count, e.g. univalent 6 and count 3 give
                    // amount 18.
                    val amount = univalent * count
                    powerPackCount = count
                    val parameter = hashMapOf<String, Any?>(
                        "num" to count,
                        "serverId" to servo?.id,
                        "amount" to amount
                    )
                    // tag is passed along with the "buyPowerPack" type and the num, serverId and
                    // amount parameters.
                    PayOrderActivity.start(this@AssistanceActivity, "buyPowerPack", parameter, tag)
                }
            })
        }


        popWay = PopPay(this, width, getHTwoOne()).apply {
            setOverlayMask(true)
            setListener(object : PopPay.OnListener {
                override fun onOption(pay: Pay?) {
                    // Choosing any payment way only opens the password popup; the chosen Pay is
                    // not used here.
                    popPass.show()
                }
            })
        }


        popPass = PopPayPass(this).apply {
            setOverlayMask(true)
            setListener(object : PopPayPass.OnListener {
                override fun onOption(pass: String, payWay: Int?) {
                    popPass.dismiss()
                }
            })
        }
    }

    private fun initControl() {
        initUser()
        GlideUtil.loadImage2(context, servo?.iconUrl, icon)
        name.text = servo?.name
        level.text = "V" + servo?.level
    }

    private fun initClick() {
        assist.setOnClickListener(this)
    }

    private fun initIndicator() {
        val adapter = AssistanceAdapter()

        // A missing level falls back to 1; an empty list leaves the pager and indicator unset.
        Assistance.getList(vipDescription, servo?.level ?: 1).apply {
            if (isNotEmpty()) {
                adapter.submitList(this)
                // Disabled clipping, three offscreen pages and ViewPageTransform let the
                // neighbouring pages show beside the current one.
                vp.clipChildren = false
                vp.offscreenPageLimit = 3
                vp.setPageTransformer(ViewPageTransform())
                // Child 0 of a ViewPager2 is its internal RecyclerView, where the overscroll glow
                // is drawn.
                vp.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
                vp.adapter = adapter

                val commonNavigator = CommonNavigator(this@AssistanceActivity).apply {
                    isReselectWhenLayout = false
                    isAdjustMode = false
                    isFollowTouch = true
                    setAdapter(object : CommonNavigatorAdapter() {
                        override fun getCount(): Int {
                            return titles.size
                        }

                        override fun getIndicator(context: Context): IPagerIndicator? {
                            // Returning null leaves the strip with coloured titles and no
                            // indicator line.
                            return null
                        }

                        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                            return SimplePagerTitleView(context).apply {
                                normalColor = ContextCompat.getColor(this@AssistanceActivity, R.color.black0)
                                selectedColor = ContextCompat.getColor(this@AssistanceActivity, R.color.orange6)
                                textSize = 14f
                                text = titles[index]
                                // Tapping a title scrolls the pager to the same index;
                                // ViewPager2Helper keeps the strip following swipes.
                                setOnClickListener {
                                    vp.setCurrentItem(index, true)
                                }
                            }
                        }

                    })
                }
                mg.navigator = commonNavigator
                ViewPager2Helper.bind(mg, vp);

                // The page index equals the level, e.g. level 3 opens the fourth page without
                // animation; a level past the list end is clamped by ViewPager2.
                servo?.let { if (it.level != null) vp.setCurrentItem(it.level!!, false) }
            }
        }

    }

    /**
     * Sends the order id and password for payment from balance; on success the stored and
     * persisted pack count are set to powerPackCount.
     */
    private fun balancePay(order: OrderPay?, pass: String?) {
        val parameter = HashMap<String, Any?>()
        parameter["orderId"] = order?.order?.id
        parameter["password"] = pass

        api.balancePay(RxQuest.qb(parameter))?.subscribeOn(Schedulers.io())
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(o: RxResult?) {
                    if (o == null) return
                    if (o.isSuccess) {
                        // Assigns the count from the last PopCount choice, then writes the same
                        // value to the database before posting the reload event.
                        user?.powerPackNum = powerPackCount
                        RxDisposable.addDisposable(
                            db.userDao.updatePowerPack(powerPackCount)
                        ) {
                            Bus.sendEvent("upInfoLocation")
                        }
                        ToastUtils.showShort("支付成功")
                    }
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

    /**
     * Re-fetches the service by its id and pushes the new level into the label, progress bar and
     * pager.
     */
    internal fun initDetail() {
        val parameter = HashMap<String, Any?>()
        parameter["serverId"] = servo?.id

        api.servoDetail(RxQuest.qb(parameter))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.lifecycle)))
            ?.subscribe(object : RxObserver<Servo>(null) {
                override fun onSuccess(o: Servo) {
                    // Replaces the shared servo so later reads, including start-up code in other
                    // instances, see the fresh data.
                    Companion.servo = o
                    servo?.level?.let {
                        level.text = "V$it"
                        pb_level.setProgress(it, true)
                        vp.setCurrentItem(it, false);
                    }
                    // Broadcasts the updated Servo on the bus for any subscriber to this event
                    // type.
                    servo?.let { Bus.sendEvent(it) }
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

    /**
     * Asks the server to apply num packs to serverId; the local count is only changed once the
     * server reports success.
     */
    private fun usePowerPack(serverId: String?, num: Int) {
        val parameter = HashMap<String, Any?>()
        parameter["serverId"] = serverId
        parameter["num"] = num

        api.usePowerPack(RxQuest.qb(parameter))?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.lifecycle)))
            ?.subscribe(
                object :
                    RxObserver<RxResult>() {
                    override fun onSuccess(o: RxResult?) {
                        if (o == null) {
                            return
                        }
                        if (o.isSuccess) {
                            // Subtracts num from the stored count, e.g. 5 held and 2 used leaves
                            // 3, and persists that value; a null count skips the update but still
                            // shows the toast.
                            user?.powerPackNum?.let { polished ->
                                user?.powerPackNum = polished - num
                                RxDisposable.addDisposable(
                                    db.userDao.updatePowerPack(polished - num)
                                ) {
                                    Bus.sendEvent("upInfoLocation")
                                }
                            }
                            ToastUtils.showShort("助力成功")
                            // Reloads the service because spending packs can change its level.
                            initDetail()
                        }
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

    /**
     * Reads users from the local database and keeps the first; an empty result keeps the previous
     * user, and errors are ignored.
     */
    private fun initUser() {
        db.userDao.getUser()
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.lifecycle)))
            ?.subscribe(object : RxObserver<List<User?>>() {
                override fun onSuccess(o: List<User?>) {
                    if (o.isEmpty()) return
                    user = o[0]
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
     * Only the assist button opens PopChoose; other clicks routed here do nothing.
     */
    override fun onClicks(v: View) {
        when (v.id) {
            R.id.assist -> popChoose?.show()
        }
    }

    override fun getRubric(): String {
        return "社区助力"
    }

    override fun isImmersion(): Boolean {
        return true
    }

}
