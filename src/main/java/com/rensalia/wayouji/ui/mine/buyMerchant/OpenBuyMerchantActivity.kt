/*
 * Shows the buyer guarantee levels as swipeable pages with a title strip, and lets the user pay to
 * move up to the selected level. initData first builds an empty pager. It then loads a discount
 * config. From that config, initControl turns a split level string and four string arrays into
 * BuyMerchant entries and rebuilds the pager. The level price comes from the config, the
 * description from the matching array, and a reached flag from the user's current level. Tapping
 * the open button calls jump, which starts a pay order for the price difference and tags it with
 * this screen's tag. When a matching success event comes back, the user is fetched again, the list
 * is rebuilt and "upInfo" is broadcast.
 */
package com.rensalia.wayouji.ui.mine.buyMerchant

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.BuyMerchant
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.hall.DiscountConfig
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.event.TaggedEvent
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.channel.assistance.ViewPageTransform
import com.rensalia.wayouji.ui.group.custom.ViewPager2Helper
import com.rensalia.wayouji.ui.mine.buyMerchant.adapter.BuyMerchantAdapter
import com.rensalia.wayouji.ui.pay.PayOrderActivity
import com.rensalia.wayouji.utils.StrUtil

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

class OpenBuyMerchantActivity : BaseActivity() {
    private val tag = "OpenBuyMerchantActivity"
    companion object {
        /**
         * Static holder set by start before launching. It outlives any one instance, and initUser
         * replaces it after a payment. While it is null, initControl and jump return without doing
         * anything.
         */
        private var user: User? = null
        fun start(activity: Activity, user: User?) {
            OpenBuyMerchantActivity.user = user
            activity.startActivity(Intent(activity, OpenBuyMerchantActivity::class.java))
        }
    }

    private lateinit var mg: MagicIndicator
    private lateinit var vp: ViewPager2
    private lateinit var tvGoOpen: TextView

    /**
     * Holds the default until the config request succeeds. jump reads cfg from here, so it does
     * nothing while cfg is null.
     */
    private var discountConfig = DiscountConfig()
    /**
     * Stays null until initControl runs, so the first initPager submits null to the adapter.
     */
    private var buyMerchantList: ArrayList<BuyMerchant>? = null

    override fun getLayout(): Int = R.layout.activity_open_buy_merchant

    override fun initView() {
        // Registration lets onEvent receive TaggedEvent posts, which drive the refresh after a
        // payment.
        Bus.register(this)
        mg = findViewById(R.id.mg)
        vp = findViewById(R.id.vp)
        tvGoOpen = findViewById(R.id.tv_go_open)
    }

    override fun initData() {
        // initConfig is asynchronous, so initPager runs at once with no list. It runs again from
        // initControl once the config arrives.
        initConfig()
        initPager()
    }

    private fun initConfig() {
        BaseActivity.getApi().useConfig(RxQuest.qb(HashMap()))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<DiscountConfig?>() {
                override fun onSuccess(o: DiscountConfig?) {
                    // A null config leaves the defaults and the empty pager untouched.
                    o ?: return
                    discountConfig = o
                    initControl(o)
                }

                // Errors are ignored, so the pager simply stays empty.
                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                }
            })
    }

    private fun initControl(o: DiscountConfig) {
        val cfg = o.cfg ?: return
        val levels = cfg.wtb_merchant_level_rmb ?: return
        val user = OpenBuyMerchantActivity.user ?: return
        val whatLevel = user.whatLevel()
        // The first split part is dropped, and the remaining parts become levels 1, 2 and so on,
        // in order. For example, five parts yield four goals with levels 1 to 4. Each part must
        // parse as a double.
        val goals = StrUtil.strSplit(levels)
        if (goals.isNotEmpty()) {
            goals.removeAt(0)
        }
        // Goal i takes contents[i], so there can be at most four goals to match these four arrays.
        val contents = arrayListOf(
                resources.getStringArray(R.array.buyer_one).toMutableList(),
                resources.getStringArray(R.array.buyer_two).toMutableList(),
                resources.getStringArray(R.array.buyer_three).toMutableList(),
                resources.getStringArray(R.array.buyer_four).toMutableList()
        )
        buyMerchantList = arrayListOf()
        goals.forEachIndexed { i, goal ->
            val buyMerchant = BuyMerchant()
            buyMerchant.level = i + 1
            buyMerchant.content = contents[i]
            buyMerchant.money = goal.toDouble()
            // The entry is marked reached from the user's level and this entry's level. jump
            // refuses reached entries.
            buyMerchant.isReach = buyMerchant.isComplete(whatLevel,i+1)
            buyMerchantList?.add(buyMerchant)
        }
        // Builds a fresh adapter and navigator, then rebinds them, rather than updating the
        // existing adapter.
        initPager()
    }

    /**
     * Fixed four titles, independent of how many entries buyMerchantList has.
     */
    private val titles = mutableListOf("等级1", "等级2", "等级3", "等级4")//默认
    private fun initPager() {
        val adapter = BuyMerchantAdapter()
        adapter.submitList(buyMerchantList)
        vp.clipChildren = false // 显示缩放的界面
        // A limit of 3 keeps the neighbouring pages laid out, so the transformer can show them
        // beside the current page.
        vp.offscreenPageLimit = 3
        vp.setPageTransformer(ViewPageTransform())
        // Child 0 is the ViewPager2's inner list view. Turning off its overscroll removes the edge
        // glow.
        vp.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        vp.adapter = adapter
        val commonNavigator = CommonNavigator(this).apply {
            isReselectWhenLayout = false
            // Adjust mode spreads the titles across the strip's width, and getIndicator returns
            // null, so only title colours show the selection.
            isAdjustMode = true
            isFollowTouch = true
            setAdapter(object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return titles.size
                }

                override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                    val simplePagerTitleView = SimplePagerTitleView(context)
                    simplePagerTitleView.normalColor = ContextCompat.getColor(this@OpenBuyMerchantActivity, R.color.black0) //默认字体颜色
                    simplePagerTitleView.selectedColor = ContextCompat.getColor(this@OpenBuyMerchantActivity, R.color.orange) //选中时字体颜色
                    simplePagerTitleView.textSize = 14f
                    simplePagerTitleView.text = titles[index]
                    simplePagerTitleView.setOnClickListener {
                        vp.setCurrentItem(index, true)
                    }
                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    return null
                }
            })
        }
        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Records the current page for the open button, since the adapter has no selection
                // state of its own.
                selectPosition = position
            }
        })
        mg.navigator = commonNavigator
        ViewPager2Helper.bind(mg, vp)//ViewPager2支持
        // The listener is set again on each initPager run, so it reads from the latest adapter.
        tvGoOpen.setOnClickListener {
            jump(adapter.getItem(selectPosition))
        }
    }

    /**
     * Starts at -1 and follows onPageSelected after that.
     */
    private var selectPosition = -1
    private fun jump(item: BuyMerchant?) {
        item ?: return
        // Reached levels need no payment.
        if (item.isReach){
            return
        }
        val user = OpenBuyMerchantActivity.user ?: return
        val whatLevel = user.whatLevel()
        val cfg = discountConfig.cfg ?: return
        item.level?.let {
            val levelMoney = cfg.levelMoney(whatLevel)
            // The charge is the target level's price minus the user's current level's price. For
            // example, 300 for the target and 100 for the current level gives 200.
            val amount = cfg.levelMoney(it) - levelMoney
            // Passing tag lets onEvent tell this screen's payment success apart from others.
            PayOrderActivity.start(this, "payBuyer", HashMap<String, Any?>().apply {
                this["level"] = it
                this["amount"] = amount
            }, tag)
        }
    }

    private fun initUser() {
        // Runs only after a matching payment success, to pick up the user's new level.
        BaseActivity.getApi().user(RxQuest.qb(HashMap()))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<User>() {
                override fun onSuccess(o: User) {
                    OpenBuyMerchantActivity.user = o
                    // Rebuilds the entries with the stored config, so the reached flags reflect
                    // the new level.
                    initControl(discountConfig)
                    Bus.sendEvent("upInfo")
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(value: TaggedEvent) {
        // Both the event name and this screen's tag must match. Events sent with other tags are
        // ignored.
        if (value.event == "successServer" && value.tag == tag) {
            initUser()
        }
    }

    override fun getRubric(): String = "求购担保级别"

    override fun isImmersion(): Boolean = true

    override fun onClicks(v: View) {
    }
}
